/*
 * Draws the password icon for the password field from a drawable resource. The body is reached
 * through lambda4 of LoginTextFieldsComposables and is skipped when the composer allows it. While
 * tracing runs, the icon is drawn between one start and one end trace event.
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

internal object LoginPasswordIconLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(`$composer`: Composer, `$changed`: Int) {
        // Nothing changed and the composer may skip: jump past this group
        if ((`$changed` and 11) == 2 && `$composer`.skipping) {
            `$composer`.skipToGroupEnding()
        } else {
            if (isTraceInProgress()) {
                // The key equals the one lambda4 is created with, so trace events match that
                // lambda.
                traceEventStart(943803771, `$changed`, -1, "br.com.drarerio.features.login.activity.ComposableSingletons\$LoginTextFieldsKt.lambda-4.<anonymous> (LoginTextFields.kt:96)")
            }
            // This call has the same shape as the mail icon call; only the drawable differs.
            AppIcon(painterResource(R.drawable.ic_login_password, `$composer`, 6), null, 0L, `$composer`, 8, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
