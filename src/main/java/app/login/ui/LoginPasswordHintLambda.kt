/*
 * Draws the password field's hint as localized text with every styling choice left to AppText. The
 * body is reached through lambda3 of LoginTextFieldsComposables and is skipped when the composer
 * allows it. While tracing runs, the text is drawn between one start and one end trace event.
 */
package app.login.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import app.ui.components2.AppText
import br.com.drarerio.R
import kotlin.jvm.internal.Lambda

internal object LoginPasswordHintLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(`$composer`: Composer, `$changed`: Int) {
        // Nothing changed and the composer may skip: jump past this group
        if ((`$changed` and 11) == 2 && `$composer`.skipping) {
            `$composer`.skipToGroupEnding()
        } else {
            if (isTraceInProgress()) {
                // The key equals the one lambda3 is created with in LoginTextFieldsComposables.
                traceEventStart(259843065, `$changed`, -1, "br.com.drarerio.features.login.activity.ComposableSingletons\$LoginTextFieldsKt.lambda-3.<anonymous> (LoginTextFields.kt:91)")
            }
            // The arguments and trailing integers are the same as in the email hint; only the
            // string resource differs.
            AppText(stringResource(R.string.password_hint, `$composer`, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, `$composer`, 0, 0, 65534)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
