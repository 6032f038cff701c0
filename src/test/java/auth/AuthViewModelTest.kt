/*
 * Checks how AuthViewModel turns the outcome of the repository's token check and logout into its
 * LiveData values. Each test builds a fresh view model through viewModel(), which backs every use
 * case with one dynamic proxy of IAuthenticationRepository. That proxy answers validateUserToken
 * and logout with the Completables passed in and throws UnsupportedOperationException for any
 * other method. Both schedulers are trampoline, so each subscription runs to its end inside the
 * call that starts it, and the LiveData can be read straight after.
 */
package auth

import android.app.Application
import hurb.com.domain.authentication.IAuthenticationRepository
import hurb.com.domain.authentication.usecase.LoginUseCase
import hurb.com.domain.authentication.usecase.LoginWithFacebookUseCase
import hurb.com.domain.authentication.usecase.LoginWithGoogleUseCase
import hurb.com.domain.authentication.usecase.LogoutUseCase
import hurb.com.domain.authentication.usecase.LostPasswordUseCase
import hurb.com.domain.authentication.usecase.SignUpUseCase
import hurb.com.domain.authentication.usecase.SyncUserInfoUseCase
import hurb.com.domain.authentication.usecase.ValidateUserTokenUseCase
import hurb.com.domain.util.ISchedulerProvider
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthViewModelTest {
    private val trampoline = object : ISchedulerProvider {
        override fun backgroundThread() = Schedulers.trampoline()
        override fun mainThread() = Schedulers.trampoline()
    }

    private fun viewModel(tokenCheck: Completable, logout: Completable = Completable.complete()): AuthViewModel {
        // The proxy matches on the method name alone and ignores arguments, so every use case that
        // shares it sees the same two Completables. A view-model path that reaches any other
        // repository method fails the test with that method's name.
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IAuthenticationRepository::class.java)) { _, method, _ ->
            when (method.name) {
                "validateUserToken" -> tokenCheck
                "logout" -> logout
                else -> throw UnsupportedOperationException(method.name)
            }
        } as IAuthenticationRepository
        return AuthViewModel(
            trampoline, LoginUseCase(repository), LoginWithGoogleUseCase(repository),
            LoginWithFacebookUseCase(repository), SyncUserInfoUseCase(repository), SignUpUseCase(repository),
            LogoutUseCase(repository), LostPasswordUseCase(repository), ValidateUserTokenUseCase(repository)
        )
    }

    @Test
    fun anAcceptedTokenKeepsTheSessionAndARefusedOneEndsIt() {
        // A completed check must set validation to true and turn loading back off.
        val accepted = viewModel(Completable.complete())
        accepted.validateUserToken()
        assertEquals(true, accepted.validationLiveData.value)
        assertEquals(false, accepted.loadingLiveData.value)

        // An erroring check must leave validation at false.
        val refused = viewModel(Completable.error(IllegalStateException("401")))
        refused.validateUserToken()
        assertEquals(false, refused.validationLiveData.value)
    }

    @Test
    fun onlyACompletedLogoutReportsSuccess() {
        val done = viewModel(Completable.complete())
        done.logout()
        assertEquals(true, done.successLiveData.value)

        // The token check still completes here, so only the logout fails. Success must stay unset
        // (null, not false), while loading still ends at false.
        val failed = viewModel(Completable.complete(), logout = Completable.error(IllegalStateException("offline")))
        failed.logout()
        assertEquals(null, failed.successLiveData.value)
        assertEquals(false, failed.loadingLiveData.value)
    }
}
