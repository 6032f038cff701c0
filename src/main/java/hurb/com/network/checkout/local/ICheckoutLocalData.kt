package hurb.com.network.checkout.local

import hurb.com.domain.authentication.model.User
import io.reactivex.rxjava3.core.Completable

/**
 * {
 * This is interface responsible to declare the public methods that will be implemented by [CheckoutLocalData]
 * }
 */

interface ICheckoutLocalData {

    /**
     * {
     * This methods works as: insert or update optIn user data
     * }
     */

    fun insertOrUpdateUserOptIn(user: User): Completable

    /**
     * {
     * This methods works as: verify if user is authenticate
     * }
     */
    fun isAuthenticate(): Boolean
}
