/*
 * Wraps Compose content in MaterialTheme with Material 3's default light or dark scheme. When
 * asked, it turns off system-window fitting on the host Activity.
 */
package theme

import android.app.Activity
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

/**
 * The app's Material 3 theme for Compose screens; edgeToEdge lets the content draw behind the
 * system bars.
 */
@Composable
fun AppTheme(
    darkTheme: Boolean = false,
    edgeToEdge: Boolean = false,
    content: @Composable () -> Unit
) {
    val view = LocalView.current
    if (edgeToEdge && !view.isInEditMode) {
        // SideEffect runs after each successful composition, so the window changes only once a
        // composition is committed. Edit-mode previews and hosts that are not an Activity skip it.
        SideEffect {
            (view.context as? Activity)?.window?.let { WindowCompat.setDecorFitsSystemWindows(it, false) }
        }
    }
    MaterialTheme(
        colorScheme = if (darkTheme) darkColorScheme() else lightColorScheme(),
        content = content
    )
}
