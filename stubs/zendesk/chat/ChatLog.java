// Stand-in for zendesk.chat.ChatLog of the Zendesk Chat SDK (not served by the registry): one entry
// of a chat, here only the visitor's messages.
package zendesk.chat;

public abstract class ChatLog {

    public static class Message extends ChatLog {
        private final String message;

        public Message(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }
}
