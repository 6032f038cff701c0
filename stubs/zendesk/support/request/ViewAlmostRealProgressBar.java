// Stand-in for zendesk.support.request.ViewAlmostRealProgressBar of the Zendesk Support SDK (not
// served by the registry): a progress bar in the SDK's request-list layout.
package zendesk.support.request;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ViewAlmostRealProgressBar extends ProgressBar {
    public ViewAlmostRealProgressBar(Context context) {
        super(context);
    }

    public ViewAlmostRealProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
