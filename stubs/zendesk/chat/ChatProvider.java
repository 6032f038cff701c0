// Stand-in for zendesk.chat.ChatProvider of the Zendesk Chat SDK (not served by the registry).
// No chat session is ever open, since no agent can be reached.
package zendesk.chat;

import com.zendesk.service.ZendeskCallback;

public class ChatProvider {
    public void getChatInfo(ZendeskCallback<ChatInfo> callback) {
        callback.onSuccess(new ChatInfo(false));
    }

    public void setDepartment(String departmentName, ZendeskCallback<Void> callback) {
        if (callback != null) callback.onSuccess(null);
    }

    public void sendMessage(String message) {
    }
}
