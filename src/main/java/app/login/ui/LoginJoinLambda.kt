/*
 * Draws the join button label as localized text in the button style, with a small padding around
 * it. The body is reached through lambda5 of LoginTextFieldsComposables and is skipped when the
 * composer allows it. While tracing runs, the label is drawn between one start and one end trace
 * event.
 */
package app.login.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.ui.components2.AppText
import app.ui.theme.AppTypography
import br.com.drarerio.R
import kotlin.jvm.internal.Lambda

internal object LoginJoinLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(`$composer`: Composer, `$changed`: Int) {
        // Nothing changed and the composer may skip: jump past this group
        if ((`$changed` and 11) == 2 && `$composer`.skipping) {
            `$composer`.skipToGroupEnding()
        } else {
            if (isTraceInProgress()) {
                // The key equals the one lambda5 is created with, so trace events match that
                // lambda.
                traceEventStart(1849500568, `$changed`, -1, "br.com.drarerio.features.login.activity.ComposableSingletons\$LoginTextFieldsKt.lambda-5.<anonymous> (LoginTextFields.kt:130)")
            }
            // The text and style are read before the modifier is built, so the resource lookups
            // happen in this order on every composition.
            val text = stringResource(R.string.bt_join_hurb, `$composer`, 6)
            val style = AppTypography.buttonTextStyle()
            // A single padding value from the spacing_4dp dimension is applied to all four sides.
            // Because a modifier is passed here, the last integer differs from the create-account
            // call, which passes only a style.
            AppText(text, Modifier.padding(dimensionResource(R.dimen.spacing_4dp, `$composer`, 6)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, style, `$composer`, 0, 196608, 32764)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
