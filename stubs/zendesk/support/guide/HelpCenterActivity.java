// Stand-in for zendesk.support.guide.HelpCenterActivity of the Zendesk Support SDK (not served by
// the registry): show() opens this screen with the chosen section ids; the articles themselves
// live on Zendesk's servers, so the screen stays empty.
package zendesk.support.guide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import java.util.List;
import zendesk.configurations.Configuration;

public class HelpCenterActivity extends Activity {
    public static final String EXTRA_SECTION_IDS = "zendesk.support.guide.SECTION_IDS";

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private long[] sectionIds;

        public Builder withArticlesForSectionIds(List<Long> sectionIds) {
            this.sectionIds = new long[sectionIds.size()];
            for (int i = 0; i < this.sectionIds.length; i++) this.sectionIds[i] = sectionIds.get(i);
            return this;
        }

        public Builder withContactUsButtonVisible(boolean visible) {
            return this;
        }

        public Builder withShowConversationsMenuButton(boolean show) {
            return this;
        }

        public void show(Context context, Configuration... configurations) {
            Intent intent = new Intent(context, HelpCenterActivity.class);
            if (sectionIds != null) intent.putExtra(EXTRA_SECTION_IDS, sectionIds);
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
