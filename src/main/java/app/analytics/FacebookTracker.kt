/*
 * Turns app analytics events, which arrive as string maps through the EventSink callbacks, into
 * Facebook App Events. Each callback that does something reads keys from the legacy map and
 * renames them to Facebook parameter keys. It fills a Bundle and logs one event through a new
 * AppEventsLogger bound to the companion's app id. Of the ga4 arguments, only onCmpEvent reads
 * anything, and the callbacks left empty send nothing. Both purchase callbacks return early in dev
 * mode. Content ids and categories pass through the shared normalizeVersionId and
 * normalizeItemCategory helpers before they are logged.
 */
package app.analytics

import android.content.Context
import android.os.Bundle
import app.constants.AnalyticsEvent
import app.constants.AnalyticsParam
import app.helpers.AnalyticsTracker
import app.helpers.ApiUrls
import app.helpers.ParseUtils
import app.util.SupportHelper.normalizeVersionId
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import java.math.BigDecimal
import java.util.Currency

/**
 * Keeps no state beyond the Context, and every logging callback creates its own AppEventsLogger,
 * so the callbacks can be called in any order.
 */
class FacebookTracker(private val context: Context) : EventSink {
    /**
     * EventSink declares this hook and the other empty ones down to onSearchException; this sink
     * leaves them empty, so those events produce no Facebook event at all.
     */
    override fun onStandardParams(legacy: HashMap<String, String>, ga4: HashMap<String, String>) {
    }

    override fun onCartItems(legacy: HashMap<String, String>, ga4: ArrayList<HashMap<String, String>>?) {
    }

    override fun onStandardParamsReversed(legacy: HashMap<String, String>, ga4: HashMap<String, String>) {
    }

    override fun onSkuCategory(legacy: HashMap<String, String>) {
    }

    override fun onContentView(legacy: HashMap<String, String>) {
    }

    override fun onLocaleParams(legacy: HashMap<String, String>, ga4: HashMap<String, String>) {
    }

    override fun onConditionalEvent(legacy: HashMap<String, String>, ga4: HashMap<String, String>) {
    }

    override fun onItemSelected(legacy: HashMap<String, String>) {
    }

    override fun onCheckout(legacy: HashMap<String, String>) {
    }

    override fun onScreenEntry(legacy: HashMap<String, String>) {
    }

    override fun onSearchException(legacy: HashMap<String, String>) {
    }

    /**
     * Logs one fixed custom event name with no parameters, and the legacy map is ignored.
     */
    override fun onLogin(legacy: HashMap<String, String>) {
        // Unlike the other callbacks, this logger is built without fbAppId, so it uses the SDK's
        // default application id.
        AppEventsLogger.newLogger(context).logEvent("login_sucesso")
    }

    /**
     * Copies every legacy entry verbatim into the bundle, so the parameter keys keep the app's own
     * names, and the value 0.0 attaches no monetary amount.
     */
    override fun onScreenView(legacy: HashMap<String, String>) {
        val logger = AppEventsLogger.newLogger(context, fbAppId)
        val parameters = Bundle()

        legacy.forEach {
            parameters.putString(it.key, it.value)
        }

        logger.logEvent("screen_view", 0.0, parameters)
    }

    override fun onSearch(legacy: HashMap<String, String>) {
        // When search_term is absent, the fixed text "Minha localização" is sent as the search
        // string instead.
        val termSearch = legacy["search_term"] ?: "Minha localização"

        val checkin = legacy[AnalyticsParam.CHECKIN_SEARCH.key]
        val checkout = legacy[AnalyticsParam.CHECKOUT_SEARCH.key]
        // The success flag is read by its literal key rather than through AnalyticsParam.
        val searchSuccess = legacy["fb_success"]
        val numberAdult = legacy[AnalyticsParam.NUM_ADULTS.key]
        val numberChildren = legacy[AnalyticsParam.NUM_CHILDREN.key]
        val location = legacy[AnalyticsParam.FB_FIRSTS_SKUS.key]

        val logger = AppEventsLogger.newLogger(context, fbAppId)

        val bundle = Bundle()
        bundle.putString(AppEventsConstants.EVENT_PARAM_SEARCH_STRING, termSearch)
        // Check-in, check-out and success are put even when they are null, which stores null
        // entries. The three values below are coerced to an empty string instead, so their keys
        // always carry a string.
        bundle.putString(AnalyticsParam.FB_CHECK_IN_DATE.key, checkin)
        bundle.putString(AnalyticsParam.FB_CHECK_OUT_DATE.key, checkout)
        // The content type is always the fixed value "hotel", whatever the legacy map contains.
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "hotel")
        bundle.putString(AppEventsConstants.EVENT_PARAM_SUCCESS, searchSuccess)
        bundle.putString(AnalyticsParam.FB_NUM_ADULTS.key, if (numberAdult == null) "" else numberAdult)
        bundle.putString(AnalyticsParam.FB_NUM_CHILDREN.key, if (numberChildren == null) "" else numberChildren)
        // The location is read from the FB_FIRSTS_SKUS key and written back under that same key.
        bundle.putString(AnalyticsParam.FB_FIRSTS_SKUS.key, if (location == null) "" else location)


        logger.logEvent(AppEventsConstants.EVENT_NAME_SEARCHED, bundle)

    }

    /**
     * This is the only callback that takes the content id and category from ga4 rather than
     * legacy. Every field here is copied only when its key is present, so a missing key leaves
     * that entry out of the bundle.
     */
    override fun onCmpEvent(legacy: HashMap<String, String>, ga4: HashMap<String, String>) {
        val logger = AppEventsLogger.newLogger(context, fbAppId)

        val bundle = Bundle()
        ga4[AnalyticsParam.ITEM_ID.key]?.let {
            bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, "" + it.normalizeVersionId())
        }
        ga4[AnalyticsParam.ITEM_CATEGORY2.key]?.let {
            bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, AnalyticsTracker.normalizeItemCategory(it))
        }
        // The CMP value is forwarded under its own key name and gets no Facebook-specific key.
        legacy[AnalyticsParam.CMP.key]?.let {
            bundle.putString(AnalyticsParam.CMP.key, it)
        }
        legacy[AnalyticsParam.CURRENCY.key]?.let {
            bundle.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, it)
        }

        legacy[AnalyticsParam.CHECKIN_SEARCH.key]?.let {
            bundle.putString(AnalyticsParam.FB_CHECK_IN_DATE.key, it)
        }
        legacy[AnalyticsParam.CHECKOUT_SEARCH.key]?.let {
            bundle.putString(AnalyticsParam.FB_CHECK_OUT_DATE.key, it)
        }
        legacy[AnalyticsParam.NUM_ADULTS.key]?.let {
            bundle.putString(AnalyticsParam.FB_NUM_ADULTS.key, it)
        }
        legacy[AnalyticsParam.NUM_CHILDREN.key]?.let {
            bundle.putString(AnalyticsParam.FB_NUM_CHILDREN.key, it)
        }
        // The voucher start and expiry dates become the travel start and end parameters.
        legacy[AnalyticsParam.VOUCHER_INIT.key]?.let {
            bundle.putString(AnalyticsParam.FB_TRAVEL_START.key, it)
        }
        legacy[AnalyticsParam.VOUCHER_EXP.key]?.let {
            bundle.putString(AnalyticsParam.FB_TRAVEL_END.key, it)
        }

        // Logs the viewed-content event with a value of 0.0, so no amount is attached.
        logger.logEvent(
                        AppEventsConstants.EVENT_NAME_VIEWED_CONTENT,
                        0.0,
                        bundle)
    }

    override fun onAuthentication(legacy: HashMap<String, String>) {
        // Both values may be null, and putString then stores null entries rather than skipping the
        // keys.
        val registrationMethod = legacy[AnalyticsParam.METHOD.key]
        val currency = legacy[AnalyticsParam.CURRENCY.key]

        val logger = AppEventsLogger.newLogger(context, fbAppId)

        val bundle = Bundle()
        bundle.putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD, registrationMethod)
        bundle.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency)

        logger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, bundle)
    }

    override fun onPurchase(legacy: HashMap<String, String>, ga4: ArrayList<HashMap<String, String>>?) {
        // em modo dev a compra não é registrada
        if (ApiUrls.isDevMode) return
        val logger = AppEventsLogger.newLogger(context, fbAppId)
        // A missing VALUE key, or a null from parseDecimal, yields 0.0. BigDecimal.valueOf goes
        // through the double's string form, so 149.9 stays 149.9 rather than becoming a long
        // binary expansion.
        val valorToplay = BigDecimal.valueOf(legacy[AnalyticsParam.VALUE.key]?.let { ParseUtils.parseDecimal(it) } ?: 0.0)
        // CURRENCY must hold a valid ISO 4217 code such as "BRL". Currency.getInstance throws for
        // an unknown code and for null, and that happens before anything is logged.
        val currency = Currency.getInstance(legacy[AnalyticsParam.CURRENCY.key])

        val bundle = Bundle()

        legacy[AnalyticsParam.CHECKIN_SEARCH.key]
            ?.let { bundle.putString(AnalyticsParam.FB_CHECK_IN_DATE.key, it) }
        legacy[AnalyticsParam.CHECKOUT_SEARCH.key]
            ?.let { bundle.putString(AnalyticsParam.FB_CHECK_OUT_DATE.key, it) }

        legacy[AnalyticsParam.SKU_RESUME.key]?.let {
            bundle.putString(
                AppEventsConstants.EVENT_PARAM_CONTENT_ID,
                it.normalizeVersionId()
            )
        }

        legacy[AnalyticsParam.ITEM_CATEGORY2.key]?.let {
            bundle.putString(
                AppEventsConstants.EVENT_PARAM_CONTENT_TYPE,
                AnalyticsTracker.normalizeItemCategory(it)
            )
        }

        // The transaction id is read by its literal key and sent as the order id.
        legacy["transaction_id"]
            ?.let { bundle.putString(AnalyticsParam.FB_ORDER_ID.key, it) }
        // The room count is sent as the number of items, so two rooms become two items.
        legacy[AnalyticsParam.NUMBER_ROOMS.key]
            ?.let { bundle.putString(AnalyticsParam.FB_NUM_ITEMS.key, it) }
        legacy[AnalyticsParam.NUM_ADULTS.key]
            ?.let { bundle.putString(AnalyticsParam.FB_NUM_ADULTS.key, it) }
        legacy[AnalyticsParam.NUM_CHILDREN.key]
            ?.let { bundle.putString(AnalyticsParam.FB_NUM_CHILDREN.key, it) }

        // The payment method keeps its app key name in the bundle.
        legacy[AnalyticsParam.PAYMENT_METHOD.key]?.let {
            bundle.putString(
                AnalyticsParam.PAYMENT_METHOD.key,
                it
            )
        }

        legacy[AnalyticsParam.VOUCHER_INIT.key]
            ?.let { bundle.putString(AnalyticsParam.FB_TRAVEL_START.key, it) }
        legacy[AnalyticsParam.VOUCHER_EXP.key]
            ?.let { bundle.putString(AnalyticsParam.FB_TRAVEL_END.key, it) }

        // The amount and currency go through logPurchase as the purchase value, and the bundle
        // carries everything else.
        logger.logPurchase(
                        valorToplay,
                        currency,
                        bundle)
    }

    /**
     * Builds the same bundle as onPurchase, field for field. It logs that bundle as a custom event
     * named by BILL_PURCHASE with value 0.0, so no amount or currency object is attached. A
     * mapping changed in one of these two methods is not reflected in the other.
     */
    override fun onBilletPurchase(legacy: HashMap<String, String>) {
        // em modo dev a compra não é registrada
        if (ApiUrls.isDevMode) return
        val logger = AppEventsLogger.newLogger(context, fbAppId)
        val eventName = AnalyticsEvent.BILL_PURCHASE.value

        val bundle = Bundle()

        legacy[AnalyticsParam.CHECKIN_SEARCH.key]
            ?.let { bundle.putString(AnalyticsParam.FB_CHECK_IN_DATE.key, it) }
        legacy[AnalyticsParam.CHECKOUT_SEARCH.key]
            ?.let { bundle.putString(AnalyticsParam.FB_CHECK_OUT_DATE.key, it) }

        legacy[AnalyticsParam.SKU_RESUME.key]?.let {
            bundle.putString(
                AppEventsConstants.EVENT_PARAM_CONTENT_ID,
                it.normalizeVersionId()
            )
        }

        legacy[AnalyticsParam.ITEM_CATEGORY2.key]?.let {
            bundle.putString(
                AppEventsConstants.EVENT_PARAM_CONTENT_TYPE,
                AnalyticsTracker.normalizeItemCategory(it)
            )
        }

        legacy["transaction_id"]
            ?.let { bundle.putString(AnalyticsParam.FB_ORDER_ID.key, it) }
        legacy[AnalyticsParam.NUMBER_ROOMS.key]
            ?.let { bundle.putString(AnalyticsParam.FB_NUM_ITEMS.key, it) }
        legacy[AnalyticsParam.NUM_ADULTS.key]
            ?.let { bundle.putString(AnalyticsParam.FB_NUM_ADULTS.key, it) }
        legacy[AnalyticsParam.NUM_CHILDREN.key]
            ?.let { bundle.putString(AnalyticsParam.FB_NUM_CHILDREN.key, it) }

        legacy[AnalyticsParam.PAYMENT_METHOD.key]?.let {
            bundle.putString(
                AnalyticsParam.PAYMENT_METHOD.key,
                it
            )
        }

        legacy[AnalyticsParam.VOUCHER_INIT.key]
            ?.let { bundle.putString(AnalyticsParam.FB_TRAVEL_START.key, it) }
        legacy[AnalyticsParam.VOUCHER_EXP.key]
            ?.let { bundle.putString(AnalyticsParam.FB_TRAVEL_END.key, it) }

        logger.logEvent(
                        eventName,
                        0.0,
                        bundle)
    }

    override fun onScreenParams(legacy: HashMap<String, String>) {
        // Both values may be absent. The value falls back to 0.0 at logging time, and the currency
        // is added only when present.
        val value = legacy[AnalyticsParam.VALUE.key]
        val currency = legacy[AnalyticsParam.CURRENCY.key]

        val logger = AppEventsLogger.newLogger(context, fbAppId)
        val parameters = Bundle()
        // The SKU and category are copied only when present, after passing through the shared
        // normalizing helpers.
        legacy[AnalyticsParam.SKU_RESUME.key]
            ?.let {
                parameters.putString(
                    AppEventsConstants.EVENT_PARAM_CONTENT_ID,
                    it.normalizeVersionId()
                )
            }
        legacy[AnalyticsParam.ITEM_CATEGORY2.key]
            ?.let {
                parameters.putString(
                    AppEventsConstants.EVENT_PARAM_CONTENT_TYPE,
                    AnalyticsTracker.normalizeItemCategory(it)
                )
            }

        currency?.also {
            parameters.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, it)
        }

        logger.logEvent(
                        "fb_mobile_add_to_wishlist",
                        value?.toDouble() ?: 0.0,
                        parameters)
    }

    /**
     * Logs the same initiated-checkout event name as onCheckoutWithItems, but with only content
     * id, category and currency, each copied only when present.
     */
    override fun onBookingWithItems(legacy: HashMap<String, String>, ga4: ArrayList<HashMap<String, String>>?) {
        val value = legacy[AnalyticsParam.VALUE.key]

        val logger = AppEventsLogger.newLogger(context, fbAppId)
        val parameters = Bundle()
        legacy[AnalyticsParam.SKU_RESUME.key]
            ?.let {
                parameters.putString(
                    AppEventsConstants.EVENT_PARAM_CONTENT_ID,
                    it.normalizeVersionId()
                )
            }

        legacy[AnalyticsParam.ITEM_CATEGORY2.key]
            ?.let { parameters.putString(
                AppEventsConstants.EVENT_PARAM_CONTENT_TYPE,
                AnalyticsTracker.normalizeItemCategory(it)
            ) }

        legacy[AnalyticsParam.CURRENCY.key]?.let {
            parameters.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, it)
        }

        logger.logEvent(
                        "fb_mobile_initiated_checkout",
                        value?.toDouble() ?: 0.0,
                        parameters)
    }

    /**
     * Sends the fullest initiated-checkout payload. Date and travel keys are always present,
     * falling back to empty strings, and the item count is fixed at one.
     */
    override fun onCheckoutWithItems(legacy: HashMap<String, String>, ga4: ArrayList<HashMap<String, String>>?) {
        val value = legacy[AnalyticsParam.VALUE.key]
        val shouldCheckInDate = legacy[AnalyticsParam.CHECKIN_SEARCH.key]
        val shouldCheckOutDate = legacy[AnalyticsParam.CHECKOUT_SEARCH.key]
        val skuResume = legacy[AnalyticsParam.SKU_RESUME.key]
        val vchIn = legacy[AnalyticsParam.VOUCHER_INIT.key]
        val vchExp = legacy[AnalyticsParam.VOUCHER_EXP.key]

        // The category is normalized only when present, so a null stays null and is put as a null
        // entry below.
        var itemCategory = legacy[AnalyticsParam.ITEM_CATEGORY2.key]
        if (itemCategory != null) {
            itemCategory = AnalyticsTracker.normalizeItemCategory(itemCategory)
        }

        val logger = AppEventsLogger.newLogger(context, fbAppId)
        val parameters = Bundle()
        // putString returns Unit, which is never null, so the elvis branch runs only when the date
        // itself is null and then writes an empty string.
        shouldCheckInDate?.let { parameters.putString(AnalyticsParam.FB_CHECK_IN_DATE.key, it) }
            ?: parameters.putString(AnalyticsParam.FB_CHECK_IN_DATE.key, "")
        shouldCheckOutDate?.let { parameters.putString(AnalyticsParam.FB_CHECK_OUT_DATE.key, it) }
            ?: parameters.putString(AnalyticsParam.FB_CHECK_OUT_DATE.key, "")
        // The content id is put even when skuResume is null, because the helper is called on the
        // nullable value directly.
        parameters.putString(
            AppEventsConstants.EVENT_PARAM_CONTENT_ID,
            "" + skuResume.normalizeVersionId()
        )
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, itemCategory)

        // The currency comes from the content manager instead of the legacy map. If either the
        // manager or its currency is null, a null entry is stored.
        parameters.putString(
            AppEventsConstants.EVENT_PARAM_CURRENCY,
            AnalyticsTracker.getContentManager()?.currency?.id
        )

        // The item count is always the string "1", regardless of rooms or guests.
        parameters.putString(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, "1")
        // The voucher dates follow the same pattern as the check-in and check-out dates, with an
        // empty string when absent.
        vchIn?.let { parameters.putString(AnalyticsParam.FB_TRAVEL_START.key, it) } ?: parameters.putString(AnalyticsParam.FB_TRAVEL_START.key, "")
        vchExp?.let { parameters.putString(AnalyticsParam.FB_TRAVEL_END.key, it) } ?: parameters.putString(AnalyticsParam.FB_TRAVEL_END.key, "")

        logger.logEvent(
                        "fb_mobile_initiated_checkout",
                        value?.toDouble() ?: 0.0,
                        parameters)
    }

    companion object {
        // Facebook app id used by the event loggers
        private const val fbAppId = "YOUR_FACEBOOK_APP_ID"
    }
}
