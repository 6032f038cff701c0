/*
 * Draws the login bottom section as a composable body with no parameters of its own, reached
 * through lambda2 of LoginAlternativeMethodsComposables. The body is skipped when the composer
 * allows it, and while tracing runs its drawing sits between one start and one end trace event.
 */
package app.login.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.ui.loginbottom.LoginBottomComposables
import kotlin.jvm.internal.Lambda

internal object LoginAlternativeMethodsLambda2 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(`$composer`: Composer, `$changed`: Int) {
        // Nothing changed and the composer may skip: jump past this group
        if ((`$changed` and 11) == 2 && `$composer`.skipping) {
            `$composer`.skipToGroupEnding()
        } else {
            if (isTraceInProgress()) {
                // This key must stay equal to the one lambda2 is built with, or trace events stop
                // matching that lambda.
                traceEventStart(1720087855, `$changed`, -1, "br.com.drarerio.features.login.activity.ComposableSingletons\$LoginAlternativeMethodsKt.lambda-2.<anonymous> (LoginAlternativeMethods.kt:136)")
            }
            // As with the other alternative-login lambda, 0 is passed instead of the caller's
            // change flags.
            LoginBottomComposables.Content(`$composer`, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
