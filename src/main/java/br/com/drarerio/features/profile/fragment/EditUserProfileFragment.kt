/*
 * Drives the screen where the user edits their own profile. On create it observes the profile view
 * model. The first user emission fills the form and asks for the DDI list. The DDI result then
 * fills the two phone fields and builds the state and country spinners. The save button checks the
 * fields locally and sends everything through updateUser. Field errors come back through onError
 * and appear on the matching inputs. The hasUpdate flag decides whether a later user emission
 * refills the form or is treated as a successful save.
 */
package br.com.drarerio.features.profile.fragment

import spinner.CountrySpinnerAdapter
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import br.com.drarerio.DrareRioApplication
import br.com.drarerio.R
import br.com.drarerio.base.activity.BaseActivity
import br.com.drarerio.base.fragment.BaseFragment
import br.com.drarerio.databinding.FragmentEditUserProfileBinding
import br.com.drarerio.model.DialogComponents
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.reflect.TypeToken
import hurb.com.domain.authentication.model.Country
import hurb.com.domain.authentication.model.HomeAddress
import hurb.com.domain.authentication.model.Telephone
import hurb.com.domain.authentication.model.User
import hurb.com.domain.base.State
import hurb.com.domain.profile.ProfileError
import hurb.com.domain.profile.model.Ddi
import com.google.gson.Gson
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.AppStringUtils.extractDigits
import app.util.AppStringUtils.isValidPhone
import app.util.AppStringUtils.splitPhoneByDdi
import app.util.BrazilianDocumentValidator
import app.util.UiUtils as ColorResolver
import app.util.applyMaskTextWatcher
import extensions.toMessageId as asErrorMessageRes
import app.util.bindHintOnFocus
import app.util.DateHelper.getDatePattern
import app.util.setGone as gone
import app.util.hideKeyboard
import app.util.showSnackbarCustomized
import app.util.stripFormatting
import app.util.setVisible as visible
import validation.HostResolver
import app.profile.di.ProfileViewModel
import java.io.InputStream

class EditUserProfileFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws if it is read outside that
     * window.
     */
    private var _binding: FragmentEditUserProfileBinding? = null
    private val binding get() = _binding!!
    /**
     * Copied from the loaded user in initComponents. Both spinner builders read it to preselect
     * the saved country and state.
     */
    private var address: HomeAddress? = null
    /**
     * Stays false until the save button passes local validation and is never reset. After that,
     * every user emission is handled as a save result rather than as initial data.
     */
    private var hasUpdate = false
    /**
     * Read by onDdi: entry 0 fills the cell phone fields, entry 1 the landline fields, and any
     * later entries are ignored.
     */
    private var listTelephone: List<Telephone>? = null
    /**
     * The mask has 11 digit slots plus three separators, 14 characters in all, which is why the
     * CPF watcher only reports an invalid CPF at length 14.
     */
    private val cpfMask = "###.###.###-##"
    /**
     * The full mask is 10 characters, the length at which the date watcher starts validating.
     */
    private val birthDayMask = "##/##/####"

    private val profileViewModel: ProfileViewModel by viewModel()

    /**
     * Both lists are rebuilt in onDdi with a placeholder inserted at index 0, so spinner position
     * 0 always means nothing is chosen.
     */
    private var arrayStates: MutableList<String> = arrayListOf()
    private var arrayStatesID: MutableList<String> = arrayListOf()

    /**
     * Spinner positions index straight into this list. The save handler reads the initials at
     * spCountry.selectedItemPosition, so the adapter and this list must stay in the same order.
     */
    private var listCountry = mutableListOf<Country>()

    /**
     * The watcher currently attached to each phone field is kept so addDdiListener can remove it
     * before attaching one for another region.
     */
    private var cellPhoneDdiWatcher = PhoneNumberFormattingTextWatcher()
    private var telephoneDdiWatcher = PhoneNumberFormattingTextWatcher()
    /**
     * Stays empty until onDdi runs, so a setDdiEmptyEt call before then finds no DDI and writes
     * null into the DDI fields.
     */
    private var ddiList = emptyList<Ddi>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseScreenName = FIREBASE_SCREEN_NAME
        // Each successful user load calls loadDdi, and the DDI result builds the rest of the form,
        // so these observers form a chain that loadUser starts.
        profileViewModel.getUserData().observe(this) { onData(it) }
        profileViewModel.getLoadingState().observe(this) { onBaseLoading(it) }
        profileViewModel.getErrorState().observe(this) { onError(it as State.Error?) }
        profileViewModel.getDdiData().observe(this) { onDdi(it as List<Ddi>?) }
    }

    private fun onData(user: User?) {
        user?.run {
            // After a save, the form is not refilled. Only the country and state error styling is
            // reset and a success snackbar is shown. loadDdi is also not called again.
            if (hasUpdate) {
                binding.spCountry.background = context?.let {
                    ColorResolver.getDrawable(this@EditUserProfileFragment, R.drawable.bg_border_bottom)
                }
                binding.tvCountrySelectError.gone()
                binding.spState.background = context?.let {
                    ColorResolver.getDrawable(this@EditUserProfileFragment, R.drawable.bg_border_bottom)
                }
                binding.tvErrorSelectState.gone()
                view?.let { showSnackbarCustomized(it, getString(R.string.user_update_success)) }
            } else {
                // initComponents must run before loadDdi because onDdi reads listTelephone and
                // address, which are set there.
                initComponents(user)
                profileViewModel.loadDdi()
            }
        }
    }

    private fun onError(error: State.Error?) {
        // A null error emission is ignored.
        error ?: return
        // Prefer the cause's own message; fall back to the error's string resource.
        val msg: String = error.cause?.takeIf { !it.message.isNullOrBlank() }?.message
            ?: getString(error.asErrorMessageRes())

        // Each validation type is routed to its own input. Any type not listed, including server
        // failures, falls through to a dialog.
        when (error.type) {
            ProfileError.EMPTY_EMAIL,
            ProfileError.INVALID_EMAIL,
            ProfileError.INVALID_EMAIL_LENGTH -> {
                binding.ilEmail.isErrorEnabled = true
                binding.ilEmail.error = msg
            }

            ProfileError.EMPTY_FIRSTNAME,
            ProfileError.INVALID_FIRSTNAME_LENGTH -> {
                binding.ilFirstName.isErrorEnabled = true
                binding.ilFirstName.error = msg
            }

            ProfileError.EMPTY_LASTNAME,
            ProfileError.INVALID_LASTNAME_LENGTH -> {
                binding.ilLastName.isErrorEnabled = true
                binding.ilLastName.error = msg
            }

            ProfileError.EMPTY_COUNTRY -> {
                binding.spCountry.background = context?.let {
                    ColorResolver.getDrawable(this, R.drawable.bg_border_bottom_error)
                }
                binding.tvCountrySelectError.visible()
                // Asking the parent to focus the spinner scrolls it into view, so the user can see
                // the error.
                binding.spCountry.parent?.requestChildFocus(binding.spCountry, binding.spCountry)
            }

            ProfileError.EMPTY_STATE -> {
                binding.spState.background = context?.let {
                    ColorResolver.getDrawable(this, R.drawable.bg_border_bottom_error)
                }
                binding.tvErrorSelectState.visible()
                binding.spState.parent?.requestChildFocus(binding.spState, binding.spState)
            }

            ProfileError.EMPTY_DDI_CELL -> {
                binding.ilDdiCell.isErrorEnabled = true
                binding.tilCellPhone.error = msg
            }

            ProfileError.EMPTY_DDI_TELEPHONE -> {
                binding.ilDdiTelephone.isErrorEnabled = true
                binding.tilTelephone.error = msg
            }

            else -> {
                // The dialog is only shown while the fragment is attached to an activity.
                activity?.run {
                    ColorResolver.showInfoDialog(
                        this, DialogComponents(null, msg, "OK", null, null), this@EditUserProfileFragment
                    )
                }
            }
        }
    }


    private fun onDdi(listDdi: List<Ddi>?) {
        listDdi?.let { list ->
            buildAdapterDDI(list)
            // The list is stored before the phones are split because the split below and the later
            // country callbacks both read ddiList.
            this.ddiList = list
            listTelephone?.forEachIndexed { index, telephone ->

                val phoneAndDdi = telephone.msisdn.splitPhoneByDdi(ddiList)
                when (index) {
                    0 -> {
                        // Passing false as the filter argument sets the text without opening the
                        // DDI dropdown.
                        binding.etDdiCell.setText(context?.getString(R.string.tx_with_plus_left)?.format(phoneAndDdi[0]), false)
                        binding.etCellPhone.setText(phoneAndDdi[1])
                        // addDdiListener compares this string with Ddi.code exactly, so the
                        // leading plus is part of the lookup key.
                        addDdiListener(binding.etCellPhone, "+${phoneAndDdi[0]}", ddiList)
                    }

                    1 -> {
                        binding.etDdiTelephone.setText(context?.getString(R.string.tx_with_plus_left)?.format(phoneAndDdi[0]), false)
                        binding.etTelephone.setText(phoneAndDdi[1])

                        addDdiListener(binding.etTelephone, "+${phoneAndDdi[0]}", ddiList, false)
                    }
                }
            }
        }

        // Rebuilt from resources on every DDI emission. If the activity is gone the list holds
        // only the placeholder.
        arrayStates = (activity?.resources?.getStringArray(R.array.arrayStates)
            ?.toMutableList() ?: arrayListOf<String>()).apply {
            add(0, getString(R.string.select))
        }
        arrayStatesID = (activity?.resources?.getStringArray(R.array.arrayStatesID)
            ?.toMutableList() ?: arrayListOf<String>()).apply {
            // The placeholder id "00" sits at index 0 so positions line up with arrayStates.
            add(0, "00")
        }

        // Both spinners are built only after the DDI list is known, so selecting a country can
        // fill in its DDI.
        buildCountriesAdapterSpinner()
        buildAdapterSpinner()
    }

    private fun initComponents(user: User) {
        binding.etFirstName.setText(user.firstName)

        binding.etLastName.setText(user.lastName)

        // Only the first document of type "tax" fills the CPF field.
        user.document?.firstOrNull { it.type == "tax" }?.let { binding.etCpf.setText(it.value) }

        address = user.homeAddress

        // The stored birthday is parsed as an ISO date and shown in the pattern from
        // getDatePattern.
        user.birthday?.let { date ->
            binding.etDateOfBirth.setText(DateTime.parse(date).toString(DateTimeFormat.forPattern(getDatePattern())))
        }

        // An unknown or null gender leaves all three radio buttons unchecked.
        when (user.gender) {
            "M" -> binding.rbMale.isChecked = true
            "F" -> binding.rbFemale.isChecked = true
            "O" -> binding.rbOthers.isChecked = true
            else -> {}
        }

        user.email?.let { binding.etEmail.setText(it) }

        user.optInWhatsapp?.let {
            binding.rbWhatsapp.isChecked = it
        }

        user.optInEmail?.let {
            binding.scOptEmail.isChecked = it
        }

        listTelephone = user.telephone

        // The change-password and delete-account links are wired here, once the user has loaded,
        // rather than in onViewCreated.
        binding.tvSecretLink.setOnClickListener {
            NavHostFragment.findNavController(this).navigate(
                ProfileAccountDirections.toChangePassword()
            )
        }

        binding.tvDeleteAccountLink.setOnClickListener {
            NavHostFragment.findNavController(this).navigate(ProfileAccountDirections.toDeleteAccount())
        }

        // Save runs the contact checks first, then the birth date, then the CPF. Any failure
        // returns before hasUpdate is set and before anything is sent.
        binding.btSaveForm.setOnClickListener { btSave ->
            btSave.hideKeyboard()

            // A true result means an error is already on screen and the view has scrolled to it.
            if(checkFieldsInContactSection())
                return@setOnClickListener

            binding.etDateOfBirth.text?.let {
                val date = binding.etDateOfBirth.text.toString()
                // A blank birth date is allowed. Only a non-blank date that fails the pattern
                // check blocks the save.
                if (!it.isNullOrBlank() && !HostResolver.isValidDate(date, getDatePattern())) {
                    binding.ilDateOfBirth.error = getString(R.string.moneybin_accountable_invalid_date_label_error)
                    binding.ilDateOfBirth.isErrorEnabled = true
                    return@setOnClickListener
                }
            }

            // The CPF is optional. When it is present, its digits are checked with the masking
            // removed.
            if(!binding.etCpf.text.toString().isNullOrBlank()
                && !BrazilianDocumentValidator.isValidCpf(binding.etCpf.text.toString().extractDigits())){
                binding.ilCpf.error = getString(R.string.moneybin_accountable_invalid_cpf)
                return@setOnClickListener
            }

            // Set before the call so that the user emission following the update takes the success
            // branch in onData.
            this@EditUserProfileFragment.hasUpdate = true
            // Example: DDI "+1" and number "(555) 010-0100" become "1" and "5550100100", which are
            // sent joined as "15550100100".
            val cellDdi = binding.etDdiCell.text.toString().trim().replace("+","")
            val telephoneDdi = binding.etDdiTelephone.text.toString().trim().replace("+","")
            val cellPhone = binding.etCellPhone.text.toString().replace("[^0-9]".toRegex(), "").trim()
            val telephone = binding.etTelephone.text.replace("[^0-9]".toRegex(), "").trim()

            profileViewModel.updateUser(
                binding.etEmail.text.toString(),
                binding.etFirstName.text.toString(),
                binding.etLastName.text.toString(),
                binding.etCpf.text.toString(),
                listCountry[binding.spCountry.selectedItemPosition].initials,
                if (binding.spState.visibility == View.VISIBLE) {
                    // Sends the state's display text, not its id. Sends an empty string when the
                    // state spinner is hidden, which happens for any country other than BR.
                    arrayStates[binding.spState.selectedItemPosition]
                } else {
                    ""
                },
                when {
                    // Only one radio should be checked; if several were, the first match in this
                    // order wins.
                    binding.rbMale.isChecked -> "M"
                    binding.rbFemale.isChecked -> "F"
                    binding.rbOthers.isChecked -> "O"
                    else -> null
                },
                if (!binding.etDateOfBirth.text.isNullOrBlank()) {
                    // The typed date is parsed with the locale's short date style and sent as
                    // yyyy-MM-dd. A blank field sends null.
                    val parsedDate = DateTime.parse(
                        binding.etDateOfBirth.text.toString(),
                        DateTimeFormat.shortDate()
                    )
                    parsedDate.toString("yyyy-MM-dd")
                } else null,
                if(cellPhone.isNotEmpty() && cellDdi.isNotEmpty()) cellDdi + cellPhone else "",
                if(telephone.isNotEmpty() && telephoneDdi.isNotEmpty()) telephoneDdi + telephone else "",
                binding.scOptEmail.isChecked,
                binding.rbWhatsapp.isChecked
            )
        }
        // The progress indicator is hidden once the form has been filled from the loaded user.
        hideProgress()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached here; the fragment manager attaches the returned root.
        _binding = FragmentEditUserProfileBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()

        // Releasing the binding means later access through binding fails instead of touching a
        // destroyed view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        (activity as BaseActivity).setActionBarTitleNew(getString(R.string.personal_info), R.drawable.ic_back)

        // Starts the load chain that onData and onDdi continue.
        profileViewModel.loadUser()

        binding.etEmail.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The message is reset on every keystroke, but the error is only shown while the
                // field is empty.
                binding.ilEmail.error = getString(R.string.email_required_label_error)
                binding.ilEmail.isErrorEnabled = s!!.isEmpty()
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        binding.etFirstName.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.ilFirstName.error = getString(R.string.first_name_empty)
                binding.ilFirstName.isErrorEnabled = s!!.isEmpty()
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        binding.etLastName.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.ilLastName.error = getString(R.string.last_name_empty)
                binding.ilLastName.isErrorEnabled = s!!.isEmpty()
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        // Outside the Brazil store the CPF input is hidden, but save still reads and sends
        // whatever the field holds.
        if(!contentManager.isBrazilStore){
            binding.ilCpf.visibility = View.GONE
        }

        binding.etCpf.applyMaskTextWatcher(
            layout = binding.ilCpf,
            mask = cpfMask,
            errorMessage = getString(R.string.moneybin_field_required_label_error_cpf)
        )
        binding.etCpf.bindHintOnFocus(binding.ilCpf, getString(R.string.billet_cpf_focus_hint), getString(R.string.credicard_cpf_hint))

        binding.etCpf.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The formatting is stripped before validation, and an error is shown only once
                // all 14 masked characters are typed, so partial input never shows an error.
                if (!BrazilianDocumentValidator.isValidCpf(s.toString().stripFormatting()) && s!!.length == 14) {
                    binding.ilCpf.isErrorEnabled = true
                    binding.ilCpf.error = getString(R.string.moneybin_accountable_invalid_cpf)
                } else {
                    binding.ilCpf.isErrorEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        // With WhatsApp opted in, an empty cell phone is flagged at once. Opting out clears the
        // cell phone error.
        binding.rbWhatsapp.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                binding.tilCellPhone.isErrorEnabled = false
            } else if (binding.etCellPhone.text.toString().isEmpty()) {
                binding.tilCellPhone.error = getString(R.string.field_required_label_error)
                binding.tilCellPhone.isErrorEnabled = true
            }
        }

        binding.etCellPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The cell phone is required only while WhatsApp is checked.
                if (binding.rbWhatsapp.isChecked) {
                    binding.tilCellPhone.error = getString(R.string.field_required_label_error)
                    binding.tilCellPhone.isErrorEnabled = s!!.isEmpty()
                } else {
                    binding.tilCellPhone.isErrorEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        binding.etDateOfBirth.applyMaskTextWatcher(
            layout = binding.ilDateOfBirth,
            mask = birthDayMask
        )

        binding.etDateOfBirth.bindHintOnFocus(
            binding.ilDateOfBirth,
            getString(R.string.moneybin_accountable_date_born_focus_hint),
            getString(R.string.tx_birthdate)
        )

        binding.etDateOfBirth.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Validation waits for the full 10-character mask. Anything shorter clears the
                // error.
                if (s!!.length == 10 && !HostResolver.isValidDate(s.toString(), getDatePattern())) {
                    binding.ilDateOfBirth.error = getString(R.string.moneybin_accountable_invalid_date_label_error)
                    binding.ilDateOfBirth.isErrorEnabled = true
                } else {
                    binding.ilDateOfBirth.isErrorEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable?) {}

        })
    }

    private fun buildAdapterSpinner() {
        activity?.let {
            val adapterState = ArrayAdapter(it, R.layout.custom_spinner, arrayStates)
            adapterState.setDropDownViewResource(R.layout.custom_spinner)
            binding.spState.adapter = adapterState
            // cont is null when there is no address or no state, and then position 0 is chosen. A
            // state that is not in the list leaves the adapter's default selection in place.
            val cont = this.address?.state_province?.let { state ->
                if (arrayStates.contains(state)) {
                    binding.spState.setSelection(adapterState.getPosition(this.address?.state_province))
                }
                true
            }
            if (cont == null) {
                binding.spState.setSelection(0)
            }
        }
    }

    private fun buildAdapterDDI(list: List<Ddi>) {
        // Each item reads "<name> (<code>)"; the click handlers below rely on this format to pull
        // out the code.
        val arrayDDIList = list.map { "${it.name} (${it.code})"  }

        context?.let { context ->
            binding.etDdiCell.setAdapter(ArrayAdapter(context, R.layout.custom_spinner, arrayDDIList))
        }
        binding.etDdiCell.setOnItemClickListener { parent, view, position, id ->
            val selectedItem = parent.getItemAtPosition(position) as String
            // Items read "<name> (<code>)"; keep only the code.
            val sanitizedCode = selectedItem.split("(")[1]
                .replace(")","").trim()
            // The label is replaced by the bare code, without reopening the dropdown.
            binding.etDdiCell.setText(sanitizedCode, false)
            // Rebinds the cell phone formatter to the region of the chosen code.
            addDdiListener(binding.etCellPhone, sanitizedCode, list)
            view.hideKeyboard()
            binding.ilDdiCell.isErrorEnabled = false
        }
        // With no cursor and no soft keyboard, the DDI field works as a picker rather than a text
        // input.
        binding.etDdiCell.isCursorVisible = false
        binding.etDdiCell.showSoftInputOnFocus = false

        context?.let { context ->
            binding.etDdiTelephone.setAdapter(ArrayAdapter(context, R.layout.custom_spinner, arrayDDIList))
        }
        binding.etDdiTelephone.setOnItemClickListener { parent, view, position, id ->
            val selectedItem = parent.getItemAtPosition(position) as String
            val sanitizedCode = selectedItem.split("(")[1]
                .replace(")","").trim()
            binding.etDdiTelephone.setText(sanitizedCode, false)

            // false selects the landline watcher slot, so the cell phone watcher is untouched.
            addDdiListener(binding.etTelephone, sanitizedCode, list, false)

            view.hideKeyboard()
            binding.ilDdiTelephone.isErrorEnabled = false
        }
        binding.etDdiTelephone.isCursorVisible = false
        binding.etDdiTelephone.showSoftInputOnFocus = false
    }

    private fun buildCountriesAdapterSpinner() {
        // Sorted by name first, then the placeholder is inserted, so "Select" stays at position 0
        // with initials "00".
        listCountry = getCountries()?.sortedBy { it.name }?.toMutableList() ?: mutableListOf()
        listCountry.add(0, Country("00", getString(R.string.select)))
        binding.spCountry.adapter = context?.let {  context -> CountrySpinnerAdapter(context, listCountry) }
        // Preselects the saved country by initials. With no match or no address, indexOfFirst
        // returns -1 and position 0 is used.
        val index = listCountry.indexOfFirst { it.initials == this.address?.country }

        if (index != -1) binding.spCountry.setSelection(index) else binding.spCountry.setSelection(0)

        binding.spCountry.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Each selection clears the country error, fills the DDI of any empty phone field, and
            // shows the state picker only for BR.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                binding.spCountry.background =
                    ColorResolver.getDrawable(this@EditUserProfileFragment, R.drawable.bg_border_bottom)
                binding.tvCountrySelectError.gone()
                val selectedItem = parent!!.getItemAtPosition(position) as Country

                setDdiEmptyEt(selectedItem)

                if (selectedItem.initials == "BR") {
                    binding.spState.visible()
                    binding.spinnerArrow.visible()
                    binding.tvTitleState.visible()
                } else {
                    binding.tvTitleState.gone()
                    // Hiding the state spinner also makes save send an empty state.
                    binding.spState.gone()
                    binding.tvErrorSelectState.gone()
                    binding.spinnerArrow.gone()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) { }
        }
    }

    /**
     * Reads countries_<language id>.json from assets and parses it with Gson. Any failure, such as
     * a missing file, is recorded to Crashlytics and returns null, and the caller then falls back
     * to a list holding only the placeholder.
     */
    private fun getCountries(): List<Country>?{
        var countries: List<Country>? = null
        try {
            val language = this.contentManager.language
            val path = "countries/countries_${language?.id}.json"
            val inputStream: InputStream? = DrareRioApplication.getAppContext()?.assets?.open(path)
            val byteArray = inputStream!!.available()

            // The buffer is sized from available() and filled by a single read call.
            val buffer = ByteArray(byteArray)
            inputStream.read(buffer)
            inputStream.close()

            val jsonString = String(buffer, Charsets.UTF_8)

            val gson = Gson()
            // A TypeToken keeps the List element type that Gson needs at runtime.
            val types = object : TypeToken<List<Country?>?>() {}.type
            countries = gson.fromJson(jsonString, types)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return countries
    }

    /**
     * Returns true when save must stop. In that case an error is on the cell phone field and the
     * view has scrolled to the contact section.
     */
    private fun checkFieldsInContactSection(): Boolean {

        // The phone-format check runs only when WhatsApp is checked and the DDI field reads
        // exactly "+55".
        if (binding.rbWhatsapp.isChecked && binding.etDdiCell.text.toString().trim() == "+55") {
            binding.etCellPhone.text.toString().run {
                if (!isValidPhone()) {
                    binding.tilCellPhone.error = getString(R.string.invalid_cellphone_label_error)
                    binding.tilCellPhone.isErrorEnabled = true
                    scrollToContactSection()
                    return true
                }
            }
        }

        // Any cell phone error already shown, such as the required-field error set by the
        // watchers, also blocks saving.
        if(binding.tilCellPhone.isErrorEnabled){
            scrollToContactSection()
            return true
        }

        return false
    }

    private fun scrollToContactSection() {
        // Scrolls to the information title's x and y coordinates, which the code uses as the top
        // of the contact section.
        binding.svEditUserProfile.smoothScrollTo(binding.tvInformationTitle.x.toInt(), binding.tvInformationTitle.y.toInt())
    }

    private fun addDdiListener(text: EditText, ddiValue: String, list: List<Ddi>, cellPhone: Boolean = true){
        // Removes the field's previous watcher first so two formatters never run on the same
        // field.
        text.removeTextChangedListener(if (cellPhone) cellPhoneDdiWatcher else telephoneDdiWatcher)
        // The region id comes from the DDI whose code equals ddiValue. With no match, an empty id
        // is passed to the formatter.
        val newWatcher = PhoneNumberFormattingTextWatcher(list.firstOrNull { it.code == ddiValue }?.id.orEmpty()).apply {
            if(cellPhone) cellPhoneDdiWatcher = this else telephoneDdiWatcher = this
        }
        text.addTextChangedListener(newWatcher)
    }

    private fun setDdiEmptyEt(country: Country) {
        // Countries and DDIs are matched by country initials against Ddi.id.
        val ddi = ddiList.firstOrNull { it.id == country.initials }
        // Only an empty number gets the country's DDI, so a number the user already typed keeps
        // its DDI.
        if (binding.etCellPhone.text.isEmpty()) {
            binding.etDdiCell.setText(ddi?.code, false)
            ddi?.code?.also { addDdiListener(binding.etCellPhone, it, ddiList) }
        }

        if (binding.etTelephone.text.isEmpty()) {
            binding.etDdiTelephone.setText(ddi?.code, false)
            ddi?.code?.also { addDdiListener(binding.etTelephone, it, ddiList, false) }
        }
    }

    companion object {
        /**
         * Assigned to firebaseScreenName in onCreate.
         */
        private const val FIREBASE_SCREEN_NAME = "profile-update"
    }
}
