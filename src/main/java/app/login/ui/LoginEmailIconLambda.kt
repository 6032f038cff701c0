/*
 * Draws the mail icon for the email field from a drawable resource. The body is reached through
 * lambda2 of LoginTextFieldsComposables and is skipped when the composer allows it. While tracing
 * runs, the icon is drawn between one start and one end trace event.
 */
package app.login.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.painterResource
import app.ui.components2.AppIcon
import br.com.drarerio.R
import kotlin.jvm.internal.Lambda

internal object LoginEmailIconLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(`$composer`: Composer, `$changed`: Int) {
        // Nothing changed and the composer may skip: jump past this group
        if ((`$changed` and 11) == 2 && `$composer`.skipping) {
            `$composer`.skipToGroupEnding()
        } else {
            if (isTraceInProgress()) {
                // The key equals the one lambda2 is created with in LoginTextFieldsComposables.
                traceEventStart(47964242, `$changed`, -1, "br.com.drarerio.features.login.activity.ComposableSingletons\$LoginTextFieldsKt.lambda-2.<anonymous> (LoginTextFields.kt:77)")
            }
            // After the painter, null and 0L are passed, the same call shape the password icon
            // uses with a different drawable.
            AppIcon(painterResource(R.drawable.ic_login_mail, `$composer`, 6), null, 0L, `$composer`, 8, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
