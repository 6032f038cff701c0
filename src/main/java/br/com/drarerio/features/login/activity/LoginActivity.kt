/*
 * Shows a Compose login screen with email and password, Google and Facebook sign-in, sign-up and
 * password reset, and returns a result to whoever started it. The auth view model's state flow
 * picks what is drawn: a loading indicator, the success path, or the form with any error. On
 * success it records analytics, fetches the Firebase installation id and token, and asks the
 * SalesForce view model to load data. That load's Data state finishes the activity, putting the
 * typed email and password into the result intent. Facebook results reach the activity through
 * onActivityResult, which must forward them to the shared CallbackManager before the registered
 * callback can start the Graph request and backend login.
 */
package br.com.drarerio.features.login.activity

import app.helpers.AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.lifecycleScope
import auth.AuthViewModel
import br.com.drarerio.base.activity.BaseActivity
import br.com.drarerio.R
import br.com.drarerio.model.DialogComponents
import dialog.DialogCallback
import br.com.drarerio.service.billet.BilletService
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.installations.FirebaseInstallations
import com.uxcam.UXCam
import app.login.ui.LoginTextFields
import app.login.ui.LoginHeader
import components.SocialLoginButtons
import androidx.activity.result.contract.ActivityResultContracts
import hurb.com.domain.authentication.AuthenticationError
import hurb.com.domain.authentication.model.User
import hurb.com.domain.base.State
import hurb.com.domain.salesforce.model.SalesForceData
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.androidx.compose.koinViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.salesforce.SalesForceViewModel
import theme.AppTheme
import util.ErrorResources
import app.util.MarketingCloudHelper
import app.util.UiUtils
import app.ui.components2.showLoading

class LoginActivity : BaseActivity() {

    /**
     * Read from the LOGIN_FROM_BREAK_FRIDAY_OVERLAY extra in ScreenContent's first effect; stays
     * false when the extra is absent, and is passed to trackAuthentication.
     */
    private var fromBreakFriday: Boolean = false
    /**
     * Set by whichever button started the attempt ("email", "google" or "facebook") and read in
     * OnLoginSuccess for analytics; it stays empty until a button is pressed.
     */
    private var loginMethod: String = ""

    private val billetService: BilletService by inject()
    private val salesForceViewModel: SalesForceViewModel by viewModel()

    /**
     * A var because LoginCallbackManager reassigns it from callbackManagerLocal, which onCreate
     * fills with this same instance, so the value does not change in practice.
     */
    private var callbackManager: CallbackManager = CallbackManager.Factory.create()

    // CompositionLocal para compartilhar o CallbackManager com Compose
    private val callbackManagerLocal = staticCompositionLocalOf<CallbackManager> {
        // Thrown only if the local is read outside the provider set up in onCreate.
        error("No CallbackManager provided")
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity reaches STARTED.
     */
    private val signUpLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // getInt gives 0 for a missing key and the safe calls give null for missing data, so
            // only an explicit 3 closes this screen.
            val requestedCode = result.data?.extras?.getInt("REQUEST_CODE")
            if (requestedCode == 3)
                finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // screenName comes from BaseActivity and is later passed to trackAuthentication.
        screenName = "login"

        setContent {
            AppTheme(darkTheme = false, edgeToEdge = true) {
                // Fornecer CallbackManager via CompositionLocal
                CompositionLocalProvider(
                    callbackManagerLocal provides callbackManager
                ) {
                    ScreenContent()
                }
            }
        }
    }

    /**
     * The Facebook flow started by logInWithReadPermissions(this, ...) reports back here; without
     * the forward the FacebookCallback in LoginCallbackManager would never run.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        callbackManager.onActivityResult(requestCode, resultCode, data)

        // Once authenticated, an incoming result that carries both credential extras is relayed to
        // this activity's own caller.
        if (userManager.isAuthenticate()) restoreLoginResult(data)
    }

    @Composable
    private fun ScreenContent(authViewModel: AuthViewModel = koinViewModel()) {
        val context = LocalContext.current
        val intent = getIntent()
        authViewModel.loadProfileAndLogin(UiUtils.getActivity(context))
        // Keyed on Unit, so it runs once when ScreenContent enters composition: it clears any
        // earlier Facebook session and reads the overlay flag from the launch intent.
        LaunchedEffect(Unit) {
            LoginManager.getInstance().logOut()
            intent.extras?.let {
                fromBreakFriday = it.getBoolean("LOGIN_FROM_BREAK_FRIDAY_OVERLAY", false)
            }
        }
        // Registers the Facebook callback first; HandleScreenStates then chooses the visible
        // content.
        LoginCallbackManager(context, authViewModel)
        HandleScreenStates(authViewModel, context)
    }

    @Composable
    private fun HandleScreenStates(
        authViewModel: AuthViewModel,
        context: Context,
    ) {
        // Held here rather than in MainContent so the typed values survive while the form is
        // swapped out for loading, and can still reach OnLoginSuccess and onSalesForceLoaded.
        var emailState by remember { mutableStateOf("") }
        var passwordState by remember { mutableStateOf("") }

        // Data takes the success path and Loading shows the spinner. Every other state,
        // State.Error included, shows the form, and errorState is non-null only for State.Error.
        when (val loginStateFlow = authViewModel.stateFlow.collectAsState().value) {
            is State.Data -> {
                OnLoginSuccess(
                    data = loginStateFlow,
                    authViewModel = authViewModel,
                    context = context,
                    emailState = emailState,
                    passwordState = passwordState
                )
            }

            is State.Loading -> OnLoading()
            else -> MainContent(
                authViewModel = authViewModel,
                context = context,
                emailState = emailState,
                passwordState = passwordState,
                onEmailChanged = { emailState = it },
                onPasswordChanged = { passwordState = it },
                errorState = loginStateFlow as? State.Error,
                onSignUpClick = { openSignUp() }
            )
        }

        // observeAsState yields null until the LiveData has a value. The effect is keyed on the
        // state object, so it runs once per new emission, not on every recomposition.
        val salesForceState = salesForceViewModel.stateLiveData.observeAsState().value
        if (salesForceState != null) {
            LaunchedEffect(salesForceState) {
                if (salesForceState is State.Data) {
                    onSalesForceLoaded(
                        salesForceState.data as SalesForceData?,
                        emailState,
                        passwordState
                    )
                }
            }
        }

        val resetPasswordState = authViewModel.passwordLiveData.observeAsState().value
        if (resetPasswordState != null) {
            LaunchedEffect(resetPasswordState) {
                if (resetPasswordState is State.Data) {
                    // A Data payload of false shows nothing; only true shows the confirmation
                    // toast.
                    if (resetPasswordState.data as Boolean) {
                        showPasswordSentToast(context)
                    }
                } else if (resetPasswordState is State.Error) {
                    // The throwable's own message wins when non-blank; otherwise ErrorResources
                    // supplies a string resource, e.g. a cause whose message is "" falls back to
                    // the resource text.
                    val message = resetPasswordState.cause
                        ?.takeIf { !it.message.isNullOrBlank() }
                        ?.message
                        ?: getString(ErrorResources.messageRes(resetPasswordState))
                    UiUtils.showLongToast(context, message)
                }
            }
        }
    }

    @Composable
    private fun LoginCallbackManager(
        context: Context,
        authViewModel: AuthViewModel,
    ) {
        // Reads the instance provided in onCreate, so the callback below is registered on the same
        // manager that onActivityResult feeds.
        callbackManager = callbackManagerLocal.current

        LoginManager.getInstance().registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onCancel() {
                    showFacebookCancelError(context)
                }

                // Errors are reported with the same toast as a cancellation.
                override fun onError(error: FacebookException) {
                    showFacebookCancelError(context)
                }

                override fun onSuccess(result: LoginResult) {
                    // An expired token clears the Facebook session and shows the cancel toast
                    // instead of calling the backend.
                    if (result.accessToken.isExpired) {
                        // Deslogar se o token tiver expirado
                        LoginManager.getInstance().logOut()
                        UiUtils.showShortToast(context, R.string.error_cancel_facebook_connect)
                    } else {
                        // A valid token moves on to the Graph request, which in turn performs the
                        // view-model login.
                        handleFacebookLogin(authViewModel)
                    }
                }
            }
        )
    }

    @Composable
    private fun MainContent(
        authViewModel: AuthViewModel,
        context: Context,
        emailState: String,
        passwordState: String,
        onEmailChanged: ((String) -> Unit)? = null,
        onPasswordChanged: ((String) -> Unit)? = null,
        errorState: State.Error? = null,
        onSignUpClick: (() -> Unit)? = null,
    ) {
        // Starts true and is set true again on every login click, so a new error can show after an
        // earlier dialog was dismissed. MainContent leaves composition while Loading is shown, so
        // the flag is recreated when the form comes back.
        var showError by remember { mutableStateOf(true) }

        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.background
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.spacing_16dp))
                    .verticalScroll(rememberScrollState())
            ) {
                Spacer(Modifier.height(dimensionResource(R.dimen.spacing_26dp)))
                LoginHeader()
                Spacer(Modifier.height(dimensionResource(R.dimen.spacing_30dp)))
                // The login click sends whatever email and password are currently held in
                // HandleScreenStates.
                LoginTextFields(
                    onLoginClick = {
                        loginMethod = "email"
                        authViewModel.login(emailState, passwordState)
                        showError = true
                    },
                    onSignUpClick = onSignUpClick,
                    onForgotPasswordClick = {
                        authViewModel.resetPassword(emailState)
                    },
                    emailValue = emailState,
                    passwordValue = passwordState,
                    onEmailChange = onEmailChanged,
                    onPasswordChange = onPasswordChanged,
                )
                Spacer(Modifier.height(dimensionResource(R.dimen.spacing_16dp)))
                // The Google click only records the method here; SocialLoginButtons is given the
                // view model and lifecycleScope for that flow.
                SocialLoginButtons(
                    onGoogleClick = { loginMethod = "google" },
                    onFacebookClick = {
                        loginMethod = "facebook"
                        startFacebookLogin()
                    },
                    context = applicationContext,
                    authViewModel = authViewModel,
                    scope = lifecycleScope,
                )
                // Once the dialog's button sets showError to false, OnError leaves composition
                // until the next login click.
                if (showError) {
                    OnError(errorState, context) { showError = false }
                }
            }
        }
    }

    @Composable
    private fun OnLoginSuccess(
        data: State.Data<*>,
        authViewModel: AuthViewModel,
        context: Context,
        emailState: String,
        passwordState: String,
    ) {
        // The spinner stays up while the token requests run; the activity is closed later by
        // onSalesForceLoaded or by the cancel listener.
        OnLoading()
        try {
            // A payload that is not a User throws here and lands in the catch, which draws the
            // form again and records the exception.
            val user = data.data as User
            AnalyticsTracker.updateUser(userManager)
            onUserAuthenticated(loginMethod, user)
            val marketingCloudInstance = FirebaseInstallations.getInstance()
            // Filled by the asynchronous id listener; loadSalesForceInfo receives whatever value
            // it holds when the token listener fires.
            var installationFcm: String? = ""
            marketingCloudInstance.id.addOnSuccessListener { id -> installationFcm = id }
            // getToken(true) forces a refresh. The token is saved on userManager.deviceFcm and
            // sent with the user id and the store id, which may be null.
            marketingCloudInstance.getToken(true).addOnSuccessListener { instanceId ->
                userManager.deviceFcm = instanceId.token
                salesForceViewModel.loadSalesForceInfo(
                    installationFcm,
                    instanceId.token,
                    user.id,
                    contentManager.storeContent?.id
                )
            }
            // If the token task is cancelled, the activity finishes with RESULT_OK and no extras.
            marketingCloudInstance.getToken(true).addOnCanceledListener {
                setResult(Activity.RESULT_OK)
                finish()
            }

            // The billet service starts only when userManager reports an authenticated user.
            if (userManager.isAuthenticate()) {
                billetService.start(applicationContext)
            }
        } catch (e: Exception) {
            MainContent(
                authViewModel,
                context,
                emailState,
                passwordState
            )
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    @Composable
    fun OnError(
        errorState: State.Error?,
        context: Context,
        onDismiss: () -> Unit,
    ) {
        // Keyed on the error object, so recomposition with the same error does not show the dialog
        // or toast again. A null error does nothing.
        LaunchedEffect(errorState) {
            if (errorState == null) return@LaunchedEffect
            val message = errorState.cause
                ?.takeIf { !it.message.isNullOrBlank() }
                ?.message
                ?: getString(ErrorResources.messageRes(errorState))

            // Empty-field and invalid-email errors show nothing from here. Bad credentials and
            // forced reset use resource title and message and ignore the cause text. Not-found
            // email uses the computed message, and every other type becomes a long toast.
            when (errorState.type) {
                AuthenticationError.EMPTY_PASSWORD,
                AuthenticationError.EMPTY_USERNAME,
                AuthenticationError.INVALID_EMAIL -> Unit

                AuthenticationError.INVALID_CREDENTIALS,
                AuthenticationError.NEED_RESET_PASSWORD -> UiUtils.showInfoDialog(
                    context,
                    DialogComponents(
                        context.getString(ErrorResources.titleRes(errorState)),
                        context.getString(ErrorResources.messageRes(errorState)),
                        getString(R.string.got_it),
                        null,
                        null
                    ),
                    object : DialogCallback {
                        override fun onClickPositiveButton() = onDismiss()
                    }
                )

                AuthenticationError.NOT_FOUND_EMAIL -> UiUtils.showInfoDialog(
                    context,
                    DialogComponents(
                        getString(ErrorResources.titleRes(errorState)),
                        message,
                        getString(R.string.got_it),
                        null,
                        null
                    ),
                    object : DialogCallback {
                        override fun onClickPositiveButton() = onDismiss()
                    }
                )

                else -> Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            }
        }
    }

    @Composable
    fun OnLoading() {
        showLoading()
    }

    /**
     * Asks only for public_profile and email. The outcome reaches the activity through
     * onActivityResult and then the registered FacebookCallback.
     */
    private fun startFacebookLogin() {
        AnalyticsTracker.trackGtmEvent("login", "login", "click", "botao.facebook", "")
        LoginManager.getInstance()
            .logInWithReadPermissions(this, listOf("public_profile", "email"))
    }

    fun handleFacebookLogin(authViewModel: AuthViewModel) {
        AnalyticsTracker.trackGtmEvent(
            "login",
            "login",
            "success.facebook.login",
            "login.facebook",
            ""
        )
        // Builds a Graph "me" request with the current access token. Its callback passes control
        // to handleFacebookGraphResponse, which does the backend login.
        val facebookRequest = GraphRequest.newMeRequest(
            AccessToken.getCurrentAccessToken()
        ) { obj: JSONObject?, response: GraphResponse? ->
            handleFacebookGraphResponse(
                authViewModel,
                obj,
                response
            )
        }

        val parameterRequest = Bundle()
        // Restricts the Graph response to the listed profile fields.
        parameterRequest.putString("fields", "id,first_name, middle_name, last_name, link, email, gender")
        facebookRequest.parameters = parameterRequest
        facebookRequest.executeAsync()
    }

    private fun handleFacebookGraphResponse(
        authViewModel: AuthViewModel,
        obj: JSONObject?,
        response: GraphResponse?,
    ) {
        // The backend login uses only the current access token, and a missing token is sent as an
        // empty string.
        try {
            val token = AccessToken.getCurrentAccessToken()?.token
            authViewModel.loginWithFacebook(token ?: "")
        } catch (e: Exception) {
            // On any exception the error is recorded, an expired session is cleared, and
            // loginWithFacebook is still called with an empty token.
            FirebaseCrashlytics.getInstance().recordException(e)
            if (AccessToken.getCurrentAccessToken()?.isExpired == true) {
                LoginManager.getInstance().logOut()
            }
            authViewModel.loginWithFacebook("")
        }
    }

    fun showFacebookCancelError(context: Context) {
        // Wrapped so a failure to build or show the toast is logged and recorded instead of
        // propagating.
        try {
            val message = getString(R.string.error_cancel_facebook_connect)
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun onUserAuthenticated(method: String?, user: User) {
        // loginMethod is a non-null String, so this branch runs even when no button set a method.
        if (method != null) {
            // The store id falls back to an empty string. The country is lowercased, e.g. a locale
            // country of "BR" is sent as "br".
            val storeId = contentManager.storeContent?.id ?: ""
            val countryName = contentManager.localeFromStoreContent.country.toString().lowercase()
            AnalyticsTracker.trackAuthentication(
                method,
                storeId,
                countryName,
                user,
                fromBreakFriday,
                screenName
            )
            UXCam.setUserProperty("is_authenticate", "true")
        }
        // Sent for every authenticated user, with the user id as the last argument, whatever the
        // login method.
        AnalyticsTracker.trackGtmEvent("login", "login", "success.common.login", "login.email", user.id)
    }

    /**
     * Devolve ao chamador o e-mail e a senha recebidos, se ambos estiverem presentes.
     */
    private fun restoreLoginResult(intent: Intent?) {
        // A null intent or either extra missing returns early, leaving the activity open.
        if (intent?.extras?.getString("extra_login_success_email") == null || intent.extras?.getString(
                "extra_login_success_password"
            ) == null
        ) return

        // The result carries only the two credential extras, copied unchanged.
        val intent2 = Intent()
        intent2.putExtra(
            "extra_login_success_email",
            intent.extras?.getString("extra_login_success_email")
        )
        intent2.putExtra(
            "extra_login_success_password",
            intent.extras?.getString("extra_login_success_password")
        )
        setResult(Activity.RESULT_OK, intent2)
        finish()
    }

    private fun onSalesForceLoaded(data: SalesForceData?, email: String, password: String) {
        data?.let {
            // Prefers contactId and falls back to firebaseId; no contact key is registered when
            // both are null.
            val contactId = it.contactId ?: it.firebaseId
            if (contactId != null) {
                MarketingCloudHelper.registerContactKey(contactId)
            }
            // Sends back a success flag with the email and password typed on this screen.
            val resultIntent = Intent()
            resultIntent.putExtra("extra_login_success", true)
            resultIntent.putExtra("extra_login_success_email", email)
            resultIntent.putExtra("extra_login_success_password", password)
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        } ?: run {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun openSignUp() {
        AnalyticsTracker.trackGtmEvent("login", "login", "click", "botao.nova.conta", "")
        val intent = Intent(applicationContext, SignUpActivity::class.java)
        // The launcher closes this screen only if the returned extras carry 3 under this same key.
        intent.putExtra("REQUEST_CODE", 3)
        signUpLauncher.launch(intent)
    }

    private fun showPasswordSentToast(context: Context) {
        // Called only when the reset request reports true in HandleScreenStates.
        Toast.makeText(
            context,
            getString(R.string.password_send_email_successfully_toast),
            Toast.LENGTH_LONG
        ).show()
    }

    companion object
}
