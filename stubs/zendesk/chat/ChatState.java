// Stand-in for zendesk.chat.ChatState of the Zendesk Chat SDK (not served by the registry).
package zendesk.chat;

import java.util.Collections;
import java.util.List;

public class ChatState {
    private final Department department;
    private final List<ChatLog> chatLogs;

    ChatState(Department department, List<ChatLog> chatLogs) {
        this.department = department;
        this.chatLogs = Collections.unmodifiableList(chatLogs);
    }

    public Department getDepartment() {
        return department;
    }

    public List<ChatLog> getChatLogs() {
        return chatLogs;
    }
}
