package screens

import android.content.Context
import android.view.View
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/**
 * A tab screen drawn under the shell's edge-to-edge window: its root keeps clear of the status bar,
 * whose icons are dark on the screen's light top.
 */
interface WindowConfigurable : BottomNavFragment {
    fun adjustWindowConfig(window: Window?, root: View, context: Context) {
        window?.let { WindowCompat.getInsetsController(it, root).isAppearanceLightStatusBars = true }
        ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets ->
            view.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
            insets
        }
        ViewCompat.requestApplyInsets(root)
    }
}
