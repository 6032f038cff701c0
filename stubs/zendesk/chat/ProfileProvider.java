// Stand-in for zendesk.chat.ProfileProvider of the Zendesk Chat SDK (not served by the registry).
// It keeps the visitor's profile on the device, where the chat's agent side would read it.
package zendesk.chat;

import com.zendesk.service.ZendeskCallback;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProfileProvider {
    private VisitorInfo visitorInfo;
    private final List<String> visitorTags = new ArrayList<>();

    public synchronized void setVisitorInfo(VisitorInfo visitorInfo, ZendeskCallback<Void> callback) {
        this.visitorInfo = visitorInfo;
        if (callback != null) callback.onSuccess(null);
    }

    public synchronized VisitorInfo getVisitorInfo() {
        return visitorInfo;
    }

    public synchronized void addVisitorTags(List<String> tags, ZendeskCallback<Void> callback) {
        for (String tag : tags) if (!visitorTags.contains(tag)) visitorTags.add(tag);
        if (callback != null) callback.onSuccess(null);
    }

    /** The tags added to the visitor, oldest first. */
    public synchronized List<String> getVisitorTags() {
        return Collections.unmodifiableList(new ArrayList<>(visitorTags));
    }

    synchronized void clear() {
        visitorInfo = null;
        visitorTags.clear();
    }
}
