/*
 * Exposes two shared composable lambdas, built once when the object loads, that draw the
 * alternative login methods and the login bottom section.
 */
package app.login.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object LoginAlternativeMethodsComposables {
    /**
     * The key here matches the one LoginAlternativeMethodsLambda1 sends to tracing, so keep both
     * numbers equal if either changes.
     */
    val lambda1: Function2<Composer, Int, Any?> = composableLambdaInstance(-651882938, false, LoginAlternativeMethodsLambda1)

    val lambda2: Function2<Composer, Int, Any?> = composableLambdaInstance(1720087855, false, LoginAlternativeMethodsLambda2)
}
