/*
 * Shows a single AppIcon inside a Material 3 Button that uses text-button colours, so the
 * container is transparent by default and only the icon is visible.
 */
package app.ui.components2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

@Composable
fun AppIconButton(
    painter: Painter,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
    shape: PaddingValues = ButtonDefaults.ContentPadding
) {
    // The parameter named shape is a PaddingValues and is passed as contentPadding; it defaults to
    // the standard button content padding.
    val colors = ButtonDefaults.textButtonColors()
    Button(
        onClick = onClick,
        modifier = modifier,
        colors = colors,
        contentPadding = shape
    ) {
        Box {
            // The tint default is read where AppIconButton is called, so the icon takes the
            // caller's content colour rather than the button's own content colour.
            AppIcon(painter, tint = tint)
        }
    }
}
