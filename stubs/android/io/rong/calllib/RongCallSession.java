/*
 * Stand-in for RongCloud's call library (io.rong.calllib), a server service no registry serves:
 * the call that runs.
 */
package io.rong.calllib;

/** A one-to-one call. Nothing answers on the stand-in, so its active time stays 0 (dialling). */
public class RongCallSession {
    private final RongCallCommon.CallMediaType mediaType;
    private long activeTime;

    RongCallSession(RongCallCommon.CallMediaType mediaType) {
        this.mediaType = mediaType;
    }

    public RongCallCommon.CallMediaType getMediaType() {
        return mediaType;
    }

    /** When the far end answered, in milliseconds; 0 while the call is still dialling. */
    public long getActiveTime() {
        return activeTime;
    }
}
