package cleanup

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * Lets go of what the system still holds for a destroyed activity: the keyboard and the focused
 * view it is attached to, so the input method manager keeps no reference to the activity's views.
 */
class ResourceReleaser {

    fun release(activity: Activity) {
        val focused = activity.currentFocus ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(focused.windowToken, 0)
        focused.clearFocus()
    }

    companion object {
        @JvmField
        val releaser = ResourceReleaser()
    }
}
