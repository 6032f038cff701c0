/*
 * Collects refund bank details for an order cancellation and passes them to the confirmation
 * screen. The user enters either a person's data (name, CPF, birth date) or a company's data
 * (corporate name, CNPJ), along with bank, account type, branch, account and check digit. Radio
 * listeners set isCorporate, which tells checkErrorValidationOnFields and buildRefundObject which
 * fields to read. The bank list arrives through the view model observer set up in onCreate and
 * fills the bank dropdown. The confirm button runs validation first and navigates only when it
 * returns false, so buildRefundObject and getAccountNumber only ever see bank text that passed the
 * three-digit code check.
 */
package br.com.drarerio.features.profile.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.drarerio.BuildConfig
import br.com.drarerio.R
import br.com.drarerio.base.fragment.BaseCancellationFragment
import br.com.drarerio.databinding.FragmentCancellationRefundBinding
import validation.HostResolver
import hurb.com.domain.profile.model.Bank
import hurb.com.domain.profile.model.CancellationRequest
import hurb.com.domain.profile.model.DocumentType
import hurb.com.domain.profile.model.Refund
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.BrazilianDocumentValidator
import app.util.applyMaskTextWatcher as applyTextMask
import app.util.bindHintOnFocus
import app.util.UiUtils.hideKeyboard
import app.util.isValidDocument
import app.util.padLeft
import app.util.setGone
import app.util.setVisible
import app.util.stripFormatting
import app.profile.di.ProfileViewModel

class RefundCancellationFragment : BaseCancellationFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter's !! throws if it
     * is read outside that window.
     */
    private var _binding: FragmentCancellationRefundBinding? = null
    private val binding: FragmentCancellationRefundBinding
        get() = _binding!!

    private val args: RefundCancellationFragmentArgs by navArgs()
    /**
     * False matches the person form. It is switched only by the two radio listeners in
     * onViewCreated, and it decides which identity fields are validated and which name goes into
     * the Refund.
     */
    private var isCorporate = false

    private val profileViewModel by viewModel<ProfileViewModel>()

    /**
     * The masks are 14, 10 and 18 characters long. The 10 of the birth date mask is the length the
     * birth date watcher waits for before it checks the date.
     */
    private val cpfMask = "###.###.###-##"
    private val birthDayMask = "##/##/####"
    private val cnpjMask = "##.###.###/####-##"


    /**
     * Null emissions from the bank list observer are dropped, so the dropdown keeps whatever
     * adapter it already has.
     */
    private fun successBanksList(list: List<Bank>?) {
        list?.let {
            buildBankAdapter(it)
        }
    }

    private fun buildBankAdapter(list: List<Bank>) {
        // Each entry is shown as "value - label", so a Bank whose value is "001" yields text
        // starting with "001". Validation and getAccountNumber rely on those first three
        // characters being the numeric bank code.
        val banks = list.toMutableList().map { "${it.value} - ${it.label}" }
        val adapter = context?.let {
            ArrayAdapter(
                it,
                R.layout.custom_spinner,
                banks
            )
        }
        if (context != null) {
            with(binding.clPhysicalForm.tvBankName) {
                setAdapter(adapter)
            }
        }

        // With no cursor and no soft keyboard on focus, the field acts as a pick-only dropdown.
        // Choosing an item hides the keyboard and clears the required-field error that validation
        // may have put on it.
        with(binding.clPhysicalForm.tvBankName) {
            setCursorVisible(false)
            setShowSoftInputOnFocus(false)
            setOnItemClickListener { parent, view, position, id ->
                hideKeyboard(view.context, view)
                binding.clPhysicalForm.apply {
                    ilBankName.isErrorEnabled = false
                }
            }
        }
    }

    private fun buildAccountTypeAdapter() {
        // Only two fixed choices, at index 0 and 1. Whichever string is picked is sent unchanged
        // as Refund.accountType.
        val types = mutableListOf<String?>()
        types.add(0, "Conta Corrente")
        types.add(1, "Conta Poupança")
        val adapter = context?.let {
            ArrayAdapter(
                it,
                R.layout.custom_spinner,
                types
            )
        }
        if (context != null) {
            with(binding.clPhysicalForm.etAccountType) {
                setAdapter(adapter)
            }
        }

        with(binding.clPhysicalForm.etAccountType) {
            setCursorVisible(false)
            setShowSoftInputOnFocus(false)
            setOnItemClickListener { parent, view, position, id ->
                hideKeyboard(view.context, view)
                binding.clPhysicalForm.apply {
                    ilAccountType.isErrorEnabled = false
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is tied to the fragment's own lifecycle rather than the view's. Each list
        // it receives rebuilds the bank adapter through successBanksList.
        profileViewModel.getBanksList().observe(this) {
            successBanksList(it as List<Bank>?)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCancellationRefundBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here releases the destroyed view tree. Any later use of binding
        // throws until onCreateView runs again.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setSupportActionBar(getString(R.string.step_2_3))

        // Bank warning listeners
        binding.clPhysicalForm.etBankBranch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Branch, account and digit share one rule: typing in any one clears the errors on the
            // other two. This undoes the combined error the bank check in
            // checkErrorValidationOnFields sets on all three. The edited field shows the
            // required-field error only while it is empty.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.clPhysicalForm.apply {
                    ilBankAccount.isErrorEnabled = false
                    ilBankAccountDigit.isErrorEnabled = false
                    ilBankBranch.error = getString(R.string.field_required_label_error)
                    ilBankBranch.isErrorEnabled = s.isEmpty()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.clPhysicalForm.etBankAccountDigit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.clPhysicalForm.apply {
                    ilBankAccount.isErrorEnabled = false
                    ilBankBranch.isErrorEnabled = false
                    ilBankAccountDigit.error = getString(R.string.field_required_label_error)
                    ilBankAccountDigit.isErrorEnabled = s.isEmpty()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.clPhysicalForm.etBankAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.clPhysicalForm.apply {
                    ilBankAccountDigit.isErrorEnabled = false
                    ilBankBranch.isErrorEnabled = false
                    ilBankAccount.error = getString(R.string.field_required_label_error)
                    ilBankAccount.isErrorEnabled = s.isEmpty()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Document type listeners
        binding.rbPhysicalPerson.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.clPhysicalForm.apply {
                    ilFullName.setVisible()
                    ilCpf.setVisible()
                    ilDateOfBirth.setVisible()

                    ilCorporateName.setGone()
                    ilCnpj.setGone()
                }
                isCorporate = false
            }
        }

        // Mirror of the person listener: shows the corporate name and CNPJ, hides name, CPF and
        // birth date, and marks the form as corporate.
        binding.rbLegalPerson.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.clPhysicalForm.apply {
                    ilCorporateName.setVisible()
                    ilCnpj.setVisible()

                    ilFullName.setGone()
                    ilCpf.setGone()
                    ilDateOfBirth.setGone()
                }
                isCorporate = true
            }
        }


        // Runs after the bank watchers are registered but before the masks and hint bindings. In
        // debug builds the filled text therefore goes through those watchers (non-empty, so their
        // required errors turn off) but not through the masks added below.
        fillInfoDebug()

        // Requests the bank list; the result reaches the dropdown through the observer registered
        // in onCreate.
        profileViewModel.loadBanksList()

        // CPF Logic and Mask
        binding.clPhysicalForm.etCpf.applyTextMask(binding.clPhysicalForm.ilCpf, cpfMask)

        // CNPJ Logic and Mask
        binding.clPhysicalForm.etCnpj.applyTextMask(binding.clPhysicalForm.ilCnpj, cnpjMask)

        // Name Mask
        binding.clPhysicalForm.etFullName.applyTextMask(
            binding.clPhysicalForm.ilFullName
        )

        // Birth day Mask
        binding.clPhysicalForm.etDateOfBirth.applyTextMask(
            binding.clPhysicalForm.ilDateOfBirth,
            birthDayMask
        )

        // Account type Mask
        binding.clPhysicalForm.etAccountType.applyTextMask(
            binding.clPhysicalForm.ilAccountType
        )

        // Bank name Mask
        binding.clPhysicalForm.tvBankName.applyTextMask(
            binding.clPhysicalForm.ilBankName
        )

        // Bank branch Mask
        binding.clPhysicalForm.etBankBranch.applyTextMask(
            binding.clPhysicalForm.ilBankBranch
        )

        // Bank account Mask
        binding.clPhysicalForm.etBankAccount.applyTextMask(
            binding.clPhysicalForm.ilBankAccount
        )

        // Bank account digit Mask
        binding.clPhysicalForm.etBankAccountDigit.applyTextMask(
            binding.clPhysicalForm.ilBankAccountDigit
        )

        // Corporate name Mask
        binding.clPhysicalForm.etCorporateName.applyTextMask(
            binding.clPhysicalForm.ilCorporateName
        )

        // Each field switches between its focus hint and its resting label through
        // bindHintOnFocus, using the two strings given.
        binding.clPhysicalForm.etCpf.bindHintOnFocus(
            binding.clPhysicalForm.ilCpf,
            getString(R.string.cpf_focus_hint),
            getString(R.string.tx_cpf)
        )

        binding.clPhysicalForm.etCnpj.bindHintOnFocus(
            binding.clPhysicalForm.ilCnpj,
            getString(R.string.cnpj_focus_hint),
            getString(R.string.tx_cnpj)
        )

        binding.clPhysicalForm.etBankBranch.bindHintOnFocus(
            binding.clPhysicalForm.ilBankBranch,
            getString(R.string.hint_bank_branch),
            getString(R.string.tx_bank_branch)
        )

        binding.clPhysicalForm.etDateOfBirth.bindHintOnFocus(
            binding.clPhysicalForm.ilDateOfBirth,
            getString(R.string.moneybin_accountable_date_born_focus_hint),
            getString(R.string.tx_birthdate)
        )

        binding.clPhysicalForm.etDateOfBirth.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Only a complete date is checked: "##/##/####" gives 2+1+2+1+4 = 10 characters,
                // so "01/02/2000" is validated while a partial "01/02" just clears the error.
                if (s.length == 10) {
                    if (!HostResolver.isValidDate(s.toString())) {
                        binding.clPhysicalForm.apply {
                            ilDateOfBirth.error =
                                getString(R.string.moneybin_accountable_invalid_date_label_error)
                            ilDateOfBirth.isErrorEnabled = true
                        }
                    } else {
                        binding.clPhysicalForm.ilDateOfBirth.apply {
                            isErrorEnabled = false
                        }
                    }
                } else {
                    binding.clPhysicalForm.ilDateOfBirth.apply {
                        isErrorEnabled = false
                    }
                }
            }
        })

        binding.btCancellationRefund.setOnClickListener {
            // Validation returns true when any error was found, so navigation happens only on a
            // false result.
            if (!checkErrorValidationOnFields()) {
                // The original order and the fullCredit and reason fields are passed through
                // unchanged from the incoming arguments. Only the refund is built from this form.
                val action = RefundCancellationDirections.openConfirmCancellationFragment(
                    args.order,
                    CancellationRequest(
                        fullCredit = args.cancellationRequest.fullCredit,
                        reasonNumber = args.cancellationRequest.reasonNumber,
                        reasonText = args.cancellationRequest.reasonText,
                        refund = buildRefundObject()
                    )
                )
                findNavController().navigate(action)
            }
        }

        buildAccountTypeAdapter()
    }

    /**
     * Returns true if any field is wrong, setting error text on each failing field as it goes.
     * Identity fields are checked according to isCorporate, and the hidden group's errors are
     * switched off. All required bank fields are then checked, so every empty field gets its
     * message before the bank-data check can return early.
     */
    private fun checkErrorValidationOnFields(): Boolean {
        var hasError = false
        if (isCorporate) {

            binding.clPhysicalForm.ilFullName.isErrorEnabled = false
            binding.clPhysicalForm.ilCpf.isErrorEnabled = false
            binding.clPhysicalForm.ilDateOfBirth.isErrorEnabled = false

            binding.clPhysicalForm.apply {
                if (etCorporateName.text.toString().isEmpty()) {
                    ilCorporateName.error = getString(R.string.field_required_label_error)
                    hasError = true
                }

                if (etCnpj.text.toString().isEmpty()) {
                    ilCnpj.error = getString(R.string.field_required_label_error)

                    hasError = true
                } else if (!BrazilianDocumentValidator.isValidCnpj(etCnpj.text.toString().stripFormatting())) {
                    ilCnpj.error = getString(R.string.invalid_cnpj)

                    hasError = true
                }
            }
        } else {

            binding.clPhysicalForm.ilCorporateName.isErrorEnabled = false
            binding.clPhysicalForm.ilCnpj.isErrorEnabled = false

            binding.clPhysicalForm.apply {
                if (etFullName.text.toString().isEmpty()) {
                    ilFullName.error = getString(R.string.field_required_label_error)

                    hasError = true
                }

                // The CPF is passed to isValidCpf with its formatting removed, and the empty-field
                // message is used only when that check passes.
                if (!BrazilianDocumentValidator.isValidCpf(etCpf.text.toString().stripFormatting())) {
                    ilCpf.error = getString(R.string.invalid_cpf)
                    hasError = true
                } else if (etCpf.text.toString().isEmpty()) {
                    ilCpf.error = getString(R.string.field_required_label_error)
                    hasError = true
                }

                if (etDateOfBirth.text.toString().isEmpty()) {
                    ilDateOfBirth.error = getString(R.string.field_required_label_error)
                    hasError = true
                } else if (!HostResolver.isValidDate(etDateOfBirth.text.toString())) {
                    ilDateOfBirth.error =
                        resources.getString(R.string.moneybin_accountable_invalid_date_label_error)
                    hasError = true
                }
            }
        }

        if (binding.clPhysicalForm.etAccountType.text.toString().isEmpty()) {
            binding.clPhysicalForm.ilAccountType.error = getString(R.string.field_required_label_error)
            hasError = true
        }

        val bankNameText = binding.clPhysicalForm.tvBankName.text.toString()
        if (bankNameText.isEmpty()) {
            binding.clPhysicalForm.ilBankName.error = getString(R.string.field_required_label_error)
            hasError = true
        }

        val bankBranchText = binding.clPhysicalForm.etBankBranch.text.toString()
        if (bankBranchText.isEmpty()) {
            binding.clPhysicalForm.ilBankBranch.error =
                getString(R.string.field_required_label_error)
            hasError = true
        }

        val bankAccountDigitText = binding.clPhysicalForm.etBankAccountDigit.text.toString()
        if (bankAccountDigitText.isEmpty()) {
            binding.clPhysicalForm.ilBankAccountDigit.error =
                getString(R.string.field_required_label_error)
            hasError = true
        }

        val bankAccountText = binding.clPhysicalForm.etBankAccount.text.toString()
        if (bankAccountText.isEmpty()) {
            binding.clPhysicalForm.ilBankAccount.error =
                getString(R.string.field_required_label_error)
            hasError = true
        }

        // The bank entry starts with its numeric three-digit code
        if (bankNameText.length >= 3 && bankNameText.substring(0, 3).toIntOrNull() != null) {
            val bankCode = bankNameText.substring(0, 3)
            if (!isValidDocument(
                    bankCode,
                    bankBranchText,
                    bankAccountText,
                    bankAccountDigitText
                )
            ) {
                binding.clPhysicalForm.ilBankAccount.error = getString(R.string.invalid_data_label_error)
                // A one-space error flags the digit field alongside the account while the message
                // itself appears only under the account field.
                binding.clPhysicalForm.ilBankAccountDigit.error = " "

                // For code 341 the branch is also flagged, since the branch is part of what
                // isValidDocument checked.
                if (bankCode == "341") {
                    binding.clPhysicalForm.ilBankBranch.error =
                        getString(R.string.invalid_data_label_error)
                }
                // A failed bank-data check returns true whatever hasError holds. Otherwise the
                // result of the required and identity checks decides.
                return true
            }
            return hasError
        } else if (bankNameText.isNotEmpty()) {
            binding.clPhysicalForm.ilBankName.error = getString(R.string.invalid_data_label_error)
            return true
        }
        return hasError
    }

    private fun fillInfoDebug() {
        // The text is prefilled only in debug builds; release builds start with empty fields.
        if (BuildConfig.DEBUG) {
            binding.clPhysicalForm.apply {
                etFullName.setText(getString(R.string.tx_debug_full_name))
                etCpf.setText(getString(R.string.tx_debug_cpf))
                etCnpj.setText(getString(R.string.tx_debug_cnpj))
                etDateOfBirth.setText(getString(R.string.tx_debug_date_of_birth))
                etCorporateName.setText(getString(R.string.tx_debug_corporate_name))
                etAccountType.setText(getString(R.string.tx_debug_account_type))
                tvBankName.setText(getString(R.string.tx_debug_bank_name))
                etBankBranch.setText(getString(R.string.tx_debug_bank_branch))
                etBankAccount.setText(getString(R.string.tx_debug_bank_account))
                etBankAccountDigit.setText(getString(R.string.tx_debug_bank_digit))
            }
        }
    }

    /**
     * Called only after validation returned false, so the corporate or person name matches
     * isCorporate and the bank text starts with a three-digit code. The branch is padded by
     * padLeft to 4, the account number comes from getAccountNumber, and the bank number keeps the
     * full dropdown text.
     */
    private fun buildRefundObject(): Refund {
        val isPhysical = binding.rbPhysicalPerson.isChecked
        return Refund(
            name = (if (isCorporate) binding.clPhysicalForm.etCorporateName else binding.clPhysicalForm.etFullName).text.toString(),
            birthday = binding.clPhysicalForm.etDateOfBirth.text.toString(),
            bankNumber = binding.clPhysicalForm.tvBankName.text.toString(),
            agency = binding.clPhysicalForm.etBankBranch.text.toString().padLeft(4),
            account = getAccountNumber(),
            checkDigit = binding.clPhysicalForm.etBankAccountDigit.text.toString(),
            accountType = binding.clPhysicalForm.etAccountType.text.toString(),
            document = getDocumentType()
        )
    }

    /**
     * The first three characters of the bank text are always present here, because validation
     * fails unless the text is at least 3 characters long and starts with a numeric code. The
     * account is padded to 8 for code "001" and to 5 for "341"; any other code leaves it as typed.
     */
    private fun getAccountNumber(): String {
        val num = binding.clPhysicalForm.tvBankName.text.toString().substring(0, 3)
        val acc = binding.clPhysicalForm.etBankAccount.text.toString()
        return when (num) {
            "001" -> acc.padLeft(8)
            "341" -> acc.padLeft(5)
            else -> acc
        }
    }

    private fun getDocumentType(): DocumentType {
        // The document kind follows the radio button directly: type "tax" with the CPF text for a
        // person, "cnpj" with the CNPJ text otherwise. Both values keep their mask formatting.
        return if (binding.rbPhysicalPerson.isChecked) {
            DocumentType(
                type = "tax",
                value = binding.clPhysicalForm.etCpf.text.toString()
            )
        } else {
            DocumentType(
                type = "cnpj",
                value = binding.clPhysicalForm.etCnpj.text.toString()
            )
        }
    }

}
