/*
 * Stand-in for RongCloud's call kit (io.rong.callkit), a server service no registry serves: what
 * the call screen is asked to do.
 */
package io.rong.callkit;

public enum RongCallAction {
    ACTION_OUTGOING_CALL("ACTION_OUTGOING_CALL");

    private final String name;

    RongCallAction(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
