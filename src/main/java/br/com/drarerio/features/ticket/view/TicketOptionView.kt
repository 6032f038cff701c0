/*
 * Renders one ticket option as a card with its title, description, price, discount tag,
 * free-cancellation badge, info and policy dialogs, and a language/session picker. bind fills the
 * views and calls selectRate, which picks a TicketOptionRate and hands it to bindRate. bindRate
 * updates the price through bindPrice, appends age-band prices to infoText and stores the rate.
 * The buy button later sends that stored rate to checkout. The rate and infoText fields are shared
 * between bind's click listeners and the rate methods, and a picker choice clears infoText before
 * rebinding the rate.
 */
package br.com.drarerio.features.ticket.view

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.AdapterView.OnItemClickListener
import android.widget.ArrayAdapter
import android.widget.FrameLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import br.com.drarerio.R
import br.com.drarerio.databinding.KotlinTicketOptionViewBinding
import br.com.drarerio.model.DialogComponents
import br.com.drarerio.views.DiscountTagView

import checkout.nav.CheckoutNavigator

import app.constants.AnalyticsParam

import app.util.SupportHelper.appendSpans
import app.util.AppStringUtils.capitalize
import app.util.formatCurrency
import app.util.DateHelper.formatIsoDate
import app.util.AnalyticsHelper.getCampaignId
import app.util.UiUtils.getColor
import app.util.TextViewUtils.getRobotoBold
import app.util.TextViewUtils.getRobotoMedium
import app.util.SupportHelper.isCancellationEnabled
import app.util.setGone
import app.util.setVisible
import app.util.UiUtils.showDialog

import app.helpers.AnalyticsTracker
import app.helpers.ParseUtils
import app.helpers.RemoteConfigValues

import hurb.com.domain.appconfig.model.SupportedFeature
import hurb.com.domain.checkout.model.CheckoutActivityPayload
import hurb.com.domain.checkout.model.ComplexCartItem
import hurb.com.domain.search.model.UnifiedSearch
import hurb.com.domain.ticket.model.Ticket
import hurb.com.domain.ticket.model.TicketAgeBands
import hurb.com.domain.ticket.model.TicketOptionRate
import hurb.com.domain.ticket.model.TicketOptions
import hurb.com.network.remote.IContentManager

import java.math.BigDecimal

class TicketOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Rate last bound by bindRate; it stays null if options has no rates, and the buy click reads
     * whatever value it holds at click time.
     */
    private var rate: TicketOptionRate? = null
    private var binding: KotlinTicketOptionViewBinding =
        KotlinTicketOptionViewBinding.inflate(LayoutInflater.from(context), this, true)
    var dialog: AlertDialog? = null
    /**
     * Age-band price lines shown by the information dialog. appendAgeBandPrices only appends to
     * it, so it must be cleared before another rate is bound.
     */
    private var infoText = ""
    /**
     * Set in bind before selectRate runs, because appendAgeBandPrices writes it into the adult
     * price line.
     */
    private var passengerLabel = ""

    fun bind(
        ticket: Ticket,
        options: TicketOptions,
        alertDialog: AppCompatActivity,
        contentManager: IContentManager,
        search: UnifiedSearch?
    ) {
        binding.txMainTitle.text = String.format(ticket.name + ": " + options.name)
        binding.txDescriptionOperation.text = options.description
        // A single age band gives the generic "participante" wording; any other count, or null age
        // bands, gives "adulto".
        passengerLabel =
            if (ticket.ageBands?.count() == 1)
                "participante"
            else
                "adulto"
        // Runs with an empty language, so it binds a default rate before any picker choice. It
        // also fills infoText, which the check at the end of bind relies on.
        selectRate(options, contentManager)

        val bottomLabel = if (contentManager.isFeatureEnabled(SupportedFeature.INSTALLMENTS)) {
            // Taxes
            val taxes = RemoteConfigValues.taxesTicketText
            // Installment
            val installments = RemoteConfigValues.installmentsProduct
            // With taxes "x" and installments "y", the label is "x | Y". If only installments is
            // set, it is the capitalized installments text alone. Otherwise it is the taxes text,
            // even if that is blank.
            if (!taxes.isBlank() && !installments.isBlank())
                "$taxes | ${installments.capitalize()}"
            else if (!installments.isBlank())
                installments.capitalize()
            else
                taxes
        } else {
            RemoteConfigValues.taxesTicketText
        }
        binding.gridItemTextViewParcel.text = bottomLabel

        binding.btBuy.typeface = getRobotoMedium(binding.btBuy)
        binding.btBuy.setOnClickListener {
            // Builds a one-item cart from the search. Without a search it defaults to 1 adult, 0
            // children and child ages ["0"].
            val complexCartItems = ArrayList<ComplexCartItem>()
            val complexCartItem = ComplexCartItem()

            complexCartItem.sku = rate?.sku
            complexCartItem.adults = search?.adults ?: 1
            complexCartItem.children = search?.children ?: 0
            // A search age string "5,8" becomes ["5", "8"].
            val childrenAges = search?.childrenAge?.split(",") ?: listOf("0")
            complexCartItem.childrenAges = childrenAges
            complexCartItem.quantity = 1
            complexCartItems.add(complexCartItem)

            val payload = CheckoutActivityPayload(
                ticket,
                rate,
                options,
                formatIsoDate(search?.checkin),
                complexCartItems,
                null
            )

            AnalyticsTracker.trackCartItems(
                hashMapOf(
                    AnalyticsParam.CMP_COOKIE.value to binding.btBuy.context?.let { getCampaignId(it) },
                    AnalyticsParam.SKU_RESUME.value to ticket.sku,
                    AnalyticsParam.VALUE.value to options.price?.amount.toString(),
                    "screen_name" to "choose-option-ticket"
                ),
                arrayListOf(
                    hashMapOf(
                        AnalyticsParam.ITEM_NAME.value to options.name,
                        AnalyticsParam.ITEM_ID.value to options.sku,
                        AnalyticsParam.ITEM_CATEGORY2.value to "offer",
                        AnalyticsParam.QUANTITY.value to "$options",
                        AnalyticsParam.ITEM_VARIANT.value to options.sku?.let { ParseUtils.parseOrderId(it) }
                            ?.toString(),
                        AnalyticsParam.PRICE.value to options.price?.amount.toString()
                    )
                )
            )


            CheckoutNavigator.startTicketCheckout(binding.btBuy.context, payload)
        }

        var instantConfirmationText: String? = RemoteConfigValues.ticketInstantConfirmation
        // A blank remote value is treated the same as a missing one, and the confirmation line is
        // hidden.
        if (instantConfirmationText.isNullOrBlank()) instantConfirmationText = null
        if (instantConfirmationText != null) {
            binding.txInstantConfirmation.text = instantConfirmationText
        } else {
            binding.txInstantConfirmation.setGone()
        }

        // The picker is only built when at least one rate has a non-blank locale or session. Null
        // rates give null here, which also skips it.
        val ratesContainLanguage =
            options.rates?.any { !it.locale.isNullOrBlank() || !it.session.isNullOrBlank() }

        val spinnerItems = if (ratesContainLanguage == true) {
            val listItems = ArrayList<String?>()
            options.rates?.forEach { option ->
                val language = option.locale
                val schedule = option.session
                val hasLanguage = !language.isNullOrBlank()
                val hasSchedule = !schedule.isNullOrBlank()

                // A rate with session "10:00" and locale "pt" becomes "10:00 - pt". A rate with
                // neither adds its null or blank locale as the item.
                val item = if (hasLanguage && hasSchedule)
                    "$schedule - $language"
                else if (hasLanguage)
                    language
                else if (hasSchedule)
                    schedule
                else language

                listItems.add(item)
            }
            listItems
        } else null

        val tvLanguage = if (spinnerItems != null && spinnerItems.isNotEmpty()) {
            context?.let { viewContext ->
                val languageAdapter =
                    ArrayAdapter(viewContext, R.layout.custom_spinner, spinnerItems)
                binding.tvLanguage.setAdapter(languageAdapter)
            }
            // A choice clears the accumulated age-band text before rebinding, so the lines of the
            // previous rate are not kept. It then enables buying.
            binding.tvLanguage.onItemClickListener = OnItemClickListener { parent, _, position, _ ->
                infoText = ""
                selectRate(options, contentManager, parent.getItemAtPosition(position) as String)
                binding.btBuy.isEnabled = true
            }
            // Shows the select prompt without filtering the adapter (the false argument), and
            // hides the cursor and keyboard so the field acts as a dropdown.
            binding.tvLanguage.setText(binding.tvLanguage.context.getString(R.string.select), false)
            binding.tvLanguage.isCursorVisible = false
            binding.tvLanguage.showSoftInputOnFocus = false
            binding.tvLanguage
        } else null

        if (tvLanguage == null) binding.ilLanguage.setGone()
        // Without picker items there is nothing to choose, so buying is enabled at once. Otherwise
        // it waits for a picker choice.
        if (spinnerItems == null || spinnerItems.isEmpty()) binding.btBuy.isEnabled = true

        binding.txcancellationPolicy.setOnClickListener {
            val dialogComponents = DialogComponents(
                context.getString(R.string.cancel_policies),
                options.rates?.firstOrNull()?.cancellationPoliciesText ?: "",
                context.getString(R.string.OK)
            )
            showDialog(alertDialog, dialogComponents.title, dialogComponents.message, dialogComponents.positiveButtonText)
        }

        // Checked once, after the initial selectRate. Later picker choices change infoText but do
        // not change this view's visibility.
        if (infoText.isBlank()) binding.txIconInformation.setGone()
        // Reads infoText at click time, so the dialog shows the lines of the most recently bound
        // rate.
        binding.txIconInformation.setOnClickListener {
            val dialogComponents = DialogComponents(
                context.getString(R.string.ticket_option_informations),
                infoText,
                context.getString(R.string.OK)
            )
            showDialog(alertDialog, dialogComponents.title, dialogComponents.message, dialogComponents.positiveButtonText)
        }
    }

    /**
     * Applies a rate's price, cancellation badge and age-band lines, then records it as the rate
     * the buy button will submit.
     */
    private fun bindRate(data: TicketOptionRate, contentManager: IContentManager) {
        bindPrice(
            data.price?.amount,
            data.price?.originalAmount,
            data.price?.discount,
            contentManager,
        )

        // A null free-cancellation flag counts as false.
        if (isCancellationEnabled(
                "ticket",
                data.huFreeCancellation ?: false
            )
        )
            binding.txFreeCancellation.setVisible()
        else binding.txFreeCancellation.setGone()

        appendAgeBandPrices(data.priceDetails?.ageBands)
        rate = data
    }

    /**
     * Finds the first rate whose locale and session both appear, ignoring case, in the chosen
     * picker text. If none matches, it falls back to the first rate. It does nothing when rates
     * are null or empty.
     */
    private fun selectRate(
        options: TicketOptions,
        contentManager: IContentManager,
        language: String = ""
    ) {
        if (options.rates != null && options.rates!!.isNotEmpty()) {
            val selectedRate = options.rates?.firstOrNull {
                // Null locale or session becomes the text "null". So with the default empty
                // language, only a rate whose locale and session are both empty strings can match,
                // and the first rate is normally used.
                language.contains(
                    it.locale.toString(), ignoreCase = true
                ) && language.contains(it.session.toString(), ignoreCase = true)
            }
            if (selectedRate != null) {
                bindRate(selectedRate, contentManager)
            } else {
                bindRate(options.rates!![0], contentManager)
            }
        }
    }

    /**
     * Appends one line per age band to infoText. An adult band shows "ageFrom+" and any other
     * paxType shows the range "ageFrom - ageTo", each with its price in bold. A null list appends
     * nothing.
     */
    private fun appendAgeBandPrices(ageBands: List<TicketAgeBands>?) {
        if (ageBands == null) return

        ageBands.forEach {
            val label = SpannableStringBuilder()
            if (it.paxType == "adult") {
                label.append("\nPreço por $passengerLabel (${it.ageFrom}+): ")
                appendSpans(
                    label,
                    it.price?.let { price -> BigDecimal(price.amount.toString()).formatCurrency() }.toString(),
                    StyleSpan(Typeface.BOLD)
                )
                label.append("\n")
            } else {
                label.append("\nPreço por criança (${it.ageFrom} - ${it.ageTo}): ")
                appendSpans(
                    label,
                    it.price?.let { price -> BigDecimal(price.amount.toString()).formatCurrency() }.toString(),
                    StyleSpan(Typeface.BOLD)
                )
                label.append("\n")
            }
            infoText += label
        }
    }


    private fun bindPrice(
        newPrice: Double?,
        oldPrice: Double?,
        discount: String?,
        contentManager: IContentManager,
    ) {

        // The shown price is truncated to an integer: 99.9 becomes 99, and a null price becomes 0.
        var safeNewPrice = newPrice?.toInt() ?: 0
        var color = getColor(context, R.color.content_primary)
        val label = context.getString(R.string.price_from_label)
        var text: CharSequence = label

        // This block only runs when the old price exceeds the truncated new price. For example,
        // old 120.0 against new 99.9 (99) qualifies, while old 99.5 does not.
        oldPrice?.takeIf { it > safeNewPrice }?.let { oldValue ->
            val hasSalesPrice = contentManager.isFeatureEnabled(SupportedFeature.SALES_PRICE)
            val hasDiscount = oldValue > safeNewPrice
            safeNewPrice = if (hasDiscount) safeNewPrice else oldValue.toInt()
            if (hasDiscount && hasSalesPrice) {
                color = getColor(binding.txItemLabel.context, R.color.content_discount)
            }
            // Only with the SALES_PRICE feature does the label gain the old price, shown bold and
            // struck through after the "from" label. Without it, the plain label stays.
            if (hasSalesPrice) {
                val oldPriceLabel = SpannableStringBuilder()
                    .append("$label ")
                appendSpans(
                    oldPriceLabel,
                    BigDecimal(oldValue.toString()).formatCurrency(),
                    StyleSpan(Typeface.BOLD),
                    StrikethroughSpan()
                )
                text = oldPriceLabel
            }
        }

        binding.txItemLabel.text = text

        // The discount tag is bound only when the rate has a discount string. A null value leaves
        // the tag as it was.
        discount?.let {
            binding.viewGroupTag.bindDiscount(discount)
        }

        // The integer price is formatted as currency, for example 99 rather than 99.9.
        binding.txPrice.text =
            BigDecimal.valueOf(safeNewPrice.toLong()).formatCurrency()
        // The price is drawn in the primary content color, or in the discount color when
        // SALES_PRICE is enabled and the old price is higher.
        binding.txPrice.setTextColor(color)
        binding.txPrice.typeface = getRobotoBold(binding.txPrice)
    }
}
