// Stand-in for support.ada.embed.ui.AdaEmbedActivity of the Ada Android SDK (not served by the
// registry): the full-screen chat, opened with the Settings under EXTRA_SETTINGS; it shows an empty
// AdaEmbedView, since the chat page lives on Ada's servers.
package support.ada.embed.ui;

import android.app.Activity;
import android.os.Bundle;
import support.ada.embed.widget.AdaEmbedView;

public class AdaEmbedActivity extends Activity {
    public static final String EXTRA_SETTINGS = "EXTRA_SETTINGS";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new AdaEmbedView(this));
    }
}
