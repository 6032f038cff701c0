/*
 * Draws a painter as a Material 3 Icon with no content description, so accessibility services skip
 * it; tint defaults to the surrounding content colour.
 */
package app.ui.components2

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

@Composable
fun AppIcon(
    painter: Painter,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current
) {
    Icon(painter, null, modifier, tint)
}
