package auth

import hurb.com.domain.authentication.AuthenticationError
import hurb.com.domain.authentication.IAuthenticationRepository
import hurb.com.domain.authentication.model.HomeAddress
import hurb.com.domain.authentication.model.User
import hurb.com.domain.authentication.usecase.LoginUseCase
import hurb.com.domain.authentication.usecase.LoginWithFacebookUseCase
import hurb.com.domain.authentication.usecase.LoginWithGoogleUseCase
import hurb.com.domain.authentication.usecase.LogoutUseCase
import hurb.com.domain.authentication.usecase.LostPasswordUseCase
import hurb.com.domain.authentication.usecase.SignUpUseCase
import hurb.com.domain.authentication.usecase.SyncUserInfoUseCase
import hurb.com.domain.authentication.usecase.ValidateUserTokenUseCase
import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.State
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.trampoline

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthViewModelSignInTest {
    private val user = User(email = "ana@mail.com", token = "t0k3n")
    private val signIns = mutableListOf<Pair<String, String>>()

    /** The account server: one e-mail/password pair signs in, any other password is refused. */
    private val repository = object : IAuthenticationRepository {
        override fun login(username: String, password: String): Single<User> {
            signIns += username to password
            return if (password == "secret1") Single.just(user)
            else Single.error(BaseThrowable(AuthenticationError.INVALID_CREDENTIALS, "Wrong password"))
        }
        override fun loginWithFacebook(facebookToken: String) = Single.just(user)
        override fun loginWithGoogle(googleToken: String) = Single.just(user)
        override fun logout(): Completable = Completable.complete()
        override fun lostPassword(email: String): Completable = Completable.complete()
        override fun syncUserInfo() = Single.just(user)
        override fun signUp(email: String, firstName: String, lastName: String, password: String, homeAddress: HomeAddress) = emptyFlow<User>()
        override fun validateUserToken(): Completable = Completable.complete()
    }

    private val viewModel = AuthViewModel(
        trampoline,
        LoginUseCase(repository), LoginWithGoogleUseCase(repository), LoginWithFacebookUseCase(repository),
        SyncUserInfoUseCase(repository), SignUpUseCase(repository), LogoutUseCase(repository),
        LostPasswordUseCase(repository), ValidateUserTokenUseCase(repository)
    )

    @Test
    fun signingInWithEmailAndPasswordEndsWithTheUser() {
        assertEquals(State.idle<Any>(), viewModel.stateFlow.value)

        viewModel.login("ana@mail.com", "secret1")

        assertEquals(listOf("ana@mail.com" to "secret1"), signIns)
        assertEquals(State.data(user), viewModel.stateFlow.value)
    }

    @Test
    fun aRefusedPasswordEndsInTheServersError() {
        viewModel.login("ana@mail.com", "wrong")

        assertEquals(AuthenticationError.INVALID_CREDENTIALS, (viewModel.stateFlow.value as State.Error).type)
    }
}
