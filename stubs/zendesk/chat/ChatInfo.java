// Stand-in for zendesk.chat.ChatInfo of the Zendesk Chat SDK (not served by the registry).
package zendesk.chat;

public class ChatInfo {
    private final boolean chatting;

    public ChatInfo(boolean chatting) {
        this.chatting = chatting;
    }

    public boolean isChatting() {
        return chatting;
    }
}
