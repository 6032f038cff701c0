/*
 * Keeps the signed-in User under a single Hawk key, with writes offered as a Completable or a
 * Flow, plus a read and a delete.
 */
package hurb.com.network.authentication.local

import hurb.com.domain.authentication.model.User
import hurb.com.domain.base.BaseThrowable
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import io.reactivex.rxjava3.core.Completable

class AuthenticationLocalData : IAuthenticationLocalData {

    /**
     * Hawk gives null when the key holds nothing, for example before any insert or after
     * removeUser.
     */
    override fun getUser(): User? {
        return Hawk.get(AuthenticationLocalData.USER) as User?
    }

    override fun insertOrUpdateUser(user: User): Completable {
        // The put runs only when the Completable is subscribed, and a thrown exception reaches the
        // subscriber as onError.
        return Completable.create { emitter ->
            try {
                Hawk.put(AuthenticationLocalData.USER, user)
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     * The flow is cold, so each collection repeats the put and emits the same user. Failures are
     * rethrown after passing through BaseThrowable.parseError.
     */
    override fun insertOrUpdateUserWithFlow(user: User): Flow<User> = flow {
        try {
            Hawk.put(AuthenticationLocalData.USER, user)
            emit(user)
        } catch (error: Exception) {
            throw BaseThrowable.parseError(error)
        }
    }

    override fun removeUser(): Completable {
        return Completable.create { emitter ->
            Hawk.delete(AuthenticationLocalData.USER)
            emitter.onComplete()
        }
    }

    companion object {
        const val USER = "br.com.drarerio.USER"
    }

}
