package hurb.com.network.authentication.local

import hurb.com.domain.authentication.model.User
import kotlinx.coroutines.flow.Flow
import ns.b_2

/**
 * Local store for the single signed-in user.
 */
interface IAuthenticationLocalData {

    fun insertOrUpdateUser(user: User): b_2

    fun insertOrUpdateUserWithFlow(user: User): Flow<User>

    fun removeUser(): b_2

    /**
     * Null means no user is stored.
     */
    fun getUser(): User?
}
