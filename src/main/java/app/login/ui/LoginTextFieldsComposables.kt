/*
 * Exposes six shared composable lambdas, built once when the object loads, for the login text
 * fields: hints and icons for email and password, then the join and create-account labels.
 */
package app.login.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object LoginTextFieldsComposables {
    /**
     * Each key below repeats the key its lambda object sends to tracing, and lambdaN matches the
     * lambda-N named in that trace label.
     */
    val lambda1: Function2<Composer, Int, Any?> = composableLambdaInstance(275185232, false, LoginEmailHintLambda)

    val lambda2: Function2<Composer, Int, Any?> = composableLambdaInstance(47964242, false, LoginEmailIconLambda)

    val lambda3: Function2<Composer, Int, Any?> = composableLambdaInstance(259843065, false, LoginPasswordHintLambda)

    val lambda4: Function2<Composer, Int, Any?> = composableLambdaInstance(943803771, false, LoginPasswordIconLambda)

    val lambda5: Function2<Composer, Int, Any?> = composableLambdaInstance(1849500568, false, LoginJoinLambda)

    val lambda6: Function2<Composer, Int, Any?> = composableLambdaInstance(-1790202425, false, LoginCreateAccountLambda)
}
