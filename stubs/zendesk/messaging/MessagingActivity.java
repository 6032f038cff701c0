// Stand-in for zendesk.messaging.MessagingActivity of the Zendesk Messaging SDK (not served by the
// registry): show() opens this screen, which stays empty since no chat agent can be reached.
package zendesk.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import zendesk.configurations.Configuration;

public class MessagingActivity extends Activity {
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public Builder withEngines(Engine... engines) {
            return this;
        }

        public void show(Context context, Configuration... configurations) {
            Intent intent = new Intent(context, MessagingActivity.class);
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
