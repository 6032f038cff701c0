/*
 * Contract for keeping the current User on the device: Rx and Flow writes, removal, and a
 * synchronous read.
 */
package hurb.com.network.authentication.local

import hurb.com.domain.authentication.model.User
import kotlinx.coroutines.flow.Flow
import io.reactivex.rxjava3.core.Completable

interface IAuthenticationLocalData {

    fun insertOrUpdateUser(user: User): Completable

    fun insertOrUpdateUserWithFlow(user: User): Flow<User>

    fun removeUser(): Completable

    fun getUser(): User?
}
