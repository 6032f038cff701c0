// Stand-in for zendesk.commonui.AlmostRealProgressBar of the Zendesk SDKs (not served by the
// registry): a progress bar in the SDK's layouts.
package zendesk.commonui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class AlmostRealProgressBar extends ProgressBar {
    public AlmostRealProgressBar(Context context) {
        super(context);
    }

    public AlmostRealProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
