/*
 * Shared base for checkout screens. It builds the summary's extra-field inputs from
 * extraFieldPayloadList and keeps each input and its TextInputLayout in two lists that share the
 * payload's index, which validExtraFields later reads. Typing and dropdown picks write straight
 * back into each ExtraFieldPayload's value. Cart loading, the billing-currency notice, e-mail
 * checks and analytics read the CheckoutManager held by the hosting CheckoutBaseActivity, so these
 * calls need the fragment attached to that activity.
 */
package br.com.drarerio.features.checkout.fragment

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import br.com.drarerio.R
import br.com.drarerio.base.fragment.BaseFragment
import br.com.drarerio.databinding.CheckoutPaymentFragmentBinding
import br.com.drarerio.databinding.CheckoutSummaryFragmentBinding
import br.com.drarerio.features.checkout.activity.CheckoutBaseActivity
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.constants.PaymentMethodType
import app.helpers.AnalyticsTracker
import app.helpers.AndroidHelper
import app.helpers.ParseUtils
import hurb.com.domain.appconfig.model.SupportedFeature
import hurb.com.domain.base.State
import hurb.com.domain.checkout.model.CheckoutCart
import hurb.com.domain.checkout.model.CreditCard
import hurb.com.domain.checkout.model.ExtraFieldPayload
import hurb.com.domain.checkout.model.payload.ExtraField
import app.checkout.model.CheckoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import io.reactivex.rxjava3.kotlin.addTo
import com.jakewharton.rxbinding4.widget.textChanges as asObservable
import checkout.ticket.TicketExtraFieldsView
import app.util.CurrencyFormatter
import app.util.SupportHelper
import app.util.UiUtils.dpToPx
import app.util.UiUtils.getDrawable
import app.util.setGone
import app.util.setVisible
import app.util.showSnackbarCustomized
import app.util.AppStringUtils.toUpperList
import app.checkout.di.CheckoutViewModel

abstract class BaseCheckoutFragment : BaseFragment() {

    /**
     * Casts the host on every access, so it throws if the fragment is detached or hosted by any
     * other activity type.
     */
    protected val mainActivity: CheckoutBaseActivity
        get() = activity as CheckoutBaseActivity

    private val regex = "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}"

    var extraFieldDates: MutableList<ExtraField> = ArrayList()
    var extraFieldPayloadList: MutableList<ExtraFieldPayload> = ArrayList()
    val extraFieldPayloadListMultiple: MutableList<List<ExtraFieldPayload>?> = ArrayList()

    /**
     * Parallel to extraFieldPayloadList: the input at position i belongs to payload i, and
     * validExtraFields indexes both lists with the payload's index.
     */
    private var extraFieldEditTexts: MutableList<EditText> = ArrayList()
    private var extraFieldTextInputLayouts: MutableList<TextInputLayout> = ArrayList()

    /**
     * Not stored here; it is read from the host activity on each access.
     */
    protected val checkoutManager: CheckoutManager
        get() = mainActivity.paymentViewModel

    protected val checkoutCart: CheckoutCart
        get() = mainActivity.getCheckoutCart()

    val extraFieldsPayload: List<ExtraFieldPayload>
        get() = extraFieldPayloadList

    /**
     * Read once from the fragment arguments on first access; later argument changes are not seen.
     */
    val optionProductType: String? by lazy {
        arguments?.getString("KEY_PRODUCT_TYPE")
    }

    /**
     * Computed once from the product SKU on first access, so it keeps its first answer even if the
     * SKU changes later.
     */
    val isPackage: Boolean by lazy {
        checkoutManager.productSku()?.let { ParseUtils.containsLgpkg(it) } ?: false
    }

    val isTicket: Boolean by lazy {
        checkoutManager.productSku()?.let { ParseUtils.containsTkt(it) } ?: false
    }

    val checkoutViewModel: CheckoutViewModel by viewModel()

    abstract fun onCheckoutError(errorState: State.Error?)

    /**
     * The child-count guard stops a second call on the same binding from adding every field twice.
     * Fields are shown only when the payload list is non-empty and hasCustomExtraFields() returns
     * exactly false; otherwise the whole ticket block is hidden.
     */
    protected fun initTicketExtraFieldsSummary(binding: CheckoutSummaryFragmentBinding) {
        if (binding.llExtraFields.childCount > 0) return
        val extraFields = extraFieldPayloadList.takeIf { it.isNotEmpty() && checkoutManager.hasCustomExtraFields() == false }
        if (extraFields == null) {
            binding.llTicketExtraFields.setGone()
            return
        }
        extraFields.forEachIndexed { index, extraField ->
            buildExtraFields(binding, IndexedValue(index, extraField))
        }
    }

    /**
     * Builds a label and an input for one payload and appends both to llExtraFields. The
     * TextInputLayout is inserted at the payload's index, so calls must run in index order from
     * zero, as the forEachIndexed caller does.
     */
    private fun buildExtraFields(binding: CheckoutSummaryFragmentBinding, indexedValue: IndexedValue<ExtraFieldPayload>) {
        val index = indexedValue.index
        val extraField = indexedValue.value

        val labelTextView = TextView(context).apply {
            text = extraField.label
            setTextAppearance(R.style.text_regular_14_content_primary)
        }

        val textInputLayout = TextInputLayout(
            requireContext(),
            null,
            if (extraField.type == EXTRA_FIELD_TYPE_SELECT) R.attr.customExposedDropdownMenuStyle else R.attr.customTextInputStyle
        ).apply {
            isHintEnabled = false
            setBoxBackgroundMode(TextInputLayout.BOX_BACKGROUND_OUTLINE)
        }
        extraFieldTextInputLayouts.add(index, textInputLayout)

        // Parsley keys come from the payload's datafield map. A missing key, or a value of the
        // wrong type, falls back to "not required" and an empty message.
        val required = extraField.datafield[DATA_PARSLEY_REQUIRED] as? Boolean ?: false
        val requiredMessage = extraField.datafield[DATA_PARSLEY_REQUIRED_MESSAGE] as? String ?: ""

        var viewToAdd: EditText? = null

        // Only the text and select types get an input. Any other type leaves viewToAdd null, so
        // only the label and an empty layout are added.
        when (extraField.type) {
            EXTRA_FIELD_TYPE_TEXT -> {
                viewToAdd = TextInputEditText(
                    ContextThemeWrapper(
                        textInputLayout.context,
                        R.style.edit_text_default
                    )
                ).apply {
                    // The view id is the field's index, so ids repeat across separate screens but
                    // stay unique within one list.
                    id = index
                    hint = extraField.placeholder
                    setText(extraField.value)
                    textSize = 14f
                    inputType = InputType.TYPE_CLASS_TEXT
                    tag = extraField.name

                    addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                        // On each keystroke a required field switches between the error and normal
                        // border, and its error shows only while the text is empty. Every change
                        // is also copied into extraField.value.
                        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                            if (required) {
                                background = if (s.isEmpty()) {
                                    getDrawable(this@BaseCheckoutFragment, R.drawable.bg_border_error_rounded)
                                } else {
                                    getDrawable(this@BaseCheckoutFragment, R.drawable.bg_border_gray_rounded_spinner)
                                }
                                textInputLayout.error = requiredMessage
                                textInputLayout.isErrorEnabled = s.isEmpty()
                                textInputLayout.setErrorTextAppearance(R.style.error_appearance)
                            }
                            extraField.value = s.toString()
                        }

                        override fun afterTextChanged(s: Editable?) {}
                    })
                }
            }
            EXTRA_FIELD_TYPE_SELECT -> {
                val options: List<String> = extraField.options?.map { it.name.orEmpty() } ?: emptyList()
                val autoCompleteTextView = AutoCompleteTextView(
                    ContextThemeWrapper(
                        textInputLayout.context,
                        R.style.edit_text_default
                    )
                ).apply {
                    id = index
                    hint = extraField.placeholder
                    textSize = 14f
                    tag = extraField.name
                    // TYPE_NULL plus a hidden cursor and no soft keyboard make the field act as a
                    // dropdown only.
                    inputType = InputType.TYPE_NULL
                    isCursorVisible = false
                    showSoftInputOnFocus = false
                    background = getDrawable(this@BaseCheckoutFragment, R.drawable.bg_border_gray_rounded_spinner)
                    // Passing false as the filter argument keeps the placeholder text from
                    // filtering the options or opening the list.
                    setText(context.getString(R.string.select_this), false)
                    val padding = dpToPx(this, 16)
                    setPadding(padding, padding, padding, padding)
                    setAdapter(ArrayAdapter(textInputLayout.context, R.layout.custom_spinner, options))
                }
                // The chosen display name is mapped back to the option's value by name; if two
                // options share a name, the first one wins. isSelected records that a real choice
                // was made, and validExtraFields checks that flag.
                autoCompleteTextView.setOnItemClickListener { parent, view, position, id ->
                    val selectedOptionName = parent.getItemAtPosition(position) as String
                    autoCompleteTextView.isSelected = true
                    autoCompleteTextView.background = getDrawable(this@BaseCheckoutFragment, R.drawable.bg_border_gray_rounded_spinner)
                    textInputLayout.isErrorEnabled = false
                    textInputLayout.setEndIconTintList(
                        ContextCompat.getColorStateList(autoCompleteTextView.context, R.color.bg_content_tertiary)
                    )
                    extraField.value = extraField.options?.find { it.name == selectedOptionName }?.value
                }
                viewToAdd = autoCompleteTextView
            }
        }

        // The input is inserted at the same index as its layout, which keeps both lists aligned
        // with the payload list.
        viewToAdd?.let {
            extraFieldEditTexts.add(index, it)
            textInputLayout.addView(it)
        }

        val layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.MarginLayoutParams.MATCH_PARENT,
            ViewGroup.MarginLayoutParams.WRAP_CONTENT
        )

        binding.llExtraFields.addView(labelTextView, layoutParams)
        // Adds 16dp above and 8dp below each label.
        AndroidHelper.setMargins2(
            labelTextView,
            0,
            dpToPx(labelTextView, 16),
            0,
            dpToPx(labelTextView, 8)
        )
        binding.llExtraFields.addView(textInputLayout, layoutParams)
    }

    /**
     * Shows the error message and red border on the input at this index. The icon tints are
     * applied only while a context exists.
     */
    private fun setErrorState(index: Int, errorMessage: String?) {
        extraFieldEditTexts[index].background = getDrawable(this, R.drawable.bg_border_error_rounded)
        extraFieldTextInputLayouts[index].error = errorMessage
        extraFieldTextInputLayouts[index].isErrorEnabled = true
        context?.let { ctx ->
            extraFieldTextInputLayouts[index].setErrorIconTintList(
                ContextCompat.getColorStateList(
                    ctx,
                    R.color.bg_foundation_danger
                )
            )
            extraFieldTextInputLayouts[index].setEndIconTintList(
                ContextCompat.getColorStateList(
                    ctx,
                    R.color.bg_foundation_danger
                )
            )
        }

        extraFieldTextInputLayouts[index].setErrorTextAppearance(R.style.error_appearance)
    }

    /**
     * Appends only if the view is not already listed. Because it appends at the end, the caller's
     * order decides which payload index the view is matched with.
     */
    fun addToEditTextList(editText: EditText){
        if (extraFieldEditTexts.contains(editText)) return
        extraFieldEditTexts.add(editText)
    }

    fun addToTextInputLayoutList(textInputLayout: TextInputLayout){
        if (extraFieldTextInputLayouts.contains(textInputLayout)) return
        extraFieldTextInputLayouts.add(textInputLayout)
    }

    /**
     * Checks every field rather than stopping at the first error, so all invalid inputs are marked
     * at once. An empty payload list passes at once.
     */
    fun validExtraFields(): Boolean {
        var errorCount = 0
        val extraFields = extraFieldPayloadList.takeIf { it.isNotEmpty() } ?: return errorCount == 0

        extraFields.forEachIndexed { index, field ->
            // Reset error state
            extraFieldTextInputLayouts[index].isErrorEnabled = false

            val required = field.datafield[DATA_PARSLEY_REQUIRED] as? Boolean ?: false
            val requiredMessage = field.datafield[DATA_PARSLEY_REQUIRED_MESSAGE] as? String ?: ""

            // Text is trimmed, so a value of only spaces counts as empty.
            if (extraFieldEditTexts[index].text.toString().trim().isEmpty() && required) {
                setErrorState(index, requiredMessage)
                errorCount++
            }

            // A select field always shows placeholder text, so the empty-text check above never
            // catches it; the isSelected flag is what shows whether the user picked an option.
            if (extraFieldEditTexts[index] is AutoCompleteTextView && !extraFieldEditTexts[index].isSelected && required) {
                setErrorState(index, requiredMessage)
                errorCount++
            }

            val monoName = field.datafield[DATA_PARSLEY_FULL_NAME] as? Boolean ?: false
            val monoNameError = getString(R.string.data_parsley_full_name_message)
            // Trimmed text split on single spaces: "Ana" gives 1 part and fails, "Ana Souza" gives
            // 2 and passes. An empty field also gives 1 part, so it fails too. When several checks
            // fail, the last message set is the one shown.
            if (((extraFieldEditTexts[index].text?.toString()?.trim()?.split(" ")?.size ?: 0) == 1 )&& monoName) {
                setErrorState(index, monoNameError)
                errorCount++
            }
        }

        return errorCount == 0
    }

    /**
     * Every invalid view has its validation style updated, not only the first. A null list counts
     * as valid.
     */
    fun validGlobickExtraFields(
        extrasFieldsList: MutableList<TicketExtraFieldsView>?
    ): Boolean {
        var globickFieldErrorCount = 0
        extrasFieldsList?.forEach { field ->
            if (!field.isValid()) {
                field.updateValidationStyle()
                globickFieldErrorCount++
            }
        }
        return globickFieldErrorCount == 0
    }

    fun configureBilling(binding: ViewBinding) {
        // Picks the payed-value layout from either binding type. Any other binding type fails the
        // cast in the else branch.
        val layoutPayedValueBinding = when(binding){
            is CheckoutPaymentFragmentBinding -> binding.layoutPayedValue
            is CheckoutSummaryFragmentBinding -> binding.layoutPayedValue
            else -> (binding as CheckoutSummaryFragmentBinding).layoutPayedValue
        }

        val totalView = if (binding is CheckoutSummaryFragmentBinding)
            binding.summaryView.getSummaryTotalView()
        else
            null

        try {
            // The billing block appears only when billing exists and its currency differs from the
            // checkout currency. For example, a checkout in BRL with billing in USD shows the USD
            // amount with 2 decimals and a note naming both currencies.
            if (checkoutManager.billing != null) {
                if (checkoutManager.currency != checkoutManager.billing?.currency) {
                    layoutPayedValueBinding.layoutBilling.setVisible()
                    layoutPayedValueBinding.payedValue.text = checkoutManager.billing?.amount?.let {
                        CurrencyFormatter.formatCurrency(
                            it,
                            2,
                            checkoutManager.billing?.currency
                        )
                    }
                    layoutPayedValueBinding.payedValueText.text = getString(
                        R.string.billing_explication,
                        checkoutManager.currency,
                        checkoutManager.billing?.currency
                    )
                } else {
                    layoutPayedValueBinding.layoutBilling.setGone()
                }
            } else {
                layoutPayedValueBinding.layoutBilling.setGone()
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Asks for the checkout's cart: a new one while no cart id is known, otherwise the known cart
     * with the card, discounts, rewards and extra fields chosen so far.
     */
    fun loadCart() {
        // The e-mail comes from the selected option when it is not blank. Otherwise it falls back
        // to the signed-in user's e-mail, or an empty string if there is none.
        val email = mainActivity.getSelectedOption().takeIf { it.isNotBlank() } ?: userManager.getUserData()?.email.orEmpty()
        // With no cart id yet, a cart is created. Later calls send the id and signature back
        // together with the current selections.
        if (checkoutManager.getCartId().isEmpty()) {
            checkoutViewModel.createCart(
                checkoutManager.getPromotionId(),
                checkoutManager.getCampaignId(),
                checkoutManager.getUserId(),
                checkoutManager.buildItemMap(),
                email
            )
        } else {
            checkoutViewModel.getCart(
                checkoutManager.getCartId(),
                checkoutManager.getCartSign(),
                checkoutManager.getPromotionId(),
                checkoutManager.getCampaignId(),
                checkoutManager.getUserId(),
                checkoutManager.creditCard ?: CreditCard(),
                checkoutManager.buildDiscounts(),
                checkoutManager.buildItemMap(),
                checkoutManager.getAccountableForeign(),
                checkoutManager.getExtraFields(),
                email,
                checkoutManager.rewards.orEmpty()
            )
        }
    }

    fun validMail(layout: TextInputLayout, mailEditText: TextInputEditText): Boolean {
        layout.error = getString(R.string.login_or_email_empty)
        // RxBinding's textChanges emits the current text on subscribe, so the subscriber sets
        // isErrorEnabled synchronously for the present text before the return below. Later edits
        // keep updating the layout until disposables is cleared.
        val errorTextObserver = mailEditText.asObservable()
            .map {
                when {
                    it.toString().isEmpty() -> {
                        // For empty input, guest purchase shows an inline error. Without that
                        // feature, a signed-out user gets a snackbar instead. Either way the
                        // result is invalid.
                        if (contentManager.isFeatureEnabled(SupportedFeature.PURCHASE_AS_GUEST)) {
                            layout.error = getString(R.string.login_or_email_empty)
                        } else {
                            if (!userManager.isAuthenticate()) {
                                view?.let { showSnackbarCustomized(it,
                                    getString(R.string.international_login_alert)
                                ) }
                            }
                        }
                        false
                    }

                    !it.toString().matches(regex.toRegex()) -> {
                        layout.error = getString(R.string.invalid_email_label_error)
                        false
                    }

                    else ->
                        true
                }
            }
            .distinctUntilChanged()

        errorTextObserver.subscribe { isValid -> layout.isErrorEnabled = !isValid }
            .addTo(disposables)

        // Reflects the check of the text present at subscription time, not any later edits.
        return !layout.isErrorEnabled
    }

    companion object {
        const val LOGIN_REQUEST_CODE = 16
        const val EXTRA_FIELD_TYPE_NUMBER = "number"
        const val EXTRA_FIELD_TYPE_SELECT = "select"
        const val EXTRA_FIELD_TYPE_TEXT = "text"
        /**
         * Keys looked up in each payload's datafield map by the validation code above.
         */
        const val DATA_PARSLEY_FULL_NAME = "data-parsley-FULLNAME"
        const val DATA_PARSLEY_REQUIRED = "data-parsley-required"
        const val DATA_PARSLEY_REQUIRED_MESSAGE = "data-parsley-required-message"
    }

    /**
     * Defaults to hotel names; a package takes precedence over a ticket. For example, a package
     * with nameCheckoutGA "pagamento" sends the name "pacote.resumo.pagamento". Tracking errors
     * are printed, never thrown.
     */
    fun logEventGAScreen(nameCheckoutGA: String){
        try {
            var category = "hoteis.resumo"
            var category2 = "hoteisresumo"
            var name = "hotel.resumo.$nameCheckoutGA"

            if (isPackage) {
                category = "pacotes.resumo"
                category2 = "pacotesresumo"
                name = "pacote.resumo.$nameCheckoutGA"
            } else if (isTicket) {
                category = "atividades.resumo"
                category2 = "atividadesresumo"
                name = "atividade.resumo.$nameCheckoutGA"
            }

            AnalyticsTracker.trackGtmEvent(category, category2, "view", name, "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * True only when the upper-cased payment methods include the installment-bill value and the
     * checkout billet feature is on. If paymentMethods is null, the result is false.
     */
    fun hasBillInstallments(): Boolean {
        return (checkoutManager.paymentMethods?.toUpperList()?.contains(
            PaymentMethodType.INSTALLMENT_BILL_PAYMENT_METHOD.value
        ) == true) && contentManager.isFeatureEnabled(SupportedFeature.CHECKOUT_BILLET)
    }
}
