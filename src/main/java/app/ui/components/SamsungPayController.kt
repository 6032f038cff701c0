package app.ui.components

import android.os.Bundle
import android.widget.Toast
import app.checkout.CheckoutManager
import app.helpers.MerchantConfig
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

    private lateinit var paymentSession: tp.f_2
    private var resultCallback: ((Result<SamsungPayResponse>) -> Unit)? = null
    private val merchantId = MerchantConfig.instance.getMerchantId()
    private val amountControlIdKey = "amountControlId"

    private val payload: CheckoutActivityPayload? by lazy {
        activity?.payload
    }

    /**
     * The callbacks may arrive after the screen is closed; only the success path checks whether
     * the activity is still alive.
     */
    private val paymentListener = object : tp.f_2.f_3 {

        override fun a(session: tp.a_2?, data: up.c_2?) {
            // Refresh the amount control with the current total before paying
            val amount = (data?.c(amountControlIdKey) as up.b_2?)
                ?: return
            // Recomputed from the checkout at this moment, so a total changed since the request
            // was built is what gets charged.
            amount.g(checkoutData.getTotalPrice()?.toDouble(), "_price_only_")
            data?.e(amount)
            try {
                paymentSession.K(data)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun b(request: tp.b_2?, message: String?, data: Bundle?) {
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                resultCallback?.invoke(Result(SamsungPayResponse(request, message), null))
            }
        }

        // The error code and bundle are dropped; the callback only learns that the payment failed.
        override fun c(error: Int, data: Bundle?) {
            resultCallback?.invoke(Result(null, Throwable("onFailure")))
        }
    }

    /**
     * The control id must match amountControlIdKey, because the update callback looks the control
     * up by that key.
     */
    private fun buildAmount(): up.b_2 {
        val amount = up.b_2(amountControlIdKey, checkoutData.getBilling()?.currency)
        amount.g(
            checkoutData.getTotalPrice()?.toDouble(),
            "_price_only_"
        )
        return amount
    }

    private fun buildPaymentRequest(): tp.b_2 {
        val acceptedBrands = mutableListOf<sp.l_2.a_2>()

        // Only these three card brands are offered in the payment sheet.
        acceptedBrands.add(sp.l_2.a_2.VISA)
        acceptedBrands.add(sp.l_2.a_2.MASTERCARD)
        acceptedBrands.add(sp.l_2.a_2.AMERICANEXPRESS)

        val extra = up.c_2()
        extra.b(buildProductInfo())
        extra.b(buildAmount())

        return tp.b_2.d_2()
            .r("123456")
            .s("Example Trips")
            .t(checkoutData.getPaymentDescription())
            .u(tp.b_2.e_2.PROTOCOL_3DS)
            .n(tp.b_2.c_2.DO_NOT_SHOW)
            .o(acceptedBrands)
            .p(true)
            .v(false).q(extra)
            .m()
    }

    private fun buildProductInfo(): up.d_2 {
        // The Brazil store shows the installment description; other stores show total amount and
        // currency, e.g. "250.0 USD", or "null" text when those are missing.
        val description = if (contentManager.isBrazilStore) {
            checkoutData.getInstallments()?.description
        } else {
            "${checkoutData.getInstallments()
                ?.totalAmount} ${checkoutData.getBilling()?.currency}"
        }

        // Without an offer the hotel name and city address are used; with one, the offer and
        // option titles.
        return up.d_2(
            payload?.let {
                if (it.offer == null) {
                    it.hotelName
                } else {
                    it.offer?.title
                }
            }
        ).apply {
            e(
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

    /**
     * The callback is stored before the session starts so that listener results always have a
     * target; a second call replaces both callback and session.
     */
    fun startPayment(callback: (Result<SamsungPayResponse>) -> Unit) {
        try {
            resultCallback = callback

            val extra = Bundle()
            extra.putString(
                "PartnerServiceType",
                sp.l_2.c_2.INAPP_PAYMENT.toString()
            )


            val params = sp.e_2(
                merchantId,
                extra
            )

            // paymentSession is assigned here, and the update callback depends on it, so no
            // callback can arrive before this line.
            paymentSession = tp.f_2(activity, params)
            paymentSession.J(buildPaymentRequest(), paymentListener)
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
