/*
 * Draws the create-account label as a single line of localized text in the link style. The body is
 * reached through lambda6 of LoginTextFieldsComposables and is skipped when the composer allows
 * it. While tracing runs, the text is drawn between one start and one end trace event.
 */
package app.login.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import app.ui.components2.AppText
import app.ui.theme.AppTypography
import br.com.drarerio.R
import kotlin.jvm.internal.Lambda

internal object LoginCreateAccountLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(`$composer`: Composer, `$changed`: Int) {
        // Nothing changed and the composer may skip: jump past this group
        if ((`$changed` and 11) == 2 && `$composer`.skipping) {
            `$composer`.skipToGroupEnding()
        } else {
            if (isTraceInProgress()) {
                // The key equals the one lambda6 is created with in LoginTextFieldsComposables.
                traceEventStart(-1790202425, `$changed`, -1, "br.com.drarerio.features.login.activity.ComposableSingletons\$LoginTextFieldsKt.lambda-6.<anonymous> (LoginTextFields.kt:170)")
            }
            // Only the text and the link style are given; every other argument is null, zero or
            // false. The trailing integers differ from those of the hint texts, which pass no
            // style.
            AppText(stringResource(R.string.tx_create_an_account, `$composer`, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, AppTypography.linkTextStyle(), `$composer`, 0, 196608, 32766)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
