/*
 * Shows a bottom sheet where the user picks how many people to book for one option of an offer,
 * then starts checkout with that number. The offer, option, initial amount and taxes are read
 * lazily from the fragment arguments, so instances must come from newInstance or the forced
 * unwraps of offer and option throw. onCreateDialog builds the list through the adapter, whose
 * callback overwrites count on each selection. The main button passes that count to purchaseItem,
 * which logs cart analytics and then opens checkout.
 */
package br.com.drarerio.features.offer.fragment

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import offer.adapter.PeopleCountAdapter as OptionPeopleAdapter
import br.com.drarerio.R
import br.com.drarerio.databinding.OfferDetailOptionBinding
import app.constants.AnalyticsParam
import app.helpers.AnalyticsTracker
import app.helpers.ParseUtils
import app.util.AnalyticsHelper
import app.util.DateHelper
import checkout.nav.CheckoutNavigator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import hurb.com.domain.checkout.model.CheckoutActivityPayload
import hurb.com.domain.offer.model.Offer
import hurb.com.domain.offer.model.Option

class OptionPeopleBottomSheet : BottomSheetDialogFragment() {

    /**
     * Last value reported by the adapter callback; it stays 0 until the adapter reports a
     * selection, and it feeds both the checkout people count and the analytics value and quantity.
     */
    private var count: Int = 0
    private var optionPeopleAdapter: OptionPeopleAdapter? = null
    /**
     * Uses the typed getSerializable on API 33 and later and a safe cast below it, so a missing
     * bundle or wrong type yields null.
     */
    private val offer: Offer? by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(OFFER_ITEM, Offer::class.java)
            } else {
                it.getSerializable(OFFER_ITEM) as? Offer
            }
        }
    }
    private val option: Option? by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(OPTION_ITEM, Option::class.java)
            } else {
                it.getSerializable(OPTION_ITEM) as? Option
            }
        }
    }
    /**
     * Initial amount handed to the adapter; it falls back to 0 when there are no arguments.
     */
    private val amount: Int by lazy {
        arguments?.getInt(OPTION_AMOUNT) ?: 0
    }
    private val taxes: String by lazy {
        arguments?.get(OPTION_TAXES) as String? ?: ""
    }
    /**
     * Inflated once on first access, so the same root is reused for setContentView and for finding
     * the sheet container.
     */
    private val contentView: OfferDetailOptionBinding by lazy {
        OfferDetailOptionBinding.inflate(LayoutInflater.from(context))
    }
    lateinit var behavior: BottomSheetBehavior<View>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setContentView(contentView.root)

        // The root's parent exists only after setContentView, and it is the sheet container that
        // carries the BottomSheetBehavior.
        behavior = BottomSheetBehavior.from(contentView.root.parent as View)
        // Keeps the sheet expanded whenever its state changes
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Every state change, including a drag or collapse, is answered by forcing the
                // expanded state again.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })

        // Comparing with true treats a null genericPage like false, which keeps the layout's
        // default text.
        if (offer!!.genericPage == true) {
            contentView.textView.text = getString(R.string.tv_select_count)
        }

        contentView.optionPeopleRecyclerView.layoutManager = LinearLayoutManager(context)
        // If context is null the adapter stays null and the list shows nothing.
        optionPeopleAdapter = context?.let {
            OptionPeopleAdapter(
                it,
                this@OptionPeopleBottomSheet.option!!.quantityDescriptors.people,
                this@OptionPeopleBottomSheet.amount,
                offer!!.maxUser?.takeIf { maxUser -> maxUser > 0 } ?: 10
            ) { count ->
                this@OptionPeopleBottomSheet.count = count
            }
        }

        contentView.closeImageView.setOnClickListener {
            dialog.dismiss()
        }

        contentView.mainButton.setOnClickListener {
            // Passes the last count the adapter reported, or 0 if the user never changed the
            // selection.
            purchaseItem(offer!!, option!!, count)
            dialog.dismiss()
        }
        contentView.optionPeopleRecyclerView.adapter = optionPeopleAdapter
        optionPeopleAdapter?.notifyDataSetChanged()

        return dialog
    }

    /**
     * behavior is assigned in onCreateDialog, which runs before onStart, so the lateinit field is
     * already set when the sheet is expanded here.
     */
    override fun onStart() {
        super.onStart()
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun purchaseItem(offer: Offer, option: Option, amount: Int) {
        val payload = CheckoutActivityPayload(offer, option)
        val campaignId = context?.let { AnalyticsHelper.getCampaignId(it) }
        val params = hashMapOf<String, String?>(
            AnalyticsParam.CMP_COOKIE.getValue() to campaignId,
            AnalyticsParam.SKU_RESUME.getValue() to offer.sku,
            AnalyticsParam.VALUE.getValue() to ((option.price?.amount
                ?: 0.00) * this.count).toString(),
            AnalyticsParam.NUM_NIGHTS.getValue() to option.quantityDescriptors.duration.toString(),
            AnalyticsParam.VOUCHER_INIT.getValue() to offer.validPeriod?.from?.let {
                // Each voucher date is formatted only when validPeriod and that bound exist;
                // otherwise the entry maps to null.
                DateHelper.formatDate(
                    it,
                    "yyyy-MM-dd"
                )
            },
            AnalyticsParam.VOUCHER_EXP.getValue() to offer.validPeriod?.to?.let {
                DateHelper.formatDate(
                    it,
                    "yyyy-MM-dd"
                )
            },
            "screen_name" to "choose-option-package"
        )

        val itemsParam = hashMapOf<String, String?>(
            AnalyticsParam.ITEM_NAME.getValue() to offer.title,
            AnalyticsParam.ITEM_ID.getValue() to option.sku,
            AnalyticsParam.ITEM_CATEGORY2.getValue() to "offer",
            AnalyticsParam.QUANTITY.getValue() to this.count.toString(),
            AnalyticsParam.ITEM_VARIANT.getValue() to option.sku?.let {
                ParseUtils
                    .parseOrderId(it)?.toString()
            },
            AnalyticsParam.ITEM_CATEGORY3.getValue() to offer.periodType?.name,
            AnalyticsParam.PRICE.getValue() to (option.price?.amount ?: 0.0).toString()
        )
        // Analytics are sent before navigation, so the event is logged even if checkout fails to
        // open.
        AnalyticsTracker.trackCartItems(params, arrayListOf(itemsParam))

        // people receives the amount parameter, which the main button fills with count.
        CheckoutNavigator.startOfferCheckout(context, payload, people = amount)

    }

    companion object {
        const val OFFER_ITEM = "OFFER"
        const val OPTION_ITEM = "OPTION"
        const val OPTION_AMOUNT = "AMOUNT"
        const val OPTION_TAXES = "TAXES"
        /**
         * Writes the same keys that the lazy properties read back.
         */
        fun newInstance(
            offer: Offer,
            option: Option,
            amount: Int,
            taxes: String?
        ): OptionPeopleBottomSheet {
            val optionPeopleBottomSheet = OptionPeopleBottomSheet()
            val arrayBundle = Bundle()
            arrayBundle.putSerializable(OFFER_ITEM, offer)
            arrayBundle.putSerializable(OPTION_ITEM, option)
            arrayBundle.putInt(OPTION_AMOUNT, amount)
            arrayBundle.putString(OPTION_TAXES, taxes)
            optionPeopleBottomSheet.arguments = arrayBundle
            return optionPeopleBottomSheet
        }
    }

}
