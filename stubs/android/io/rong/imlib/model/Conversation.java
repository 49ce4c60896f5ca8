/*
 * Stand-in for RongCloud's IM library (io.rong.imlib), a server service no registry serves: the
 * conversation types the screens name.
 */
package io.rong.imlib.model;

public class Conversation {
    public enum ConversationType {
        PRIVATE("private"), GROUP("group"), DISCUSSION("discussion"), SYSTEM("system");

        private final String name;

        ConversationType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
