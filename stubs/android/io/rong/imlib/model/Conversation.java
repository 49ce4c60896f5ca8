// Stand-in for RongCloud IM's conversation model (io.rong.imlib.model): the conversation types
// and their names as the conversation list URI and the call intents use them.
package io.rong.imlib.model;

public class Conversation {
    public enum ConversationType {
        PRIVATE("private"),
        DISCUSSION("discussion"),
        GROUP("group"),
        SYSTEM("system");

        private final String name;

        ConversationType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
