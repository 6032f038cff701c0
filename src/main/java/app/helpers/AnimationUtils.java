/*
 * Animates a TextView's maxLines property from its current value to the given count over 200 ms
 * using an ObjectAnimator.
 */
package app.helpers;

import android.animation.ObjectAnimator;
import android.widget.TextView;

public final class AnimationUtils {
    public static final AnimationUtils INSTANCE = new AnimationUtils();

    private AnimationUtils() {
    }

    public final void animateMaxLines(TextView textView, int maxLines) {
        ObjectAnimator.ofInt(textView, "maxLines", maxLines).setDuration(200L).start();
    }
}
