/*
 * Drives the authentication use cases against an in-memory repository and checks the State
 * sequences they emit: loading first, then the data, a typed error, or one error per invalid
 * field. Field checks for login, lost password and sign-up must fail before the repository is
 * reached, which the login call counter confirms. The logout and sign-up tests check how a
 * repository failure and a Flow result come back.
 */
package hurb.com.domain.authentication

import hurb.com.domain.authentication.model.HomeAddress
import hurb.com.domain.authentication.model.User
import hurb.com.domain.authentication.usecase.LoginUseCase
import hurb.com.domain.authentication.usecase.LogoutUseCase
import hurb.com.domain.authentication.usecase.LostPasswordUseCase
import hurb.com.domain.authentication.usecase.SignUpUseCase
import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.State
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class AuthenticationUseCasesTest {

    /** Accepts one e-mail/password pair; everything else fails the way the remote layer reports it. */
    private class FakeRepository : IAuthenticationRepository {
        /**
         * Counts login requests that reached the repository. JUnit creates a fresh instance for
         * each test, so the counter starts at zero every time.
         */
        var loginCalls = 0
        val user = User(email = "ana@mail.com", token = "t0k3n")
        val refused = BaseThrowable(AuthenticationError.INVALID_CREDENTIALS, "Wrong password")

        /**
         * Only the password "secret1" succeeds; the username is not checked.
         */
        override fun login(username: String, password: String): Single<User> {
            loginCalls++
            return if (password == "secret1") Single.just(user) else refused.toSingleError()
        }

        override fun loginWithFacebook(facebookToken: String) = Single.just(user)
        override fun loginWithGoogle(googleToken: String) = Single.just(user)
        /**
         * Logout always fails, and the logout test expects that failure to come back as
         * LOGOUT_ERROR.
         */
        override fun logout(): Completable = Completable.error(IllegalStateException("offline"))
        override fun lostPassword(email: String): Completable = Completable.complete()
        override fun syncUserInfo() = Single.just(user)
        /**
         * Echoes the sent e-mail and names back as the created user.
         */
        override fun signUp(email: String, firstName: String, lastName: String, password: String, homeAddress: HomeAddress): Flow<User> =
            flow { emit(User(email = email, firstName = firstName, lastName = lastName)) }
        override fun validateUserToken(): Completable = Completable.complete()
    }

    private val repository = FakeRepository()

    @Test
    fun loginEmitsLoadingThenTheUserOrTheTypedError() {
        LoginUseCase(repository).execute("ana@mail.com", "secret1").test()
            .assertValues(State.loading(), State.data(repository.user))

        LoginUseCase(repository).execute("ana@mail.com", "wrong").test()
            .assertValues(State.loading(), State.error(AuthenticationError.INVALID_CREDENTIALS, repository.refused))
    }

    @Test
    fun loginReportsEveryInvalidFieldWithoutCallingTheServer() {
        // A blank password counts as empty, and the two problems are reported as separate error
        // states after loading.
        LoginUseCase(repository).execute("", " ").test()
            .assertValues(State.loading(), State.error(AuthenticationError.EMPTY_USERNAME), State.error(AuthenticationError.EMPTY_PASSWORD))
        // "ana@mail" is rejected as INVALID_EMAIL even though it contains an at sign.
        LoginUseCase(repository).execute("ana@mail", "secret1").test()
            .assertValues(State.loading(), State.error(AuthenticationError.INVALID_EMAIL))
        LostPasswordUseCase(repository).execute("not-an-email").test()
            .assertValues(State.loading(), State.error(AuthenticationError.INVALID_EMAIL))
        assertEquals(0, repository.loginCalls)
    }

    @Test
    fun failedLogoutBecomesLogoutError() {
        val states = LogoutUseCase(repository).execute().test().values()
        // states[0] is the loading state, so the error is the second value.
        assertEquals(AuthenticationError.LOGOUT_ERROR, (states[1] as State.Error).type)
    }

    @Test
    fun signUpChecksEachFieldThenCreatesTheAccount() = runBlocking {
        val address = HomeAddress("BR", "RJ")
        // Each field breaks a different rule: the 6-character e-mail is too short, the 5-character
        // password is too short, the 1-letter first name is too short and the last name is empty.
        // All four are reported, in field order.
        val invalid = SignUpUseCase(repository).execute("a@b.co", "12345", "A", "", address).toList()
        assertEquals(
            listOf<State<User>>(
                State.loading(),
                State.error(AuthenticationError.INVALID_EMAIL_LENGTH),
                State.error(AuthenticationError.INVALID_PASSWORD_LENGTH),
                State.error(AuthenticationError.INVALID_FIRSTNAME_LENGTH),
                State.error(AuthenticationError.EMPTY_LASTNAME)
            ),
            invalid
        )

        val created = SignUpUseCase(repository).execute("ana@mail.com", "secret1", "Ana", "Lima", address).toList()
        // Only the last state is checked; it holds the user the repository echoed.
        assertEquals(State.data(User(email = "ana@mail.com", firstName = "Ana", lastName = "Lima")), created.last())
    }
}
