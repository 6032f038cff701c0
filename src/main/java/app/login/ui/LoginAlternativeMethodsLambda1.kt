/*
 * Draws the alternative login methods content as a composable body with no parameters of its own.
 * The body is skipped when the composer allows it. While tracing runs, the drawing is bracketed by
 * a start and end trace event, so the two calls always come in pairs.
 */
package app.login.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda
import unnamed.AlternativeLoginMethods

internal object LoginAlternativeMethodsLambda1 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(`$composer`: Composer, `$changed`: Int) {
        // Nothing changed and the composer may skip: jump past this group
        if ((`$changed` and 11) == 2 && `$composer`.skipping) {
            `$composer`.skipToGroupEnding()
        } else {
            if (isTraceInProgress()) {
                // The key matches lambda1 in LoginAlternativeMethodsComposables, so trace output
                // can be tied back to that lambda.
                traceEventStart(-651882938, `$changed`, -1, "br.com.drarerio.features.login.activity.ComposableSingletons\$LoginAlternativeMethodsKt.lambda-1.<anonymous> (LoginAlternativeMethods.kt:122)")
            }
            // The caller's change flags are not passed on; Content receives 0.
            AlternativeLoginMethods.Content(`$composer`, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
