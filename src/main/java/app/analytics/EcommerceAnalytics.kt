/*
 * Turns screen-level tracking calls, each passed as maps of string parameters, into named
 * analytics events on the static DrareRioApplication.sessionHolder. Most handlers copy the keys
 * present in their maps into an event Bundle and per-item Bundles, converting some amounts to
 * Double. bundleToJson then flattens the event Bundle and the first item into the single
 * JSONObject that track receives. onConditionalEvent and onCmpEvent build that JSONObject directly
 * instead. The static session holder is the only shared state: onPurchase also increments people
 * properties on it, onLogin ends by calling identifyUser, and the companion's flush and destroy
 * act on it without an instance.
 */
package app.analytics

import android.content.Context
import android.os.Bundle
import app.helpers.AnalyticsTracker
import app.helpers.ParseUtils
import app.util.SupportHelper
import app.constants.AnalyticsEvent
import app.constants.AnalyticsParam
import br.com.drarerio.DrareRioApplication
import hurb.com.domain.authentication.model.User
import org.json.JSONException
import org.json.JSONObject

/**
 * Maps the screen-level tracking calls onto events sent through
 * DrareRioApplication.sessionHolder. Every call does nothing when sessionHolder is null.
 */
class EcommerceAnalytics constructor(
    private val context: Context
) : EventSink {

    /**
     * These helpers act only on the static session holder, so callers can use them without
     * building an instance. onScreenEntry calls flush right after it tracks its event.
     */
    companion object {
        /**
         * Asks the session holder to send the events it has queued so far; nothing happens when
         * the holder is null.
         */
        fun flush() {
            DrareRioApplication.sessionHolder?.flush()
        }

        /** Drops the identified user from the tracking session (no one logged in). */
        fun destroy() {
            DrareRioApplication.sessionHolder?.reset()
        }
    }

    /**
     * Sends CONTENT_SELECTED with no items. content_type and screen_name are read by literal
     * names, while the other four keys are read through AnalyticsParam.
     */
    override fun onContentView(params: HashMap<String, String?>) {
        val contentType = params["content_type"]
        val screenName = params["screen_name"]
        val userId = params[AnalyticsParam.USER_ID.value]
        val userSsoExists = params[AnalyticsParam.USER_SSO_EXISTS.value]
        val pos = params[AnalyticsParam.POS.value]
        val locale = params[AnalyticsParam.LOCALE.value]

        // Each key is put only when the map holds a non-null value, so absent keys are left out of
        // the JSON rather than sent as null.
        val bundle = Bundle().apply {
            contentType?.let { putString(AnalyticsParam.CONTENT_TYPE.value, it) }
            screenName?.let { putString(AnalyticsParam.SCREEN_NAME.value, it) }
            userId?.let { putString(AnalyticsParam.USER_ID.value, it) }
            userSsoExists?.let { putString(AnalyticsParam.USER_SSO_EXISTS.value, it) }
            pos?.let { putString(AnalyticsParam.POS.value, it) }
            locale?.let { putString(AnalyticsParam.LOCALE.value, it) }
        }

        DrareRioApplication.sessionHolder?.track(
            AnalyticsEvent.CONTENT_SELECTED.value, bundleToJson(bundle, null)
        )
    }

    /**
     * This EventSink member is a no-op here, so nothing is tracked for item selection through this
     * path.
     */
    override fun onItemSelected(params: HashMap<String, String?>) {}

    /**
     * Sends ITEM_ADDED_TO_CART. The session and search fields are copied as strings, while VALUE,
     * tax and each item's PRICE are converted to Double.
     */
    override fun onCartItems(params: HashMap<String, String?>, items: ArrayList<HashMap<String, String?>>) {
        val eventParams = Bundle()

        params[AnalyticsParam.CURRENCY.value]?.let { eventParams.putString(AnalyticsParam.CURRENCY.value, it) }
        params[AnalyticsParam.NUM_ADULTS.value]?.let { eventParams.putString(AnalyticsParam.NUM_ADULTS.value, it) }
        params[AnalyticsParam.NUM_CHILDREN.value]?.let { eventParams.putString(AnalyticsParam.NUM_CHILDREN.value, it) }
        params[AnalyticsParam.CMP.value]?.let { eventParams.putString(AnalyticsParam.CMP.value, it) }
        params[AnalyticsParam.POS.value]?.let { eventParams.putString(AnalyticsParam.POS.value, it) }
        params[AnalyticsParam.LOCALE.value]?.let { eventParams.putString(AnalyticsParam.LOCALE.value, it) }
        params[AnalyticsParam.VALUE.value]?.let { eventParams.putDouble(AnalyticsParam.VALUE.value, it.toDoubleOrNull() ?: return@let) }
        params["tax"]?.let { eventParams.putDouble("tax", it.toDoubleOrNull() ?: return@let) }
        params[AnalyticsParam.NUMBER_ROOMS.value]?.let { eventParams.putString(AnalyticsParam.NUMBER_ROOMS.value, it) }
        params[AnalyticsParam.NUM_NIGHTS.value]?.let { eventParams.putString(AnalyticsParam.NUM_NIGHTS.value, it) }
        params[AnalyticsParam.CHECKIN_SEARCH.value]?.let { eventParams.putString(AnalyticsParam.CHECKIN_SEARCH.value, it) }
        params[AnalyticsParam.CHECKOUT_SEARCH.value]?.let { eventParams.putString(AnalyticsParam.CHECKOUT_SEARCH.value, it) }
        params[AnalyticsParam.SCREEN_NAME.value]?.let { eventParams.putString(AnalyticsParam.SCREEN_NAME.value, it) }
        params[AnalyticsParam.USER_SSO_EXISTS.value]?.let { eventParams.putString(AnalyticsParam.USER_SSO_EXISTS.value, it) }
        params[AnalyticsParam.USER_ID.value]?.let { eventParams.putString(AnalyticsParam.USER_ID.value, it) }

        // One Bundle is built per cart entry. bundleToJson reads only the first of them, so values
        // from the second and later entries never reach the tracked event.
        val itemsBundle = ArrayList(
            items.map { item ->
                Bundle().apply {
                    item[AnalyticsParam.ITEM_NAME.value]?.let { putString(AnalyticsParam.ITEM_NAME.value, it) }
                    item[AnalyticsParam.ITEM_ID.value]?.let {
                        // Item ids go through joinFirstTwoSegments in every item list here. The
                        // exception is trackItemSelected, which uses SupportHelper.normalizeVersionId
                        // instead.
                        putString(AnalyticsParam.ITEM_ID.value, ParseUtils.instance.joinFirstTwoSegments(it))
                    }
                    item[AnalyticsParam.ITEM_CATEGORY2.value]?.let { putString(AnalyticsParam.ITEM_CATEGORY2.value, it) }
                    item[AnalyticsParam.ITEM_CATEGORY3.value]?.let { putString(AnalyticsParam.ITEM_CATEGORY3.value, it) }
                    // PRICE becomes a Double here, as in the booking and checkout lists, but
                    // onPurchase and onCmpEvent send it as a string.
                    item[AnalyticsParam.PRICE.value]?.let { putDouble(AnalyticsParam.PRICE.value, it.toDoubleOrNull() ?: return@let) }
                    item[AnalyticsParam.QUANTITY.value]?.let { putString(AnalyticsParam.QUANTITY.value, it) }
                    item[AnalyticsParam.NUM_NIGHTS.value]?.let { putString(AnalyticsParam.NUM_NIGHTS.value, it) }
                }
            })

        // Category 2 in these item bundles is copied unchanged, as the comment in onCmpEvent
        // notes.
        DrareRioApplication.sessionHolder?.track(
            AnalyticsEvent.ITEM_ADDED_TO_CART.value,
            bundleToJson(eventParams, itemsBundle.toTypedArray())
        )
    }

    /**
     * Sends PROMOTION_SELECTED from a JSONObject assembled directly, bypassing bundleToJson. Item
     * fields come from items and user/session fields from params.
     */
    override fun onConditionalEvent(
        params: HashMap<String, String?>,
        items: HashMap<String, String?>
    ) {
        val json = JSONObject()
        // An empty name ("") maps to null and is skipped. A whitespace-only name such as " "
        // passes isEmpty and is still sent, unlike item_list_name below.
        items[AnalyticsParam.ITEM_NAME.value]?.let {
            if (it.isEmpty()) null else it
        } ?.let {
            json.put(AnalyticsParam.ITEM_NAME.value, it)
        }

        items[AnalyticsParam.ITEM_ID.value]?.let {
            json.put(AnalyticsParam.ITEM_ID.value, ParseUtils.instance.joinFirstTwoSegments(it))
        }

        // Read from the literal key "item_list_name" but written under ITEM_LIST_NAME.value.
        // isBlank drops both "" and "  ".
        items["item_list_name"]?.let {
           if (it.isBlank()) null else it
        }?.let {
            json.put(AnalyticsParam.ITEM_LIST_NAME.value, it)
        }

        // index is copied as the string it arrived as; no numeric conversion happens.
        items["index"]?.let {
            json.put("index", it)
        }
        // From here on the values come from params, not items, and are copied without checks for
        // empty strings.
        params[AnalyticsParam.CMP_COOKIE.value]?.let {
            json.put(AnalyticsParam.CMP_COOKIE.value, it)
        }
        params[AnalyticsParam.USER_SSO_EXISTS.value]?.let {
            json.put(AnalyticsParam.USER_SSO_EXISTS.value, it)
        }
        params[AnalyticsParam.USER_ID.value]?.let {
            json.put(AnalyticsParam.USER_ID.value, it)
        }
        params[AnalyticsParam.POS.value]?.let {
            json.put(AnalyticsParam.POS.value, it)
        }
        params[AnalyticsParam.LOCALE.value]?.let {
            json.put(AnalyticsParam.LOCALE.value, it)
        }
        params[AnalyticsParam.SCREEN_NAME.value]?.let {
            json.put(AnalyticsParam.SCREEN_NAME.value, it)
        }
        // The JSONObject goes to track as is, with no try/catch around its construction.
        DrareRioApplication.sessionHolder?.track(
            AnalyticsEvent.PROMOTION_SELECTED.value, json
        )
    }

    /**
     * Sends ITEM_VIEWED from a directly built JSONObject. Only the category, id and name come from
     * eventData; every other field, including PRICE and category 3, is read from featureData.
     */
    override fun onCmpEvent(
        featureData: HashMap<String, String?>,
        eventData: HashMap<String, String?>
    ) {
        val json = JSONObject()
        eventData[AnalyticsParam.ITEM_CATEGORY2.value]?.let {
            // Category 2 goes through normalizeItemCategory here and in trackItemSelected. The cart,
            // checkout and purchase item lists copy it unchanged.
            json.put(AnalyticsParam.ITEM_CATEGORY2.value, AnalyticsTracker.normalizeItemCategory(it))
        }
        eventData[AnalyticsParam.ITEM_ID.value]?.let {
            json.put(AnalyticsParam.ITEM_ID.value, ParseUtils.instance.joinFirstTwoSegments(it))
        }
        eventData[AnalyticsParam.ITEM_NAME.value]?.let {
            json.put(AnalyticsParam.ITEM_NAME.value, it)
        }
        featureData[AnalyticsParam.CURRENCY.value]?.let {
            json.put(AnalyticsParam.CURRENCY.value, it)
        }
        featureData[AnalyticsParam.LOCALE.value]?.let {
            json.put(AnalyticsParam.LOCALE.value, it)
        }
        featureData[AnalyticsParam.POS.value]?.let {
            json.put(AnalyticsParam.POS.value, it)
        }
        featureData[AnalyticsParam.NUM_CHILDREN.value]?.let {
            json.put(AnalyticsParam.NUM_CHILDREN.value, it)
        }
        featureData[AnalyticsParam.NUM_ADULTS.value]?.let {
            json.put(AnalyticsParam.NUM_ADULTS.value, it)
        }
        featureData[AnalyticsParam.NUMBER_ROOMS.value]?.let {
            json.put(AnalyticsParam.NUMBER_ROOMS.value, it)
        }
        featureData[AnalyticsParam.NUM_NIGHTS.value]?.let {
            json.put(AnalyticsParam.NUM_NIGHTS.value, it)
        }
        // PRICE stays a string here, whereas the cart handler converts it to Double.
        featureData[AnalyticsParam.PRICE.value]?.let {
            json.put(AnalyticsParam.PRICE.value, it)
        }
        featureData[AnalyticsParam.CHECKIN_SEARCH.value]?.let {
            json.put(AnalyticsParam.CHECKIN_SEARCH.value, it)
        }
        featureData[AnalyticsParam.CHECKOUT_SEARCH.value]?.let {
            json.put(AnalyticsParam.CHECKOUT_SEARCH.value, it)
        }
        featureData[AnalyticsParam.ITEM_CATEGORY3.value]?.let {
            json.put(AnalyticsParam.ITEM_CATEGORY3.value, it)
        }
        featureData[AnalyticsParam.SCREEN_NAME.value]?.let {
            json.put(AnalyticsParam.SCREEN_NAME.value, it)
        }

        featureData[AnalyticsParam.USER_SSO_EXISTS.value]?.let {
            json.put(AnalyticsParam.USER_SSO_EXISTS.value, it)
        }
        featureData[AnalyticsParam.USER_ID.value]?.let {
            json.put(AnalyticsParam.USER_ID.value, it)
        }
        DrareRioApplication.sessionHolder?.track(
            AnalyticsEvent.ITEM_VIEWED.value, json
        )
    }
    /**
     * Sends ITEM_SELECTED. Event-level fields come from feature and a single item Bundle comes
     * from eventData. When bundleToJson merges them, the item's keys are written last, so an item
     * index or screen_name replaces a feature value under the same key.
     */
    override fun onStandardParams(feature: HashMap<String, String?>, eventData: HashMap<String, String?>) {
        val bundle = Bundle()
        // LOCALE, USER_SSO_EXISTS and USER_ID are each written twice below from the same map
        // entry, so the second write stores the same value again.
        feature[AnalyticsParam.LOCALE.value]?.let { bundle.putString(AnalyticsParam.LOCALE.value, it) }
        feature[AnalyticsParam.CMP_COOKIE.value]?.let {
            bundle.putString(AnalyticsParam.CMP_COOKIE.value, it)
        }
        feature[AnalyticsParam.USER_SSO_EXISTS.value]?.let {
            bundle.putString(AnalyticsParam.USER_SSO_EXISTS.value, it)
        }
        feature[AnalyticsParam.USER_ID.value]?.let {
            bundle.putString(AnalyticsParam.USER_ID.value, it)
        }
        feature[AnalyticsParam.SCREEN_NAME.value]?.let {
            bundle.putString("screen_name", it)
        }
        feature[AnalyticsParam.LOCALE.value]?.let { bundle.putString(AnalyticsParam.LOCALE.value, it) }
        // The feature index is read from the literal key "index" and stored under
        // AnalyticsParam.INDEX.value, the same key the item index uses, so a present item index
        // wins after flattening.
        feature["index"]?.let { bundle.putString(AnalyticsParam.INDEX.value, it) }
        feature[AnalyticsParam.USER_SSO_EXISTS.value]?.let {
            bundle.putString(AnalyticsParam.USER_SSO_EXISTS.value, it)
        }
        feature[AnalyticsParam.USER_ID.value]?.let {
            bundle.putString(AnalyticsParam.USER_ID.value, it)
        }
        // This handler builds exactly one item, and that single item is the one bundleToJson
        // flattens.
        val bundleItem = Bundle()
        eventData["index"]?.let {
            bundleItem.putString(AnalyticsParam.INDEX.value, it)
        }

        eventData[AnalyticsParam.ITEM_CATEGORY2.value]?.let {
            bundleItem.putString(AnalyticsParam.ITEM_CATEGORY2.value, AnalyticsTracker.normalizeItemCategory(it))
        }
        eventData[AnalyticsParam.ITEM_ID.value]?.let {
            bundleItem.putString(AnalyticsParam.ITEM_ID.value, SupportHelper.normalizeVersionId(it))
        }
        eventData[AnalyticsParam.ITEM_NAME.value]?.let {
            bundleItem.putString(AnalyticsParam.ITEM_NAME.value, it)
        }
        eventData["item_list_name"]?.let {
            bundleItem.putString(AnalyticsParam.ITEM_LIST_NAME.value, it)
        }
        // Stored under the literal key "screen_name". When that equals a key in the event bundle,
        // this item value replaces the feature's screen name in the final JSON.
        eventData[AnalyticsParam.SCREEN_NAME.value]?.let {
            bundleItem.putString("screen_name", it)
        }
        // The one-element array makes this item's fields part of the flattened event.
        DrareRioApplication.sessionHolder?.track(
            AnalyticsEvent.ITEM_SELECTED.value, bundleToJson(bundle, arrayOf(bundleItem))
        )
    }

    /**
     * This EventSink member is a no-op here, so nothing is tracked for these screen parameters.
     */
    override fun onScreenParams(params: HashMap<String, String?>) {}
        /**
         * Sends ITEM_PURCHASED. Every field, including VALUE, tax and each item's PRICE, is kept
         * as the string it arrived as, unlike the cart, booking and checkout handlers that convert
         * amounts to Double.
         */
        override fun onPurchase(params: HashMap<String, String?>, items: ArrayList<HashMap<String, String?>>) {
        val eventParams = Bundle()
        params[AnalyticsParam.CURRENCY.value]?.let { eventParams.putString(AnalyticsParam.CURRENCY.value, it) }
        params[AnalyticsParam.NUM_ADULTS.value]?.let { eventParams.putString(AnalyticsParam.NUM_ADULTS.value, it) }
        params[AnalyticsParam.NUM_CHILDREN.value]?.let { eventParams.putString(AnalyticsParam.NUM_CHILDREN.value, it) }
        params[AnalyticsParam.NUMBER_ROOMS.value]?.let { eventParams.putString(AnalyticsParam.NUMBER_ROOMS.value, it) }
        params[AnalyticsParam.NUM_NIGHTS.value]?.let { eventParams.putString(AnalyticsParam.NUM_NIGHTS.value, it) }
        params[AnalyticsParam.CMP.value]?.let { eventParams.putString(AnalyticsParam.CMP.value, it) }
        params[AnalyticsParam.LOCALE.value]?.let { eventParams.putString(AnalyticsParam.LOCALE.value, it) }
        params[AnalyticsParam.POS.value]?.let { eventParams.putString(AnalyticsParam.POS.value, it) }
        params[AnalyticsParam.INSTALLMENTS.value]?.let { eventParams.putString(AnalyticsParam.INSTALLMENTS.value, it) }
        params[AnalyticsParam.PAYMENT_METHOD.value]?.let { eventParams.putString(AnalyticsParam.PAYMENT_METHOD.value, it) }
        params["tax"]?.let { eventParams.putString("tax", it) }
        params["transaction_id"]?.let { eventParams.putString("transaction_id", it) }
        params[AnalyticsParam.CHECKIN_SEARCH.value]?.let { eventParams.putString(AnalyticsParam.CHECKIN_SEARCH.value, it) }
        params[AnalyticsParam.CHECKOUT_SEARCH.value]?.let { eventParams.putString(AnalyticsParam.CHECKOUT_SEARCH.value, it) }
        params[AnalyticsParam.VALUE.value]?.let { eventParams.putString(AnalyticsParam.VALUE.value, it) }
        params[AnalyticsParam.SCREEN_NAME.value]?.let { eventParams.putString(AnalyticsParam.SCREEN_NAME.value, it) }
        params[AnalyticsParam.USER_SSO_EXISTS.value]?.let { eventParams.putString(AnalyticsParam.USER_SSO_EXISTS.value, it) }
        params[AnalyticsParam.USER_ID.value]?.let { eventParams.putString(AnalyticsParam.USER_ID.value, it) }

        // Item ids go through joinFirstTwoSegments, and category 2 and 3 are copied unchanged.
        // Only the first item survives bundleToJson.
        val itemsBundle = ArrayList(
            items.map { item ->
                Bundle().apply {
                    item[AnalyticsParam.ITEM_NAME.value]?.let { putString(AnalyticsParam.ITEM_NAME.value, it) }
                    item[AnalyticsParam.ITEM_ID.value]?.let { putString(AnalyticsParam.ITEM_ID.value, ParseUtils.instance.joinFirstTwoSegments(it)) }
                    item[AnalyticsParam.PRICE.value]?.let { putString(AnalyticsParam.PRICE.value, it) }
                    item[AnalyticsParam.ITEM_CATEGORY2.value]?.let { putString(AnalyticsParam.ITEM_CATEGORY2.value, it) }
                    item[AnalyticsParam.ITEM_CATEGORY3.value]?.let { putString(AnalyticsParam.ITEM_CATEGORY3.value, it) }
                    item[AnalyticsParam.QUANTITY.value]?.let { putString(AnalyticsParam.QUANTITY.value, it) }
                    item[AnalyticsParam.NUM_NIGHTS.value]?.let { putString(AnalyticsParam.NUM_NIGHTS.value, it) }
                }
            })

        params[AnalyticsParam.VALUE.value]?.let { revenue ->
            val valueASDouble = revenue.toDouble()
            DrareRioApplication.sessionHolder?.let { tracker ->
                tracker.people.increment(AnalyticsParam.PURCHASE_VOLUME.value,1.0)
                tracker.people.increment(AnalyticsParam.LIFETIME_VALUE.value,valueASDouble)
            }
        }
        // The purchase event is tracked even when VALUE is absent, in which case no people
        // increments happen.
        DrareRioApplication.sessionHolder?.track(
            AnalyticsEvent.ITEM_PURCHASED.value, bundleToJson(eventParams, itemsBundle.toTypedArray())
        )
    }

    /**
     * Sends LOGIN and then identifies the current user. Several fields are written even when they
     * are null.
     */
    override fun onLogin(params: HashMap<String, String?>) {
        val method = params[AnalyticsParam.METHOD.value]
        val locale = params[AnalyticsParam.LOCALE.value]
        val pos = params[AnalyticsParam.POS.value]
        val userId = params[AnalyticsParam.USER_ID.value]
        val userSsoId = params[AnalyticsParam.USER_SSO_EXISTS.value]
        val referrer = params[AnalyticsParam.REFERRER.value]
        val screenName = params[AnalyticsParam.SCREEN_NAME.value]

        val bundle = Bundle()
        method?.let { bundle.putString(AnalyticsParam.METHOD.value, it) }
        // putString accepts null here. In bundleToJson, JSONObject.wrap(null) yields
        // JSONObject.NULL, so a missing locale, pos, user id or screen name appears in the event
        // as a JSON null rather than being omitted.
        bundle.putString(AnalyticsParam.LOCALE.value, locale)
        bundle.putString(AnalyticsParam.POS.value, pos)
        bundle.putString(AnalyticsParam.USER_ID.value, userId)
        bundle.putString(AnalyticsParam.SCREEN_NAME.value, screenName)
        // The same input drives two keys: its raw value goes under USER_SSO_ID and its presence
        // becomes the USER_SSO_EXISTS boolean. Any value gives true with the id copied, while an
        // absent one gives false with a null id.
        bundle.putString(AnalyticsParam.USER_SSO_ID.value, userSsoId)
        // putBoolean returns Unit, so let yields a non-null result and the elvis branch runs only
        // when userSsoId is null.
        userSsoId?.let { bundle.putBoolean(AnalyticsParam.USER_SSO_EXISTS.value, true) }
            ?: bundle.putBoolean(AnalyticsParam.USER_SSO_EXISTS.value, false)
        referrer?.let { bundle.putString(AnalyticsParam.REFERRER.value, it) }
        DrareRioApplication.sessionHolder?.track(
            AnalyticsEvent.LOGIN.value, bundleToJson(bundle, null)
        )

        // The identity comes from AnalyticsTracker.currentUser, not from params, and nothing is
        // identified when it is null. The LOGIN event is tracked before identify is called.
        AnalyticsTracker.currentUser?.let { user ->
            identifyUser(user)
        }
    }

    /**
     * This EventSink member is a no-op here, so nothing is tracked for SKU categories.
     */
    override fun onSkuCategory(params: HashMap<String, String?>) {}

    /**
     * Sends SEARCHED with no items. Most fields are optional, but search_term, USER_SSO_EXISTS,
     * POS and LOCALE are always written.
     */
    override fun onSearch(params: HashMap<String, String?>) {
        // The fallback term applies only when search_term is missing or null; an empty string is
        // sent as is.
        val term = params["search_term"] ?: "Minha localização"
        val checkInSearch = params[AnalyticsParam.CHECKIN_SEARCH.value]
        val checkOutSearch = params[AnalyticsParam.CHECKOUT_SEARCH.value]
        // Read and written under the literal key "item_category2", without normalizeItemCategory.
        val itemCategory2 = params["item_category2"]
        val numberAdults = params[AnalyticsParam.NUM_ADULTS.value]
        val numberChildren = params[AnalyticsParam.NUM_CHILDREN.value]
        val childrenAges = params[AnalyticsParam.CHILDREN_AGES.value]
        val numberRooms = params[AnalyticsParam.NUMBER_ROOMS.value]
        val orderBy = params[AnalyticsParam.ORDER_BY.value]
        val filtersSearched = params[AnalyticsParam.FILTERS_SEARCHED.value]
        val filtersSearchedDetail = params[AnalyticsParam.FILTERS_SEARCHED_DETAIL.value]
        val quickLinks = params[AnalyticsParam.QUICK_LINKS.value]
        val pos = params[AnalyticsParam.POS.value]
        val locale = params[AnalyticsParam.LOCALE.value]
        val userId = params[AnalyticsParam.USER_ID.value]
        val userSsoId = params[AnalyticsParam.USER_SSO_EXISTS.value]
        val screenName = params[AnalyticsParam.SCREEN_NAME.value]
        val helpedSearch = params[AnalyticsParam.HELPED_SEARCH.value]
        val cmpCookie = params[AnalyticsParam.CMP_COOKIE.value]

        val bundle = Bundle()
        bundle.putString("search_term", term)
        // USER_SSO_EXISTS stays a string here, unlike the boolean built in onLogin. This value,
        // along with pos and locale, reaches the JSON as null when absent.
        bundle.putString(AnalyticsParam.USER_SSO_EXISTS.value, userSsoId)
        bundle.putString(AnalyticsParam.POS.value, pos)
        bundle.putString(AnalyticsParam.LOCALE.value, locale)
        userId?.let { bundle.putString(AnalyticsParam.USER_ID.value, it) }
        checkInSearch?.let { bundle.putString(AnalyticsParam.CHECKIN_SEARCH.value, it) }
        checkOutSearch?.let { bundle.putString(AnalyticsParam.CHECKOUT_SEARCH.value, it) }
        itemCategory2?.let { bundle.putString("item_category2", it) }
        numberAdults?.let { bundle.putString(AnalyticsParam.NUM_ADULTS.value, it) }
        numberChildren?.let { bundle.putString(AnalyticsParam.NUM_CHILDREN.value, it) }
        childrenAges?.let { bundle.putString(AnalyticsParam.CHILDREN_AGES.value, it) }
        numberRooms?.let { bundle.putString(AnalyticsParam.NUMBER_ROOMS.value, it) }
        helpedSearch?.let { bundle.putString(AnalyticsParam.HELPED_SEARCH.value, it) }
        orderBy?.let { bundle.putString(AnalyticsParam.ORDER_BY.value, it) }
        filtersSearched?.let { bundle.putString(AnalyticsParam.FILTERS_SEARCHED.value, it) }
        filtersSearchedDetail?.let { bundle.putString(AnalyticsParam.FILTERS_SEARCHED_DETAIL.value, it) }
        quickLinks?.let { bundle.putString(AnalyticsParam.QUICK_LINKS.value, it) }
        screenName?.let { bundle.putString(AnalyticsParam.SCREEN_NAME.value, it) }
        cmpCookie?.let { bundle.putString(AnalyticsParam.CMP_COOKIE.value, it) }
        DrareRioApplication.sessionHolder?.track(
            AnalyticsEvent.SEARCHED.value, bundleToJson(bundle, null)
        )
    }

    /**
     * This EventSink member is a no-op here, so nothing is tracked for this checkout call.
     */
    override fun onCheckout(params: HashMap<String, String?>) {}

    /**
     * Sends CART_VIEWED. It has the same shape as onCheckoutWithItems: string session fields,
     * VALUE and tax as Double, and per-item PRICE as Double.
     */
    override fun onBookingWithItems(
        params: HashMap<String, String?>,
        items: ArrayList<HashMap<String, String?>>
    ) {
        val eventParams = Bundle()
        params[AnalyticsParam.CURRENCY.value]?.let { eventParams.putString(AnalyticsParam.CURRENCY.value, it) }
        params[AnalyticsParam.NUM_ADULTS.value]?.let { eventParams.putString(AnalyticsParam.NUM_ADULTS.value, it) }
        params[AnalyticsParam.NUM_CHILDREN.value]?.let { eventParams.putString(AnalyticsParam.NUM_CHILDREN.value, it) }
        params[AnalyticsParam.NUMBER_ROOMS.value]?.let { eventParams.putString(AnalyticsParam.NUMBER_ROOMS.value, it) }
        params[AnalyticsParam.NUM_NIGHTS.value]?.let { eventParams.putString(AnalyticsParam.NUM_NIGHTS.value, it) }
        params[AnalyticsParam.CMP.value]?.let { eventParams.putString(AnalyticsParam.CMP.value, it) }
        params[AnalyticsParam.LOCALE.value]?.let { eventParams.putString(AnalyticsParam.LOCALE.value, it) }
        params[AnalyticsParam.POS.value]?.let { eventParams.putString(AnalyticsParam.POS.value, it) }
        params[AnalyticsParam.VALUE.value]?.let { value -> value.toDoubleOrNull()?.let { eventParams.putDouble(AnalyticsParam.VALUE.value, it) } }
        params["tax"]?.let { value -> value.toDoubleOrNull()?.let { eventParams.putDouble("tax", it) } }
        params[AnalyticsParam.CHECKIN_SEARCH.value]?.let { eventParams.putString(AnalyticsParam.CHECKIN_SEARCH.value, it) }
        params[AnalyticsParam.CHECKOUT_SEARCH.value]?.let { eventParams.putString(AnalyticsParam.CHECKOUT_SEARCH.value, it) }
        params[AnalyticsParam.SCREEN_NAME.value]?.let { eventParams.putString(AnalyticsParam.SCREEN_NAME.value, it) }
        params[AnalyticsParam.USER_SSO_EXISTS.value]?.let { eventParams.putString(AnalyticsParam.USER_SSO_EXISTS.value, it) }
        params[AnalyticsParam.USER_ID.value]?.let { eventParams.putString(AnalyticsParam.USER_ID.value, it) }

        val itemsBundle = ArrayList(
            items.map { item ->
                Bundle().apply {
                    item[AnalyticsParam.ITEM_NAME.value]?.let { putString(AnalyticsParam.ITEM_NAME.value, it) }
                    item[AnalyticsParam.ITEM_ID.value]?.let { putString(AnalyticsParam.ITEM_ID.value, ParseUtils.instance.joinFirstTwoSegments(it)) }
                    item[AnalyticsParam.ITEM_CATEGORY2.value]?.let { putString(AnalyticsParam.ITEM_CATEGORY2.value, it) }
                    item[AnalyticsParam.PRICE.value]?.let { value -> value.toDoubleOrNull()?.let { putDouble(AnalyticsParam.PRICE.value, it) } }
                    item[AnalyticsParam.QUANTITY.value]?.let { putString(AnalyticsParam.QUANTITY.value, it) }
                    item[AnalyticsParam.NUM_NIGHTS.value]?.let { putString(AnalyticsParam.NUM_NIGHTS.value, it) }
                    item[AnalyticsParam.ITEM_CATEGORY3.value]?.let { putString(AnalyticsParam.ITEM_CATEGORY3.value, it) }
                }
            })

        // Only the first item's keys are merged into the event JSON.
        DrareRioApplication.sessionHolder?.track(
            AnalyticsEvent.CART_VIEWED.value, bundleToJson(eventParams, itemsBundle.toTypedArray())
        )
    }


    /**
     * This EventSink member is a no-op here, so nothing is tracked for this purchase path.
     */
    override fun onBilletPurchase(params: HashMap<String, String?>) {}


    /**
     * Sends SIGN_UP. Unlike onLogin, it writes no USER_SSO_ID, writes METHOD even when it is null,
     * and does not call identifyUser.
     */
    override fun onAuthentication(params: HashMap<String, String?>) {
        val method = params[AnalyticsParam.METHOD.value]
        val userId = params[AnalyticsParam.USER_ID.value]
        val userSsoId = params[AnalyticsParam.USER_SSO_EXISTS.value]
        val pos = params[AnalyticsParam.POS.value]
        val locale = params[AnalyticsParam.LOCALE.value]
        val screenName = params[AnalyticsParam.SCREEN_NAME.value]

        val bundle = Bundle().apply {
            putString(AnalyticsParam.METHOD.value, method)
            putString(AnalyticsParam.LOCALE.value, locale)
            putString(AnalyticsParam.POS.value, pos)
            putString(AnalyticsParam.USER_ID.value, userId)
            // This flag reflects only presence. For example, an empty string "" still gives true,
            // and a missing key gives false.
            putBoolean(AnalyticsParam.USER_SSO_EXISTS.value, userSsoId != null)
            putString(AnalyticsParam.SCREEN_NAME.value, screenName)
        }

        DrareRioApplication.sessionHolder?.track(
            AnalyticsEvent.SIGN_UP.value, bundleToJson(bundle, null)
        )
    }

    /**
     * Sends CHECKOUT_STARTED with event fields from params and one Bundle per item, of which
     * bundleToJson keeps the first.
     */
    override fun onCheckoutWithItems(
        params: HashMap<String, String?>,
        items: ArrayList<HashMap<String, String?>>
    ) {

        val eventParams = Bundle().apply {
            params[AnalyticsParam.CURRENCY.value]?.let { putString(AnalyticsParam.CURRENCY.value, it) }
            params[AnalyticsParam.NUM_ADULTS.value]?.let { putString(AnalyticsParam.NUM_ADULTS.value, it) }
            params[AnalyticsParam.NUM_CHILDREN.value]?.let { putString(AnalyticsParam.NUM_CHILDREN.value, it) }
            params[AnalyticsParam.NUM_NIGHTS.value]?.let { putString(AnalyticsParam.NUM_NIGHTS.value, it) }
            params[AnalyticsParam.CMP.value]?.let { putString(AnalyticsParam.CMP.value, it) }
            params[AnalyticsParam.LOCALE.value]?.let { putString(AnalyticsParam.LOCALE.value, it) }
            params[AnalyticsParam.POS.value]?.let { putString(AnalyticsParam.POS.value, it) }
            params[AnalyticsParam.NUMBER_ROOMS.value]?.let { putString(AnalyticsParam.NUMBER_ROOMS.value, it) }
            // A non-numeric VALUE or tax is silently omitted instead of failing the event.
            params[AnalyticsParam.VALUE.value]?.let { value -> value.toDoubleOrNull()?.let { putDouble( AnalyticsParam.VALUE.value, it) } }
            params["tax"]?.let { value -> value.toDoubleOrNull()?.let { putDouble("tax", it) } }
            params[AnalyticsParam.CHECKIN_SEARCH.value]?.let { putString(AnalyticsParam.CHECKIN_SEARCH.value, it) }
            params[AnalyticsParam.CHECKOUT_SEARCH.value]?.let { putString(AnalyticsParam.CHECKOUT_SEARCH.value, it) }
            params[AnalyticsParam.SCREEN_NAME.value]?.let { putString(AnalyticsParam.SCREEN_NAME.value, it) }
            params[AnalyticsParam.USER_SSO_EXISTS.value]?.let { putString(AnalyticsParam.USER_SSO_EXISTS.value, it) }
            params[AnalyticsParam.USER_ID.value]?.let { putString(AnalyticsParam.USER_ID.value, it) }

        }

        // These item fields and conversions match onBookingWithItems, apart from the order in
        // which the keys are written.
        val itemsBundle = ArrayList(items.map { item ->
            Bundle().apply {
                item[AnalyticsParam.ITEM_NAME.value]?.let { putString(AnalyticsParam.ITEM_NAME.value, it) }
                item[AnalyticsParam.ITEM_ID.value]?.let { putString(AnalyticsParam.ITEM_ID.value, ParseUtils.instance.joinFirstTwoSegments(it)) }
                item[AnalyticsParam.ITEM_CATEGORY2.value]?.let { putString(AnalyticsParam.ITEM_CATEGORY2.value, it) }
                item[AnalyticsParam.ITEM_CATEGORY3.value]?.let { putString(AnalyticsParam.ITEM_CATEGORY3.value, it) }
                item[AnalyticsParam.PRICE.value]?.let { value -> value.toDoubleOrNull()?.let { putDouble(AnalyticsParam.PRICE.value, it) } }
                item[AnalyticsParam.QUANTITY.value]?.let { putString(AnalyticsParam.QUANTITY.value, it) }
                item[AnalyticsParam.NUM_NIGHTS.value]?.let { putString(AnalyticsParam.NUM_NIGHTS.value, it) }
            }
        })

        DrareRioApplication.sessionHolder?.track(
            AnalyticsEvent.CHECKOUT_STARTED.value, bundleToJson(eventParams, itemsBundle.toTypedArray())
        )
    }

    /**
     * This EventSink member is a no-op here, so nothing is tracked for screen views.
     */
    override fun onScreenView(params: HashMap<String, String?>) {}

    /**
     * Tracks the LOGOUT event carrying only the screen name, then calls the companion flush so
     * queued events are sent.
     */
    override fun onScreenEntry(params: HashMap<String, String?>) {
        val screenName = params[AnalyticsParam.SCREEN_NAME.value]

        val bundle = Bundle().apply {
            putString(AnalyticsParam.SCREEN_NAME.value, screenName)
        }
        // Anything thrown by track or flush, including Errors, is caught and logged rather than
        // passed to the caller.
        try {
            DrareRioApplication.sessionHolder?.track(
                AnalyticsEvent.LOGOUT.value, bundleToJson(bundle, null)
            )
            flush()
        } catch (error: Throwable) {
            // The Timber tag is built from the class object's string form.
            timber.log.Timber.tag("Failed to ${EcommerceAnalytics::class.java}").e(error)
        }
    }

    /**
     * This EventSink member is a no-op here, so nothing is tracked for locale parameters.
     */
    override fun onLocaleParams(
        eventParams: HashMap<String, String?>,
        featureParams: HashMap<String, String?>
    ) {
    }

    /**
     * Sends EXCEPTIONS_RETURNS with no items. Every field is optional and copied as a string.
     */
    override fun onSearchException(params: HashMap<String, String?>) {
        val category = params[AnalyticsParam.ITEM_CATEGORY2.value]
        val itemId = params[AnalyticsParam.ITEM_ID.value]
        val itemName = params[AnalyticsParam.ITEM_NAME.value]
        val checkin = params[AnalyticsParam.CHECKIN_SEARCH.value]
        val checkout = params[AnalyticsParam.CHECKOUT_SEARCH.value]
        val exceptionType = params[AnalyticsParam.EXCEPTION_TYPE.value]
        val userId = params[AnalyticsParam.USER_ID.value]
        val userSsoExists = params[AnalyticsParam.USER_SSO_EXISTS.value]
        val pos = params[AnalyticsParam.POS.value]
        val locale = params[AnalyticsParam.LOCALE.value]
        val screenName = params[AnalyticsParam.SCREEN_NAME.value]

        val bundle = Bundle().apply {
            category?.let { putString(AnalyticsParam.ITEM_CATEGORY2.value, it) }
            // The item id is sent raw here, without joinFirstTwoSegments, and category 2 is sent
            // without normalizeItemCategory.
            itemId?.let { putString(AnalyticsParam.ITEM_ID.value, it) }
            itemName?.let { putString(AnalyticsParam.ITEM_NAME.value, it) }
            checkin?.let { putString(AnalyticsParam.CHECKIN_SEARCH.value, it) }
            checkout?.let { putString(AnalyticsParam.CHECKOUT_SEARCH.value, it) }
            exceptionType?.let { putString(AnalyticsParam.EXCEPTION_TYPE.value, it) }
            userId?.let { putString(AnalyticsParam.USER_ID.value, it) }
            userSsoExists?.let { putString(AnalyticsParam.USER_SSO_EXISTS.value, it) }
            pos?.let { putString(AnalyticsParam.POS.value, it) }
            locale?.let { putString(AnalyticsParam.LOCALE.value, it) }
            screenName?.let { putString(AnalyticsParam.SCREEN_NAME.value, it) }
        }

        DrareRioApplication.sessionHolder?.track(
            AnalyticsEvent.EXCEPTIONS_RETURNS.value, bundleToJson(bundle, null)
        )
    }

    /**
     * This EventSink member is a no-op here, so nothing is tracked for the reversed parameters.
     */
    override fun onStandardParamsReversed(
        featureParams: HashMap<String, String?>,
        eventParams: HashMap<String, String?>
    ) {}



    // Flattens the event bundle and the first item's values into one JSON object.
    private fun bundleToJson(bundle: Bundle, items: Array<Bundle>?): JSONObject {
        return try {
            val json = JSONObject()

            val keys = bundle.keySet()

            // When items is null or empty, this falls back to an empty set, so only the event
            // bundle's keys are written. For example, an empty cart list produces an event-only
            // JSON.
            val itemsKeys = items?.firstOrNull()?.keySet() ?: emptySet<String>()

            keys.forEach { key ->
                if (key != "items") {
                    // wrap keeps Double values as JSON numbers and String values as strings, and
                    // turns a null value into JSONObject.NULL.
                    json.put(key, JSONObject.wrap(bundle.get(key)))
                }
            }
            // Item keys are written after event keys, so a shared key takes the first item's
            // value. For example, event num_nights "3" and item num_nights "2" give "2". Items
            // after index 0 are never read.
            itemsKeys.forEach { innerKey ->
                items?.get(0)?.let {
                    json.put(innerKey, JSONObject.wrap(it.get(innerKey)))
                }
            }

            json
        } catch (e: JSONException) {
            e.printStackTrace()
            JSONObject()
        }
    }

    /**
     * Links the tracking session to user.id, then sets profile properties for the id, the email
     * and a display name of firstName and lastName joined by one space, so "A" and "B" give "A B".
     */
    fun identifyUser(user: User) {
        // identify runs before the people.set calls, which then write to the profile of the
        // identified id.
        DrareRioApplication.sessionHolder?.identify(user.id)
        DrareRioApplication.sessionHolder?.people?.set(AnalyticsParam.USER_ID.value,user.id)
        DrareRioApplication.sessionHolder?.people?.set(AnalyticsParam.MIXPANEL_USER_EMAIL.value,user.email)
        DrareRioApplication.sessionHolder?.people?.set(AnalyticsParam.MIXPANEL_USER_NAME.value,"${user.firstName} ${user.lastName}")

    }
}
