/*
 * Runs an in-app Samsung Pay payment for the current checkout. startPayment stores the caller's
 * callback, creates the PaymentManager and opens a custom sheet built from the product text and
 * the checkout total. The sheet reports back through paymentListener, which refreshes the amount
 * when the card changes and hands success or failure to the stored callback. paymentSession and
 * resultCallback are shared by these steps, so startPayment must run before any listener event.
 */
package app.ui.components

import android.os.Bundle
import android.widget.Toast
import app.checkout.model.CheckoutManager
import com.samsung.android.sdk.samsungpay.v2.PartnerInfo
import com.samsung.android.sdk.samsungpay.v2.SpaySdk
import com.samsung.android.sdk.samsungpay.v2.payment.CardInfo
import com.samsung.android.sdk.samsungpay.v2.payment.CustomSheetPaymentInfo
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.AmountBoxControl
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.PlainTextControl
import br.com.drarerio.features.checkout.activity.CheckoutBaseActivity
import br.com.drarerio.model.Result
import br.com.drarerio.model.checkout.SamsungPayResponse
import hurb.com.domain.checkout.model.CheckoutActivityPayload
import hurb.com.network.remote.IContentManager

internal class SamsungPayController(
    val activity: CheckoutBaseActivity?,
    val checkoutData: CheckoutManager,
    private val contentManager: IContentManager
) {

    /**
     * Assigned in startPayment before the sheet opens, so the listener can use it when the sheet
     * calls back.
     */
    private lateinit var paymentSession: PaymentManager
    private var resultCallback: ((Result<SamsungPayResponse>) -> Unit)? = null
    private val merchantId = checkoutData.getMerchantId()
    /**
     * Links the amount control created in buildAmount with the lookup in onCardInfoUpdated; both
     * must use the same key.
     */
    private val amountControlIdKey = "amountControlId"

    private val payload: CheckoutActivityPayload? by lazy {
        activity?.payload
    }

    private val paymentListener = object : PaymentManager.CustomSheetTransactionInfoListener {

        override fun onCardInfoUpdated(session: CardInfo?, data: CustomSheet?) {
            // Refresh the amount control with the current total before paying
            val amount = (data?.getSheetControl(amountControlIdKey) as AmountBoxControl?)
                ?: return
            amount.setAmountTotal(checkoutData.getTotalPrice()?.toDouble(), "_price_only_")
            data?.updateControl(amount)
            try {
                paymentSession.updateSheet(data)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onSuccess(request: CustomSheetPaymentInfo?, message: String?, data: Bundle?) {
            // Success is delivered only while the activity is still alive, but failure is
            // delivered without that check.
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                resultCallback?.invoke(Result(SamsungPayResponse(request, message), null))
            }
        }

        override fun onFailure(error: Int, data: Bundle?) {
            // The SDK error code is not passed on; callers only get a Throwable with the message
            // onFailure.
            resultCallback?.invoke(Result(null, Throwable("onFailure")))
        }
    }

    private fun buildAmount(): AmountBoxControl {
        val amount = AmountBoxControl(amountControlIdKey, checkoutData.billing?.currency)
        amount.setAmountTotal(
            checkoutData.getTotalPrice()?.toDouble(),
            "_price_only_"
        )
        return amount
    }

    private fun buildPaymentRequest(): CustomSheetPaymentInfo {
        // The sheet allows only Visa, Mastercard and American Express cards.
        val acceptedBrands = mutableListOf<SpaySdk.Brand>()

        acceptedBrands.add(SpaySdk.Brand.VISA)
        acceptedBrands.add(SpaySdk.Brand.MASTERCARD)
        acceptedBrands.add(SpaySdk.Brand.AMERICANEXPRESS)

        val extra = CustomSheet()
        extra.addControl(buildProductInfo())
        extra.addControl(buildAmount())

        return CustomSheetPaymentInfo.Builder()
            .setMerchantId("123456")
            .setMerchantName("Example Trips")
            .setOrderNumber(checkoutData.getPaymentDescription())
            .setPaymentProtocol(CustomSheetPaymentInfo.PaymentProtocol.PROTOCOL_3DS)
            .setAddressInPaymentSheet(CustomSheetPaymentInfo.AddressInPaymentSheet.DO_NOT_SHOW)
            .setAllowedCardBrands(acceptedBrands)
            .setCardHolderNameEnabled(true)
            .setRecurringEnabled(false).setCustomSheet(extra)
            .build()
    }

    private fun buildProductInfo(): PlainTextControl {
        // In the Brazil store the line shows the installment description. Elsewhere it shows the
        // installment total followed by the currency, such as "500 USD". A null part appears as
        // the text "null".
        val description = if (contentManager.isBrazilStore) {
            checkoutData.installments?.description
        } else {
            "${checkoutData.installments
                ?.totalAmount} ${checkoutData.billing?.currency}"
        }

        // The title is the hotel name when the payload has no offer, and the offer title
        // otherwise. The second text follows the same rule, using the hotel city or the option
        // title. A null payload leaves both null.
        return PlainTextControl(
            payload?.let {
                if (it.offer == null) {
                    it.hotelName
                } else {
                    it.offer?.title
                }
            }
        ).apply {
            setText(
                description,
                payload?.let {
                    if (it.offer == null) {
                        it.hotelCityAdress
                    } else {
                        it.option?.title
                    }
                }
            )
        }
    }

    fun startPayment(callback: (Result<SamsungPayResponse>) -> Unit) {
        try {
            resultCallback = callback

            // Marks the session as an in-app payment in the partner info bundle.
            val extra = Bundle()
            extra.putString(
                "PartnerServiceType",
                SpaySdk.ServiceType.INAPP_PAYMENT.toString()
            )


            val params = PartnerInfo(
                merchantId,
                extra
            )

            // A new PaymentManager is created on every call, replacing any earlier session.
            paymentSession = PaymentManager(activity, params)
            paymentSession.startInAppPayWithCustomSheet(buildPaymentRequest(), paymentListener)
        } catch (e: NullPointerException) {
            Toast.makeText(
                activity,
                "All mandatory fields cannot be null.",
                Toast.LENGTH_LONG
            ).show()
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            Toast.makeText(activity, "IllegalStateException", Toast.LENGTH_LONG).show()
            e.printStackTrace()
        } catch (e: NumberFormatException) {
            Toast.makeText(activity, "Amount values is not valid", Toast.LENGTH_LONG).show()
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            Toast.makeText(
                activity,
                "PaymentInfo values are not valid or all mandatory fields are not set.",
                Toast.LENGTH_LONG
            ).show()
            e.printStackTrace()
        }
    }
}
