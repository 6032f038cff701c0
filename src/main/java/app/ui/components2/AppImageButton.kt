/*
 * Puts an AppImage inside a Material 3 Button with transparent text-button colours and fixed
 * padding from imageButtonPadding, forwarding clicks.
 */
package app.ui.components2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.ui.dimens.imageButtonPadding

@Composable
fun AppImageButton(
    painter: Painter,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentDescription: (@Composable () -> Unit)? = null
) {
    val colors = ButtonDefaults.textButtonColors()
    Button(
        onClick,
        colors = colors,
        contentPadding = PaddingValues(imageButtonPadding)
    ) {
        Box {
            // The modifier reaches the image, not the button, so caller sizing applies inside the
            // button's padding; the optional slot is passed on to AppImage as well.
            AppImage(painter, modifier, contentDescription)
        }
    }
}
