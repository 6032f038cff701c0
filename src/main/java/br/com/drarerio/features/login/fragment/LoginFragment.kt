/*
 * Drives the login screen: email/password, Facebook and Google sign-in each end in a call on
 * authenticationViewModel (A, C or E), and the fragment reacts to what that view model emits.
 * onCreate wires the observers before any view exists, so loading, error, recovery and login
 * events can arrive at any point while the fragment lives. binding is only valid between
 * onCreateView and onDestroyView. A login event records analytics, reads Firebase installation
 * values and passes them to salesForceViewModel. Its result then sets RESULT_OK on the host
 * activity and finishes it.
 */
package br.com.drarerio.features.login.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment

import br.com.drarerio.R
import br.com.drarerio.base.fragment.BaseFragment
import br.com.drarerio.databinding.FragmentLoginBinding
import br.com.drarerio.model.DialogComponents

import com.facebook.login.b0_2
import com.facebook.login.d0_2
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.uxcam.UXCam

import du.a1_2

import hurb.com.domain.authentication.AuthenticationError
import hurb.com.domain.authentication.model.User
import hurb.com.domain.base.Event
import hurb.com.domain.salesforce.model.SalesForceData

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import java.util.Locale

import n3.r0_2
import n3.t_2
import n3.z_2

class LoginFragment : BaseFragment() {

    /**
     * Backing field for binding, null outside the view lifecycle, so reading binding before
     * onCreateView or after onDestroyView throws.
     */
    private var _binding: FragmentLoginBinding? = null
    private val binding get() = _binding!!
    /**
     * Created in loginCallbackManager and handed every onActivityResult; while still null, results
     * are not forwarded to it.
     */
    private var callbackManager: db.m_2? = null
    /**
     * Last login path chosen ("facebook", "google" or "email"), set by the click listeners;
     * logLoginEvent skips its method-tagged event while this is null.
     */
    private var method: String? = null
    /**
     * Read from the fragment arguments in onCreate and passed unchanged to the login analytics
     * event.
     */
    private var isLoginFromBreakFridayOverlay: Boolean = false
    private val regex = "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}"

    /**
     * Resolved lazily on first access, which happens in onCreate; later accesses reuse the same
     * instance.
     */
    private val authenticationViewModel: b5.k_2 by lazy {
        sv.b_2.b(this, b5.k_2::class, null, null)
    }

    private val salesForceViewModel: p5.c_2 by lazy {
        sv.b_2.b(this, p5.c_2::class, null, null)
    }

    /**
     * Used only in onLoginEvent, and only when userManager reports an authenticated user.
     */
    private val billetExpiringNotificationScheduler: r6.a_2 by lazy {
        mv.a_2.a(this).e().f(r6.a_2::class, null, null)
    }

    override fun onClickPositiveButton() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        b0_2.j.c().m()
        // Registers the Facebook result callback on every view creation, replacing any previous
        // callbackManager.
        loginCallbackManager()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing arguments or a missing key leave the flag false.
        arguments?.also { bundle ->
            isLoginFromBreakFridayOverlay =
                bundle.getBoolean("LOGIN_FROM_BREAK_FRIDAY_OVERLAY", false)
        }

        firebaseScreenName = FIREBASE_SCREEN_NAME

        // repeatOnLifecycle cancels collection when the fragment stops and restarts it on each
        // start.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only Event.Data items reach onLoginEvent; other Event kinds from this flow are
                // ignored.
                authenticationViewModel.y().collect { action ->
                    if (action is Event.Data) {
                        onLoginEvent(action.data)
                    }
                }
            }
        }

        // These LiveData observers are tied to the fragment lifecycle, not the view's, so they
        // stay registered across view recreation.
        authenticationViewModel.v().observe(this) { isLoading ->
            onLoading(isLoading)
        }

        authenticationViewModel.u().observe(this) { error ->
            onError(error)
        }

        // A null value is ignored, and successRecovery further ignores false.
        authenticationViewModel.x().observe(this) { success ->
            success?.let { successRecovery(it) }
        }

        salesForceViewModel.j().observe(this) { data ->
            responseFetchSalesForce(data)
        }
    }

    private fun loginCallbackManager() {
        callbackManager = db.m_2.a_2.a()
        b0_2.j.c().q(
            callbackManager,
            object : db.o_2<d0_2> {
                override fun a(result: d0_2) {
                    // A result whose p() holds is handled as a failed connect: an error toast is
                    // shown and progress hidden, and loginFacebookSuccess is not reached.
                    if (result.a().p()) {
                        b0_2.j.c().m()
                        activity?.also {
                            t_2.V(it, R.string.error_cancel_facebook_connect)
                        }
                        hideProgress()
                    } else {
                        loginFacebookSuccess()
                    }
                }

                // The error and cancel callbacks both end in connectionError, so the user sees the
                // same message either way.
                override fun b(error: db.r_2) {
                    connectionError()
                }

                override fun onCancel() {
                    connectionError()
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to container, because the fragment manager attaches the
        // returned root.
        _binding = FragmentLoginBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view hierarchy is not held while the fragment
        // lives on.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // initView runs on every start, so its listeners are set again each time the fragment
        // becomes visible.
        initView()
    }

    /**
     * Handles the Google sign-in result. A non-OK result, an unsuccessful task or an exception
     * calls E with an empty string. An OK result with no extras, or with a code other than
     * RC_SIGN_IN, does nothing. A missing REQUEST_CODE key reads as 0 through getInt, which equals
     * RC_SIGN_IN.
     */
    val startForResult = registerForActivityResult(i3.a_2()) { activityResult ->
        if (activityResult.b() == RESULT_OK) {
            activityResult.a()?.extras?.getInt("REQUEST_CODE")?.also { requestCode ->
                when (requestCode) {
                    RC_SIGN_IN -> {
                        try {
                            val task =
                                com.google.android.gms.auth.api.signin.a_2.b(
                                    activityResult.a()
                                )
                            if (task.t()) {
                                showProgress()
                                // Only the account from the result is used; when it is null,
                                // nothing further happens.
                                task.q(com.google.android.gms.common.api.b_2::class.java).account?.also { account ->
                                    lifecycleScope.launch(a1_2.b()) {
                                        async(a1_2.b()) {
                                            // If the fragment is detached by the time this runs,
                                            // context is null and no token is requested.
                                            context?.also { ctx ->
                                                val mToken = ee.b_2.a(
                                                    ctx,
                                                    account,
                                                    "oauth2: profile email"
                                                )
                                                // E receives the fetched token here; each failure
                                                // path in this callback passes an empty string
                                                // instead.
                                                authenticationViewModel.E(mToken)
                                            }
                                        }.await()
                                    }
                                }
                            } else {
                                authenticationViewModel.E("")
                            }
                        } catch (e1: Exception) {
                            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e1)
                            authenticationViewModel.E("")
                        }
                    }
                }
            }
        } else {
            authenticationViewModel.E("")
        }
    }

    private fun googleConnect() {
        val gso =
            GoogleSignInOptions.a_2(GoogleSignInOptions.o)
                .d("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                .b()
                .a()
        // Null when the fragment has no context, in which case no sign-in starts.
        val mGoogleSignInClient = context?.let { ctx -> com.google.android.gms.auth.api.signin.a_2.a(ctx, gso) }

        // The sign-in intent starts only after the y() task completes, and it carries REQUEST_CODE
        // so startForResult can route the result.
        mGoogleSignInClient?.y()?.d {
            val signInIntent = mGoogleSignInClient.w()
            signInIntent.putExtra("REQUEST_CODE", RC_SIGN_IN)
            startForResult.a(signInIntent)
        }
    }

    private fun fbConnect() {
        s6.i_2.d.y(
            page = "login",
            category = "login",
            action = "click",
            label = "botao.facebook",
            value = ""
        )
        // Requests the public_profile and email permissions; the outcome returns through
        // onActivityResult to callbackManager.
        b0_2.j.c().k(this, listOf("public_profile", "email"))
    }

    /**
     * Any exception while showing the toast, such as from getString after the fragment detaches,
     * is recorded to Crashlytics instead of propagating.
     */
    fun connectionError() {
        try {
            Toast.makeText(
                activity,
                getString(R.string.error_cancel_facebook_connect),
                Toast.LENGTH_LONG
            )
                .show()
            hideProgress()
        } catch (e1: Exception) {
            e1.printStackTrace()
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e1)
        }
    }

    /**
     * Builds a request with the current access token. In its callback, C receives the token's n()
     * value, or an empty string when the token or that value is null.
     */
    fun loginFacebookSuccess() {
        s6.i_2.d.y(
            page = "login",
            category = "login",
            action = "success.facebook.login",
            label = "login.facebook",
            value = ""
        )
        db.i0_2.n.y(
            db.a_2.o.e()
        ) { _, _ ->
            try {
                val accessToken = db.a_2.o.e()
                val userId = accessToken?.n()

                if (accessToken != null && userId != null) {
                    authenticationViewModel.C(userId)
                } else {
                    authenticationViewModel.C("")
                }
            } catch (e1: Exception) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e1)
                // Before C gets an empty id, the cached token is read again and, when its p()
                // holds, the same b0_2 call as in onViewCreated runs.
                db.a_2.o.e()?.also {
                    if (it.p()) b0_2.j.c().m()
                }
                authenticationViewModel.C("")
            }
        }.also {
            // H receives the fields bundle before l() is called on the request.
            val parameters = Bundle()
            parameters.putString(
                "fields",
                "id,first_name, middle_name, last_name, link, email, gender"
            )
            it.H(parameters)
        }.l()
    }

    private fun initView() {
        binding.ivLoginFacebook.setOnClickListener {
            method = "facebook"
            fbConnect()
        }

        binding.ivLoginGoogle.setOnClickListener {
            method = "google"
            googleConnect()
        }

        binding.tvLinkNoAccount.setOnClickListener {
            signUp()
        }

        binding.btSignIn.setOnClickListener {
            method = "email"
            // Passes the raw field texts with no local validation; errors such as EMPTY_PASSWORD
            // come back from the view model through onError.
            authenticationViewModel.A(
                binding.mailEditText.text.toString(),
                binding.passwords.text.toString()
            )
        }

        binding.mailEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // The message is set on every change but shown only while the field is empty, so
            // typing one character hides it again.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.mailLayout.error = getString(R.string.email_required_label_error)
                binding.mailLayout.isErrorEnabled = s.isEmpty()
            }

            override fun afterTextChanged(s: Editable) {}
        })

        binding.passwords.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.passwordLayout.error =
                    getString(R.string.password_required_label_error)
                binding.passwordLayout.isErrorEnabled = s.isEmpty()
            }

            override fun afterTextChanged(s: Editable) {}
        })

        binding.tvLostSecret.setOnClickListener {
            // Password recovery is requested only when hasErrorOnMail returns false.
            if (!hasErrorOnMail()) {
                authenticationViewModel.I(binding.mailEditText.text.toString())
            }
        }
    }

    private fun signUp() {
        s6.i_2.d.y(
            page = "login",
            category = "login",
            action = "click",
            label = "botao.nova.conta",
            value = ""
        )

        NavHostFragment.d(this)
            .N(
                R.id.action_newLoginFragment_to_newSignUpFragment
            )
    }

    /**
     * Subscribes to the field's text and returns mailLayout.M() right away, without waiting for an
     * emission; each call adds one more subscription to disposables. For "ana@site" the pattern
     * fails, so the layout gets the invalid-email message and isErrorEnabled becomes true.
     */
    private fun hasErrorOnMail(): Boolean {
        binding.mailLayout.error = getString(R.string.email_required_label_error)

        dm.a_2.a(binding.mailEditText).map {
            if (it.isEmpty()) {
                binding.mailLayout.error =
                    getString(R.string.email_required_label_error)
                false
            } else if (Regex(regex).matches(it.toString())) {
                binding.mailEditText.error = null
                true
            } else {
                binding.mailLayout.error =
                    getString(R.string.invalid_email_label_error)
                false
            }
        }.distinctUntilChanged()
            .subscribe { inta ->
                binding.mailLayout.isErrorEnabled = !inta
            }.also {
                // Tied to the fragment's disposables so the subscription is released along with
                // them.
                lq.a_2.a(it, disposables)
            }

        return binding.mailLayout.M()
    }

    /**
     * With data or without it, the activity gets RESULT_OK and finishes; only the data case
     * attaches extra_login_success.
     */
    private fun responseFetchSalesForce(data: SalesForceData?) {
        data?.also {
            // contactId is preferred and firebaseId is the fallback; with neither, r0_2.b is not
            // called.
            val salesForceId = it.getContactId() ?: it.getFirebaseId()
            salesForceId?.also { contactId ->
                r0_2.b(contactId)
            }

            val resultIntent = Intent()
            resultIntent.putExtra("extra_login_success", true)
            activity?.setResult(RESULT_OK, resultIntent)
            activity?.finish()
        } ?: activity?.setResult(RESULT_OK)?.also {
            activity?.finish()
        }
    }

    /**
     * A null value hides progress, the same as false.
     */
    private fun onLoading(loading: Boolean?) {
        loading?.also {
            if (it) {
                showProgress()
            } else {
                hideProgress()
            }
        } ?: hideProgress()
    }

    /**
     * Two separate callbacks hang on instance.a(true). Besides feeding salesForceViewModel, the
     * one given to b() also sets RESULT_OK and finishes the activity.
     */
    private fun onLoginEvent(user: User?) {
        try {
            showProgress()

            user?.also { loggedUser ->
                s6.i_2.d.i0(userManager)
                logLoginEvent(method, loggedUser)

                val instance = com.google.firebase.installations.c_2.p()
                // Filled by the id task's callback, and read later inside the installation-token
                // callback, so h gets whatever value has been set by then.
                var token = ""

                instance.id.j { mToken ->
                    token = mToken
                }.also {
                    instance.a(true).j { globalInstallationToken ->
                        userManager.deviceFcm = globalInstallationToken.b()

                        salesForceViewModel.h(
                            token,
                            globalInstallationToken.b(),
                            loggedUser.getId(),
                            contentManager.storeContent?.getId()
                        )
                    }
                }

                instance.a(true).b {
                    activity?.also { parent ->
                        parent.setResult(RESULT_OK)
                        parent.finish()
                    }
                }
            }
            // Runs even when user is null, as long as userManager already reports a session.
            if (userManager.isAuthenticate()) billetExpiringNotificationScheduler.h(requireContext())
        } catch (e1: Exception) {
            hideProgress()
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e1)
        }
    }

    private fun logLoginEvent(method: String?, user: User) {
        // The method-tagged event and the UXCam property are sent only after a login path was
        // chosen in this fragment; the generic success event below is always sent.
        method?.also {
            s6.i_2.d.B(
                method = method,
                storeId = contentManager.storeContent?.id ?: "",
                currency = contentManager.localeFromStoreContent.country
                    .toString()
                    .lowercase(Locale.ROOT),
                user = user,
                isLoginFromBreakFridayOverlay = isLoginFromBreakFridayOverlay,
                screenName = firebaseScreenName
            )
            UXCam.setUserProperty("is_authenticate", "true")
        }

        s6.i_2.d.y(
            page = "login",
            category = "login",
            action = "success.common.login",
            label = "login.email",
            value = user.id
        )
    }

    /**
     * The message is the cause's text when it is non-blank, otherwise the string resource z_2.a
     * picks for the error. Empty-username, invalid-email and empty-password errors go inline on
     * their layout. Three types open a dialog, and all other types show a long toast.
     */
    private fun onError(error: Event.Error?) {
        error ?: return

        (error.cause?.message).let {
            (if (it.isNullOrBlank()) getString(z_2.a(error)) else it!!)
        }.also {
            when (error.type) {
                AuthenticationError.EMPTY_USERNAME, AuthenticationError.INVALID_EMAIL -> {
                    binding.mailLayout.isErrorEnabled = true
                    binding.mailLayout.error = it
                }
                AuthenticationError.EMPTY_PASSWORD -> {
                    binding.passwordLayout.isErrorEnabled = true
                    binding.passwordLayout.error = it
                }
                AuthenticationError.INVALID_CREDENTIALS -> {
                    context?.also { ctx ->
                        t_2.S(
                            ctx,
                            DialogComponents(
                                null,
                                it,
                                getString(R.string.got_it),
                                null,
                                null
                            ),
                            this
                        )
                    }
                }
                // Unlike the other dialogs, this one ignores the cause message and takes both
                // title and body from resources chosen for the error.
                AuthenticationError.NEED_RESET_PASSWORD -> {
                    context?.also { ctx ->
                        t_2.S(
                            ctx,
                            DialogComponents(
                                getString(z_2.b(error)),
                                getString(z_2.a(error)),
                                getString(R.string.got_it),
                                null,
                                null
                            ),
                            this
                        )
                    }
                }
                AuthenticationError.NOT_FOUND_EMAIL -> {
                    context?.also { ctx ->
                        t_2.S(
                            ctx,
                            DialogComponents(
                                null,
                                it,
                                getString(R.string.got_it),
                                null,
                                null
                            ),
                            this
                        )
                    }
                }
                else -> Toast.makeText(context, it, Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun successRecovery(successMessage: Boolean?) {
        // Shows the toast only for true; null and false are ignored.
        successMessage?.takeIf { it }?.let {
            Toast.makeText(
                activity,
                getString(R.string.password_send_email_successfully_toast),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result goes to the Facebook callback manager first, then the screen
        // closes if a session already exists.
        callbackManager?.a(requestCode, resultCode, data)

        if (userManager.isAuthenticate()) {
            loginSuccess()
        }
    }

    private fun loginSuccess() {
        activity?.also { parent ->
            parent.setResult(RESULT_OK)
            parent.finish()
        }
    }

    companion object {
        const val FIREBASE_SCREEN_NAME = "login"

        /**
         * Sent as REQUEST_CODE with the Google sign-in intent and matched in startForResult.
         */
        const val RC_SIGN_IN: Int = 0
    }
}
