/*
 * Shows a full-screen card entry form and passes its contents to the view model, which answers
 * through two live data streams: a payment result is re-emitted on notifyAddCardClick and closes
 * the dialog, while a validation failure is shown as an error on the field it names, or as a
 * toast. Options come from a DialogConfig in the arguments. Each input gets a MaskTextWatcher for
 * formatting and its empty-field error, and the masked fields also get hint changes on focus. The
 * Koin modules must be loaded in onCreate before the view model is looked up, and are unloaded in
 * onDestroy.
 */
package com.elnerio.moneybin.presentation

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.google.android.material.textfield.TextInputLayout
import com.elnerio.moneybin.databinding.MoneybinCreditCardDialogBinding
import com.elnerio.moneybin.databinding.MoneybinSecurityCodeAlertBinding
import az.loadKoinModules
import az.startKoin
import az.unloadKoinModules
import cz.DefinitionOverrideException
import fz.Level
import iz.named
import lo.R
import ns.Observable
import oo.DialogConfig
import oy.getKoin
import po.AccountableError
import po.CreditCardError
import po.Failure
import py.androidContext
import py.androidLogger
import qt.PublishSubject
import ro.isValidDate
import to.PaymentResult
import uz.Logger
import zo.getMessageCode

class CreditCardDialogFragment : DialogFragment() {

    private var _binding: MoneybinCreditCardDialogBinding? = null
    /**
     * Non-null accessor for the view binding; it throws if used before onCreateView or after
     * onDestroyView has cleared it.
     */
    private val binding get() = _binding!!
    private var viewModel: MoneybinViewModel? = null
    private var onDismissListener: (() -> Unit)? = null

    private val modules = listOf(moneybinModule)

    /**
     * Receives each successful PaymentResult from onData; outside code sees it only through
     * notifyAddCardClick, as an Observable, so it can subscribe but not emit.
     */
    private val notifyAddCardClickSubject = PublishSubject.create<PaymentResult>()

    val notifyAddCardClick: Observable<PaymentResult>
        get() = notifyAddCardClickSubject

    /**
     * Read once from the arguments under DIALOG_CONFIG; the flags below fall back to false, and
     * the key to an empty string, when no config was passed.
     */
    private val dialogConfig: DialogConfig? by lazy {
        arguments?.getParcelable(DIALOG_CONFIG)
    }

    private val enabledUserForm: Boolean by lazy {
        dialogConfig?.enabledUserForm ?: false
    }

    private val isDebug: Boolean by lazy {
        dialogConfig?.isDebug ?: false
    }

    private val isAuthenticate: Boolean by lazy {
        dialogConfig?.isAuthenticate ?: false
    }

    private val publicKey: String by lazy {
        dialogConfig?.publicKey ?: ""
    }

    private val cpfMask = "###.###.###-##"
    private val birthDayMask = "##/##/####"
    private val validityMask = "##/##"
    private val phoneMask = "(##) #####-####"
    /**
     * Internal so that MaskTextWatcher can use its length (19 characters) as the longest input
     * that still gets a card brand lookup.
     */
    internal val cardNumberMask = "#### #### #### ####"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Loading the modules into a running Koin instance is tried first; a
        // DefinitionOverrideException is only logged, while any other exception starts Koin with
        // the application context and these modules, which happens only if the fragment has a
        // context.
        try {
            getKoin()
            loadKoinModules(modules)
        } catch (e: DefinitionOverrideException) {
            Logger.error(e)
        } catch (e: Exception) {
            this.context?.let { context ->
                startKoin {
                    androidLogger(Level.DEBUG)
                    androidContext(context.applicationContext)
                    modules(this@CreditCardDialogFragment.modules)
                }
            }
        }

        // The view model lives in the scope with id "credit_card_id", which is created on first
        // use and reused afterwards.
        viewModel = getKoin()
            .getOrCreateScope("credit_card_id", named("moneybinInfoScope"))
            .get<MoneybinViewModel>()

        setStyle(STYLE_NORMAL, R.style.MoneybinDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MoneybinCreditCardDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Undoes the loadKoinModules call from onCreate.
        unloadKoinModules(modules)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDismiss(di: DialogInterface) {
        // The listener runs before the base class handles the dismissal.
        onDismissListener?.invoke()
        super.onDismiss(di)
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // Makes the dialog fill the screen and lets the window resize when the keyboard opens,
            // so the form stays reachable.
            window?.setLayout(MATCH_PARENT, MATCH_PARENT)
            window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A non-null payment result goes to onData, which emits it and closes the dialog.
        viewModel!!.getOneClickBuy2().observe(this) {
            onData(it)
        }

        // Validation failures from the view model go to onError, which marks the matching field.
        viewModel!!.getCreditCardInfo2().observe(this) {
            onError(it)
        }

        binding.addCardButton.setOnClickListener {
            // Card number, CPF and phone are sent with their mask characters removed, while the
            // validity and birth date keep their slashes, e.g. "12/25" and "01/02/1990".
            viewModel!!.fetchCreditCardInfo(
                unmask(binding.cardNumberEditText.text.toString()),
                binding.cardNameEditText.text.toString(),
                binding.cardValidityEditText.text.toString(),
                binding.cardSecurityCodeEditText.text.toString(),
                enabledUserForm,
                binding.foreignSwitch.isChecked,
                unmask(binding.userCpfEditText.text.toString()),
                binding.userDateEditText.text.toString(),
                unmask(binding.userPhoneEditText.text.toString()),
                binding.saveCreditCardSwitch.isChecked,
                publicKey
            )
        }

        binding.closeBtn.setOnClickListener {
            dismiss()
        }

        fillInfoDebug()

        // The option to save the card is shown only when the config marks the user as
        // authenticated.
        if (isAuthenticate) {
            binding.saveCreditCardSwitch.isVisible = true
            binding.descSaveCreditCard.isVisible = true
        } else {
            binding.saveCreditCardSwitch.isVisible = false
            binding.descSaveCreditCard.isVisible = false
        }

        // The personal-data group, and the foreign switch inside it, is shown only when
        // enabledUserForm is set; the same flag is sent with every add-card request.
        if (enabledUserForm) {
            binding.accountableViewGroup.isVisible = true
            initForeignView()
        } else {
            binding.accountableViewGroup.isVisible = false
        }

        // The end icon of the security code field opens a separate alert inside this activity,
        // which its close button dismisses.
        binding.cardSecurityCodeInputLayout.setEndIconOnClickListener {
            activity?.let { activity ->
                val securityCodeAlertViewBinding =
                    MoneybinSecurityCodeAlertBinding.inflate(layoutInflater)

                val alertDialog = AlertDialog.Builder(activity, R.style.MoneybinAlertDialog).apply {
                    setView(securityCodeAlertViewBinding.root)
                }.create()
                alertDialog.show()

                securityCodeAlertViewBinding.btClose.setOnClickListener {
                    alertDialog.dismiss()
                }
            }
        }

        // Only the card number is marked as required, which makes its watcher also update the card
        // brand icon; fields without a mask only get the empty-field error.
        validateFields(
            binding.cardNumberEditText,
            binding.cardNumberInputLayout,
            cardNumberMask,
            true,
            getString(R.string.error_empty_card_number)
        )

        validateFields(
            binding.cardNameEditText,
            binding.cardNameInputLayout,
            errorMessage = getString(R.string.card_name_invalid_label_error)
        )

        validateFields(
            binding.cardValidityEditText,
            binding.cardValidityInputLayout,
            validityMask,
            errorMessage = getString(R.string.error_empty_expiring_date)
        )

        validateFields(
            binding.cardSecurityCodeEditText,
            binding.cardSecurityCodeInputLayout,
            errorMessage = getString(R.string.required_label_error_empty_cvv)
        )

        validateFields(
            binding.userCpfEditText,
            binding.userCpfInputLayout,
            cpfMask,
            errorMessage = getString(R.string.required_label_error_cpf)
        )

        validateFields(
            binding.userDateEditText,
            binding.userDateInputLayout,
            birthDayMask,
            errorMessage = getString(R.string.required_label_error_birthday)
        )

        validateFields(
            binding.userPhoneEditText,
            binding.userPhoneInputLayout,
            phoneMask,
            errorMessage = getString(R.string.accountable_empty_phone)
        )

        // Only the validity field passes an unfocused hint of its own; the others fall back to
        // their layout hint when not focused.
        focusOnMaskFields(
            binding.cardValidityEditText,
            binding.cardValidityInputLayout,
            getString(R.string.card_validity_focus_hint),
            getString(R.string.edit_card_validity_label),
            getString(R.string.card_validity_hint)
        )
        focusOnMaskFields(
            binding.userCpfEditText,
            binding.userCpfInputLayout,
            getString(R.string.accountable_cpf_focus_hint),
            getString(R.string.accountable_cpf_hint)
        )
        focusOnMaskFields(
            binding.userPhoneEditText,
            binding.userPhoneInputLayout,
            getString(R.string.accountable_phone_focus_hint),
            getString(R.string.accountable_phone_hint)
        )
        focusOnMaskFields(
            binding.userDateEditText,
            binding.userDateInputLayout,
            getString(R.string.accountable_date_born_focus_hint),
            getString(R.string.accountable_date_born)
        )


        // Length 10 is a full "##/##/####" date, so the date check runs only once every digit is
        // typed; at any other length the error is cleared, and this watcher runs after the field's
        // mask watcher, so its result is the one the layout keeps.
        binding.userDateEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.length == 10 && !isValidDate(s.toString())) {
                    binding.userDateInputLayout.error = getString(R.string.invalid_birthday_error)
                    binding.userDateInputLayout.isErrorEnabled = true
                } else {
                    binding.userDateInputLayout.isErrorEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * Removes every mask character, e.g. "(11) 98765-4321" becomes "11987654321" and
     * "123.456.789-00" becomes "12345678900"; MaskTextWatcher also calls it before re-applying a
     * mask.
     */
    fun unmask(str: String) =
        str.replace("-", "")
            .replace(".", "")
            .replace("/", "")
            .replace(" ", "")
            .replace("(", "")
            .replace(")", "")

    private fun fillInfoDebug() {
        // When the config enables debug mode, a button is shown that fills all seven inputs from
        // string resources; its setText calls run through the same watchers as typing.
        if (isDebug) {
            binding.fillInfoDebug.visibility = View.VISIBLE
            binding.fillInfoDebug.setOnClickListener {
                binding.cardNumberEditText.setText(getString(R.string.debug_card_number))
                binding.cardNameEditText.setText(getString(R.string.debug_card_name))
                binding.cardValidityEditText.setText(getString(R.string.debug_card_validity))
                binding.cardSecurityCodeEditText.setText(getString(R.string.debug_card_security_code))
                binding.userCpfEditText.setText(getString(R.string.debug_user_cpf))
                binding.userDateEditText.setText(getString(R.string.debug_user_date))
                binding.userPhoneEditText.setText(getString(R.string.debug_user_phone))
            }
        }
    }

    companion object {
        /**
         * Argument key under which a parcelable DialogConfig is read.
         */
        const val DIALOG_CONFIG = "dialogConfig"
    }

    fun setOnDismissListener(onDismissListener: (() -> Unit)?) {
        this.onDismissListener = onDismissListener
    }

    private fun initForeignView() {
        binding.foreignSwitch.isVisible = true
        // A checked switch disables and hides the CPF field and clears its error; unchecking shows
        // it and enables it again.
        binding.foreignSwitch.setOnCheckedChangeListener { _, isChecked ->
            binding.userCpfEditText.isEnabled = !isChecked

            when (isChecked) {
                true -> {
                    binding.userCpfInputLayout.isErrorEnabled = false
                    binding.userCpfInputLayout.visibility = View.GONE
                }

                else -> binding.userCpfInputLayout.visibility = View.VISIBLE
            }
        }
    }

    private fun onData(paymentResult: PaymentResult?) {
        // A null result is ignored; otherwise subscribers receive it before the dialog is
        // dismissed.
        paymentResult?.let {
            notifyAddCardClickSubject.onNext(it)

            dismiss()
        }
    }

    private fun onError(failure: Failure.Validation?) {
        // A null failure shows nothing.
        failure ?: return

        // The message of the throwable's cause is used if it is not blank; otherwise the failure's
        // message code gives the string resource.
        val errorMessage = failure.throwable?.cause?.message.takeIf {
            !it.isNullOrBlank()
        } ?: getString(failure.getMessageCode())

        // Empty and invalid errors for the same input go to the same field; the security code only
        // has an empty-input case, and any error type not listed here is shown as a long toast.
        when (failure.errorType) {
            CreditCardError.EMPTY_CREDIT_CARD_NUMBER, CreditCardError.INVALID_CREDIT_CARD_NUMBER -> {
                binding.cardNumberInputLayout.isErrorEnabled = true
                binding.cardNumberInputLayout.error = errorMessage
            }

            CreditCardError.EMPTY_CREDIT_CARD_NAME, CreditCardError.INVALID_CREDIT_CARD_NAME -> {
                binding.cardNameInputLayout.isErrorEnabled = true
                binding.cardNameInputLayout.error = errorMessage
            }

            CreditCardError.INVALID_CREDIT_CARD_VALIDITY, CreditCardError.EMPTY_CREDIT_CARD_VALIDITY -> {
                binding.cardValidityInputLayout.isErrorEnabled = true
                binding.cardValidityInputLayout.error = errorMessage
            }

            CreditCardError.EMPTY_CREDIT_CARD_CVV -> {
                binding.cardSecurityCodeInputLayout.isErrorEnabled = true
                binding.cardSecurityCodeInputLayout.error = errorMessage
            }

            AccountableError.EMPTY_ACCOUNTABLE_IDENTITY,
            AccountableError.INVALID_ACCOUNTABLE_IDENTITY -> {
                binding.userCpfInputLayout.isErrorEnabled = true
                binding.userCpfInputLayout.error = errorMessage
            }

            AccountableError.INVALID_ACCOUNTABLE_DATE_OF_BIRTH,
            AccountableError.EMPTY_ACCOUNTABLE_DATE_OF_BIRTH -> {
                binding.userDateInputLayout.isErrorEnabled = true
                binding.userDateInputLayout.error = errorMessage
            }

            AccountableError.EMPTY_ACCOUNTABLE_PHONE,
            AccountableError.INVALID_ACCOUNTABLE_PHONE -> {
                binding.userPhoneInputLayout.isErrorEnabled = true
                binding.userPhoneInputLayout.error = errorMessage
            }

            else -> {
                Toast.makeText(
                    context,
                    errorMessage,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    private fun focusOnMaskFields(
        it: EditText,
        layout: TextInputLayout,
        textHint: String,
        layoutHint: String,
        unfocusedHint: String? = null
    ) {
        // The focused field shows its focus hint and opens the keyboard; an unfocused field with
        // text keeps its layout label; an unfocused empty field sets its layout hint to a single
        // space and shows the unfocused hint, or the layout hint if there is none, inside the
        // field.
        it.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            when {
                hasFocus -> {
                    layout.hint = layoutHint
                    it.hint = textHint
                    val inputMethodManager = context?.getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                    inputMethodManager.showSoftInput(it, 1)
                }
                !it.text.isNullOrBlank() -> {
                    layout.hint = layoutHint
                    it.hint = unfocusedHint ?: layoutHint
                }
                else -> {
                    layout.hint = " "
                    it.hint = unfocusedHint ?: layoutHint
                }
            }
        }
    }

    /**
     * Every input gets its own watcher; an empty mask turns off formatting, and required turns on
     * the card brand icon.
     */
    private fun validateFields(
        it: EditText,
        layout: TextInputLayout,
        mask: String = "",
        required: Boolean = false,
        errorMessage: String = layout.context.getString(R.string.field_required_label_error)
    ) {
        it.addTextChangedListener(
            MaskTextWatcher(mask, this, it, required, layout, errorMessage)
        )
    }
}
