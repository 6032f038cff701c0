/*
 * Holds one shared composable lambda that draws the error exclamation icon with end padding and
 * the error colour, reachable as a field or through a getter.
 */
package app.ui.components2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import app.ui.dimens.iconEndPadding
import br.com.drarerio.R

/** Error indicator icon used as a text field's trailing content. */
object ErrorIconSingletons {
    @JvmField
    val errorIconLambda: @Composable () -> Unit = {
        AppIcon(
            modifier = Modifier.padding(end = iconEndPadding),
            painter = painterResource(R.drawable.ic_error_exclamation),
            tint = colorResource(R.color.icon_error)
        )
    }

    /**
     * Returns the same stored lambda on every call.
     */
    fun getErrorIconLambda(): @Composable () -> Unit {
        return errorIconLambda
    }
}
