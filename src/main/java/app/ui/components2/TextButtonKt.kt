/*
 * Wraps a Material 3 TextButton so callers pass composable content, a click handler and optional
 * colors, with the shared spacing applied around it.
 */
package app.ui.components2

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.dimens.spacing

@Composable
fun showTextButton(
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    colors: ButtonColors = ButtonDefaults.textButtonColors()
) {

    // The caller's modifier is applied first, then a minimum size of spacing in both axes, then
    // padding of spacing on every side, so the padding sits inside the minimum-size bounds.
    TextButton(
        onClick = onClick,
        modifier = modifier.defaultMinSize(spacing, spacing).padding(spacing),
        colors = colors,
        content = {
            text()
        }
    )
}
