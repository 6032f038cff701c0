/*
 * Collects the name, CPF, birth date and phone of the person responsible for a checkout payment in
 * a bottom sheet, then hands the result out as an Accountable. A caller builds the sheet through
 * newInstance, which stores the payment type and an optional prefilled Accountable in the
 * arguments. onCreateDialog reads them, inflates the lazy binding, installs masks, live watchers
 * and the foreign switch, prefills the fields and adapts the texts to the payment type. Tapping
 * done runs checkErrorValidationOnFields; only when it reports no error does it build the
 * Accountable, pass it to the stored listener and the host activity, and dismiss. The Rx
 * subscriptions share one CompositeDisposable that onDestroy disposes, and behavior must be set in
 * onCreateDialog before onStart reads it.
 */
package br.com.drarerio.features.checkout.fragment

import app.helpers.AnalyticsTracker
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import br.com.drarerio.R
import br.com.drarerio.databinding.KotlinAccountableFragmentBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import hurb.com.domain.authentication.model.User
import hurb.com.domain.checkout.model.Accountable
import hurb.com.network.remote.IUserManager
import org.koin.android.ext.android.inject
import app.util.AppStringUtils
import app.util.BrazilianDocumentValidator
import app.util.applyMaskTextWatcher
import app.util.bindHintOnFocus
import app.util.setGone
import app.util.setVisible
import app.util.stripFormatting
import validation.HostResolver
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

/**
 * The host activity must implement AccountableSelectionListener, because the done handler casts
 * the activity to it.
 */
class AccountableSheetFragment : BottomSheetDialogFragment() {

    companion object {

        /**
         * Argument keys and payment type codes. onCreateDialog and onResume read the type back
         * with an Int cast, so the value under PAYMENT_TYPE must be an Int.
         */
        const val PAYMENT_TYPE = "payment_type"
        const val ACCOUNTABLE_PARAM = "ACCOUNTABLE"
        const val CARD_TYPE = 1
        const val BILL_TYPE = 2
        const val PIX_TYPE = 3

        /**
         * This is the supported way to build the sheet, because onCreateDialog casts the
         * PAYMENT_TYPE argument to Int and that cast throws when the arguments are absent. A null
         * accountable is stored as is and later ignored, leaving the fields empty or filled from
         * the logged user.
         */
        fun newInstance(
            paymentType: Int,
            accountable: Accountable? = null
        ): AccountableSheetFragment =
            AccountableSheetFragment().apply {
                arguments = Bundle().apply {
                    putInt(
                        PAYMENT_TYPE,
                        paymentType
                    )
                    putSerializable(ACCOUNTABLE_PARAM, accountable)
                }
            }
    }

    /**
     * Set in onCreateDialog and read in onStart, so it relies on the dialog being created first.
     */
    lateinit var behavior: BottomSheetBehavior<View>
    /**
     * Single callback slot shared by setListener and addAccountableData; whichever of them runs
     * last wins.
     */
    private var listener: ((Accountable) -> Unit)? = null
    private var onDismissListener: (() -> Unit)? = null
    /**
     * The formatted CPF is 14 characters and the formatted date is 10, which are the lengths the
     * text watchers in onCreateDialog test for.
     */
    private val cpfMask = "###.###.###-##"
    private val birthDayMask = "##/##/####"
    private val phoneMask = "(##) #####-####"
    /**
     * Holds every validation subscription created by checkErrorValidationOnFields until onDestroy
     * disposes it.
     */
    val disposables = CompositeDisposable()
    private val userManager: IUserManager by inject()
    /**
     * Inflated on first access, which happens in onCreateDialog, so one binding serves the whole
     * fragment.
     */
    private val contentView: KotlinAccountableFragmentBinding by lazy {
        KotlinAccountableFragmentBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Realiza a validação em todos os campos do formulário do dado common
     * @return retorna um boolean indicando se possui algum erro ou não
     */
    private fun checkErrorValidationOnFields(): Boolean {
        // Returns true when any field fails. This works because RxBinding's textChanges emits the
        // current text on subscription, so each map and subscribe below runs synchronously and can
        // set hasError before the return. The subscriptions also stay alive afterwards and
        // re-validate every later edit, and each tap of done adds four more.
        var hasError = false
        // Default message preset on every layout. The map steps overwrite it with a more specific
        // one, and isErrorEnabled decides whether it shows.
        var errorMessage = getString(R.string.field_required_label_error)
        contentView.billFullNameInputLayout.error = errorMessage
        contentView.cardCpfInputLayout.error = errorMessage
        contentView.userDateInputLayout.error = errorMessage
        contentView.tilCellPhone.error = errorMessage

        contentView.billFullNameEditText.textChanges()
            .map { name ->
                val splitName: Int =
                    name.toString().trim().split(" ").size
                // A trimmed name with no space splits into one part, and so does an empty one.
                // "Ana" gives 1 and fails, while "Ana Silva" gives 2 and passes. Card payments
                // accept a single name; other types need a name and a last name.
                when {
                    splitName == 1 || name.toString().isEmpty() -> {
                        if (arguments?.get(PAYMENT_TYPE) == CARD_TYPE) {
                            true
                        } else {
                            contentView.billFullNameInputLayout.error =
                                resources.getString(R.string.field_required_label_error_name_last_name)
                            false
                        }
                    }
                    else -> true
                }
            }
            .distinctUntilChanged()
            .subscribe { cpfResult ->
                contentView.billFullNameInputLayout.isErrorEnabled = !cpfResult
                // hasError is only ever set to true and never reset, so one failing field is
                // enough to block the result.
                if (!cpfResult) hasError = true
            }.also { it.addTo(disposables) }

        contentView.cardCpfEditText.textChanges()
            .map { cpf ->
                val isForeign = contentView.foreignSwitch.isChecked
                // Only the digits are kept, so "123.456.789-09" is checked as "12345678909".
                val extractedDigits = AppStringUtils.extractDigits(cpf.toString())
                when {
                    // A foreign buyer skips the CPF check entirely. Otherwise, empty input gets
                    // the required message and non-empty invalid digits get the invalid-CPF
                    // message.
                    isForeign || BrazilianDocumentValidator.isValidCpf(
                        extractedDigits
                    ) -> {
                        true
                    }
                    extractedDigits.isNotEmpty() -> {
                        contentView.cardCpfInputLayout.error =
                            getString(R.string.moneybin_accountable_invalid_cpf)
                        false
                    }
                    else -> {
                        contentView.cardCpfInputLayout.error =
                            getString(R.string.moneybin_field_required_label_error_cpf)
                        false
                    }
                }
            }
            .distinctUntilChanged()
            .subscribe { cpfResult ->
                contentView.cardCpfInputLayout.isErrorEnabled = !cpfResult
                if (!cpfResult) hasError = true
            }.also { it.addTo(disposables) }

        contentView.userDateEditText.textChanges()
            .map { date ->
                when {
                    // Empty is tested first so that the required message takes precedence over the
                    // invalid-date one.
                    date.toString().isEmpty() -> {
                        contentView.userDateInputLayout.error =
                            resources.getString(R.string.moneybin_field_required_label_error_birthday)
                        false
                    }
                    !HostResolver.isValidDate(contentView.userDateEditText.text.toString()) -> {
                        contentView.userDateInputLayout.error =
                            resources.getString(R.string.moneybin_accountable_invalid_date_label_error)
                        false
                    }
                    else -> true
                }
            }.distinctUntilChanged().subscribe { date_result ->
                contentView.userDateInputLayout.isErrorEnabled = !date_result
                if (!date_result) hasError = true
            }.also { it.addTo(disposables) }

        contentView.userPhoneEditText.textChanges()
            .map { phone ->
                when {
                    phone.toString().isEmpty() -> {
                        contentView.tilCellPhone.error =
                            resources.getString(R.string.moneybin_accountable_empty_phone)
                        false
                    }
                    // Spaces, parentheses and the hyphen are not Java identifier parts, so for
                    // masked numeric input this counts digits. "(21) 98765-4321" keeps 11 and
                    // passes, while "(21) 8765-4321" keeps 10 and fails.
                    phone.toString().filter { !it.isWhitespace() && it.isJavaIdentifierPart() }.length < 11 -> {
                        contentView.tilCellPhone.error =
                            resources.getString(R.string.moneybin_accountable_invalid_phone)
                        false
                    }
                    else -> true
                }
            }.distinctUntilChanged().subscribe { phone_result ->
                contentView.tilCellPhone.isErrorEnabled = !phone_result
                if (!phone_result) hasError = true
            }.also { it.addTo(disposables) }

        return hasError
    }

    /**
     * Preenche alguns dados locais com um objeto accountable
     */
    private fun fillFieldsWithAccountableInfo(accountable: Accountable) {

        // Each null field is skipped, leaving whatever text is already there, such as the name
        // filled from the logged user.
        accountable.billFullName?.let { billFullName ->
            contentView.billFullNameEditText.setText(billFullName)
        }

        accountable.cpf?.let { cpf ->
            contentView.cardCpfEditText.setText(
                cpf
            )
        }

        accountable.birthDate?.let { birthDate ->
            contentView.userDateEditText.setText(
                birthDate
            )
        }

        // DDD and number are joined into one digit string, so "21" and "987654321" give
        // "21987654321". Without a DDD, the phone is used alone.
        if (accountable.ddd != null && accountable.phone != null) {
            contentView.userPhoneEditText.setText("${accountable.ddd}${accountable.phone}")
        } else if (accountable.phone != null) {
            contentView.userPhoneEditText.setText(accountable.phone)
        }

    }

    /** Preenche os campos com dados de teste */
    private fun fillDebugFields() {
        contentView.billFullNameEditText.setText(getString(R.string.tx_debug_user_name))
        contentView.cardCpfEditText.setText(getString(R.string.tx_debug_user_cpf))
        contentView.userDateEditText.setText(getString(R.string.tx_debug_user_birthdate))
        contentView.userPhoneEditText.setText(getString(R.string.tx_debug_user_ddd_phone))
    }

    private fun getUser(): User? {
        return userManager.getUserData()
    }

    /**
     * Same effect as setListener; it replaces any listener set before.
     */
    fun addAccountableData(listener: (user: Accountable) -> Unit) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Throws if the arguments or the PAYMENT_TYPE key are missing.
        val paymentType: Int = arguments?.get(PAYMENT_TYPE) as Int
        var accountable: Accountable? = null
        dialog.setContentView(contentView.root)
        // The behavior belongs to the bottom sheet container that wraps the content root, hence
        // the parent view.
        behavior = BottomSheetBehavior.from(contentView.root.parent as View)
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Any state change, such as a drag toward collapsed, is pushed back to expanded,
                // which keeps the sheet fully open.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        contentView.doneButton.setOnClickListener { _ ->

            if (!checkErrorValidationOnFields()) {

                val billFullName = contentView.billFullNameEditText.text.toString().trim()

                // A foreign buyer is sent with an empty CPF; otherwise only the CPF digits are
                // kept.
                val cpf = "${
                    if (contentView.foreignSwitch.isChecked) {
                        ""
                    }else{
                        AppStringUtils.extractDigits(contentView.cardCpfEditText.text.toString()).trim()
                    }
                }"

                val userBirthDate =
                    contentView.userDateEditText.text.toString().trim()

                // The foreign flag is sent as the string "1" or "0".
                val isForeign = if (contentView.foreignSwitch.isChecked) {
                    "1"
                } else {
                    "0"
                }

                // The first two digits are the DDD. substring needs at least two digits in the
                // field, which masked numeric input that passed the phone check provides.
                val ddd =
                    AppStringUtils.extractDigits(contentView.userPhoneEditText.text.toString()).substring(
                        0,
                        2
                    ).trim()

                // Pix sends the number without the DDD, and other types send the full digit string
                // with it. "21987654321" gives "987654321" for Pix and "21987654321" otherwise,
                // while ddd is "21" in both cases.
                val phone = if (paymentType == PIX_TYPE) {
                    AppStringUtils.extractDigits(contentView.userPhoneEditText.text.toString()).trim()
                        .substring(2)
                } else {
                    AppStringUtils.extractDigits(contentView.userPhoneEditText.text.toString()).trim()
                }

                val result = Accountable(
                    ddd = ddd,
                    phone = phone,
                    cpf = cpf,
                    birthDate = userBirthDate,
                    foreign = isForeign,
                    billFullName = billFullName
                )

                // The stored listener runs first, then the host activity. The cast throws
                // ClassCastException if the activity does not implement
                // AccountableSelectionListener.
                listener?.invoke(result)
                (activity as AccountableSelectionListener).onAccountableSelected(result, paymentType)
                // Dismissing leads to onDismiss, which runs the dismiss callback.
                dismiss()

            }
        }

        // Applies the switch's state at creation; later changes go through the switch listener
        // below.
        if (contentView.foreignSwitch.isChecked) {
            contentView.cardCpfInputLayout.setGone()
        }

        contentView.cardCpfEditText.applyMaskTextWatcher(
            layout = contentView.cardCpfInputLayout,
            mask = cpfMask,
            errorMessage = getString(R.string.moneybin_field_required_label_error_cpf)
        )

        contentView.cardCpfEditText.bindHintOnFocus(
            layout = contentView.cardCpfInputLayout,
            inputHint = getString(R.string.billet_cpf_focus_hint),
            layoutHint = getString(R.string.credicard_cpf_hint)
        )

        contentView.userPhoneEditText.applyMaskTextWatcher(
            layout = contentView.tilCellPhone,
            mask = phoneMask,
            errorMessage = getString(R.string.moneybin_accountable_invalid_phone)
        )

        contentView.userPhoneEditText.bindHintOnFocus(
            layout = contentView.tilCellPhone,
            inputHint = getString(R.string.billet_phone_focus_hint),
            layoutHint = getString(R.string.credicard_phone_hint)
        )

        contentView.userDateEditText.applyMaskTextWatcher(
            layout = contentView.userDateInputLayout,
            mask = birthDayMask,
            errorMessage = getString(R.string.moneybin_field_required_label_error_birthday)
        )

        contentView.userDateEditText.bindHintOnFocus(
            layout = contentView.userDateInputLayout,
            inputHint = getString(R.string.moneybin_accountable_date_born_focus_hint),
            layoutHint = getString(R.string.tx_birthdate)
        )

        contentView.userDateEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // 10 is the full length of the dd/mm/yyyy mask, so the date is judged only once it
                // is complete. Any other length hides the error, including one left by the
                // done-button validation.
                if (s.length == 10 && !HostResolver.isValidDate(s.toString())) {
                    contentView.userDateInputLayout.error =
                        getString(R.string.moneybin_accountable_invalid_date_label_error)
                    contentView.userDateInputLayout.isErrorEnabled = true
                } else {
                    contentView.userDateInputLayout.isErrorEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        contentView.cardCpfEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {

                // 14 is the full length of the masked CPF. Shorter input hides the error, so the
                // user is not flagged while still typing.
                if (!BrazilianDocumentValidator.isValidCpf( s.toString().stripFormatting()) && s.length == 14) {
                    contentView.cardCpfInputLayout.isErrorEnabled = true
                    contentView.cardCpfInputLayout.error =
                        getString(R.string.moneybin_accountable_invalid_cpf)
                } else {
                    contentView.cardCpfInputLayout.isErrorEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // Checking the switch disables and hides the CPF field and hides its error. The
        // done-button check and the result then treat the CPF as absent.
        contentView.foreignSwitch.setOnCheckedChangeListener { _, isChecked ->
            contentView.cardCpfEditText.isEnabled = !isChecked
            if (isChecked) {
                contentView.cardCpfInputLayout.isErrorEnabled = false
                contentView.cardCpfInputLayout.setGone()
            } else {
                contentView.cardCpfInputLayout.setVisible()
            }
        }

        // Prefills the name from the signed-in user. An Accountable with a billFullName overwrites
        // it, because that Accountable is applied afterwards.
        if (userManager.isAuthenticate()) {
            val user = getUser()
            contentView.billFullNameEditText.setText("${user?.firstName} ${user?.lastName}")
        }

        // Any non-Accountable value, including the null stored by newInstance, leaves accountable
        // null.
        when (val obj = arguments?.get(ACCOUNTABLE_PARAM)) {
            is Accountable -> accountable = obj
        }

        if (accountable != null) {
            fillFieldsWithAccountableInfo(accountable)
        }

        // Card shows the foreign switch; Pix retitles the sheet and relabels the button and CPF
        // hint. Bill and any other code get the ticket title, and every type except card hides the
        // switch.
        when (paymentType) {
            CARD_TYPE -> {
                contentView.toolbarLayout.toolbar.title = getString(R.string.checkout_card_owner_label)
                contentView.foreignSwitch.setVisible()

            }
            PIX_TYPE -> {
                contentView.toolbarLayout.toolbar.title = getString(R.string.checkout_purchase_responsible_label)
                contentView.doneButton.text = getString(R.string.confirm)
                contentView.cardCpfInputLayout.hint = getString(R.string.tx_cpf)
                contentView.foreignSwitch.setGone()
            }
            else -> {
                contentView.toolbarLayout.toolbar.title = getString(R.string.data_ticket_text)
                contentView.foreignSwitch.setGone()
            }
        }

        // Closing from the toolbar dismisses without delivering any Accountable.
        contentView.toolbarLayout.toolbar.setNavigationOnClickListener {
            this@AccountableSheetFragment.dismiss()
        }
        return dialog
    }

    fun setListener(listener: (Accountable) -> Unit) {
        this.listener = listener
    }

    fun getListener() = this.listener

    fun setOnDismissListener(onDismissListener: (() -> Unit)?) {
        this.onDismissListener = onDismissListener
    }

    override fun onDestroy() {
        // Ends every validation subscription, including those still watching the fields.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onDismiss(di: DialogInterface) {
        // The dismiss callback runs before the framework's own dismiss handling.
        onDismissListener?.invoke()
        super.onDismiss(di)
    }

    override fun onResume() {
        super.onResume()
        // Card, bill and Pix each log a distinct screen view, and other codes log nothing. The Int
        // cast throws on missing arguments, as in onCreateDialog.
        when (arguments?.get(PAYMENT_TYPE) as Int) {
            CARD_TYPE -> AnalyticsTracker.instance.trackScreenView("payment-options-new-card")
            BILL_TYPE -> AnalyticsTracker.instance.trackScreenView("payment-options-billet")
            PIX_TYPE -> AnalyticsTracker.instance.trackScreenView("payment-options-pix")
        }
    }

    override fun onStart() {
        super.onStart()
        // Opens the sheet fully on each start; onStateChanged then keeps it expanded.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
