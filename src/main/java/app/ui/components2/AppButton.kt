/*
 * Wraps the Material 3 filled Button with a rectangular default shape, forwarding clicks and
 * drawing the caller's slot as the button content.
 */
package app.ui.components2

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

@Composable
fun AppButton(
    content: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape
) {
    // Colours are always the filled-button defaults; callers can change shape and modifier but not
    // colours.
    val colors = ButtonDefaults.buttonColors()
    Button(
        onClick = { onClick() },
        modifier = modifier,
        shape = shape,
        colors = colors
    ) {
        content()
    }
}
