// Stand-in for zendesk.chat.PushNotificationsProvider of the Zendesk Chat SDK (not served by the
// registry). Pushes are parsed here as the SDK does: a chat push carries a "data" entry whose JSON
// "type" is "zd.chat.msg" (message) or "zd.chat.end" (chat ended).
package zendesk.chat;

import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class PushNotificationsProvider {
    public void registerPushToken(String pushToken) {
    }

    // Null when the push is not a chat push.
    public PushData processPushNotification(Map<String, String> data) {
        String json = data == null ? null : data.get("data");
        if (json == null) return null;
        try {
            PushData.Type type = PushData.Type.fromKey(new JSONObject(json).optString("type"));
            return type == null ? null : new PushData(type);
        } catch (JSONException e) {
            return null;
        }
    }
}
