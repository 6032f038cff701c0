package hurb.com.network.checkout.local

import hurb.com.domain.authentication.model.User
import ip.g_2
import ns.b_2

class CheckoutLocalData: ICheckoutLocalData {

    override fun insertOrUpdateUserOptIn(user: User): b_2 {
        return b_2.e {
            try {
                // A missing stored user leaves localUser null, so the opt-in copy is skipped and
                // null is written back under the same key.
                val localUser = g_2.d("br.com.drarerio.USER") as User?

                localUser?.optIn = user.optIn

                g_2.g("br.com.drarerio.USER", localUser)
                // Any exception thrown while reading or writing storage is reported through
                // onError instead of escaping the stream.
                it.onComplete()
            } catch (exception: Exception) {
                it.onError(exception)
            }
        }
    }

    override fun isAuthenticate(): Boolean {
        // Authentication means a stored user exists with a non-blank token, and a missing user or
        // a null token counts as false.
        return (if (g_2.b("br.com.drarerio.USER"))
            g_2.d("br.com.drarerio.USER") as User? else null)?.token
                ?.let { it.isNotBlank() } ?: false
    }

}
