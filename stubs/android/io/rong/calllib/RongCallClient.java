/*
 * Stand-in for RongCloud's call library (io.rong.calllib), a server service no registry serves.
 * It keeps the call the call screen runs; getCallSession() is null when no call runs.
 */
package io.rong.calllib;

public class RongCallClient {
    private static final RongCallClient INSTANCE = new RongCallClient();
    private RongCallSession callSession;

    public static RongCallClient getInstance() {
        return INSTANCE;
    }

    public RongCallSession getCallSession() {
        return callSession;
    }

    /** Starts dialling; the session lasts until hangUpCall. */
    public void startCall(RongCallCommon.CallMediaType mediaType) {
        callSession = new RongCallSession(mediaType);
    }

    public void hangUpCall() {
        callSession = null;
    }
}
