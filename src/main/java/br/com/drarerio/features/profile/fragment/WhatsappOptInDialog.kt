/*
 * A bottom-sheet dialog that lets the signed-in user opt in to WhatsApp contact by choosing a
 * country dialing code and typing a cell number, then sends that choice to the profile view model.
 * onCreateView inflates the layout and subscribes to the view model's dialing-code list, opt-in
 * result, loading flag and error streams. onViewCreated then requests the code list and wires the
 * phone field, radio button and save button. When the list arrives, onDdi fills the dropdown and
 * pre-fills the fields from the user's stored WhatsApp number or home country. A non-null opt-in
 * result is pushed out through notifySuccess and closes the sheet.
 */
package br.com.drarerio.features.profile.fragment

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import br.com.drarerio.R
import br.com.drarerio.databinding.DialogOptinWhatsappBinding
import br.com.drarerio.model.DialogComponents
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.constants.AnalyticsEvent
import app.constants.AnalyticsParam
import dialog.DialogCallback
import hurb.com.domain.authentication.model.OptIn
import hurb.com.domain.authentication.model.User
import hurb.com.domain.base.State
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import hurb.com.domain.profile.model.Ddi
import hurb.com.network.remote.IUserManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.AnalyticsHelper
import app.util.AppStringUtils.isValidPhone
import app.util.AppStringUtils.splitPhoneByDdi
import extensions.toMessageId
import app.util.UiUtils
import app.util.hideKeyboard
import app.util.setGone
import app.util.setVisible
import app.profile.di.ProfileViewModel

class WhatsappOptInDialog : BottomSheetDialogFragment(), DialogCallback {

    private var _binding: DialogOptinWhatsappBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it is only usable while the
     * view exists.
     */
    private val binding get() = _binding!!

    private val userManager by inject<IUserManager>()

    private val profileViewModel by viewModel<ProfileViewModel>()

    /**
     * Reassigned by addDdiListener, which keeps the reference so the previous formatter can be
     * detached before a new one is added.
     */
    private var cellPhoneDdiWatcher: PhoneNumberFormattingTextWatcher =
        PhoneNumberFormattingTextWatcher()

    /**
     * A PublishSubject only delivers values emitted after a subscriber attaches, so callers must
     * subscribe to notifySuccess before the update finishes.
     */
    private val notifySuccessSubject: PublishSubject<String> = PublishSubject.create()

    val notifySuccess: Observable<String> get() = notifySuccessSubject

    /**
     * Re-read from userManager on every access rather than cached.
     */
    private val user: User? get() = userManager.getUserData()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener {
            dismiss()
        }

        // The observers registered in onCreateView, which runs before this method, receive the
        // loaded list and route it to onDdi.
        profileViewModel.loadDdi()

        // Stays disabled until the opt-in radio is checked and the phone field is not blank.
        binding.btSave.setEnabled(false)

        binding.etCellPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}

            // Only while opt-in is checked does an empty field show the required-field error and
            // disable saving; otherwise any error is hidden.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (binding.rbOptInWhatsapp.isChecked()) {
                    binding.tilCellPhone
                        .error = getString(R.string.field_required_label_error)
                    binding.tilCellPhone.isErrorEnabled = s.isEmpty()

                    binding.btSave.setEnabled(s.isNotBlank())
                } else {
                    binding.tilCellPhone.isErrorEnabled = false
                }
            }
        })

        // Text edits alone would not re-check the button when only the radio changes, so the same
        // blank test is repeated here.
        binding.rbOptInWhatsapp.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.btSave.setEnabled(isChecked && binding.etCellPhone.text.toString().isNotBlank())
        }

        binding.btSave.setOnClickListener {
            // Stops here when checkFieldsInContactSection reports the section is not ready.
            if (checkFieldsInContactSection()) return@setOnClickListener

            // Example: a code of "+55" becomes "55" and "(21) 98765-4321" becomes "21987654321",
            // giving "5521987654321". If either part is empty, an empty string is sent instead.
            val ddi = binding.etDdiCell.text.toString().trim().replace("+", "")
            val phoneNumber = binding.etCellPhone.text.toString()
                .replace("[^0-9]".toRegex(), "")
                .trim()

            profileViewModel.updateOptIn(
                binding.rbOptInWhatsapp.isChecked,
                if (phoneNumber.isNotEmpty() && ddi.isNotEmpty()) {
                    "$ddi$phoneNumber"
                } else {
                    ""
                },
            )

            AnalyticsHelper.trackStringProperty(
                value = "Whatsapp",
                param = AnalyticsParam.NOTIFICATION_TYPE,
                event = AnalyticsEvent.PERMISSION_SEND_NOTIFICATION,
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogOptinWhatsappBinding.inflate(inflater, container, false)

        // The unchecked casts pass a possibly null list and error straight through to the
        // handlers, which ignore null.
        profileViewModel.getDdiData().observe(this) {
            onDdi(it as List<Ddi>?)
        }

        profileViewModel.getOptInData().observe(this) {
            onData(it)
        }

        profileViewModel.getLoadingState().observe(this) {
            onLoading(it)
        }

        profileViewModel.getErrorState().observe(this) {
            onError(it as State.Error?)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view can be released, and the binding getter must not
        // be used again until the next onCreateView.
        _binding = null
    }

    private fun onDdi(ddis: List<Ddi>?) {
        ddis?.let { list ->
            buildAdapterDDI(list)

            // Uses the first telephone typed "whatsapp". From the split result, index 0 fills the
            // code field with a plus prefix and index 1 fills the number field.
            user?.telephone?.find { it.type == "whatsapp" }?.let {
                val phoneNumber = it.msisdn.splitPhoneByDdi(
                    ddiList = list,
                )
                // The false argument sets the text without filtering the dropdown.
                binding.etDdiCell.setText(
                    context?.getString(R.string.tx_with_plus_left)?.format(phoneNumber[0]),
                    false
                )

                binding.etCellPhone.setText(phoneNumber[1])
                // Attaches a formatter that matches the pre-filled code, so the number is
                // formatted the same way as after a manual pick.
                addDdiListener(
                    editText = binding.etCellPhone,
                    prefix = "+${phoneNumber[0]}",
                    ddis = list,
                )
            }

            // Runs when no stored WhatsApp number set the code. It uses the entry whose id equals
            // the home-address country, and the field stays empty if there is no match.
            if (binding.etDdiCell.text.isEmpty()) {
                user?.homeAddress?.country
                binding.etDdiCell
                    .setText(
                        list.find { it.id == user?.homeAddress?.country }?.code,
                        false,
                    )
            }
        }
    }

    /**
     * A non-null OptIn counts as success. The number is rebuilt from the current fields, and,
     * unlike in the save handler, only an empty phone part yields an empty string.
     */
    private fun onData(optIn: OptIn?) {
        if (optIn != null) {
            val ddi = binding.etDdiCell.text.toString().trim().replace("+", "")
            val phoneNumber = binding.etCellPhone.text.toString()
                .replace("[^0-9]".toRegex(), "")
                .trim()

            notifySuccessSubject.onNext(
                if (phoneNumber.isNotEmpty()) {
                    "$ddi$phoneNumber"
                } else {
                    ""
                }
            )
            dismiss()
        } else {
            // On a null result, a generic connection-error dialog is shown with this fragment as
            // callback, so its positive button reaches onClickPositiveButton.
            activity?.let { activity ->
                UiUtils.showInfoDialog(
                    activity,
                    DialogComponents(
                        null,
                        getString(R.string.unexpected_connection_error),
                        "OK",
                        null,
                        null,
                    ),
                    this
                )
            }
        }
    }

    private fun onError(error: State.Error?) {
        error?.let {
            // A non-blank message from the cause wins. Otherwise the error is mapped to a string
            // resource.
            val message = it.cause?.message?.takeIf { msg -> msg.isNotBlank() }
                ?: getString(it.toMessageId())

            activity?.let { context ->
                UiUtils.showLongToast(context, message)
            }
        }
    }

    /**
     * Swaps the save button for the progress bar, and null counts as not loading.
     */
    fun onLoading(loading: Boolean?) {
        if (loading == true) {
            binding.btSave.setGone()
            binding.progressBar.setVisible()
        } else {
            binding.btSave.setVisible()
            binding.progressBar.setGone()
        }
    }

    override fun onClickPositiveButton() {
        dismiss()
    }

    // Returns true when the contact section must not be submitted yet.
    private fun checkFieldsInContactSection(): Boolean {
        return when {
            // The isValidPhone check applies only when the code field reads exactly "+55". A
            // failure shows the invalid-number error and blocks the save.
            binding.rbOptInWhatsapp.isChecked && binding.etDdiCell.text.toString()
                .trim() == "+55" &&
                    !binding.etCellPhone.text.toString().isValidPhone() -> {
                binding.tilCellPhone.error = getString(R.string.invalid_cellphone_label_error)
                binding.tilCellPhone.isErrorEnabled = true

                true
            }

            // Also blocks saving when the code is blank, when opt-in is unchecked, or when a field
            // error is already showing, such as the required-field error.
            binding.etDdiCell.text.isNullOrBlank() || !binding.rbOptInWhatsapp.isChecked ||
                    binding.tilCellPhone.isErrorEnabled -> true

            else -> false
        }
    }

    private fun addDdiListener(editText: EditText, prefix: String, ddis: List<Ddi>) {
        // Removing first keeps exactly one formatter attached. Without it, formatters would stack
        // on every code pick.
        editText.removeTextChangedListener(cellPhoneDdiWatcher)
        // Passes the id of the first Ddi whose code occurs inside prefix as the formatter's
        // country, or an empty string if none does. Because matching is by substring, list order
        // decides between overlapping codes.
        cellPhoneDdiWatcher =
            PhoneNumberFormattingTextWatcher(ddis.find { prefix.contains(it.code.toString()) }?.id
                ?: "").also {
                editText.addTextChangedListener(it)
            }
    }

    private fun buildAdapterDDI(ddis: List<Ddi>) {
        val items = mutableListOf<String>()

        // Entries read "name (code)". For example, "Country (12)" is shown and, when picked, "12"
        // is written back into the field.
        ddis.forEach { items.add("${it.name} (${it.code})") }

        context?.let {
            binding.etDdiCell.setAdapter(ArrayAdapter(it, R.layout.custom_spinner, items))
        }

        binding.etDdiCell.setOnItemClickListener { parent, view, position, _ ->
            val itemSelected = parent.getItemAtPosition(position) as String
            binding.etDdiCell
                .setText(itemSelected.split("(")[1].replace(")", "").trim(), false)

            // The whole entry text serves as the prefix, so the code's substring match is tried
            // against it.
            addDdiListener(binding.etCellPhone, itemSelected, ddis)

            view.hideKeyboard()
            binding.ilDdiCell.isErrorEnabled = false
        }

        // Hiding the cursor and soft keyboard makes the field behave as a picker. Its text only
        // changes through the dropdown or code.
        binding.etDdiCell.isCursorVisible = false
        binding.etDdiCell.setShowSoftInputOnFocus(false)
    }
}
