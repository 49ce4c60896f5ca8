/*
 * Stand-in for RongCloud's call library (io.rong.calllib), a server service no registry serves:
 * the media types of a call.
 */
package io.rong.calllib;

public class RongCallCommon {
    public enum CallMediaType {
        AUDIO, VIDEO
    }
}
