/*
 * A singleton that turns app actions into analytics events and fans them out to a list of event
 * sinks, and also calls Firebase, UXCam, Salesforce Marketing Cloud and Google Analytics directly.
 * At first use it reads the user id, SSO flag, store id and locale code from Koin-provided
 * managers and caches them. Most track methods stamp those cached values into a parameter map,
 * then call one callback per sink in list order. The cache changes only through updateUser and
 * updateStoreLocale; without those calls, events keep the values read at first use. Several public
 * methods write into the caller's HashMap in place rather than copying it.
 */
package app.helpers

import app.analytics.EcommerceAnalytics
import app.analytics.EventSink
import app.analytics.FacebookTracker
import app.analytics.FirebaseEventTracker
import app.analytics.UxCamEventLogger
import android.content.Context
import android.os.Bundle
import br.com.drarerio.DrareRioApplication
import app.checkout.model.CheckoutManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.analytics.PiCart
import com.salesforce.marketingcloud.analytics.PiCartItem
import com.salesforce.marketingcloud.analytics.PiOrder
import com.uxcam.UXCam
import app.constants.AnalyticsEvent
import app.constants.AnalyticsParam
import app.feedback.FeedbackReason
import hurb.com.domain.appconfig.model.StoreContentConfig
import hurb.com.domain.authentication.model.User
import hurb.com.domain.checkout.model.CheckoutActivityPayload
import hurb.com.domain.checkout.model.ComplexCartItem
import hurb.com.domain.home.ProductType
import hurb.com.domain.profile.model.Order
import hurb.com.domain.search.model.Product
import hurb.com.domain.search.model.UnifiedSearch
import hurb.com.network.remote.IContentManager
import hurb.com.network.remote.IUserManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.util.DateHelper.formatDate
import app.util.DateHelper.formatIsoDate
import app.util.SupportHelper.normalizeVersionId
import app.util.AppStringUtils.splitLines
import app.util.ObjectUtils.getSimpleClassName as trackerName
import java.math.BigDecimal
import java.util.HashSet

object AnalyticsTracker : KoinComponent {

	@JvmField
	val instance = this

	/**
	 * The Koin lookup runs only when .value is first read in getPrimaryTracker. The trackers
	 * initialiser reads it only after the Facebook SDK reports itself initialised.
	 */
	private val primaryTrackerLazy: Lazy<FacebookTracker> = inject()
	private val secondaryTrackerLazy: Lazy<EcommerceAnalytics> = inject()

	private fun getPrimaryTracker(): FacebookTracker = primaryTrackerLazy.value
	private fun getSecondaryTracker(): EcommerceAnalytics = secondaryTrackerLazy.value

	/**
	 * Read once when the object initialises. getUserManager yields null when Koin has no
	 * IUserManager or throws, and then this stays null. The private setter leaves updateUser as
	 * the only writer.
	 */
	var currentUser: User? = getUserManager()?.getUserData()
		private set
	/**
	 * Calling toString on a null country gives the text "null" in Kotlin, so a missing content
	 * manager or locale caches "null" rather than null. A country of "BR" is cached as "br".
	 */
	private var localeCode: String = getContentManager()?.localeFromStoreContent?.country.toString().lowercase()
	/**
	 * Falls back to an empty string, so the POS parameter is never null.
	 */
	private var storeId: String = getContentManager()?.storeContent?.id ?: ""
	private var userId: String? = currentUser?.id
	/**
	 * Derived only from userId and sent as the text "true" or "false". updateUser recomputes it
	 * together with userId so the two stay consistent.
	 */
	private var hasSsoUser: Boolean = userId != null

	/**
	 * Built once at object initialisation in this order: Firebase, UXCam, Facebook when its SDK is
	 * initialised, then the secondary tracker when the remote flag is on. If the SDK state or the
	 * flag changes later, the list does not change. Every fan-out loop below visits the sinks in
	 * this order.
	 */
	private val trackers: MutableList<EventSink> = mutableListOf(
		FirebaseEventTracker.instance,
		UxCamEventLogger.INSTANCE
	).apply {
		// Facebook's loggers need the SDK set up, which it is only with an app id in the manifest.
		if (com.facebook.FacebookSdk.isInitialized()) add(getPrimaryTracker())
		// The remote config flag is read only here, at object creation.
		if (RemoteConfigValues.isEnableMixpanel()) {
			add(getSecondaryTracker())
		}
	}

	/**
	 * Maps each piece returned by splitLines to a key by its position. Index 0 and every index
	 * past 3 share the "creative_slot" key, so later pieces overwrite earlier ones. For pieces [a,
	 * b, c, d, e], the result is creative_slot=e, slot 2=b, slot 3=c and slot 4=d. A null creative
	 * returns an empty map.
	 */
	fun buildCreativeSlots(creative: String?): HashMap<String, String> {
		val slots = hashMapOf<String, String>()
		creative?.splitLines()?.forEachIndexed { index, value ->
			val key = when (index) {
				1 -> AnalyticsParam.CREATIVE_SLOT_2.value
				2 -> AnalyticsParam.CREATIVE_SLOT_3.value
				3 -> AnalyticsParam.CREATIVE_SLOT_4.value
				else -> "creative_slot"
			}
			slots[key] = value
		}
		return slots
	}

	/**
	 * Builds one search event. The common cached fields are always included, and the guest, room
	 * and date fields only for hotel searches. Every sink receives the same map instance through
	 * onSearch.
	 */
	fun trackSearch(
		searchDto: UnifiedSearch,
		ecommerceAnalyticsEnabled: String?,
		cmp: String?,
		mostStruckingFields: List<String>? = null,
		screenName: String?
	) {
		// A search with no product type sends nothing.
		if (searchDto.type == null) return
		// Keeps at most the first three entries, formatted by List.toString. For example, [x, y,
		// z, w] becomes "[x, y, z]". An empty list gives "[]", and a null list leaves the
		// parameter null.
		val mostStruckingFieldsJoined: String? = mostStruckingFields?.let {
			if (it.size > 3) it.subList(0, 3).toString() else it.subList(0, it.size).toString()
		}
		// Offers are reported under the category "package". Every other type uses its own
		// toString, and a null type never gets here.
		val category: String? = if (searchDto.type is Product.Offer) "package" else searchDto.type?.toString()

		val searchParameters: HashMap<String, String?> = hashMapOf(
			AnalyticsParam.NUM_ADULTS.value to searchDto.adults?.toString(),
			AnalyticsParam.NUM_CHILDREN.value to searchDto.children?.toString(),
			AnalyticsParam.CHILDREN_AGES.value to searchDto.childrenAge,
			AnalyticsParam.NUMBER_ROOMS.value to searchDto.rooms?.toString(),
			AnalyticsParam.CHECKIN_SEARCH.value to searchDto.checkin?.formatIsoDate(),
			AnalyticsParam.CHECKOUT_SEARCH.value to searchDto.checkout?.formatIsoDate()
		)
		val conditionalParameters: HashMap<String, String?> = hashMapOf(
			"search_term" to searchDto.suggestion?.text,
			AnalyticsParam.HELPED_SEARCH.value to searchDto.helpedSearch?.value,
			AnalyticsParam.USER_ID.value to userId,
			AnalyticsParam.USER_SSO_EXISTS.value to hasSsoUser.toString(),
			AnalyticsParam.POS.value to storeId,
			AnalyticsParam.LOCALE.value to localeCode,
			AnalyticsParam.QUICK_LINKS.value to searchDto.quickLink,
			AnalyticsParam.ITEM_CATEGORY2.value to category,
			AnalyticsParam.CMP_COOKIE.value to cmp,
			AnalyticsParam.SUGGESTION.value to searchDto.userClickedOnSuggestion.toString(),
			AnalyticsParam.ORDER_BY.value to searchDto.sort?.lowercase(),
			AnalyticsParam.FILTERS_SEARCHED.value to searchDto.filtersCategory?.takeIf { it.isNotEmpty() }?.toString(),
			AnalyticsParam.FILTERS_SEARCHED_DETAIL.value to searchDto.filters?.takeIf { it.isNotEmpty() }?.toString(),
			"screen_name" to screenName,
			"fb_success" to ecommerceAnalyticsEnabled,
			AnalyticsParam.FB_FIRSTS_SKUS.value to mostStruckingFieldsJoined
		)
		// plus returns a new map holding both sets of keys, so the hotel branch sends a copy and
		// the other branch sends conditionalParameters itself.
		val params = if (searchDto.type is Product.Hotel) {
			conditionalParameters.plus(searchParameters) as HashMap<String, String?>
		} else {
			conditionalParameters
		}
		trackers.forEach { it.onSearch(params) }
	}

	/**
	 * Sends a content-view event only to sinks named in contentType. With a null set, no sink
	 * receives it. Any Throwable raised while building or sending is logged to Timber and
	 * swallowed, so a failing sink also stops the sinks after it.
	 */
	fun trackContentView(index: String?, itemsTracked: Int? = null, cmp: String? = null, contentType: Set<String>? = null) {
		try {
			val params = hashMapOf<String, String?>(
				"content_type" to index,
				AnalyticsParam.USER_ID.value to userId,
				AnalyticsParam.USER_SSO_EXISTS.value to hasSsoUser.toString(),
				AnalyticsParam.POS.value to storeId,
				AnalyticsParam.LOCALE.value to localeCode,
				"screen_name" to cmp,
				"index" to itemsTracked?.toString()
			)
			trackers.forEach { tracker -> invokeIfContained(contentType, tracker) { tracker.onContentView(params) } }
		} catch (e: Throwable) {
			timber.log.Timber.tag("Failed to ${AnalyticsTracker::class.java}").e(e)
		}
	}

	/**
	 * Sends an item-selection event with the cached store and user fields. A null destinationId is
	 * sent as the text "null", because Int?.toString gives that.
	 */
	fun trackItemSelected(
		itemId: String?,
		productType: ProductType,
		itemName: String?,
		destinationId: Int?,
		destinationName: String?,
		screenName: String?
	) {
		// Only Package and Ticket have their own labels; every other ProductType value is reported
		// as "hotel".
		val categoria2 = when (productType) {
			ProductType.Package -> "package"
			ProductType.Ticket -> "ticket"
			else -> "hotel"
		}
		val params = hashMapOf<String, String?>(
			"item_name" to destinationName,
			"item_category2" to categoria2,
			AnalyticsParam.DESTINATION_CITY.value to itemName,
			"item_id" to destinationId.toString(),
			"content_type" to itemId,
			AnalyticsParam.POS.value to storeId,
			AnalyticsParam.USER_ID.value to userId,
			AnalyticsParam.USER_SSO_EXISTS.value to hasSsoUser.toString(),
			AnalyticsParam.SCREEN_NAME.value to screenName
		)
		trackers.forEach { it.onItemSelected(params) }
	}

	/**
	 * Writes the four cached fields into the caller's defaultParameters, overwriting any entries
	 * the caller set under those keys, then hands both maps to every sink. The three methods after
	 * this one add the same four fields and differ only in which sink callback they call.
	 */
	fun trackWithStandardParams(defaultParameters: HashMap<String, String?>, extraParameters: HashMap<String, String?>) {
		defaultParameters.put(AnalyticsParam.POS.value, storeId)
		defaultParameters.put(AnalyticsParam.LOCALE.value, localeCode)
		defaultParameters.put(AnalyticsParam.USER_ID.value, userId)
		defaultParameters.put(AnalyticsParam.USER_SSO_EXISTS.value, hasSsoUser.toString())
		trackers.forEach {
			it.onStandardParams(defaultParameters, extraParameters)
		}
	}

	/**
	 * Same stamping as trackWithStandardParams, but routed to each sink's
	 * onStandardParamsReversed.
	 */
	fun trackWithStandardParamsReversed(
		defaultParameters: HashMap<String, String?>,
		extraParameters: HashMap<String, String?>
	) {
		defaultParameters.put(AnalyticsParam.POS.value, storeId)
		defaultParameters.put(AnalyticsParam.LOCALE.value, localeCode)
		defaultParameters.put(AnalyticsParam.USER_ID.value, userId)
		defaultParameters.put(AnalyticsParam.USER_SSO_EXISTS.value, hasSsoUser.toString())
		trackers.forEach {
			it.onStandardParamsReversed(defaultParameters, extraParameters)
		}
	}

	/**
	 * Same stamping, routed to onLocaleParams.
	 */
	fun trackWithLocaleParams(
		defaultParameters: HashMap<String, String?>,
		extraParameters: HashMap<String, String?>
	) {
		defaultParameters.put(AnalyticsParam.LOCALE.value, localeCode)
		defaultParameters.put(AnalyticsParam.POS.value, storeId)
		defaultParameters.put(AnalyticsParam.USER_ID.value, userId)
		defaultParameters.put(AnalyticsParam.USER_SSO_EXISTS.value, hasSsoUser.toString())
		trackers.forEach {
			it.onLocaleParams(defaultParameters, extraParameters)
		}
	}

	/**
	 * The caller's map is stamped even when contentType is null or names no sink, in which case
	 * nothing is sent.
	 */
	fun trackWithConditional(
		defaultParameters: HashMap<String, String?>,
		extraParameters: HashMap<String, String?>,
		contentType: Set<String>? = null
	) {
		defaultParameters.put(AnalyticsParam.LOCALE.value, localeCode)
		defaultParameters.put(AnalyticsParam.POS.value, storeId)
		defaultParameters.put(AnalyticsParam.USER_ID.value, userId)
		defaultParameters.put(AnalyticsParam.USER_SSO_EXISTS.value, hasSsoUser.toString())
		trackers.forEach { tracker ->
			invokeIfContained(contentType, tracker) {
				tracker.onConditionalEvent(defaultParameters, extraParameters)
			}
		}
	}

	// Runs the action only when the tracker's name is among the requested ones.
	private fun invokeIfContained(contentType: Set<String>?, tracker: EventSink, action: () -> Unit) {
		// Matching uses the string trackerName returns for the sink object, so a caller's set must
		// hold exactly those strings.
		if (contentType != null && contentType.contains(trackerName(tracker))) {
			action()
		}
	}

	/**
	 * Besides the four cached fields, adds the current currency id and the screen name. The
	 * currency is read from Koin on each call rather than cached, so it is null when no content
	 * manager is available.
	 */
	fun trackScreenParams(defaultParameters: HashMap<String, String?>, screenName: String?) {
		defaultParameters.put(AnalyticsParam.LOCALE.value, localeCode)
		defaultParameters.put(AnalyticsParam.POS.value, storeId)
		defaultParameters.put(AnalyticsParam.USER_ID.value, userId)
		defaultParameters.put(AnalyticsParam.USER_SSO_EXISTS.value, hasSsoUser.toString())
		defaultParameters.put(AnalyticsParam.CURRENCY.value, getContentManager()?.currency?.id)
		defaultParameters.put(AnalyticsParam.SCREEN_NAME.value, screenName)
		trackers.forEach { it.onScreenParams(defaultParameters) }
	}

	/**
	 * Sends a SKU-category event to every sink. The map is new on each call and carries the cached
	 * user, store and locale fields.
	 */
	fun trackSkuCategory(category: String?, skuResume: String?) {
		val params = hashMapOf<String, String?>(
			AnalyticsParam.ITEM_CATEGORY2.value to category,
			AnalyticsParam.SKU_RESUME.value to skuResume,
			AnalyticsParam.USER_ID.value to userId,
			AnalyticsParam.USER_SSO_EXISTS.value to hasSsoUser.toString(),
			AnalyticsParam.LOCALE.value to localeCode,
			AnalyticsParam.POS.value to storeId
		)
		trackers.forEach { it.onSkuCategory(params) }
	}

	/**
	 * Reports the ITEM_ID entry, passed through normalizeVersionId, as a Marketing Cloud page
	 * view. When the entry is missing, the literal "Invalid" is sent.
	 */
	private fun trackPageViewForItem(map: HashMap<String, String?>, sdk: MarketingCloudSdk) {
		sdk.analyticsManager.trackPageView(map[AnalyticsParam.ITEM_ID.value]?.let { normalizeVersionId(it) } ?: "Invalid")
	}

	/**
	 * Stamps the cached fields and the current currency id into the caller's eventParams, sends
	 * both collections to every sink, then hands the same objects to Marketing Cloud. Exceptions
	 * are logged and swallowed.
	 */
	fun trackCartItems(
		eventParams: HashMap<String, String?>,
		products: ArrayList<HashMap<String, String?>>
	) {
		try {
			eventParams.put(AnalyticsParam.USER_ID.value, userId)
			eventParams.put(AnalyticsParam.USER_SSO_EXISTS.value, hasSsoUser.toString())
			eventParams.put(AnalyticsParam.POS.value, storeId)
			eventParams.put(AnalyticsParam.LOCALE.value, localeCode)
			eventParams.put(AnalyticsParam.CURRENCY.value, getContentManager()?.currency?.id)
			trackers.forEach { it.onCartItems(eventParams, products) }
			// requestSdk gives the SDK instance to the callback once it is ready. The callback
			// reads the same map and list, so changing them after this call may change what
			// Marketing Cloud receives.
			MarketingCloudSdk.requestSdk { sdk -> trackCartContents(products, eventParams, sdk) }
		} catch (e: Throwable) {
			timber.log.Timber.tag("Failed to ${AnalyticsTracker::class.java}").e(e)
		}
	}

	/**
	 * Reports only the last product, with quantity fixed at 1. The price is the event's VALUE, not
	 * the item's price. For example, VALUE "1234.5" gives 1234.5, while a missing or non-numeric
	 * value gives 0.0. An empty product list gives "Invalid" for both the item and the unique id.
	 */
	private fun trackCartContents(
		products: ArrayList<HashMap<String, String?>>,
		eventParams: HashMap<String, String?>,
		sdk: MarketingCloudSdk
	) {
		val analyticsManager = sdk.analyticsManager
		val item = products.lastOrNull()?.get(AnalyticsParam.ITEM_ID.value)?.let { normalizeVersionId(it) } ?: "Invalid"
		val price = eventParams[AnalyticsParam.VALUE.value]?.toDoubleOrNull() ?: 0.0
		val uniqueId = products.lastOrNull()?.get(AnalyticsParam.ITEM_ID.value) ?: "Invalid"
		val cartItem = PiCartItem(item, 1, price, uniqueId)
		analyticsManager.trackCartContents(PiCart(listOf(cartItem)))
	}

	/**
	 * Builds a booking-step event from the checkout state, plus one map per cart item, and sends
	 * both through onBookingWithItems. Any exception, including the !! below, is logged and ends
	 * the call without sending.
	 */
	fun trackBookingStep(checkoutManager: CheckoutManager, screenName: String?) {
		try {
			val skuResume: String? = checkoutManager.street?.let { ParseUtils.joinFirstTwoSegments(it) }
			var numAdults = 0
			var numChildren = 0
			if (checkoutManager.channel.equals("hotel", ignoreCase = true) || checkoutManager.channel.equals(
					"ticket", ignoreCase = true
				)
			) {
				// Guest totals are summed across cart items, with a null count taken as 0. For
				// example, adults 2, null and 1 give 3. On these channels a null cartItems makes
				// the !! throw, and the catch below drops the event.
				numAdults = checkoutManager.cartItems!!.fold(0) { acc, cartItem -> acc + (cartItem.adults ?: 0) }
				numChildren = checkoutManager.cartItems!!.fold(0) { acc, cartItem -> acc + (cartItem.children ?: 0) }
			}
			val eventParams: HashMap<String, String?> = hashMapOf(
				AnalyticsParam.LOCALE.value to localeCode,
				AnalyticsParam.USER_ID.value to userId,
				AnalyticsParam.USER_SSO_EXISTS.value to hasSsoUser.toString(),
				AnalyticsParam.CMP_COOKIE.value to checkoutManager.language,
				AnalyticsParam.VALUE.value to checkoutManager.total?.toString(),
				AnalyticsParam.SKU_RESUME.value to skuResume,
				AnalyticsParam.VOUCHER_INIT.value to checkoutManager.checkinDate?.formatDate("yyyy-MM-dd"),
				AnalyticsParam.VOUCHER_EXP.value to checkoutManager.checkoutDate?.formatDate("yyyy-MM-dd"),
				AnalyticsParam.POS.value to storeId,
				AnalyticsParam.CURRENCY.value to getContentManager()?.currency?.id,
				AnalyticsParam.CHECKIN_SEARCH.value to checkoutManager.lastName,
				AnalyticsParam.CHECKOUT_SEARCH.value to checkoutManager.phone,
				AnalyticsParam.NUM_NIGHTS.value to checkoutManager.nights?.toString(),
				"screen_name" to screenName,
				"tax" to checkoutManager.taxTotal?.toString()
			)
			// Room and guest counts are added only for the hotel channel, matched ignoring case.
			if (checkoutManager.channel.equals("hotel", ignoreCase = true)) {
				eventParams.put(AnalyticsParam.NUMBER_ROOMS.value, checkoutManager.roomCount?.toString())
				eventParams.put(AnalyticsParam.NUM_ADULTS.value, numAdults.toString())
				eventParams.put(AnalyticsParam.NUM_CHILDREN.value, numChildren.toString())
			}
			// Every item map gets the same ITEM_ID, the checkout's street value, whichever item it
			// describes.
			val productsList: ArrayList<HashMap<String, String?>> = arrayListOf()
			checkoutManager.cartItems?.forEach { cartItem: ComplexCartItem ->
				productsList.add(
					hashMapOf(
						AnalyticsParam.ITEM_NAME.value to cartItem.roomName,
						AnalyticsParam.ITEM_ID.value to checkoutManager.street,
						AnalyticsParam.QUANTITY.value to cartItem.quantity?.toString(),
						AnalyticsParam.PRICE.value to cartItem.unitValue?.toString(),
						AnalyticsParam.ITEM_VARIANT.value to cartItem.itemVariant?.toString(),
						AnalyticsParam.ITEM_CATEGORY2.value to cartItem.itemCategory2,
						AnalyticsParam.ITEM_CATEGORY3.value to cartItem.itemCategory3
					)
				)
			}
			trackers.forEach { tracker -> tracker.onBookingWithItems(eventParams, productsList) }
		} catch (e: Throwable) {
			timber.log.Timber.tag("Failed to ${AnalyticsTracker::class.java}").e(e)
		}
	}

	/**
	 * Builds the same parameters and per-item maps as trackBookingStep, but sends them through
	 * each sink's onCheckoutWithItems. Its failure handling is also the same.
	 */
	fun trackCheckoutStep(checkoutManager: CheckoutManager, screenName: String?) {
		try {
			val skuResume: String? = checkoutManager.street?.let { ParseUtils.joinFirstTwoSegments(it) }
			var numAdults = 0
			var numChildren = 0
			if (checkoutManager.channel.equals("hotel", ignoreCase = true) || checkoutManager.channel.equals(
					"ticket", ignoreCase = true
				)
			) {
				numAdults = checkoutManager.cartItems!!.fold(0) { acc, cartItem -> acc + (cartItem.adults ?: 0) }
				numChildren = checkoutManager.cartItems!!.fold(0) { acc, cartItem -> acc + (cartItem.children ?: 0) }
			}
			val eventParams: HashMap<String, String?> = hashMapOf(
				AnalyticsParam.CHECKIN_SEARCH.value to checkoutManager.lastName,
				AnalyticsParam.CHECKOUT_SEARCH.value to checkoutManager.phone,
				AnalyticsParam.CMP_COOKIE.value to checkoutManager.language,
				AnalyticsParam.CURRENCY.value to getContentManager()?.currency?.id,
				AnalyticsParam.SKU_RESUME.value to skuResume,
				AnalyticsParam.USER_ID.value to userId,
				AnalyticsParam.USER_SSO_EXISTS.value to hasSsoUser.toString(),
				AnalyticsParam.POS.value to storeId,
				AnalyticsParam.LOCALE.value to localeCode,
				AnalyticsParam.VALUE.value to checkoutManager.total?.toString(),
				AnalyticsParam.VOUCHER_EXP.value to checkoutManager.checkoutDate?.formatDate("yyyy-MM-dd"),
				AnalyticsParam.VOUCHER_INIT.value to checkoutManager.checkinDate?.formatDate("yyyy-MM-dd"),
				AnalyticsParam.NUM_NIGHTS.value to checkoutManager.nights?.toString(),
				"screen_name" to screenName,
				"tax" to checkoutManager.taxTotal?.toString()
			)
			if (checkoutManager.channel.equals("hotel", ignoreCase = true)) {
				eventParams.put(AnalyticsParam.NUMBER_ROOMS.value, checkoutManager.roomCount?.toString())
				eventParams.put(AnalyticsParam.NUM_ADULTS.value, numAdults.toString())
				eventParams.put(AnalyticsParam.NUM_CHILDREN.value, numChildren.toString())
			}
			val productsList: ArrayList<HashMap<String, String?>> = arrayListOf()
			checkoutManager.cartItems?.forEach { cartItem: ComplexCartItem ->
				productsList.add(
					hashMapOf(
						AnalyticsParam.ITEM_NAME.value to cartItem.roomName,
						AnalyticsParam.ITEM_ID.value to checkoutManager.street,
						AnalyticsParam.ITEM_CATEGORY2.value to cartItem.itemCategory2,
						AnalyticsParam.QUANTITY.value to cartItem.quantity?.toString(),
						AnalyticsParam.ITEM_VARIANT.value to cartItem.itemVariant?.toString(),
						AnalyticsParam.PRICE.value to cartItem.unitValue?.toString(),
						AnalyticsParam.ITEM_CATEGORY3.value to cartItem.itemCategory3
					)
				)
			}
			trackers.forEach { tracker -> tracker.onCheckoutWithItems(eventParams, productsList) }
		} catch (e: Throwable) {
			timber.log.Timber.tag("Failed to ${AnalyticsTracker::class.java}").e(e)
		}
	}

	/**
	 * Steps run in this order. Build the order map, add the channel-specific id, guest counts and
	 * payment method. Send the map with the item list through onPurchase. Add the last item's
	 * fields to the same map and send it through onCheckout or onBilletPurchase. Then send a
	 * Google Analytics hit chosen by channel and a Marketing Cloud conversion. This method has no
	 * catch, so an exception propagates to the caller.
	 */
	fun trackPurchase(order: Order, screenName: String?, checkoutManager: CheckoutManager, cmp: String?) {
		val transactionName = checkoutManager.billing?.currency
		val transactionId: String? = order.id

		val defaultParameters: HashMap<String, String?> = hashMapOf(
			AnalyticsParam.CURRENCY.value to transactionName,
			AnalyticsParam.CHECKIN_SEARCH.value to checkoutManager.lastName,
			AnalyticsParam.CHECKOUT_SEARCH.value to checkoutManager.phone,
			AnalyticsParam.VOUCHER_INIT.value to checkoutManager.checkinDate?.formatDate("yyyy-MM-dd"),
			AnalyticsParam.VOUCHER_EXP.value to checkoutManager.checkoutDate?.formatDate("yyyy-MM-dd"),
			AnalyticsParam.POS.value to storeId,
			AnalyticsParam.SKU_RESUME.value to ParseUtils.joinFirstTwoSegments(checkoutManager.street),
			AnalyticsParam.USER_ID.value to userId,
			AnalyticsParam.USER_SSO_EXISTS.value to hasSsoUser.toString(),
			AnalyticsParam.CMP_COOKIE.value to checkoutManager.language,
			AnalyticsParam.LOCALE.value to localeCode,
			AnalyticsParam.INSTALLMENTS.value to checkoutManager.installments?.id?.toString(),
			"transaction_id" to transactionId,
			AnalyticsParam.VALUE.value to checkoutManager.billing?.amount?.toString(),
			"tax" to checkoutManager.taxTotal?.toString(),
			AnalyticsParam.COUPON_VALUE.value to checkoutManager.couponValue?.toString(),
			AnalyticsParam.CREDIT_USED.value to checkoutManager.creditAmount?.toString(),
			AnalyticsParam.NUM_NIGHTS.value to checkoutManager.nights?.toString(),
			"screen_name" to cmp
		)
		// The parsed value is stored under a key chosen by channel: HOTEL_ID or TICKET_ID when the
		// channel matches that enum name ignoring case. Any other channel, including null, uses
		// OFFER_ID.
		val conditional = checkoutManager.street?.let { ParseUtils.parseOrderId(it)?.toString() }
		val channel = checkoutManager.channel
		if (channel.equals(ProductType.Hotel.name, ignoreCase = true)) {
			defaultParameters.put(AnalyticsParam.HOTEL_ID.value, conditional)
		} else if (channel.equals(ProductType.Ticket.name, ignoreCase = true)) {
			defaultParameters.put(AnalyticsParam.TICKET_ID.value, conditional)
		} else {
			defaultParameters.put(AnalyticsParam.OFFER_ID.value, conditional)
		}

		var numAdults = 0
		var numChildren = 0
		// On hotel or ticket channels, a null cartItems makes the !! throw out of trackPurchase,
		// because nothing here catches it.
		if (channel.equals("hotel", ignoreCase = true) || channel.equals("ticket", ignoreCase = true)) {
			numAdults = checkoutManager.cartItems!!.fold(0) { acc, cartItem -> acc + (cartItem.adults ?: 0) }
			numChildren = checkoutManager.cartItems!!.fold(0) { acc, cartItem -> acc + (cartItem.children ?: 0) }
		}
		if (channel.equals("hotel", ignoreCase = true)) {
			defaultParameters.put(AnalyticsParam.NUMBER_ROOMS.value, checkoutManager.roomCount?.toString())
			defaultParameters.put(AnalyticsParam.NUM_ADULTS.value, numAdults.toString())
			defaultParameters.put(AnalyticsParam.NUM_CHILDREN.value, numChildren.toString())
		}
		val transactionCode = checkoutManager.transactionCode
		// Transaction codes are compared ignoring case. A Boleto with installment id 1 or no id
		// maps to "billet", and any other id maps to "billet-instalment". A null or unrecognised
		// code takes the last branch.
		val paymentMethodCheckOut: String = when {
			transactionCode.equals("Google_Pay", ignoreCase = true) -> "google-pay"
			transactionCode.equals("Samsung_Pay", ignoreCase = true) -> "samsung-pay"
			transactionCode.equals("Boleto", ignoreCase = true) -> {
				if (checkoutManager.installments?.id != null) {
					if (checkoutManager.installments?.id == 1) "billet" else "billet-instalment"
				} else "billet"
			}
			transactionCode.equals("Pix", ignoreCase = true) -> "pix"
			transactionCode.equals("Credit_Card", ignoreCase = true) -> "credit-card"
			else -> "hurb-credit"
		}
		defaultParameters.put(AnalyticsParam.PAYMENT_METHOD.value, paymentMethodCheckOut)
		val defaultValueArray = ArrayList<HashMap<String, String?>>()
		checkoutManager.cartItems?.forEach { cartItem ->
			defaultValueArray.add(
				hashMapOf(
					AnalyticsParam.ITEM_NAME.value to cartItem.roomName,
					AnalyticsParam.ITEM_CATEGORY2.value to cartItem.itemCategory2,
					AnalyticsParam.ITEM_CATEGORY3.value to cartItem.itemCategory3,
					AnalyticsParam.ITEM_ID.value to checkoutManager.street,
					AnalyticsParam.PRICE.value to cartItem.unitValue?.toString(),
					AnalyticsParam.QUANTITY.value to cartItem.quantity?.toString(),
					AnalyticsParam.ITEM_VARIANT.value to cartItem.itemVariant?.toString()
				)
			)
		}
		trackers.forEach { tracker ->
			tracker.onPurchase(defaultParameters, defaultValueArray)
		}
		// Added after onPurchase has run, so only the onCheckout or onBilletPurchase calls below
		// see these single-item fields. With an empty or null cart nothing is added.
		checkoutManager.cartItems?.lastOrNull()?.let { cartItem ->
			defaultParameters.put(AnalyticsParam.ITEM_NAME.value, cartItem.roomName)
			defaultParameters.put(AnalyticsParam.ITEM_CATEGORY2.value, cartItem.itemCategory2)
			defaultParameters.put(AnalyticsParam.ITEM_CATEGORY3.value, cartItem.itemCategory3)
			defaultParameters.put(AnalyticsParam.ITEM_ID.value, checkoutManager.street)
			defaultParameters.put(AnalyticsParam.PRICE.value, cartItem.unitValue?.toString())
		}
		// Compared ignoring case, "pix", "billet" and "billet-instalment" all go to
		// onBilletPurchase. Every other label goes to onCheckout.
		if (!paymentMethodCheckOut.equals("Pix", ignoreCase = true) && !paymentMethodCheckOut.equals("billet", ignoreCase = true) && !paymentMethodCheckOut.equals(
				"billet-instalment", ignoreCase = true
			)
		) {
			trackers.forEach { tracker ->
				tracker.onCheckout(defaultParameters)
			}
		} else {
			trackers.forEach { tracker ->
				tracker.onBilletPurchase(defaultParameters)
			}
		}
		// Matching here is exact and case-sensitive, unlike the earlier channel checks. Package
		// and ticket send identical hits, hotel sends the screen name as category with value "0",
		// and any other channel sends no hit.
		when (channel) {
			"package" -> {
				trackGtmEvent(
					index = "pagamento.pacotes",
					action = "pagamentopacotessucesso",
					label = "success",
					itemsTracked = checkoutManager.street,
					value = checkoutManager.billing?.amount?.toString()
				)
			}
			"ticket" -> {
				trackGtmEvent(
					index = "pagamento.pacotes",
					action = "pagamentopacotessucesso",
					label = "success",
					itemsTracked = checkoutManager.street,
					value = checkoutManager.billing?.amount?.toString()
				)
			}
			"hotel" -> {
				trackGtmEvent(
					index = "pagamento.hoteis",
					action = "pagamentohotelsucesso",
					label = "success",
					itemsTracked = screenName,
					value = "0"
				)
			}
		}
		// The Marketing Cloud conversion is requested last, after every sink has been called.
		MarketingCloudSdk.requestSdk { sdk ->
			sendCartConversion(order, screenName, checkoutManager, sdk)
		}
	}

	/**
	 * Reports the whole order as one cart item. Its name is item or an empty string, its quantity
	 * is the number of order items and its price is the billing amount. Its unique id is street,
	 * or "0" when street is missing. Null order items give an empty cart. A null order id means
	 * nothing is tracked, and shipping and discount are always 0.0.
	 */
	private fun sendCartConversion(order: Order, item: String?, checkoutManager: CheckoutManager, sdk: MarketingCloudSdk) {
		val analyticsManager = sdk.analyticsManager
		val cartItem = order.items?.let {
			PiCartItem(item ?: "", it.count(), checkoutManager.billing?.amount?.toDouble() ?: 0.0, checkoutManager.street ?: "0")
		}
		val cart = if (cartItem != null) PiCart(listOf(cartItem)) else PiCart(emptyList())
		val piOrder = order.id?.let { PiOrder(cart, it, 0.0, 0.0) }
		if (piOrder != null) {
			analyticsManager.trackCartConversion(piOrder)
		}
	}

	/**
	 * Stamps the cached fields, contentType under CMP and the current currency id into the
	 * caller's defaultParameters. It then notifies every sink and reports extraParameters' ITEM_ID
	 * as a Marketing Cloud page view. Exceptions are logged and swallowed.
	 */
	fun trackCmpEvent(
		defaultParameters: HashMap<String, String?>,
		extraParameters: HashMap<String, String?>,
		contentType: String?
	) {
		try {
			defaultParameters.put(AnalyticsParam.USER_SSO_EXISTS.value, hasSsoUser.toString())
			defaultParameters.put(AnalyticsParam.USER_ID.value, userId)
			defaultParameters.put(AnalyticsParam.LOCALE.value, localeCode)
			defaultParameters.put(AnalyticsParam.CMP.value, contentType)
			defaultParameters.put(AnalyticsParam.POS.value, storeId)
			defaultParameters.put(AnalyticsParam.CURRENCY.value, getContentManager()?.currency?.id)
			trackers.forEach {
				it.onCmpEvent(defaultParameters, extraParameters)
			}
			MarketingCloudSdk.requestSdk { sdk -> trackPageViewForItem(extraParameters, sdk) }
		} catch (e: Throwable) {
			timber.log.Timber.tag("Failed to ${AnalyticsTracker::class.java}").e(e)
		}
	}

	/**
	 * Goes only to Firebase and UXCam through logEvent, not to the sinks. Each feedback piece and
	 * each reason gets its own key, built from the prefix followed by its index. For example, two
	 * text pieces become prefix0 and prefix1, and each reason is stored by its enum name.
	 */
	fun trackAppRating(liked: Boolean, reason: List<FeedbackReason>?, feedbackText: String?) {
		val params = Bundle()
		params.putBoolean(AnalyticsParam.USER_RATED_APP_USER_LIKED_APP.value, liked)
		feedbackText?.splitLines()?.forEachIndexed { index, s ->
			params.putString("${AnalyticsParam.USER_RATED_APP_USER_FEEDBACK_TEXT.value}$index", s)
		}
		reason?.forEachIndexed { index, reason ->
			params.putString("${AnalyticsParam.USER_RATED_APP_USER_FEEDBACK_REASON.value}$index", reason.name)
		}
		logEvent(AnalyticsEvent.USER_RATED_APP.value, params)
	}

	/**
	 * Like trackAppRating, this writes each feedback piece under an index-suffixed key and sends
	 * only through logEvent.
	 */
	fun trackDeleteAccount(reason: String?, feedbackText: String?) {
		val params = Bundle()
		params.putString(AnalyticsParam.DELETE_ACCOUNT_KEY.value, reason)
		feedbackText?.splitLines()?.forEachIndexed { index, s ->
			params.putString("${AnalyticsParam.DELETE_ACCOUNT_TEXT.value}$index", s)
		}
		logEvent(AnalyticsEvent.DELETE_ACCOUNT.value, params)
	}

	/**
	 * Carries only the screen name, without the cached user, store or locale fields.
	 */
	fun trackScreenView(screenName: String?) {
		val defaultParameters = hashMapOf<String, String?>(
			"screen_name" to screenName
		)
		trackers.forEach { it.onScreenView(defaultParameters) }
	}

	/**
	 * Uses the user passed in, not the cached one, and derives the SSO flag from that user's id.
	 * The cached fields are not touched. When friendReference is true, a fixed referrer text is
	 * added.
	 */
	fun trackAuthentication(
		method: String?,
		screenName: String?,
		cmp: String?,
		user: User?,
		friendReference: Boolean,
		campaign: String?
	) {
		val params = hashMapOf<String, String?>(
			AnalyticsParam.METHOD.value to method,
			AnalyticsParam.LOCALE.value to cmp,
			AnalyticsParam.POS.value to screenName,
			AnalyticsParam.USER_ID.value to user?.id,
			AnalyticsParam.USER_SSO_EXISTS.value to (user?.id != null).toString(),
			"screen_name" to campaign
		)
		if (friendReference) {
			params.put(AnalyticsParam.REFERRER.value, "Campanha Black friday APP")
		}
		trackers.forEach { it.onAuthentication(params) }
	}

	/**
	 * Takes the user from the argument and sends the currency symbol, where the other methods send
	 * the currency id.
	 */
	fun trackLogin(method: String?, cmp: String?, user: User?) {
		val defaultParameters = hashMapOf<String, String?>(
			AnalyticsParam.METHOD.value to method,
			AnalyticsParam.LOCALE.value to localeCode,
			AnalyticsParam.POS.value to storeId,
			AnalyticsParam.USER_ID.value to user?.id,
			AnalyticsParam.USER_SSO_EXISTS.value to (user?.id != null).toString(),
			AnalyticsParam.CURRENCY.value to getContentManager()?.currency?.symbol,
			"screen_name" to cmp
		)
		trackers.forEach { it.onLogin(defaultParameters) }
	}

	/**
	 * getOrNull returns null when no IContentManager is defined. The catch also turns any
	 * Exception from Koin into null, so callers only have to handle null.
	 */
	fun getContentManager(): IContentManager? = try { getKoin().getOrNull<IContentManager>() } catch (_: Exception) { null }

	fun getUserManager(): IUserManager? = try { getKoin().getOrNull<IUserManager>() } catch (_: Exception) { null }

	/**
	 * Reads the user fresh from Koin and sets the SSO user properties on Firebase and UXCam. It
	 * does not change currentUser, userId or hasSsoUser, which only updateUser updates. A missing
	 * user, or an exception from Koin, falls through to setAnonymousSso.
	 */
	fun syncSsoUser() {
		val userData: User? = try {
			getKoin().getOrNull<IUserManager>()?.getUserData()
		} catch (_: Exception) {
			null
		}
		userData?.id?.let { id ->
			DrareRioApplication.getFirebaseAnalytics().setUserProperty("sso_id", id)
			UXCam.setUserProperty("is_authenticate", "true")
		} ?: setAnonymousSso()
	}

	/**
	 * Firebase and UXCam receive the values even when they are null. Marketing Cloud gets only the
	 * non-null ones, through setRegistrationAttributes. The try covers the requestSdk call itself,
	 * so an exception thrown inside the callback after this call returns is not caught here.
	 */
	fun setUserProperties(storeContentConfig: StoreContentConfig) {
		DrareRioApplication.getFirebaseAnalytics()
			.setUserProperty("user_language", storeContentConfig.language?.id)
		DrareRioApplication.getFirebaseAnalytics()
			.setUserProperty("user_currency", storeContentConfig.currency?.id)
		DrareRioApplication.getFirebaseAnalytics()
			.setUserProperty("user_store", storeContentConfig.id)
		UXCam.setUserProperty("user_language", storeContentConfig.language?.id)
		UXCam.setUserProperty("user_currency", storeContentConfig.currency?.id)
		UXCam.setUserProperty("user_store", storeContentConfig.id)

		try {
			MarketingCloudSdk.requestSdk { sdk ->
				setRegistrationAttributes(storeContentConfig, sdk)
			}
		} catch (e: Exception) {
			FirebaseCrashlytics.getInstance().recordException(e)
		}
	}

	/**
	 * The attributes are staged on one editor and written together by commit.
	 */
	private fun setRegistrationAttributes(config: StoreContentConfig, sdk: MarketingCloudSdk) {
		sdk.registrationManager.edit().apply {
			config.language?.id?.let { setAttribute("user_language", it) }
			config.currency?.id?.let { setAttribute("user_currency", it) }
			config.id?.let { setAttribute("user_store", it) }
		}.commit()
	}

	/**
	 * Sets the same two properties as syncSsoUser, using the fixed anonymous values.
	 */
	fun setAnonymousSso() {
		DrareRioApplication.getFirebaseAnalytics()
			.setUserProperty("sso_id", "anonymous")
		UXCam.setUserProperty("is_authenticate", "false")
	}

	/**
	 * A null manager, or a manager with no user, clears the cached user, so later events report no
	 * user id and "false" for the SSO flag.
	 */
	fun updateUser(userManager: IUserManager?) {
		currentUser = userManager?.getUserData()
		userId = currentUser?.id
		hasSsoUser = userId != null
	}

	/**
	 * Follows the same rules as the initial values: a null manager caches the locale "null" and an
	 * empty store id.
	 */
	fun updateStoreLocale(contentManager: IContentManager?) {
		localeCode = contentManager?.localeFromStoreContent?.country.toString().lowercase()
		storeId = contentManager?.storeContent?.id ?: ""
	}

	/**
	 * Only the Facebook SDK receives the token here; the context argument is not read.
	 */
	fun registerPushToken(context: Context, token: String?) {
		com.facebook.appevents.AppEventsLogger.setPushNotificationsRegistrationId(token)
	}

	/**
	 * The offer-suggestion event and the push events below build a Bundle and send it only through
	 * logEvent, to Firebase and UXCam. Any exception is logged and swallowed.
	 */
	fun logOfferSuggestion(suggestionType: String?, sku: String?) {
		try {
			val bundle = Bundle().apply {
				putString(AnalyticsParam.OFFER_SUGGESTION_TYPE.value, suggestionType)
				putString(AnalyticsParam.OFFER_SUGGESTION_SKU.value, sku)
			}
			logEvent(AnalyticsEvent.OFFER_SUGGESTION.value, bundle)
		} catch (e: Throwable) {
			timber.log.Timber.tag("Failed to ${AnalyticsTracker::class.java}").e(e)
		}
	}

	fun trackSearchException(
		unifiedSearch: UnifiedSearch?,
		searchException: String?,
		screenName: String?
	) {
		val productType = unifiedSearch?.type?.asString()
		val eventParams: HashMap<String, String?> = hashMapOf(
			AnalyticsParam.ITEM_CATEGORY2.value to normalizeItemCategory(productType),
			AnalyticsParam.CHECKIN_SEARCH.value to unifiedSearch?.checkin?.formatIsoDate(),
			AnalyticsParam.CHECKOUT_SEARCH.value to unifiedSearch?.checkout?.formatIsoDate(),
			AnalyticsParam.USER_ID.value to userId,
			AnalyticsParam.USER_SSO_EXISTS.value to hasSsoUser.toString(),
			AnalyticsParam.POS.value to storeId,
			AnalyticsParam.LOCALE.value to localeCode,
			AnalyticsParam.EXCEPTION_TYPE.value to searchException,
			AnalyticsParam.ITEM_ID.value to normalizeVersionId(unifiedSearch?.suggestion?.sku),
			AnalyticsParam.ITEM_NAME.value to unifiedSearch?.suggestion?.text,
			AnalyticsParam.SCREEN_NAME.value to screenName
		)

		trackers.forEach { tracker ->
			tracker.onSearchException(eventParams)
		}
	}

	fun trackScreenEntry(screenName: String?) {
		trackers.forEach { it.onScreenEntry(hashMapOf("screen_name" to screenName)) }
	}

	/**
	 * Records a left-checkout push being sent. logLeftCheckoutOpened uses the same keys for the
	 * opened event.
	 */
	fun logLeftCheckout(itemName: String?, itemId: String?, itemType: String?) {
		try {
			val bundle = Bundle().apply {
				putString("item_id", itemId)
				putString("item_name", itemName)
				putString("content_type", itemType)
			}
			logEvent(AnalyticsEvent.PUSH_LEFT_CHECKOUT.value, bundle)
		} catch (e: Throwable) {
			timber.log.Timber.tag("Failed to ${AnalyticsTracker::class.java}").e(e)
		}
	}

	fun logLeftCheckoutOpened(itemName: String?, itemId: String?, itemType: String?) {
		try {
			val bundle = Bundle().apply {
				putString("item_id", itemId)
				putString("item_name", itemName)
				putString("content_type", itemType)
			}
			logEvent(AnalyticsEvent.PUSH_LEFT_CHECKOUT_OPENED.value, bundle)
		} catch (e: Throwable) {
			timber.log.Timber.tag("Failed to ${AnalyticsTracker::class.java}").e(e)
		}
	}

	/**
	 * Carries only the order id. logBilletReminderOpened sends the same key for the opened event.
	 */
	fun logBilletReminder(orderId: String?) {
		try {
			val bundle = Bundle().apply {
				putString(AnalyticsParam.PUSH_BILLET_REMINDER_ORDER_ID.value, orderId)
			}
			logEvent(AnalyticsEvent.PUSH_BILLET_REMINDER.value, bundle)
		} catch (e: Throwable) {
			timber.log.Timber.tag("Failed to ${AnalyticsTracker::class.java}").e(e)
		}
	}

	fun logBilletReminderOpened(orderId: String?) {
		try {
			val bundle = Bundle().apply {
				putString(AnalyticsParam.PUSH_BILLET_REMINDER_ORDER_ID.value, orderId)
			}
			logEvent(AnalyticsEvent.PUSH_BILLET_REMINDER_OPENED.value, bundle)
		} catch (e: Throwable) {
			timber.log.Timber.tag("Failed to ${AnalyticsTracker::class.java}").e(e)
		}
	}

	/**
	 * Same three keys as the left-checkout pair, under the push-frequency event names.
	 */
	fun logFrequency(itemName: String?, itemId: String?, itemType: String?) {
		try {
			val bundle = Bundle().apply {
				putString("item_id", itemId)
				putString("item_name", itemName)
				putString("content_type", itemType)
			}
			logEvent(AnalyticsEvent.PUSH_FREQUENCY.value, bundle)
		} catch (e: Throwable) {
			timber.log.Timber.tag("Failed to ${AnalyticsTracker::class.java}").e(e)
		}
	}

	fun logFrequencyOpened(itemName: String?, itemId: String?, itemType: String?) {
		try {
			val bundle = Bundle().apply {
				putString("item_id", itemId)
				putString("item_name", itemName)
				putString("content_type", itemType)
			}
			logEvent(AnalyticsEvent.PUSH_FREQUENCY_OPENED.value, bundle)
		} catch (e: Throwable) {
			timber.log.Timber.tag("Failed to ${AnalyticsTracker::class.java}").e(e)
		}
	}

	/**
	 * Fills in defaults so the strings are never null: price "0", item name "" and payment type
	 * "GooglePay". Only itemType can be sent as null.
	 */
	fun logGooglePayOthers(itemType: String?, itemName: String?, paymentType: String?, price: BigDecimal?) {
		try {
			val params = Bundle().apply {
				putString(AnalyticsParam.GOOGLEPAY_OTHERS_PRICE.value, price?.toString() ?: "0")
				putString(AnalyticsParam.GOOGLEPAY_OTHERS_TYPE.value, itemType)
				putString(AnalyticsParam.GOOGLEPAY_OTHERS_ITEM_NAME.value, itemName ?: "")
				putString(AnalyticsParam.GOOGLEPAY_OTHERS_PAY_TYPE.value, paymentType ?: "GooglePay")
			}
			logEvent(AnalyticsEvent.GOOGLEPAY_OTHERS.value, params)
		} catch (e: Throwable) {
			timber.log.Timber.tag("Failed to ${AnalyticsTracker::class.java}").e(e)
		}
	}

	/**
	 * Sends the same name and Bundle to Firebase and, after conversion by
	 * UxCamEventLogger.toStringMap, to UXCam. The sinks in trackers are bypassed.
	 */
	fun logEvent(eventName: String, params: Bundle = Bundle()) {
		DrareRioApplication.getFirebaseAnalytics().logEvent(eventName, params)
		UXCam.logEvent(eventName, UxCamEventLogger.INSTANCE.toStringMap(params))
	}

	/**
	 * Every value is stored as its toString, so a null value arrives as "null" and numbers as
	 * text. CLICK_OFFER_CARD events go to Firebase only, although the UXCam map is still built.
	 */
	fun logEventWithParams(eventName: String, params: Map<String, Any?>? = null) {
		try {
			val bundle = Bundle().apply {
				params?.forEach { (key, value) ->
					putString(key, value.toString())
				}
			}

			DrareRioApplication.getFirebaseAnalytics()
				.logEvent(eventName, bundle)

			val uxCamParams = UxCamEventLogger.INSTANCE.toStringMap(bundle)
			if (eventName != AnalyticsEvent.CLICK_OFFER_CARD.value) {
				UXCam.logEvent(eventName, uxCamParams)
			}
		} catch (e: Throwable) {
			timber.log.Timber.tag("Failed to ${AnalyticsTracker::class.java}").e(e)
		}
	}

	/**
	 * Matching is exact and case-sensitive: "offer" becomes "package" and "Hotel" becomes null, as
	 * does any unknown type or null.
	 */
	fun normalizeItemCategory(type: String?): String? = when (type) {
		"ticket",
		"package",
		"hotel" -> type
		"offer" -> "package"
		else -> null
	}

	fun setDeviceId(deviceId: String) {
		DrareRioApplication.getFirebaseAnalytics()
			.setUserProperty("device_id", deviceId)
	}

	/**
	 * Sends two Google Analytics hits through the application's tracker: a screen view named by
	 * index, then an event. A null label, category or value is sent as an empty string.
	 * setScreenName stays on that tracker, so later hits sent through it carry this screen name
	 * too.
	 */
	fun trackGtmEvent(
		index: String,
		action: String,
		label: String? = null,
		itemsTracked: String? = null,
		value: String? = null
	) {
		try {
			val tracker = DrareRioApplication.getTracker()
			tracker.setScreenName(index)
			tracker.send(com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build())
			tracker.send(
				com.google.android.gms.analytics.HitBuilders.EventBuilder()
					.setAction(action)
					.setLabel(label.orEmpty())
					.setCategory(itemsTracked.orEmpty())
					.set("value", value.orEmpty())
					.build()
			)
		} catch (e: Throwable) {
			timber.log.Timber.tag("Failed to ${AnalyticsTracker::class.java}").e(e)
		}
	}

	/**
	 * When the payload has an offer, its title and sku are logged as "OFFER". Otherwise the
	 * payload's hotel name and SKU are logged as "HOTEL". A null payload logs nothing.
	 */
	fun trackCheckoutActivity(checkoutActivityPayload: CheckoutActivityPayload?) {
		checkoutActivityPayload?.let { payload ->
			payload.offer?.let { offer ->
				logCheckoutAccountOpened(
					title = offer.title,
					sku = offer.sku,
					offerType = "OFFER"
				)
			} ?: run {
				logCheckoutAccountOpened(
					title = payload.hotelName,
					sku = payload.hotelSKU,
					offerType = "HOTEL"
				)
			}
		}
	}

    /**
     * Failures while building or sending the Bundle are logged and swallowed.
     */
    private fun logCheckoutAccountOpened(title: String?, sku: String?, offerType: String) {
        try {
            val bundle = Bundle().apply {
                putString("item_id", sku)
                putString("item_name", title)
                putString("content_type", offerType)
            }
            logEvent(AnalyticsEvent.CART_CHECKOUT_ACCOUNT_OPENED.value, bundle)
        } catch (e: Throwable) {
			timber.log.Timber.tag("Failed to ${AnalyticsTracker::class.java}").e(e)
        }
    }

	/** A product shared from its detail screen: its type and short sku. */
	fun trackShare(contentType: String?, itemId: String?) {
		// Sent only to Firebase and UXCam, without the cached user, store or locale fields.
		logEvent("share", Bundle().apply {
			putString("content_type", contentType)
			putString("item_id", itemId)
		})
	}

	/** The hotel detail view: the search and stay as standard params (with the UTM ones), the hotel as extra. */
	fun trackHotelDetail(
		searchParameters: HashMap<String, String?>,
		itemParameters: HashMap<String, String?>,
		utmParameters: HashMap<String, String?>
	) {
		// putAll writes into the caller's map, so UTM values replace search values under the same
		// key. trackWithStandardParams then overwrites both with the four cached fields.
		searchParameters.putAll(utmParameters)
		trackWithStandardParams(searchParameters, itemParameters)
	}

	/** A favourite tapped on a list card: the product, its place in the list and the screen. */
	fun logFavoriteClick(sku: String?, position: Int, screenName: String?) {
		logEvent("favorite_click", Bundle().apply {
			putString("item_id", sku)
			// The list position is sent as text, for example 3 becomes "3".
			putString("index", position.toString())
			putString("screen_name", screenName)
		})
	}
}
