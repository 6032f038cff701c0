/*
 * Runs an account sign-up form: email, password, first and last name, a country picker and, only
 * for the country with initials "BR", a state picker, all sent to the auth view model's signUp on
 * a button click. onCreate subscribes to the auth view model's state flow and live data and to the
 * sales force live data, onViewCreated wires the toolbar and button, and onResume fills both
 * spinners and attaches field watchers. A User arriving as State.Data goes to onLoginEvent, which
 * logs analytics, starts the sales force lookup with Firebase installation data, returns the
 * entered credentials as the activity result and finishes. Errors are routed to the matching input
 * layout or shown as a toast. The click handler indexes arrayStates and listCountry by spinner
 * position, so it relies on initComponents having filled them in onResume.
 */
package br.com.drarerio.features.login.fragment

import android.app.Activity
import android.content.Intent
import android.location.Address
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import spinner.CountrySpinnerAdapter
import auth.AuthViewModel
import app.helpers.AnalyticsTracker
import logging.Logger
import app.salesforce.SalesForceViewModel
import app.util.MarketingCloudHelper
import app.util.SupportHelper
import app.util.UiUtils
import util.findAddress
import app.util.setGone
import app.util.setVisible
import extensions.toMessageId as toStringRes
import br.com.drarerio.DrareRioApplication
import br.com.drarerio.R
import br.com.drarerio.base.fragment.BaseFragment
import br.com.drarerio.databinding.FragmentSignUpBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import hurb.com.domain.authentication.AuthenticationError
import hurb.com.domain.authentication.model.Country
import hurb.com.domain.authentication.model.HomeAddress
import hurb.com.domain.authentication.model.User
import hurb.com.domain.base.State
import hurb.com.domain.salesforce.model.SalesForceData
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignUpFragment : BaseFragment() {
    private val authenticationViewModel: AuthViewModel by viewModel()
    private val salesForceViewModel: SalesForceViewModel by viewModel()

    /**
     * Filled in initComponents; arrayStates is both the state spinner's item list and the source
     * of the state value sent at sign-up, so spinner positions index it directly.
     */
    private lateinit var arrayStates: Array<String>
    private lateinit var arrayStatesID: Array<String>

    /**
     * Sorted by name and handed to the country spinner adapter, so its indices line up with
     * spinnerCountry positions read in the sign-up click handler.
     */
    private lateinit var listCountry: List<Country>

    /**
     * Result of activity.findAddress(), used only to preselect the country and state spinners; it
     * may be null, in which case both fall back to position 0.
     */
    private var address: Address?= null

    private var _binding: FragmentSignUpBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, since
     * _binding is only non-null between them.
     */
    private val binding get() = _binding!!

    companion object {
        const val FIREBASE_SCREEN_NAME = "sign-up"

        fun newInstance() = SignUpFragment()
    }

    private fun activeTextChangedListener() {
        with(binding) {

            mailEditText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // The message is set on every change but only displayed while the field is
                    // empty, e.g. deleting the last character shows it and typing "a" hides it
                    // again.
                    mailInputLayout.error = getString(R.string.email_required_label_error)
                    mailInputLayout.isErrorEnabled = s.isEmpty()
                }
            })

            passwords.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    passwordLayout.error = getString(R.string.password_required_label_error)
                    passwordLayout.isErrorEnabled = s.isEmpty()
                }
            })

            nameEditText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    nameInputLayout.error = getString(R.string.first_name_empty)
                    nameInputLayout.isErrorEnabled = s.isEmpty()
                }
            })

            lastnameEditText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    lastnameInputLayout.error = getString(R.string.last_name_empty)
                    lastnameInputLayout.isErrorEnabled = s.isEmpty()
                }
            })
        }
    }

    /**
     * Preselects the state matching the address's admin area; a null address or admin area selects
     * position 0, while an admin area missing from arrayStates leaves the spinner's default
     * selection untouched.
     */
    private fun buildAdapterSpinner() {
        val adapterSpinner =
            ArrayAdapter(requireActivity(), R.layout.custom_spinner, this.arrayStates)
        adapterSpinner.setDropDownViewResource(R.layout.custom_spinner)
        binding.spinner.adapter = adapterSpinner

        address?.adminArea?.let {
            if(this.arrayStates.contains(it)) {
                adapterSpinner.getPosition(address?.adminArea).let {
                    binding.spinner.setSelection(it)
                }
            }
        } ?: run {
            binding.spinner.setSelection(0)
        }
    }

    private fun buildCountriesAdapterSpinner() {

        // A failed asset read yields null from getCountries, which becomes an empty list so the
        // adapter still gets a list.
        listCountry = getCountries()?.sortedBy { it.name } ?: emptyList()

        val countrySpinnerAdapter = CountrySpinnerAdapter(requireContext(), listCountry)

        binding.spinnerCountry.adapter = countrySpinnerAdapter

        // indexOfFirst gives -1 when address is null or no country's initials equal its country
        // code, and the else branch then selects the alphabetically first country.
        val selectedCountry = listCountry.indexOfFirst {
            it.initials == address?.countryCode
        }
        if(selectedCountry != -1) {
            binding.spinnerCountry.setSelection(selectedCountry)
        } else {
            binding.spinnerCountry.setSelection(0)
        }

        binding.spinnerCountry.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, // A reference to the list that triggered the callback method
                                        view: View?, // A reference to the row of the list that was selected
                                        position: Int, // The position of the selected item in the list
                                        id: Long) {

                // Toggling the state spinner's visibility here is what the sign-up click reads
                // through spinner.isVisible to decide whether a state is sent.
                val selectedCountry: Country = parent.getItemAtPosition(position) as Country
                // If the selected country is Brazil, displays the Brazil state selector
                if(selectedCountry.initials == "BR") {
                    setVisible(binding.spinner)
                    setVisible(binding.spinnerArrow)
                } else { // Hides the state selector
                    setGone(binding.spinner)
                    setGone(binding.spinnerArrow)
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

    }

    private fun getCountries(): List<Country>? {
        return try {
            // The asset path is built from the current language id, so each language reads its own
            // countries file.
            val inputStream =
                DrareRioApplication.instance.assets.open("countries/countries_${contentManager.language?.id}.json") // Ler o arquivo de países
            // The whole file is read into one buffer sized by available() and decoded as UTF-8
            // before parsing.
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            val jsonString = String(buffer, Charsets.UTF_8)
            // Analisar o JSON para obter a lista de países
            val countryListType = object : TypeToken<List<Country>>() {}.type
            Gson().fromJson<List<Country>>(jsonString, countryListType)
        } catch (ex: Exception) {
            // Any failure while opening, reading or parsing is recorded to Crashlytics and turned
            // into a null result.
            FirebaseCrashlytics.getInstance().recordException(ex)
            null
        }
    }

    /**
     * Arrays and address must be loaded before the two spinner builders run, since both read them;
     * the country spinner is built first.
     */
    private fun initComponents() {
        this.arrayStates = requireActivity().resources.getStringArray(R.array.arrayStates)
        this.arrayStatesID = requireActivity().resources.getStringArray(R.array.arrayStatesID)
        this.address = activity.findAddress()
        buildCountriesAdapterSpinner()
        buildAdapterSpinner()
        binding.txSecurity.text = activity?.let {
            SupportHelper.buildTermsText(
                it,
                contentManager.storeContent?.id ?: "br",
                contentManager.language?.id ?: "pt",
            )
        }
        // LinkMovementMethod lets the links inside the terms text respond to taps.
        binding.txSecurity.movementMethod = LinkMovementMethod.getInstance()
    }

    /* Logs the successful login analytics events */
    private fun logEvent(user: User) {
        // Failures are only logged, so an analytics error cannot stop onLoginEvent from syncing
        // and finishing.
        try {
            activity?.let {
                AnalyticsTracker.logEvent("login_sucesso")
            }
            AnalyticsTracker.trackGtmEvent("login", "login",
                "success.common.login", "login.email", user.id)
        } catch (e: Throwable) {
            Logger.tag("Failed to ${SignUpFragment::class.java}").error(e)
        }
    }

    private fun onError(error: State.Error?) {
        if(error == null) return
        val cause = error.cause
        // Uses the cause's message when it is non-blank, otherwise the string resource mapped from
        // the error; a cause with message "" therefore shows the resource text.
        val message = cause?.message?.takeUnless { it.isBlank() } ?: getString(error.toStringRes())

        // Field errors set isErrorEnabled before the text, so the message shows even if the text
        // watcher had turned it off; unmatched types fall to a toast.
        when (error.type) {
            AuthenticationError.EMPTY_PASSWORD,
            AuthenticationError.INVALID_PASSWORD_LENGTH -> {
                binding.passwordLayout.isErrorEnabled = true
                binding.passwordLayout.error = message
            }

            AuthenticationError.EMPTY_USERNAME,
            AuthenticationError.INVALID_EMAIL,
            AuthenticationError.INVALID_EMAIL_LENGTH -> {
                binding.mailInputLayout.isErrorEnabled = true
                binding.mailInputLayout.error = message
            }

            AuthenticationError.EMPTY_FIRSTNAME,
            AuthenticationError.INVALID_FIRSTNAME_LENGTH -> {
                binding.nameInputLayout.isErrorEnabled = true
                binding.nameInputLayout.error = message
            }

            AuthenticationError.EMPTY_LASTNAME,
            AuthenticationError.INVALID_LASTNAME_LENGTH -> {
                binding.lastnameInputLayout.isErrorEnabled = true
                binding.lastnameInputLayout.error = message
            }

            else -> {
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun onLoading(loading: Boolean?) {
        // A null value is handled the same as false and hides the progress indicator.
        loading?.let {
            if (loading) showProgress() else hideProgress()
        } ?: hideProgress()
    }

    private fun onLoginEvent(user: User?) {
        user?.let {
            try {
                logEvent(user)
                // Runs only for a non-null user; everything inside shares one try so any exception
                // shows the login error toast and is recorded.
                authenticationViewModel.syncUserInfo()

                AnalyticsTracker.trackLogin(
                        "email", firebaseScreenName, user
                )
                val firebaseInstallations = com.google.firebase.installations.FirebaseInstallations.getInstance()
                var firebaseIdVal: String = ""
                // Both Firebase calls are asynchronous; firebaseIdVal starts empty and is filled
                // only when the id task succeeds, while the token callback reads it whenever the
                // token arrives.
                firebaseInstallations.id.addOnSuccessListener { id ->
                    firebaseIdVal = id
                }
                firebaseInstallations.getToken(true).addOnSuccessListener { tokenResult ->
                    userManager.deviceFcm = tokenResult.token
                    salesForceViewModel.loadSalesForceInfo(
                        firebaseIdVal,
                        tokenResult.token,
                        it.id,
                        contentManager.storeContent?.id,
                    )
                }
                    // A separate forced token request; if it is cancelled the host activity is
                    // finished.
                    firebaseInstallations.getToken(true).addOnCanceledListener {
                        activity?.finish()
                    }
                // Returns the trimmed email and password the user typed, with "REQUEST_CODE" 3, to
                // the activity that started this screen.
                val intent = Intent().apply {
                    putExtra("REQUEST_CODE", 3)
                    putExtra(
                        "extra_login_success_email",
                        binding.mailEditText.text.toString().trim()
                    )
                    putExtra(
                        "extra_login_success_password",
                        binding.passwords.text.toString().trim()
                    )
                }
                activity?.setResult(Activity.RESULT_OK, intent)
                activity?.finish()
            } catch (ex: Exception) {
                Toast.makeText(activity, R.string.error_login_label_error, Toast.LENGTH_SHORT)
                        .show()
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }
    }

    /**
     * Registers the contact id, or the Firebase id when the contact id is null, as the contact
     * key; the activity is finished even when data is null.
     */
    private fun responseFetchSalesForce(data: SalesForceData?) {
        data?.let {
            (it.contactId ?: it.firebaseId)?.let { idContactKey ->
                MarketingCloudHelper.registerContactKey(idContactKey)
            }
        }
        activity?.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseScreenName = FIREBASE_SCREEN_NAME

        // Collection runs only while the fragment is at least STARTED and restarts on each start;
        // only State.Data is handled, and its cast to User throws if the data is anything else.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                authenticationViewModel.stateFlow.collect { state ->
                    if (state is State.Data) {
                        onLoginEvent(state.data as User)
                    }
                }
            }
        }

        with(authenticationViewModel) {
            // Observers use the fragment itself as lifecycle owner because they are registered in
            // onCreate, before any view exists.
            loadingLiveData.observe(this@SignUpFragment, ::onLoading)

            // Each authState value is cast to State.Error?, and onError returns early on null.
            authState.observe(this@SignUpFragment) { onError(it as State.Error?) }
        }

        salesForceViewModel.salesForceLiveData.observe(this, ::responseFetchSalesForce)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = FragmentSignUpBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding releases view references once the view is destroyed; later binding
        // reads will throw.
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so spinner adapters and selections are rebuilt from address each
        // time the screen returns to the foreground.
        initComponents()
        activeTextChangedListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarLayout.toolbar.title = getString(R.string.create_your_account_title)
        // The toolbar's navigation button is routed to the activity's back handling.
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        binding.toolbarLayout.toolbar.setNavigationContentDescription(getString(R.string.label_description_back_button))

        binding.signUpButton.setOnClickListener {
            // Sign-up only proceeds with the terms switch checked; otherwise a long toast is shown
            // and nothing is sent.
            if (binding.scUserTerms.isChecked) {
                // A state is sent only while the state spinner is visible, which the country
                // listener allows only for "BR"; otherwise HomeAddress gets null.
                val selectedStateInitials = if (binding.spinner.isVisible) arrayStates[binding.spinner.selectedItemPosition] else null
                // The country's initials come from listCountry at the spinner's position, relying
                // on both sharing the same order.
                val countryInitials = listCountry[binding.spinnerCountry.selectedItemPosition].initials
                authenticationViewModel.signUp(
                    binding.mailEditText.text.toString().trim(),
                    binding.passwords.text.toString().trim(),
                    binding.nameEditText.text.toString().trim(),
                    binding.lastnameEditText.text.toString().trim(),
                    HomeAddress(countryInitials, selectedStateInitials)
                )
            } else {
                activity?.let {
                    UiUtils.showLongToast(it, getString(R.string.error_term_not_accept_toast))
                }
            }
        }
    }
}
