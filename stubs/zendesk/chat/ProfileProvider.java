// Stand-in for zendesk.chat.ProfileProvider of the Zendesk Chat SDK (not served by the registry).
package zendesk.chat;

import com.zendesk.service.ZendeskCallback;
import java.util.List;

public class ProfileProvider {
    public void setVisitorInfo(VisitorInfo visitorInfo, ZendeskCallback<Void> callback) {
        if (callback != null) callback.onSuccess(null);
    }

    public void addVisitorTags(List<String> tags, ZendeskCallback<Void> callback) {
        if (callback != null) callback.onSuccess(null);
    }
}
