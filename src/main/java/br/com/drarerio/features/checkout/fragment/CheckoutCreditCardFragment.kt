/*
 * Collects a credit card, plus payer details when the CHECKOUT_USER_FORM feature is on, inside a
 * dialog, and hands the result to a callback. create() puts an optional card and payer into the
 * arguments, and the lazy properties read them back to prefill the form for editing. onViewCreated
 * reads the feature flag first, because the visibility, validation and submit code all branch on
 * it. It then attaches focus, click and text listeners that mask input, detect the card brand and
 * show errors while typing. On submit, checkErrorValidationOnFields stops at the first bad field;
 * otherwise actionClick builds CreditCard and Accountable, invokes getCreditCardAndAccountableInfo
 * and dismisses.
 */
package br.com.drarerio.features.checkout.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.helpers.ParseUtils
import app.helpers.RemoteConfigValues
import app.util.AppStringUtils.extractDigits
import app.util.UiUtils.getColor
import app.util.setGone
import app.util.setVisible
import app.util.stripFormatting
import br.com.drarerio.BuildConfig
import br.com.drarerio.R
import br.com.drarerio.databinding.CheckoutSecuritycodeBinding
import br.com.drarerio.dialogs.BaseDialogFragment
import br.com.drarerio.dialogs.DatePickerDialogs
import cardbrand.HttpClient
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.elnerio.moneybin.databinding.MoneybinCreditCardDialogBinding
import hurb.com.domain.appconfig.model.SupportedFeature
import hurb.com.domain.checkout.model.Accountable
import hurb.com.domain.checkout.model.CreditCard
import validation.HostResolver
import java.util.Calendar

class CheckoutCreditCardFragment : BaseDialogFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; the non-null getter
     * below throws if the binding is touched outside that window.
     */
    private var _binding: MoneybinCreditCardDialogBinding? = null
    private val binding: MoneybinCreditCardDialogBinding
        get() = _binding!!

    /**
     * Set in actionClick to the brand icon resource of the typed number, and stored as the card's
     * flag.
     */
    private var newCreditCardFlagId: Int = 0
    /**
     * Stays false until onViewCreated reads the feature flag, so no code may depend on it before
     * then.
     */
    private var checkoutUserForm: Boolean = false
    /**
     * Null unless create() received a card; a null value means the dialog adds a new card instead
     * of editing one.
     */
    private val creditCard: CreditCard? by lazy {
        arguments?.get(EXTRA_CREDIT_CARD) as CreditCard?
    }

    private val accountable: Accountable? by lazy {
        arguments?.get(EXTRA_ACCOUNTABLE) as Accountable?
    }

    /**
     * Receives the card and payer after a successful submit, just before the dialog closes; when
     * it is null, the entered data is simply dropped.
     */
    var getCreditCardAndAccountableInfo: ((CreditCard, Accountable) -> Unit)? = null

    // mascaras possiveis
    private val cpfMask = "###.###.###-##"
    /**
     * Example: the raw characters 1228 are shown as "12/28", which checkErrorValidationOnFields
     * and actionClick split on "/".
     */
    private val validityMask = "##/##"
    private val creditCardMask = "#### #### #### ####"

    /**
     * Writes the picked date as zero-padded day/month/year, e.g. 5, 3, 1990 becomes "05/03/1990",
     * the same layout birthdateFocusEvent splits on "/" to reopen the picker.
     */
    private val userDateEditTextListener =
        object : DatePickerDialogs.OnDateSetListener {
            override fun onDateSet(day: Int, month: Int, year: Int) {
                binding.userDateEditText.setText(String.format("%02d/%02d/%d", day, month, year))
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The dialog style is set before super.onCreate so it is already in place when the dialog
        // is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CheckoutBottomSheetDialogTheme)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = MoneybinCreditCardDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Read before any listener is attached, because the section visibility, the submit checks
        // and the Accountable fields all depend on it.
        checkoutUserForm =
            contentManager.isFeatureEnabled(SupportedFeature.CHECKOUT_USER_FORM)
        binding.closeBtn.setOnClickListener { this.dismiss() }

        // Refreshes the brand icon whenever the field gains focus with text in it, which covers
        // numbers set by fillInfoOnEditCard before the masking watcher exists.
        binding.cardNumberEditText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                val editText = v as TextInputEditText
                if (editText.text.toString().isNotEmpty())
                    setCreditCardBrandIcon(
                            HostResolver.getCardBrandId(
                                editText.text.toString().stripFormatting()
                            ),
                            editText
                        )
            }
        }

        // Runs before validateFields attaches the watchers, so prefilled text is not re-masked and
        // no error is shown for it; its requestFocus also fires the focus listener above.
        fillInfoOnEditCard()

        binding.addCardButton.setOnClickListener { actionClick() }

        initWhatIsIt()

        configCardValidityFocus()

        if (checkoutUserForm) {
            setVisible(binding.accountableViewGroup)
            buildForeignView()
            buildBirthDateView()
        } else {
            setGone(binding.accountableViewGroup)
        }

        // Registered after the watchers exist, so the debug values it fills in go through masking
        // and brand detection.
        fillInfoDebug()

        //Validation fields creditcard
        validateFields(
            editText = binding.cardNumberEditText,
            textInputLayout = binding.cardNumberInputLayout,
            mask = creditCardMask,
            detectBrand = true,
            errorMessage = getString(R.string.moneybin_field_required_label_error_empty_card_number)
        )
        validateFields(
            editText = binding.userCpfEditText,
            textInputLayout = binding.userCpfInputLayout,
            mask = cpfMask,
            detectBrand = false,
            errorMessage = getString(R.string.moneybin_field_required_label_error_cpf)
        )
        validateFields(
            editText = binding.cardValidityEditText,
            textInputLayout = binding.cardValidityInputLayout,
            mask = validityMask,
            detectBrand = false,
            errorMessage = getString(R.string.moneybin_field_required_label_error_empty_expiring_date)
        )
        // An empty mask turns off reformatting, and this watcher only shows or hides the
        // empty-field error.
        validateFields(
            editText = binding.cardSecurityCodeEditText,
            textInputLayout = binding.cardSecurityCodeInputLayout,
            mask = "",
            detectBrand = false,
            errorMessage = getString(R.string.moneybin_field_required_label_error_empty_cvv)
        )
        validateFields(
            editText = binding.cardNameEditText,
            textInputLayout = binding.cardNameInputLayout,
            mask = "",
            detectBrand = false,
            errorMessage = getString(R.string.moneybin_credit_card_name_invalid_label_error)
        )
        //Validation fields accountable
        validateFields(
            editText = binding.userPhoneEditText,
            textInputLayout = binding.userPhoneInputLayout,
            mask = "",
            detectBrand = false,
            errorMessage = getString(R.string.moneybin_accountable_invalid_phone)
        )
        validateFields(
            editText = binding.userDateEditText,
            textInputLayout = binding.userDateInputLayout,
            mask = "",
            detectBrand = false,
            errorMessage = getString(R.string.moneybin_field_required_label_error_birthday)
        )
    }

    /**
     * Returns early without closing the dialog when a field fails validation; the error is already
     * shown on that field.
     */
    private fun actionClick() {
        if (checkErrorValidationOnFields()) {
            return
        }

        // The number keeps its mask spaces, e.g. "4111 1111 1111 1111"; only the brand lookup
        // below removes them.
        val number = binding.cardNumberEditText.text.toString().trim { it <= ' ' }
        val name = binding.cardNameEditText.text.toString().trim { it <= ' ' }
        val securityCode = binding.cardSecurityCodeEditText.text.toString().trim { it <= ' ' }
        val cpf = if (binding.foreignSwitch.isChecked || checkoutUserForm) "" else binding.userCpfEditText.text.toString().trim { it <= ' ' }
        // The area code is the first two digits of the phone, so "(21) 99999-9999" gives "21",
        // while phone keeps the full typed text.
        val ddd = if (checkoutUserForm) {
            val phone = binding.userPhoneEditText.text.toString().extractDigits()
            phone.substring(0, 2).trim { it <= ' ' }
        } else ""
        val phone = if (checkoutUserForm) binding.userPhoneEditText.text.toString().trim { it <= ' ' } else ""
        val birthDate = if (checkoutUserForm) binding.userDateEditText.text.toString().trim { it <= ' ' } else ""
        // "1" or "0", the same values fillInfoOnEditCard compares with when it restores the
        // switch.
        val foreign = if (binding.foreignSwitch.isChecked) "1" else "0"

        // Validation has already required exactly two parts, so "12/28" gives month "12" and year
        // "28".
        val datas = binding.cardValidityEditText.text.toString().split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val expirationMatch = datas[0]
        val expirationYear = datas[1]

        newCreditCardFlagId = HttpClient.fromId(HostResolver.getCardBrandId(number.replace(" ", ""))).icon

        val creditCard = CreditCard(
            flag = newCreditCardFlagId,
            holder = name,
            number = number,
            cvv = securityCode,
            expirationMonth = expirationMatch,
            expirationYear = expirationYear
        )

        val accountable = Accountable(
            ddd = ddd,
            phone = phone,
            cpf = cpf,
            birthDate = birthDate,
            foreign = foreign
        )

        getCreditCardAndAccountableInfo?.invoke(creditCard, accountable)

        this.dismiss()
    }

    /**
     * Works out the date the picker should start on and then opens it; both steps swallow their
     * exceptions, so a date that cannot be parsed leaves the start date null and the picker still
     * opens.
     */
    private fun birthdateFocusEvent(hasFocus: Boolean) {
        if (hasFocus) {
            var birthDateObject: DatePickerDialogs.BirthDate? = null
            try {
                val birthdate: String = binding.userDateEditText.text.toString()
                if (ParseUtils.isEmptyOrNull(birthdate)) {
                    // With no date entered, the picker starts on today's day and month eighteen
                    // years back.
                    val calendar: Calendar = Calendar.getInstance().apply {
                        add(Calendar.YEAR, -18)
                    }
                    birthDateObject = DatePickerDialogs.BirthDate(
                        day = calendar.get(Calendar.DAY_OF_MONTH),
                        month = calendar.get(Calendar.MONTH) + 1,
                        year = calendar.get(Calendar.YEAR)
                    )
                } else {
                    // Parses the "dd/MM/yyyy" text that userDateEditTextListener writes back into
                    // day, month and year.
                    val datas: Array<String> = birthdate.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    birthDateObject = DatePickerDialogs.BirthDate(
                        day = datas[0].toInt(),
                        month = datas[1].toInt(),
                        year = datas[2].toInt()
                    )
                }
            } catch (e: Exception) {
            }
            try {
                activity?.let { activity ->
                    DatePickerDialogs.showDatePicker(
                        activity,
                        getString(R.string.tx_birthdate),
                        birthDateObject,
                        userDateEditTextListener,
                        null
                    );
                }
            } catch (e: Exception) {
            }
        }
    }

    private fun buildBirthDateView() {
        // Tapping a field that already has focus fires no focus change, so the click listener
        // reopens the picker in that case.
        binding.userDateEditText.setOnClickListener {
            birthdateFocusEvent(it.hasFocus())
        }
        binding.userDateEditText.setOnFocusChangeListener { _, hasFocus ->
            birthdateFocusEvent(hasFocus)
        }
    }

    private fun buildForeignView() {
        // Hidden by default and shown only when remote config enables it, with its label also
        // taken from remote config.
        setGone(binding.foreignSwitch)
        RemoteConfigValues.run {
            if (isShowForeign()) {
                //adiciono ao layout
                setVisible(binding.foreignSwitch)
                binding.foreignSwitch.text = getTitleForeign()
            }
        }
        // fillInfoOnEditCard may already have checked the switch before the listener below exists,
        // so the CPF field is hidden here for that case.
        if (binding.foreignSwitch.isChecked) {
            setGone(binding.userCpfInputLayout)
        }
        // Turning the switch on disables and hides the CPF field and clears its error, so a
        // foreign payer is not asked for a CPF; turning it off shows the field again.
        binding.foreignSwitch.setOnCheckedChangeListener { _, isChecked ->
            binding.userCpfEditText.isEnabled = !isChecked
            if (isChecked) {
                binding.userCpfInputLayout.isErrorEnabled = false;
                setGone(binding.userCpfInputLayout)
            } else {
                setVisible(binding.userCpfInputLayout)
            }
        }
    }

    /**
     * Returns true at the first failing field and shows only that field's error; the order is card
     * number, name, expiry, CVV, then CPF, birth date and phone when the user form is on.
     */
    private fun checkErrorValidationOnFields(): Boolean {
        binding.cardNumberEditText.text.toString().let { numberCreditCard ->
            // verificar o cartao de credito
            if (!HostResolver.isValidCardNumber(numberCreditCard.stripFormatting())) {
                binding.cardNumberInputLayout.error = getString(R.string.moneybin_credit_card_number_invalid_label_error)
                return true
            } else if (numberCreditCard.isEmpty()){
                binding.cardNumberInputLayout.error = getString(R.string.moneybin_field_required_label_error_empty_card_number)
                return true
            }
        }
        if (binding.cardNameEditText.text.toString().isEmpty()) {
            binding.cardNameInputLayout.error = getString(R.string.moneybin_credit_card_name_invalid_label_error)
            return true
        }
        //verficar a data de validade
        binding.cardValidityEditText.text.toString().let { date ->
            if (date.isEmpty()) {
                binding.cardValidityInputLayout.error = getString(R.string.moneybin_field_required_label_error_empty_expiring_date)
                return true
            } else {
                // Rejects a month above 12, a year before the current two-digit year, and a month
                // before the current one when the year is the current one or earlier. Example:
                // with the current month 6 and two-digit year YY, "05/YY" is rejected and
                // "05/(YY+1)" passes.
                date.split("/").let { datas ->
                    if (datas.size != 2 ||
                        datas[1].isEmpty() ||
                        datas[0].toInt() > 12 ||
                        (datas[0].toInt() < Calendar.getInstance().get(Calendar.MONTH) + 1 &&
                                datas[1].toInt() <= Calendar.getInstance()
                            .get(Calendar.YEAR) % 100) ||
                        datas[1].toInt() < Calendar.getInstance().get(Calendar.YEAR) % 100
                    ) {
                        binding.cardValidityInputLayout.error = getString(R.string.moneybin_accountable_invalid_date_label_error)
                        return true
                    }
                }
            }
        }
        if (binding.cardSecurityCodeEditText.text.toString().isEmpty()) {
            binding.cardSecurityCodeInputLayout.error = getString(R.string.moneybin_field_required_label_error_empty_cvv)
            return true
        }
        // The CPF is checked only with the user form on and the foreign switch off; the message
        // depends on whether the field is empty or just invalid.
        binding.userCpfEditText.text.toString().let { cpf ->
            if (checkoutUserForm
                && !binding.foreignSwitch.isChecked
                && !HostResolver.isValidCpf(cpf.stripFormatting())
            ) {
                if (cpf.isNotEmpty()) {
                    binding.userCpfEditText.error =
                        getString(R.string.moneybin_accountable_invalid_cpf)
                } else {
                    binding.userCpfEditText.error =
                        getString(R.string.moneybin_field_required_label_error_cpf)
                }
                return true
            }
        }
        if (checkoutUserForm && binding.userDateEditText.text.toString().isEmpty()) {
            binding.userDateInputLayout.error = getString(R.string.moneybin_field_required_label_error_birthday)
            return true
        }
        // With the user form on, the phone must keep at least 11 characters after whitespace is
        // removed. Only letters, digits and identifier characters are counted, so "(21)
        // 99999-9999" counts 11 digits.
        binding.userPhoneEditText.text.toString().let { phone ->
            if (checkoutUserForm && (phone.isEmpty() ||
                phone.filter { it -> !it.isWhitespace() && it.isJavaIdentifierPart() }.length < 11)
            ) {
                binding.userPhoneInputLayout.error =
                    getString(R.string.moneybin_accountable_invalid_phone)
                return true
            }
        }
        return false
    }

    private fun configCardValidityFocus() {
        // The validity hint shows only while the field has focus and is cleared when it loses
        // focus.
        binding.cardValidityEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.cardValidityEditText.hint = getString(R.string.credicard_validity_hint)
            } else {
                binding.cardValidityEditText.hint = ""
            }
        }
    }

    // preenche o formulario com dados de teste (somente debug)
    private fun fillInfoDebug() {
        // Only in debug builds, a tap on the card number fills every field with test values from
        // string resources.
        if (BuildConfig.DEBUG) {
            binding.cardNumberEditText.setOnClickListener {
                binding.run {
                    cardNumberEditText.setText(getString(R.string.tx_debug_card_number))
                    cardNameEditText.setText(getString(R.string.tx_debug_card_name))
                    cardValidityEditText.setText(getString(R.string.tx_debug_card_validity))
                    cardSecurityCodeEditText.setText(getString(R.string.tx_debug_card_security_code))
                    userCpfEditText.setText(getString(R.string.tx_debug_user_cpf))
                    userDateEditText.setText(getString(R.string.tx_debug_user_birthdate))
                    userPhoneEditText.setText(getString(R.string.tx_debug_user_ddd_phone))
                }
            }
        }
    }

    /**
     * Prefills the card fields and relabels the submit button for editing when a card was passed,
     * then restores the payer fields and the foreign switch when a payer was passed.
     */
    private fun fillInfoOnEditCard() {
        creditCard?.let {
            binding.run {
                cardNumberEditText.setText(it.number)
                cardNameEditText.setText(it.holder)
                cardValidityEditText.setText(it.maskedExpirationDate)

                cardSecurityCodeEditText.setText(it.cvv)
                cardNumberEditText.requestFocus()
                addCardButton.text = getString(R.string.checkout_edit_creditcard_button_submit)
            }
        }

        accountable?.let {
            binding.foreignSwitch.isChecked = it.foreign == "1"
            binding.userCpfEditText.setText(it.cpf)
            binding.userDateEditText.setText(it.birthDate)
            binding.userPhoneEditText.setText(it.phone)
        }
    }

    // mostra um dialogo do que é este campo
    private fun initWhatIsIt() {
        // The end icon of the CVV field opens a dialog that explains the security code.
        binding.cardSecurityCodeInputLayout.setEndIconOnClickListener {
            activity?.let { ctx ->
                var alert = AlertDialog.Builder(ctx, R.style.alert_dialog_default)
                var alertDialog = CheckoutSecuritycodeBinding.inflate(
                    LayoutInflater.from(ctx),
                    null,
                    false
                )
                alert.setView(alertDialog.root)
                    .setPositiveButton(R.string.checkout_securitycode_button_submit) { dialog, _ ->
                        dialog.dismiss()
                    }

                val dialog = alert.create()
                dialog.show()
                // The button text colour is set after show() because an AlertDialog's buttons
                // exist only once it is shown; any failure leaves the default colour.
                try {
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                        .setTextColor(getColor(ctx, R.color.text_primary))
                } catch (e: Exception) {
                }
            }
        }
    }

    private fun setCreditCardBrandIcon(creditcardId: Int, editText: EditText) {
        // Brand id 0 means no brand was detected, so the generic card drawable is shown; otherwise
        // the brand's icon goes on the left side of the field.
        if (creditcardId == 0) {
            editText.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.moneybin_ic_cartao, 0, 0, 0
            )
        } else {
            editText.setCompoundDrawablesWithIntrinsicBounds(
                HttpClient.fromId(creditcardId).icon, 0, 0, 0
            )
        }
    }

    /**
     * Attaches one TextWatcher per field that reapplies the mask on every change, updates the
     * brand icon when detectBrand is set, and shows errorMessage only while the field is empty.
     */
    private fun validateFields(editText: EditText, textInputLayout: TextInputLayout, mask: String = "", detectBrand: Boolean = false, errorMessage: String) {
        editText.addTextChangedListener(
            object : TextWatcher {
                // evita reaplicar a mascara quando o proprio setText dispara o listener
                private var formatting = false

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // aplicar a mascara
                    if (mask.isNotEmpty()) {
                        var text = s.toString().stripFormatting()
                        // setText below runs this method again at once; the flag makes that nested
                        // call return and resets itself, so the mask is not applied twice.
                        if (formatting) {
                            formatting = false
                            return
                        }

                        // colocar a mascara no texto
                        var newText = ""
                        var index = 0
                        // Each '#' takes the next raw character, and the loop stops when none are
                        // left. A literal is inserted when text grew, e.g. raw 1234 with the CPF
                        // mask gives "123.4". When text shrank, the literal's place takes the next
                        // raw character instead, so raw 123 gives "123" and the trailing separator
                        // disappears.
                        for (ch in mask.toCharArray()) {
                            if (ch == '#') {
                                // colocando numeros
                                try {
                                    newText += text[index]
                                    ++index
                                } catch (e: Exception) {
                                    break
                                }
                            } else {
                                if (count > before)
                                    newText += ch
                                else {
                                    try {
                                        newText += text[index]
                                        ++index
                                    } catch (e: Exception) {
                                        break
                                    }
                                }
                            }
                        }
                        formatting = true
                        editText.setText(newText)
                        // Puts the cursor at the end, since setText would otherwise move it to the
                        // start.
                        editText.setSelection(newText.length)
                    }
                    // detectar a bandeira do cartao de credito
                    if (detectBrand && s.length <= creditCardMask.length) {
                        val creditCardFlag = HostResolver.getCardBrandId(s.toString().stripFormatting())
                        setCreditCardBrandIcon(creditcardId = creditCardFlag, editText = editText)
                    }

                    textInputLayout.error = errorMessage
                    // The message stays attached, but it is shown only while the field is empty
                    // and hidden once any text is entered.
                    textInputLayout.isErrorEnabled = s.isEmpty()
                }
                override fun afterTextChanged(s: Editable?) {}
            }
        )
    }

    companion object {
        const val EXTRA_CREDIT_CARD = "creditCard"
        const val EXTRA_ACCOUNTABLE = "accountable"

        /**
         * Arguments whose value is null are left out, so the matching lazy property reads null and
         * the dialog opens empty for a new card.
         */
        fun create(card: CreditCard?, accountable: Accountable?): CheckoutCreditCardFragment {
            val fragment = CheckoutCreditCardFragment()
            val bundle = Bundle()
            card?.let { bundle.putParcelable(EXTRA_CREDIT_CARD, it) }
            accountable?.let { bundle.putSerializable(EXTRA_ACCOUNTABLE, it)}
            fragment.arguments = bundle
            return fragment
        }
    }

}
