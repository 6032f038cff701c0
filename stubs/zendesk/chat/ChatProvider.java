// Stand-in for zendesk.chat.ChatProvider of the Zendesk Chat SDK (not served by the registry).
// The visitor's department and messages are kept in the chat state; no chat session is ever open,
// since no agent can be reached to answer them.
package zendesk.chat;

import com.zendesk.service.ZendeskCallback;
import java.util.ArrayList;
import java.util.List;

public class ChatProvider {
    private Department department;
    private final List<ChatLog> chatLogs = new ArrayList<>();

    public void getChatInfo(ZendeskCallback<ChatInfo> callback) {
        callback.onSuccess(new ChatInfo(false));
    }

    public synchronized void setDepartment(String departmentName, ZendeskCallback<Void> callback) {
        department = new Department(departmentName);
        if (callback != null) callback.onSuccess(null);
    }

    public synchronized void sendMessage(String message) {
        chatLogs.add(new ChatLog.Message(message));
    }

    /** The department chosen and the messages sent so far. */
    public synchronized ChatState getChatState() {
        return new ChatState(department, new ArrayList<>(chatLogs));
    }

    synchronized void clear() {
        department = null;
        chatLogs.clear();
    }
}
