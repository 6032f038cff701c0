/*
 * Runs authentication use cases and turns each emitted State into values the UI can observe.
 * Rx-based calls subscribe on the background scheduler and observe on the main thread, and their
 * disposables join the base class's composite disposable. Login states go to stateFlow. Google,
 * Facebook and sign-up states pass through publishState, which sends Data to stateFlow and Error
 * to authState. Logout, password reset and token validation each write to their own LiveData.
 * Credential Manager calls run in viewModelScope: one saves an email and password, the other reads
 * a saved password and logs in with it. LoadingTracker is started in login and stopped in
 * publishState.
 */
package auth

import android.app.Activity
import androidx.credentials.CreatePasswordRequest
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetPasswordOption
import androidx.credentials.PasswordCredential
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.helpers.LoadingTracker
import base.BaseViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import hurb.com.domain.authentication.model.HomeAddress
import hurb.com.domain.authentication.usecase.LoginUseCase
import hurb.com.domain.authentication.usecase.LoginWithFacebookUseCase
import hurb.com.domain.authentication.usecase.LoginWithGoogleUseCase
import hurb.com.domain.authentication.usecase.LogoutUseCase
import hurb.com.domain.authentication.usecase.LostPasswordUseCase
import hurb.com.domain.authentication.usecase.SignUpUseCase
import hurb.com.domain.authentication.usecase.SyncUserInfoUseCase
import hurb.com.domain.authentication.usecase.ValidateUserTokenUseCase
import hurb.com.domain.base.State
import hurb.com.domain.util.ISchedulerProvider
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.kotlin.addTo as a

class AuthViewModel(
    provider: ISchedulerProvider,
    private val loginUseCase: LoginUseCase,
    private val loginWithGoogleUseCase: LoginWithGoogleUseCase,
    private val loginWithFacebookUseCase: LoginWithFacebookUseCase,
    private val syncUserInfoUseCase: SyncUserInfoUseCase,
    private val signUpUseCase: SignUpUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val lostPasswordUseCase: LostPasswordUseCase,
    private val validateUserTokenUseCase: ValidateUserTokenUseCase
) : BaseViewModel(provider) {
    private val _stateFlow = MutableStateFlow<State<*>>(State.loading<Any>())
    /**
     * Receives only Error states, and only from publishState.
     */
    private val authLiveData = MutableLiveData<State<*>>()
    private val _loadingLiveData = MutableLiveData<Boolean>()
    private val _successLiveData = MutableLiveData<Boolean>()
    private val _passwordLiveData = MutableLiveData<State<*>>()
    private val _validationLiveData = MutableLiveData<Boolean>()

    val loadingLiveData: LiveData<Boolean> = _loadingLiveData
    val successLiveData: LiveData<Boolean> = _successLiveData
    val passwordLiveData: LiveData<State<*>> = _passwordLiveData
    val stateFlow: StateFlow<State<*>> = _stateFlow
    val validationLiveData: LiveData<Boolean> = _validationLiveData

    /**
     * The flow is built holding loading and is replaced here before any collector can see it, so
     * the first value observed is idle.
     */
    init {
        _stateFlow.value = State.idle<Any>()
    }

    val authState: LiveData<State<*>> get() = authLiveData

    /**
     * Every emitted state, including loading and error, is written straight into stateFlow.
     * loadingLiveData and authState are not touched here.
     */
    fun login(email: String, password: String) {
        LoadingTracker.start()
        loginUseCase
            .execute(email, password)
            .subscribeOn(schedulerProvider().backgroundThread())
            .observeOn(schedulerProvider().mainThread())
            .subscribe {
                _stateFlow.value = it
            }.a(compositeDisposable())
    }

    fun loginWithFacebook(token: String) {
        loginWithFacebookUseCase
            .execute(token)
            .subscribeOn(schedulerProvider().backgroundThread())
            .observeOn(schedulerProvider().mainThread())
            .subscribe {
                publishState(it)
            }.a(compositeDisposable())
    }

    /**
     * Loading is pushed before subscribing, so collectors see it even before the use case emits.
     */
    fun loginWithGoogle(token: String = "") {
        _stateFlow.value = State.loading<Any>()
        loginWithGoogleUseCase
            .execute(token)
            .subscribeOn(schedulerProvider().backgroundThread())
            .observeOn(schedulerProvider().mainThread())
            .subscribe {
                publishState(it)
            }.a(compositeDisposable())
    }

    /**
     * loadingLiveData mirrors every state. successLiveData becomes true only on Data, so an error
     * leaves it unchanged.
     */
    fun logout() {
        logoutUseCase
            .execute()
            .subscribeOn(schedulerProvider().backgroundThread())
            .observeOn(schedulerProvider().mainThread())
            .subscribe {
                _loadingLiveData.value = it.isLoading()
                if (it is State.Data) {
                    _successLiveData.value = true
                }
            }.a(compositeDisposable())
    }

    /**
     * Each state, including loading and error, is forwarded unchanged for the screen to interpret.
     */
    fun resetPassword(email: String) {
        lostPasswordUseCase.execute(email)
            .subscribeOn(schedulerProvider().backgroundThread())
            .observeOn(schedulerProvider().mainThread())
            .subscribe {
                _passwordLiveData.value = it
            }.a(compositeDisposable())
    }

    /**
     * If no saved password credential is returned, or retrieval throws, fetchProfile yields null
     * and no login starts. The credential id is passed to login as the email.
     */
    fun loadProfileAndLogin(activity: Activity) {
        viewModelScope.launch {
            try {
                val response = fetchProfile(activity)
                response?.let {
                    login(it.id, it.password)
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * StateCollector routes each emission through publishState. Collection runs until the flow
     * completes or viewModelScope is cancelled.
     */
    fun signUp(email: String, password: String, firstName: String, lastName: String, address: HomeAddress) {
        viewModelScope.launch {
            signUpUseCase.execute(email, password, firstName, lastName, address)
                .collect(StateCollector())
        }
    }

    /**
     * The filter drops intermediate states, so only a Data or Error reaches the log callback.
     * There is no observeOn, so the callbacks run on an io thread and touch no LiveData.
     */
    fun syncUserInfo() {
        syncUserInfoUseCase
            .execute()
            .filter { it is State.Data || it is State.Error }
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .subscribe(
                {
                    timber.log.Timber.tag("Sync").d("Sync completed")
                },
                {
                    timber.log.Timber.e(it.message ?: "")
                }
            ).a(compositeDisposable())
    }

    /**
     * A Data state sets the flag to true and an Error sets it to false. Any other state changes
     * only the loading flag.
     */
    fun validateUserToken() {
        validateUserTokenUseCase
            .execute()
            .subscribeOn(schedulerProvider().backgroundThread())
            .observeOn(schedulerProvider().mainThread())
            .subscribe {
                _loadingLiveData.value = it.isLoading()
                if (it is State.Data) {
                    _validationLiveData.value = true
                } else if (it is State.Error) {
                    _validationLiveData.value = false
                }
            }.a(compositeDisposable())
    }

    /**
     * Both values must be non-null and non-empty. Otherwise the coroutine ends without saving
     * anything. This only stores the credential and does not call a login use case.
     */
    fun loginWithActivity(
        activity: Activity,
        email: String?,
        password: String?
    ) {
        viewModelScope.launch {
            if (!email.isNullOrEmpty() && !password.isNullOrEmpty()) {
                performLogin(activity, email, password)
            }
        }
    }

    // Stores the given credentials with the system credential manager
    private suspend fun performLogin(activity: Activity, email: String, password: String) {
        try {
            val credentialManager = CredentialManager.create(activity)
            credentialManager.createCredential(
                activity,
                CreatePasswordRequest(email, password)
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Returns null when the returned credential is not a password type. It also returns null on
     * any thrown exception, such as when no saved credential exists, after recording it to
     * Crashlytics.
     */
    private suspend fun fetchProfile(activity: Activity): PasswordCredential? {
        return try {
            val credentialManager = CredentialManager.create(activity)
            val getCredentialResponse = credentialManager.getCredential(
                activity,
                GetCredentialRequest(
                    listOf(GetPasswordOption())
                )
            )

            val response = getCredentialResponse.credential
            if (response is PasswordCredential) {
                // This returns from the function directly, bypassing the null below.
                return response
            }
            null
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }

    /**
     * The loading flag is set synchronously. The Data and Error branches run in a coroutine.
     * Because stateFlow conflates equal values, emitting a Data equal to the current one does not
     * notify collectors again. States other than Data or Error leave LoadingTracker running.
     */
    private fun publishState(it: State<*>) {
        _loadingLiveData.value = it.isLoading()
        viewModelScope.launch {
            if (it is State.Data) {
                _stateFlow.emit(it)
                LoadingTracker.stop()
            } else if (it is State.Error) {
                authLiveData.value = it
                LoadingTracker.stop()
            }
        }
    }

    /**
     * It is an inner class so it can reach the enclosing publishState. It adds no buffering or
     * filtering of its own.
     */
    private inner class StateCollector : FlowCollector<State<*>> {
        override suspend fun emit(value: State<*>) {
            onStateEmitted(value)
        }

        suspend fun onStateEmitted(state: State<*>) {
            publishState(state)
        }
    }
}
