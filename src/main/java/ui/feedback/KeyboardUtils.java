/*
 * Requests focus on a view and asks the input method manager to show the soft keyboard for it,
 * returning whether the first attempt succeeded.
 */
package ui.feedback;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public abstract class KeyboardUtils {
    public static boolean showKeyboard(View view) {
        return showKeyboardInternal(view, null);
    }

    // Retries every 100 ms until the soft keyboard is shown.
    private static boolean showKeyboardInternal(final View view, final Runnable runnable) {
        view.requestFocus();

        // The flag value 1 is InputMethodManager.SHOW_IMPLICIT.
        boolean shown = ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 1);

        if (!shown) {
            view.postDelayed(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    KeyboardUtils.showKeyboardInternal(view, runnable);
                }
            }, 100L);
        } else if (runnable != null) {
            runnable.run();
        }

        return shown;
    }
}
