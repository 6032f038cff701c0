/*
 * Draws a painter as an image with no content description, centred in a Box, with an optional
 * composable slot drawn first so the image sits on top.
 */
package app.ui.components2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

@Composable
fun AppImage(
    painter: Painter,
    modifier: Modifier = Modifier,
    contentDescription: (@Composable () -> Unit)? = null
) {
    Box {
        // Optional slot, drawn in the same box before the image
        if (contentDescription != null) {
            contentDescription()
        }
        // The caller's modifier is combined with centre alignment here, so it shapes the image
        // rather than the surrounding Box.
        Image(painter, null, modifier.align(Alignment.Center))
    }
}
