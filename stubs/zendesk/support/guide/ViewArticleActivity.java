// Stand-in for zendesk.support.guide.ViewArticleActivity of the Zendesk Support SDK (not served by
// the registry): show() opens this screen for the article id; the article lives on Zendesk's
// servers, so the screen stays empty.
package zendesk.support.guide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import zendesk.configurations.Configuration;

public class ViewArticleActivity extends Activity {
    public static final String EXTRA_ARTICLE_ID = "zendesk.support.guide.ARTICLE_ID";

    public static Builder builder() {
        return new Builder(null);
    }

    public static Builder builder(long articleId) {
        return new Builder(articleId);
    }

    public static class Builder {
        private final Long articleId;

        Builder(Long articleId) {
            this.articleId = articleId;
        }

        public Builder withContactUsButtonVisible(boolean visible) {
            return this;
        }

        // The configuration a help-center screen hands on to the articles it opens.
        public Configuration config() {
            return new Configuration() {};
        }

        public void show(Context context, Configuration... configurations) {
            Intent intent = new Intent(context, ViewArticleActivity.class);
            if (articleId != null) intent.putExtra(EXTRA_ARTICLE_ID, articleId.longValue());
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
