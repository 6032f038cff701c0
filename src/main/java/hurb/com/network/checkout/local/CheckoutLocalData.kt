/*
 * Reads and rewrites the signed-in user record that Hawk holds under one fixed key, using it both
 * to tell whether a usable token exists and to update the opt-in flag.
 */
package hurb.com.network.checkout.local

import hurb.com.domain.authentication.model.User
import com.orhanobut.hawk.Hawk
import io.reactivex.rxjava3.core.Completable

class CheckoutLocalData: ICheckoutLocalData {

    override fun insertOrUpdateUserOptIn(user: User): Completable {
        return Completable.create {
            try {
                val localUser = Hawk.get("br.com.drarerio.USER") as User?

                localUser?.optIn = user.optIn

                Hawk.put("br.com.drarerio.USER", localUser)
                it.onComplete()
            } catch (exception: Exception) {
                // Exceptions from the Hawk read, the cast or the write arrive as the Completable's
                // error instead of being thrown to the caller.
                it.onError(exception)
            }
        }
    }

    override fun isAuthenticate(): Boolean {
        // A missing key, a null user, a null token or a blank token each give false. Only a stored
        // user with a non-blank token counts as authenticated.
        return (if (Hawk.contains("br.com.drarerio.USER"))
            Hawk.get("br.com.drarerio.USER") as User? else null)?.token
                ?.let { it.isNotBlank() } ?: false
    }

}
