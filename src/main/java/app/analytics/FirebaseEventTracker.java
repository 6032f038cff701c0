/*
 * Converts app-side analytics callbacks, each carrying one or two string maps, into analytics
 * events. Most methods build a fresh Bundle, copy a fixed set of keys, turn a few values into
 * numbers or booleans, and call logEvent once on the analytics instance that
 * DrareRioApplication.Companion returns at call time. Methods that take an item list or item map
 * also build child Bundles and attach them as a Bundle array under the ITEMS key, so item fields
 * sit one level below the event fields. Apart from its single instance, the class holds no state,
 * so calls do not depend on each other or on call order. onScreenEntry is the exception: it hands
 * a fixed map to AnalyticsTracker.instance.logEventWithParams instead of building a Bundle.
 */
package app.analytics;

import android.os.Bundle;

import br.com.drarerio.DrareRioApplication;

import app.constants.AnalyticsEvent;
import app.constants.AnalyticsParam;
import app.helpers.AnalyticsTracker;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * This class sends each EventSink call to the analytics instance held by DrareRioApplication as
 * one logEvent. It copies selected string entries from the given maps into a Bundle. Unless a
 * method says otherwise, values stay strings, and a key is omitted when its map entry is null.
 */
public final class FirebaseEventTracker implements EventSink {

    /**
     * The only instance, because the constructor is private. Callers reach every method through
     * this field, and since the class has no other fields, one instance serves all threads without
     * shared per-call data.
     */
    public static final FirebaseEventTracker instance = new FirebaseEventTracker();

    /**
     * Private so that no second instance can be created; there is no state to set up.
     */
    private FirebaseEventTracker() {
    }

    /**
     * Logs "add_to_cart". Receipt fields are copied as strings, VALUE included, while onPurchase
     * parses VALUE to a double. Each item map becomes its own child Bundle. Both arguments are
     * dereferenced directly, so a null receiptMap or itemsMap throws NullPointerException before
     * anything is logged.
     */
    @Override
    public void onCartItems(HashMap<String, String> receiptMap, ArrayList<HashMap<String, String>> itemsMap) {

        // Holds the event-level fields; the item bundles are attached to it under ITEMS just
        // before logging.
        Bundle bundle = new Bundle();

        // Each AnalyticsParam value is used as both the lookup key in the incoming map and the key
        // in the Bundle. Changing one of those values therefore changes both the key callers must
        // supply and the key that is sent.
        String numberRooms = receiptMap.get(AnalyticsParam.NUMBER_ROOMS.getValue());
        if (numberRooms != null)
            bundle.putString(AnalyticsParam.NUMBER_ROOMS.getValue(), numberRooms);

        String currency = receiptMap.get(AnalyticsParam.CURRENCY.getValue());
        if (currency != null)
            bundle.putString(AnalyticsParam.CURRENCY.getValue(), currency);

        // The variable names say date, but the value is copied unchanged as a string; no date
        // parsing or formatting happens here.
        String date_init = receiptMap.get(AnalyticsParam.CHECKIN_SEARCH.getValue());
        if (date_init != null)
            bundle.putString(AnalyticsParam.CHECKIN_SEARCH.getValue(), date_init);

        String date_end = receiptMap.get(AnalyticsParam.CHECKOUT_SEARCH.getValue());
        if (date_end != null)
            bundle.putString(AnalyticsParam.CHECKOUT_SEARCH.getValue(), date_end);

        String cmpCookie = receiptMap.get(AnalyticsParam.CMP_COOKIE.getValue());
        if (cmpCookie != null)
            bundle.putString(AnalyticsParam.CMP_COOKIE.getValue(), cmpCookie);

        String skuResume = receiptMap.get(AnalyticsParam.SKU_RESUME.getValue());
        if (skuResume != null)
            bundle.putString(AnalyticsParam.SKU_RESUME.getValue(), skuResume);

        String userId = receiptMap.get(AnalyticsParam.USER_ID.getValue());
        if (userId != null)
            bundle.putString(AnalyticsParam.USER_ID.getValue(), userId);

        String userExists = receiptMap.get(AnalyticsParam.USER_SSO_EXISTS.getValue());
        if (userExists != null)
            bundle.putString(AnalyticsParam.USER_SSO_EXISTS.getValue(), userExists);

        String pos = receiptMap.get(AnalyticsParam.POS.getValue());
        if (pos != null)
            bundle.putString(AnalyticsParam.POS.getValue(), pos);

        String locale = receiptMap.get(AnalyticsParam.LOCALE.getValue());
        if (locale != null)
            bundle.putString(AnalyticsParam.LOCALE.getValue(), locale);

        // VALUE stays a string in this event. A caller passing "350.00" sends the text "350.00",
        // not the number, unlike the purchase event.
        String value = receiptMap.get(AnalyticsParam.VALUE.getValue());
        if (value != null)
            bundle.putString(AnalyticsParam.VALUE.getValue(), value);

        String voucherInit = receiptMap.get(AnalyticsParam.VOUCHER_INIT.getValue());
        if (voucherInit != null)
            bundle.putString(AnalyticsParam.VOUCHER_INIT.getValue(), voucherInit);

        String voucherExp = receiptMap.get(AnalyticsParam.VOUCHER_EXP.getValue());
        if (voucherExp != null)
            bundle.putString(AnalyticsParam.VOUCHER_EXP.getValue(), voucherExp);

        String numAdults = receiptMap.get(AnalyticsParam.NUM_ADULTS.getValue());
        if (numAdults != null)
            bundle.putString(AnalyticsParam.NUM_ADULTS.getValue(), numAdults);

        String numChildren = receiptMap.get(AnalyticsParam.NUM_CHILDREN.getValue());
        if (numChildren != null)
            bundle.putString(AnalyticsParam.NUM_CHILDREN.getValue(), numChildren);

        // Maps each item map to a child Bundle in list order, since the stream of an ArrayList is
        // ordered. An empty list still yields a zero-length array, and the ITEMS key is set even
        // then.
        Bundle[] bundleItems = itemsMap.stream().map(item -> {
            Bundle bundleItem = new Bundle();

            String item_name = item.get(AnalyticsParam.ITEM_NAME.getValue());
            if (item_name != null)
                bundleItem.putString(AnalyticsParam.ITEM_NAME.getValue(), item_name);

            String item_id = item.get(AnalyticsParam.ITEM_ID.getValue());
            if (item_id != null)
                bundleItem.putString(AnalyticsParam.ITEM_ID.getValue(), item_id);

            String itemCategory2 = item.get(AnalyticsParam.ITEM_CATEGORY2.getValue());
            // The category passes through AnalyticsTracker.instance.normalizeItemCategory before
            // it is stored, so the sent value can differ from the input. ITEM_CATEGORY3 further
            // down is copied without that step.
            if (itemCategory2 != null)
                bundleItem.putString(AnalyticsParam.ITEM_CATEGORY2.getValue(), AnalyticsTracker.instance.normalizeItemCategory(itemCategory2));

            String quantity = item.get(AnalyticsParam.QUANTITY.getValue());
            if (quantity != null) {
                // Kotlin toIntOrNull returns null for anything that is not a plain integer in int
                // range. "2" is sent as the int 2, while "2.0", "" or "99999999999" give null, and
                // the quantity key is left out of that item.
                Integer quantityInteger = StringsKt.toIntOrNull(quantity);
                if (quantityInteger != null)
                    bundleItem.putInt(AnalyticsParam.QUANTITY.getValue(), quantityInteger);
            }

            String item_variant = item.get(AnalyticsParam.ITEM_VARIANT.getValue());
            if (item_variant != null)
                bundleItem.putString(AnalyticsParam.ITEM_VARIANT.getValue(), item_variant);

            String priceString = item.get(AnalyticsParam.PRICE.getValue());
            if (priceString != null) {
                Double price = StringsKt.toDoubleOrNull(priceString);
                if (price != null)
                    bundleItem.putDouble(AnalyticsParam.PRICE.getValue(), price);
            }

            String item_category3 = item.get(AnalyticsParam.ITEM_CATEGORY3.getValue());
            if (item_category3 != null)
                bundleItem.putString(AnalyticsParam.ITEM_CATEGORY3.getValue(), item_category3);

            return bundleItem;
        }).toArray(Bundle[]::new);

        // Stores the array under the ITEMS key as a Serializable value. Each element keeps the
        // keys that were present for its item, so items in one event can carry different key sets.
        bundle.putSerializable(AnalyticsParam.ITEMS.getValue(), bundleItems);

        // The event name is a literal here, not an AnalyticsEvent value, so renaming it means
        // editing this string.
        DrareRioApplication.Companion.getAnalytics().logEvent("add_to_cart", bundle);
    }

    /**
     * Logs "screen_view" by copying every entry of the map, with no filtering and no conversion.
     * Whatever keys the caller supplies are sent, and an entry whose value is null is stored as a
     * key with a null value.
     */
    @Override
    public void onScreenView(HashMap<String, String> screenMap) {

        Bundle bundle = new Bundle();
        // Iteration order follows the HashMap and is unspecified. This does not matter, because
        // the Bundle is keyed and each key is put once.
        Set<Map.Entry<String, String>> entries = screenMap.entrySet();
        for (Map.Entry<String, String> entry : entries) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        DrareRioApplication.Companion.getAnalytics().logEvent("screen_view", bundle);
    }

    /**
     * Logs "view_item_list" with six parent fields and one child item. It reads and writes exactly
     * the same keys as onStandardParams, which logs "select_item", so a field added to one does
     * not appear in the other unless added there too.
     */
    @Override
    public void onStandardParamsReversed(HashMap<String, String> parentEventMap, HashMap<String, String> itemMap) {

        Bundle bundle = new Bundle();

        String userLocale = parentEventMap.get(AnalyticsParam.LOCALE.getValue());
        if (userLocale != null)
            bundle.putString(AnalyticsParam.LOCALE.getValue(), userLocale);

        String userPos = parentEventMap.get(AnalyticsParam.POS.getValue());
        if (userPos != null)
            bundle.putString(AnalyticsParam.POS.getValue(), userPos);

        // "creative_slot" is a literal key, not an AnalyticsParam value. Callers must use this
        // exact spelling, and the same literal is used again for the Bundle.
        String creativeSlot = parentEventMap.get("creative_slot");
        if (creativeSlot != null)
            bundle.putString("creative_slot", creativeSlot);

        String userId = parentEventMap.get(AnalyticsParam.USER_ID.getValue());
        if (userId != null)
            bundle.putString(AnalyticsParam.USER_ID.getValue(), userId);

        String userExists = parentEventMap.get(AnalyticsParam.USER_SSO_EXISTS.getValue());
        if (userExists != null)
            bundle.putString(AnalyticsParam.USER_SSO_EXISTS.getValue(), userExists);

        String cmpCookie = parentEventMap.get(AnalyticsParam.CMP_COOKIE.getValue());
        if (cmpCookie != null)
            bundle.putString(AnalyticsParam.CMP_COOKIE.getValue(), cmpCookie);

        // One item Bundle is always created. If none of its keys are present, the event still
        // carries ITEMS as a one-element array holding an empty Bundle.
        Bundle bundleItem = new Bundle();

        // index is copied as text, so "3" is sent as the string "3", not as a number.
        String index = itemMap.get("index");
        if (index != null)
            bundleItem.putString("index", index);

        // The same category normalization used for the cart and purchase items applies to this
        // single item.
        String itemCategory2 = itemMap.get(AnalyticsParam.ITEM_CATEGORY2.getValue());
        if (itemCategory2 != null)
            bundleItem.putString(AnalyticsParam.ITEM_CATEGORY2.getValue(), AnalyticsTracker.instance.normalizeItemCategory(itemCategory2));

        String itemId = itemMap.get(AnalyticsParam.ITEM_ID.getValue());
        if (itemId != null)
            bundleItem.putString(AnalyticsParam.ITEM_ID.getValue(), itemId);

        String itemName = itemMap.get(AnalyticsParam.ITEM_NAME.getValue());
        if (itemName != null)
            bundleItem.putString(AnalyticsParam.ITEM_NAME.getValue(), itemName);

        String itemListName = itemMap.get("item_list_name");
        if (itemListName != null)
            bundleItem.putString("item_list_name", itemListName);

        // Wraps the lone item bundle in a one-element list and copies it to a Bundle array, giving
        // the same ITEMS shape as the list-based events.
        bundle.putSerializable(AnalyticsParam.ITEMS.getValue(), CollectionsKt.listOf(bundleItem).toArray(new Bundle[0]));
        DrareRioApplication.Companion.getAnalytics().logEvent("view_item_list", bundle);
    }

    /**
     * Logs "select_promotion". It copies the same six parent keys and the same four item keys as
     * onLocaleParams, which logs "view_promotion"; the two differ only in the event name. The item
     * carries no category.
     */
    @Override
    public void onConditionalEvent(HashMap<String, String> parentEventMap, HashMap<String, String> itemMap) {

        Bundle bundle = new Bundle();

        String userPos = parentEventMap.get(AnalyticsParam.POS.getValue());
        if (userPos != null)
            bundle.putString(AnalyticsParam.POS.getValue(), userPos);

        String userId = parentEventMap.get(AnalyticsParam.USER_ID.getValue());
        if (userId != null)
            bundle.putString(AnalyticsParam.USER_ID.getValue(), userId);

        String userExists = parentEventMap.get(AnalyticsParam.USER_SSO_EXISTS.getValue());
        if (userExists != null)
            bundle.putString(AnalyticsParam.USER_SSO_EXISTS.getValue(), userExists);

        String userLocale = parentEventMap.get(AnalyticsParam.LOCALE.getValue());
        if (userLocale != null)
            bundle.putString(AnalyticsParam.LOCALE.getValue(), userLocale);

        String cmpCookie = parentEventMap.get(AnalyticsParam.CMP_COOKIE.getValue());
        if (cmpCookie != null)
            bundle.putString(AnalyticsParam.CMP_COOKIE.getValue(), cmpCookie);

        String creativeSlot = parentEventMap.get("creative_slot");
        if (creativeSlot != null)
            bundle.putString("creative_slot", creativeSlot);

        Bundle bundleItem = new Bundle();

        // Item name is read and written under the literal "item_name" rather than through
        // AnalyticsParam.ITEM_NAME, so it only lines up with the other events if that enum value
        // has the same text.
        String item_name = itemMap.get("item_name");
        if (item_name != null)
            bundleItem.putString("item_name", item_name);

        String item_id = itemMap.get(AnalyticsParam.ITEM_ID.getValue());
        if (item_id != null)
            bundleItem.putString(AnalyticsParam.ITEM_ID.getValue(), item_id);

        String index = itemMap.get("index");
        if (index != null)
            bundleItem.putString("index", index);

        String itemListName = itemMap.get("item_list_name");
        if (itemListName != null)
            bundleItem.putString("item_list_name", itemListName);

        // A single item bundle again becomes a one-element ITEMS array; an empty itemMap still
        // yields one empty item.
        bundle.putSerializable(AnalyticsParam.ITEMS.getValue(), CollectionsKt.listOf(bundleItem).toArray(new Bundle[0]));
        DrareRioApplication.Companion.getAnalytics().logEvent("select_promotion", bundle);
    }

    /**
     * Logs "view_promotion" with the same field set as onConditionalEvent: POS, user id, SSO flag,
     * locale, CMP_COOKIE and creative_slot at the event level, and name, id, index and list name
     * in the one item.
     */
    @Override
    public void onLocaleParams(HashMap<String, String> parentEventMap, HashMap<String, String> itemMap) {

        Bundle bundle = new Bundle();

        String userPos = parentEventMap.get(AnalyticsParam.POS.getValue());
        if (userPos != null)
            bundle.putString(AnalyticsParam.POS.getValue(), userPos);

        String userId = parentEventMap.get(AnalyticsParam.USER_ID.getValue());
        if (userId != null)
            bundle.putString(AnalyticsParam.USER_ID.getValue(), userId);

        String userExists = parentEventMap.get(AnalyticsParam.USER_SSO_EXISTS.getValue());
        if (userExists != null)
            bundle.putString(AnalyticsParam.USER_SSO_EXISTS.getValue(), userExists);

        String userLocale = parentEventMap.get(AnalyticsParam.LOCALE.getValue());
        if (userLocale != null)
            bundle.putString(AnalyticsParam.LOCALE.getValue(), userLocale);

        String cmpCookie = parentEventMap.get(AnalyticsParam.CMP_COOKIE.getValue());
        if (cmpCookie != null)
            bundle.putString(AnalyticsParam.CMP_COOKIE.getValue(), cmpCookie);

        String creativeSlot = parentEventMap.get("creative_slot");
        if (creativeSlot != null)
            bundle.putString("creative_slot", creativeSlot);

        Bundle bundleItem = new Bundle();

        // The literal "item_name" key is used here too, matching onConditionalEvent, while the
        // list-based events use AnalyticsParam.ITEM_NAME.
        String item_name = itemMap.get("item_name");
        if (item_name != null)
            bundleItem.putString("item_name", item_name);

        String item_id = itemMap.get(AnalyticsParam.ITEM_ID.getValue());
        if (item_id != null)
            bundleItem.putString(AnalyticsParam.ITEM_ID.getValue(), item_id);

        String index = itemMap.get("index");
        if (index != null)
            bundleItem.putString("index", index);

        String itemListName = itemMap.get("item_list_name");
        if (itemListName != null)
            bundleItem.putString("item_list_name", itemListName);

        bundle.putSerializable(AnalyticsParam.ITEMS.getValue(), CollectionsKt.listOf(bundleItem).toArray(new Bundle[0]));
        DrareRioApplication.Companion.getAnalytics().logEvent("view_promotion", bundle);
    }

    /**
     * Logs "sign_up". Only "method" is guarded by a null check. The five locale, POS, user id, SSO
     * id and SSO-exists keys are put even when the map has no entry for them, so the Bundle then
     * holds those keys with null values.
     */
    @Override
    public void onAuthentication(HashMap<String, String> signUpMap) {

        Bundle bundle = new Bundle();

        String method = signUpMap.get("method");
        if (method != null)
            bundle.putString("method", method);

        // No null check here or on the next four puts. A missing LOCALE entry still produces a
        // LOCALE key whose value is null.
        String userLocale = signUpMap.get(AnalyticsParam.LOCALE.getValue());
        bundle.putString(AnalyticsParam.LOCALE.getValue(), userLocale);

        String userPos = signUpMap.get(AnalyticsParam.POS.getValue());
        bundle.putString(AnalyticsParam.POS.getValue(), userPos);

        String userId = signUpMap.get(AnalyticsParam.USER_ID.getValue());
        bundle.putString(AnalyticsParam.USER_ID.getValue(), userId);

        String userSsoId = signUpMap.get(AnalyticsParam.USER_SSO_ID.getValue());
        bundle.putString(AnalyticsParam.USER_SSO_ID.getValue(), userSsoId);

        String userSsoExists = signUpMap.get(AnalyticsParam.USER_SSO_EXISTS.getValue());
        bundle.putString(AnalyticsParam.USER_SSO_EXISTS.getValue(), userSsoExists);

        DrareRioApplication.Companion.getAnalytics().logEvent("sign_up", bundle);
    }

    /**
     * Logs AnalyticsEvent.BILL_PURCHASE as a flat event with no ITEMS array: the item name,
     * categories, id and price sit at the event level. The field set matches onCheckout except
     * that NUMBER_ROOMS is copied here as well.
     */
    @Override
    public void onBilletPurchase(HashMap<String, String> receiptMap) {

        Bundle bundle = new Bundle();

        String currency = receiptMap.get(AnalyticsParam.CURRENCY.getValue());
        if (currency != null)
            bundle.putString(AnalyticsParam.CURRENCY.getValue(), currency);

        String date_init = receiptMap.get(AnalyticsParam.CHECKIN_SEARCH.getValue());
        if (date_init != null)
            bundle.putString(AnalyticsParam.CHECKIN_SEARCH.getValue(), date_init);

        String date_end = receiptMap.get(AnalyticsParam.CHECKOUT_SEARCH.getValue());
        if (date_end != null)
            bundle.putString(AnalyticsParam.CHECKOUT_SEARCH.getValue(), date_end);

        String voucherInit = receiptMap.get(AnalyticsParam.VOUCHER_INIT.getValue());
        if (voucherInit != null)
            bundle.putString(AnalyticsParam.VOUCHER_INIT.getValue(), voucherInit);

        String voucherExp = receiptMap.get(AnalyticsParam.VOUCHER_EXP.getValue());
        if (voucherExp != null)
            bundle.putString(AnalyticsParam.VOUCHER_EXP.getValue(), voucherExp);

        String offerId = receiptMap.get(AnalyticsParam.OFFER_ID.getValue());
        if (offerId != null)
            bundle.putString(AnalyticsParam.OFFER_ID.getValue(), offerId);

        String hotelId = receiptMap.get(AnalyticsParam.HOTEL_ID.getValue());
        if (hotelId != null)
            bundle.putString(AnalyticsParam.HOTEL_ID.getValue(), hotelId);

        String ticketId = receiptMap.get(AnalyticsParam.TICKET_ID.getValue());
        if (ticketId != null)
            bundle.putString(AnalyticsParam.TICKET_ID.getValue(), ticketId);

        String numChildren = receiptMap.get(AnalyticsParam.NUM_CHILDREN.getValue());
        if (numChildren != null)
            bundle.putString(AnalyticsParam.NUM_CHILDREN.getValue(), numChildren);

        // NUMBER_ROOMS is the one key this event has that the PURCHASE_ADS event built by
        // onCheckout does not.
        String numberRooms = receiptMap.get(AnalyticsParam.NUMBER_ROOMS.getValue());
        if (numberRooms != null)
            bundle.putString(AnalyticsParam.NUMBER_ROOMS.getValue(), numberRooms);

        String numAdults = receiptMap.get(AnalyticsParam.NUM_ADULTS.getValue());
        if (numAdults != null)
            bundle.putString(AnalyticsParam.NUM_ADULTS.getValue(), numAdults);

        String pos = receiptMap.get(AnalyticsParam.POS.getValue());
        if (pos != null)
            bundle.putString(AnalyticsParam.POS.getValue(), pos);

        String skuResume = receiptMap.get(AnalyticsParam.SKU_RESUME.getValue());
        if (skuResume != null)
            bundle.putString(AnalyticsParam.SKU_RESUME.getValue(), skuResume);

        String userId = receiptMap.get(AnalyticsParam.USER_ID.getValue());
        if (userId != null)
            bundle.putString(AnalyticsParam.USER_ID.getValue(), userId);

        String userExists = receiptMap.get(AnalyticsParam.USER_SSO_EXISTS.getValue());
        if (userExists != null)
            bundle.putString(AnalyticsParam.USER_SSO_EXISTS.getValue(), userExists);

        String paymentMethod = receiptMap.get(AnalyticsParam.PAYMENT_METHOD.getValue());
        if (paymentMethod != null)
            bundle.putString(AnalyticsParam.PAYMENT_METHOD.getValue(), paymentMethod);

        String cmpCookie = receiptMap.get(AnalyticsParam.CMP_COOKIE.getValue());
        if (cmpCookie != null)
            bundle.putString(AnalyticsParam.CMP_COOKIE.getValue(), cmpCookie);

        String locale = receiptMap.get(AnalyticsParam.LOCALE.getValue());
        if (locale != null)
            bundle.putString(AnalyticsParam.LOCALE.getValue(), locale);

        // tax stays a string in this event, while onBookingWithItems and onCheckoutWithItems parse
        // it to a double.
        String tax = receiptMap.get("tax");
        if (tax != null)
            bundle.putString("tax", tax);

        String couponValue = receiptMap.get(AnalyticsParam.COUPON_VALUE.getValue());
        if (couponValue != null)
            bundle.putString(AnalyticsParam.COUPON_VALUE.getValue(), couponValue);

        // Item fields are written directly on the event Bundle rather than into a child item, so
        // they share a namespace with the receipt fields.
        String itemName = receiptMap.get(AnalyticsParam.ITEM_NAME.getValue());
        if (itemName != null)
            bundle.putString(AnalyticsParam.ITEM_NAME.getValue(), itemName);

        String item_category2 = receiptMap.get(AnalyticsParam.ITEM_CATEGORY2.getValue());
        // Normalization applies even though this category is at the event level rather than inside
        // an item.
        if (item_category2 != null)
            bundle.putString(AnalyticsParam.ITEM_CATEGORY2.getValue(), AnalyticsTracker.instance.normalizeItemCategory(item_category2));

        String item_category3 = receiptMap.get(AnalyticsParam.ITEM_CATEGORY3.getValue());
        if (item_category3 != null)
            bundle.putString(AnalyticsParam.ITEM_CATEGORY3.getValue(), item_category3);

        String itemId = receiptMap.get(AnalyticsParam.ITEM_ID.getValue());
        if (itemId != null)
            bundle.putString(AnalyticsParam.ITEM_ID.getValue(), itemId);

        // Parsed like the item prices: "89.50" is sent as 89.5, and an unparsable string drops the
        // PRICE key.
        String priceString = receiptMap.get(AnalyticsParam.PRICE.getValue());
        if (priceString != null) {
            Double price = StringsKt.toDoubleOrNull(priceString);
            if (price != null)
                bundle.putDouble(AnalyticsParam.PRICE.getValue(), price);
        }

        // INSTALLMENTS is always sent as an int and defaults to 1. "3" gives 3, a missing entry
        // gives 1, and "three" or an out-of-range number gives null from toIntOrNull, so 1 is
        // kept.
        String installmentsString = receiptMap.get(AnalyticsParam.INSTALLMENTS.getValue());
        Integer installments = 1;
        if (installmentsString != null) {
            Integer qty = StringsKt.toIntOrNull(installmentsString);
            if (qty != null)
                installments = qty;
        }
        // The boxed Integer is unboxed here. It cannot be null, because it starts at 1 and is only
        // replaced by a non-null parse result.
        bundle.putInt(AnalyticsParam.INSTALLMENTS.getValue(), installments);

        DrareRioApplication.Companion.getAnalytics().logEvent(AnalyticsEvent.BILL_PURCHASE.getValue(), bundle);
    }

    /**
     * Logs "purchase" with receipt fields, a converted INSTALLMENTS and VALUE, and a child Bundle
     * per item. tax, COUPON_VALUE and CREDIT_USED stay strings, and transaction_id is read and
     * written under a literal key.
     */
    @Override
    public void onPurchase(HashMap<String, String> receiptMap, ArrayList<HashMap<String, String>> itemsMap) {

        Bundle bundle = new Bundle();

        String currency = receiptMap.get(AnalyticsParam.CURRENCY.getValue());
        if (currency != null)
            bundle.putString(AnalyticsParam.CURRENCY.getValue(), currency);

        String date_init = receiptMap.get(AnalyticsParam.CHECKIN_SEARCH.getValue());
        if (date_init != null)
            bundle.putString(AnalyticsParam.CHECKIN_SEARCH.getValue(), date_init);

        String date_end = receiptMap.get(AnalyticsParam.CHECKOUT_SEARCH.getValue());
        if (date_end != null)
            bundle.putString(AnalyticsParam.CHECKOUT_SEARCH.getValue(), date_end);

        String voucherInit = receiptMap.get(AnalyticsParam.VOUCHER_INIT.getValue());
        if (voucherInit != null)
            bundle.putString(AnalyticsParam.VOUCHER_INIT.getValue(), voucherInit);

        String voucherExp = receiptMap.get(AnalyticsParam.VOUCHER_EXP.getValue());
        if (voucherExp != null)
            bundle.putString(AnalyticsParam.VOUCHER_EXP.getValue(), voucherExp);

        String offerId = receiptMap.get(AnalyticsParam.OFFER_ID.getValue());
        if (offerId != null)
            bundle.putString(AnalyticsParam.OFFER_ID.getValue(), offerId);

        String hotelId = receiptMap.get(AnalyticsParam.HOTEL_ID.getValue());
        if (hotelId != null)
            bundle.putString(AnalyticsParam.HOTEL_ID.getValue(), hotelId);

        String ticketId = receiptMap.get(AnalyticsParam.TICKET_ID.getValue());
        if (ticketId != null)
            bundle.putString(AnalyticsParam.TICKET_ID.getValue(), ticketId);

        String numChildren = receiptMap.get(AnalyticsParam.NUM_CHILDREN.getValue());
        if (numChildren != null)
            bundle.putString(AnalyticsParam.NUM_CHILDREN.getValue(), numChildren);

        String numAdults = receiptMap.get(AnalyticsParam.NUM_ADULTS.getValue());
        if (numAdults != null)
            bundle.putString(AnalyticsParam.NUM_ADULTS.getValue(), numAdults);

        String pos = receiptMap.get(AnalyticsParam.POS.getValue());
        if (pos != null)
            bundle.putString(AnalyticsParam.POS.getValue(), pos);

        String skuResume = receiptMap.get(AnalyticsParam.SKU_RESUME.getValue());
        if (skuResume != null)
            bundle.putString(AnalyticsParam.SKU_RESUME.getValue(), skuResume);

        String userId = receiptMap.get(AnalyticsParam.USER_ID.getValue());
        if (userId != null)
            bundle.putString(AnalyticsParam.USER_ID.getValue(), userId);

        String userExists = receiptMap.get(AnalyticsParam.USER_SSO_EXISTS.getValue());
        if (userExists != null)
            bundle.putString(AnalyticsParam.USER_SSO_EXISTS.getValue(), userExists);

        String paymentMethod = receiptMap.get(AnalyticsParam.PAYMENT_METHOD.getValue());
        if (paymentMethod != null)
            bundle.putString(AnalyticsParam.PAYMENT_METHOD.getValue(), paymentMethod);

        String numberRooms = receiptMap.get(AnalyticsParam.NUMBER_ROOMS.getValue());
        if (numberRooms != null)
            bundle.putString(AnalyticsParam.NUMBER_ROOMS.getValue(), numberRooms);

        String cmpCookie = receiptMap.get(AnalyticsParam.CMP_COOKIE.getValue());
        if (cmpCookie != null)
            bundle.putString(AnalyticsParam.CMP_COOKIE.getValue(), cmpCookie);

        String locale = receiptMap.get(AnalyticsParam.LOCALE.getValue());
        if (locale != null)
            bundle.putString(AnalyticsParam.LOCALE.getValue(), locale);

        // Same defaulting as in the bill purchase: INSTALLMENTS falls back to 1 when missing or
        // not an int, so the key is present in every purchase event.
        String installmentsString = receiptMap.get(AnalyticsParam.INSTALLMENTS.getValue());
        Integer installments = 1;
        if (installmentsString != null) {
            Integer qty = StringsKt.toIntOrNull(installmentsString);
            if (qty != null)
                installments = qty;
        }
        bundle.putInt(AnalyticsParam.INSTALLMENTS.getValue(), installments);

        // "transaction_id" is a literal key, not an AnalyticsParam value. Callers must use this
        // exact spelling for the id to be sent.
        String transactionId = receiptMap.get("transaction_id");
        if (transactionId != null)
            bundle.putString("transaction_id", transactionId);

        String valueString = receiptMap.get(AnalyticsParam.VALUE.getValue());
        if (valueString != null) {
            Double value = StringsKt.toDoubleOrNull(valueString);
            if (value != null)
                bundle.putDouble(AnalyticsParam.VALUE.getValue(), value);
        }

        String tax = receiptMap.get("tax");
        if (tax != null)
            bundle.putString("tax", tax);

        String couponValue = receiptMap.get(AnalyticsParam.COUPON_VALUE.getValue());
        if (couponValue != null)
            bundle.putString(AnalyticsParam.COUPON_VALUE.getValue(), couponValue);

        // CREDIT_USED appears only in this event and is copied as text.
        String creditUsed = receiptMap.get(AnalyticsParam.CREDIT_USED.getValue());
        if (creditUsed != null)
            bundle.putString(AnalyticsParam.CREDIT_USED.getValue(), creditUsed);

        // Each item keeps its own key set. An item whose price fails to parse is still sent, just
        // without PRICE, and the item order follows the list.
        Bundle[] bundleItems = itemsMap.stream().map(item -> {

            Bundle bundleItem = new Bundle();

            String item_name = item.get(AnalyticsParam.ITEM_NAME.getValue());
            if (item_name != null)
                bundleItem.putString(AnalyticsParam.ITEM_NAME.getValue(), item_name);

            String item_category2 = item.get(AnalyticsParam.ITEM_CATEGORY2.getValue());
            if (item_category2 != null)
                bundleItem.putString(AnalyticsParam.ITEM_CATEGORY2.getValue(), AnalyticsTracker.instance.normalizeItemCategory(item_category2));

            String item_category3 = item.get(AnalyticsParam.ITEM_CATEGORY3.getValue());
            if (item_category3 != null)
                bundleItem.putString(AnalyticsParam.ITEM_CATEGORY3.getValue(), item_category3);

            String itemId = item.get(AnalyticsParam.ITEM_ID.getValue());
            if (itemId != null)
                bundleItem.putString(AnalyticsParam.ITEM_ID.getValue(), itemId);

            String priceString = item.get(AnalyticsParam.PRICE.getValue());
            if (priceString != null) {
                Double price = StringsKt.toDoubleOrNull(priceString);
                if (price != null)
                    bundleItem.putDouble(AnalyticsParam.PRICE.getValue(), price);
            }

            // Quantity must be an integer string; "1" becomes the int 1, and "1.0" drops the key
            // for that item.
            String quantity = item.get(AnalyticsParam.QUANTITY.getValue());
            if (quantity != null) {
                Integer quantityInteger = StringsKt.toIntOrNull(quantity);
                if (quantityInteger != null)
                    bundleItem.putInt(AnalyticsParam.QUANTITY.getValue(), quantityInteger);
            }

            String item_variant = item.get(AnalyticsParam.ITEM_VARIANT.getValue());
            if (item_variant != null)
                bundleItem.putString(AnalyticsParam.ITEM_VARIANT.getValue(), item_variant);

            return bundleItem;
        }).toArray(Bundle[]::new);

        bundle.putSerializable(AnalyticsParam.ITEMS.getValue(), bundleItems);

        DrareRioApplication.Companion.getAnalytics().logEvent("purchase", bundle);
    }

    /**
     * Logs "view_cart" with receipt fields, tax parsed to a double, VALUE kept as text, and one
     * child Bundle per item. It carries no installments, payment method or transaction id.
     */
    @Override
    public void onBookingWithItems(HashMap<String, String> receiptMap, ArrayList<HashMap<String, String>> itemsMap) {

        Bundle bundle = new Bundle();

        String numberRooms = receiptMap.get(AnalyticsParam.NUMBER_ROOMS.getValue());
        if (numberRooms != null)
            bundle.putString(AnalyticsParam.NUMBER_ROOMS.getValue(), numberRooms);

        String checkinSearch = receiptMap.get(AnalyticsParam.CHECKIN_SEARCH.getValue());
        if (checkinSearch != null)
            bundle.putString(AnalyticsParam.CHECKIN_SEARCH.getValue(), checkinSearch);

        String checkoutSearch = receiptMap.get(AnalyticsParam.CHECKOUT_SEARCH.getValue());
        if (checkoutSearch != null)
            bundle.putString(AnalyticsParam.CHECKOUT_SEARCH.getValue(), checkoutSearch);

        String cmpCookie = receiptMap.get(AnalyticsParam.CMP_COOKIE.getValue());
        if (cmpCookie != null)
            bundle.putString(AnalyticsParam.CMP_COOKIE.getValue(), cmpCookie);

        String currency = receiptMap.get(AnalyticsParam.CURRENCY.getValue());
        if (currency != null)
            bundle.putString(AnalyticsParam.CURRENCY.getValue(), currency);

        String skuResume = receiptMap.get(AnalyticsParam.SKU_RESUME.getValue());
        if (skuResume != null)
            bundle.putString(AnalyticsParam.SKU_RESUME.getValue(), skuResume);

        String userId = receiptMap.get(AnalyticsParam.USER_ID.getValue());
        if (userId != null)
            bundle.putString(AnalyticsParam.USER_ID.getValue(), userId);

        String userExists = receiptMap.get(AnalyticsParam.USER_SSO_EXISTS.getValue());
        if (userExists != null)
            bundle.putString(AnalyticsParam.USER_SSO_EXISTS.getValue(), userExists);

        String pos = receiptMap.get(AnalyticsParam.POS.getValue());
        if (pos != null)
            bundle.putString(AnalyticsParam.POS.getValue(), pos);

        String locale = receiptMap.get(AnalyticsParam.LOCALE.getValue());
        if (locale != null)
            bundle.putString(AnalyticsParam.LOCALE.getValue(), locale);

        // VALUE goes out as a string in this event, even though tax below is converted to a
        // number.
        String value = receiptMap.get(AnalyticsParam.VALUE.getValue());
        if (value != null)
            bundle.putString(AnalyticsParam.VALUE.getValue(), value);

        String voucherExp = receiptMap.get(AnalyticsParam.VOUCHER_EXP.getValue());
        if (voucherExp != null)
            bundle.putString(AnalyticsParam.VOUCHER_EXP.getValue(), voucherExp);

        String voucherInit = receiptMap.get(AnalyticsParam.VOUCHER_INIT.getValue());
        if (voucherInit != null)
            bundle.putString(AnalyticsParam.VOUCHER_INIT.getValue(), voucherInit);

        String numAdults = receiptMap.get(AnalyticsParam.NUM_ADULTS.getValue());
        if (numAdults != null)
            bundle.putString(AnalyticsParam.NUM_ADULTS.getValue(), numAdults);

        String numChildren = receiptMap.get(AnalyticsParam.NUM_CHILDREN.getValue());
        if (numChildren != null)
            bundle.putString(AnalyticsParam.NUM_CHILDREN.getValue(), numChildren);

        // tax is sent as a double here. "12.34" becomes 12.34, and a non-numeric string leaves the
        // tax key out entirely rather than sending it as text.
        String tax = receiptMap.get("tax");
        if (tax != null) {
            Double doubleTax = StringsKt.toDoubleOrNull(tax);
            if (doubleTax != null)
                bundle.putDouble("tax", doubleTax);
        }

        // Same per-item conversion as the cart event: the category is normalized, quantity becomes
        // an int, price becomes a double, and unparsable numbers drop just that key.
        Bundle[] bundleItems = itemsMap.stream().map(item -> {
            Bundle bundleItem = new Bundle();

            String item_name = item.get(AnalyticsParam.ITEM_NAME.getValue());
            if (item_name != null)
                bundleItem.putString(AnalyticsParam.ITEM_NAME.getValue(), item_name);

            String item_id = item.get(AnalyticsParam.ITEM_ID.getValue());
            if (item_id != null)
                bundleItem.putString(AnalyticsParam.ITEM_ID.getValue(), item_id);

            String itemCategory2 = item.get(AnalyticsParam.ITEM_CATEGORY2.getValue());
            if (itemCategory2 != null)
                bundleItem.putString(AnalyticsParam.ITEM_CATEGORY2.getValue(), AnalyticsTracker.instance.normalizeItemCategory(itemCategory2));

            String quantity = item.get(AnalyticsParam.QUANTITY.getValue());
            if (quantity != null) {
                Integer quantityInteger = StringsKt.toIntOrNull(quantity);
                if (quantityInteger != null)
                    bundleItem.putInt(AnalyticsParam.QUANTITY.getValue(), quantityInteger);
            }

            String item_variant = item.get(AnalyticsParam.ITEM_VARIANT.getValue());
            if (item_variant != null)
                bundleItem.putString(AnalyticsParam.ITEM_VARIANT.getValue(), item_variant);

            String priceString = item.get(AnalyticsParam.PRICE.getValue());
            if (priceString != null) {
                Double price = StringsKt.toDoubleOrNull(priceString);
                if (price != null)
                    bundleItem.putDouble(AnalyticsParam.PRICE.getValue(), price);
            }

            String item_category3 = item.get(AnalyticsParam.ITEM_CATEGORY3.getValue());
            if (item_category3 != null)
                bundleItem.putString(AnalyticsParam.ITEM_CATEGORY3.getValue(), item_category3);

            return bundleItem;
        }).toArray(Bundle[]::new);

        bundle.putSerializable(AnalyticsParam.ITEMS.getValue(), bundleItems);

        DrareRioApplication.Companion.getAnalytics().logEvent("view_cart", bundle);
    }

    /**
     * Logs "select_item". It reads and writes the same keys as onStandardParamsReversed, which
     * logs "view_item_list", so the two events share a shape and differ only in name.
     */
    @Override
    public void onStandardParams(HashMap<String, String> parentEventMap, HashMap<String, String> itemMap) {

        Bundle bundle = new Bundle();

        String locale = parentEventMap.get(AnalyticsParam.LOCALE.getValue());
        if (locale != null)
            bundle.putString(AnalyticsParam.LOCALE.getValue(), locale);

        String pos = parentEventMap.get(AnalyticsParam.POS.getValue());
        if (pos != null)
            bundle.putString(AnalyticsParam.POS.getValue(), pos);

        String creativeSlot = parentEventMap.get("creative_slot");
        if (creativeSlot != null)
            bundle.putString("creative_slot", creativeSlot);

        String userId = parentEventMap.get(AnalyticsParam.USER_ID.getValue());
        if (userId != null)
            bundle.putString(AnalyticsParam.USER_ID.getValue(), userId);

        String userExists = parentEventMap.get(AnalyticsParam.USER_SSO_EXISTS.getValue());
        if (userExists != null)
            bundle.putString(AnalyticsParam.USER_SSO_EXISTS.getValue(), userExists);

        String cmpCookie = parentEventMap.get(AnalyticsParam.CMP_COOKIE.getValue());
        if (cmpCookie != null)
            bundle.putString(AnalyticsParam.CMP_COOKIE.getValue(), cmpCookie);

        Bundle bundleItem = new Bundle();

        // index is kept as a string in this event, as in the list-view event.
        String index = itemMap.get("index");
        if (index != null)
            bundleItem.putString("index", index);

        String itemCategory2 = itemMap.get(AnalyticsParam.ITEM_CATEGORY2.getValue());
        if (itemCategory2 != null)
            bundleItem.putString(AnalyticsParam.ITEM_CATEGORY2.getValue(), AnalyticsTracker.instance.normalizeItemCategory(itemCategory2));

        String itemId = itemMap.get(AnalyticsParam.ITEM_ID.getValue());
        if (itemId != null)
            bundleItem.putString(AnalyticsParam.ITEM_ID.getValue(), itemId);

        String itemName = itemMap.get(AnalyticsParam.ITEM_NAME.getValue());
        if (itemName != null)
            bundleItem.putString(AnalyticsParam.ITEM_NAME.getValue(), itemName);

        String itemListName = itemMap.get("item_list_name");
        if (itemListName != null)
            bundleItem.putString("item_list_name", itemListName);

        // A single item is wrapped in a one-element array so that ITEMS has the same type as in
        // the multi-item events.
        bundle.putSerializable(AnalyticsParam.ITEMS.getValue(), CollectionsKt.listOf(bundleItem).toArray(new Bundle[0]));
        DrareRioApplication.Companion.getAnalytics().logEvent("select_item", bundle);
    }

    /**
     * Logs AnalyticsEvent.PURCHASE_ADS as a flat event with item fields at the event level and no
     * ITEMS array. It copies the bill purchase field set except NUMBER_ROOMS, with price as a
     * double and INSTALLMENTS defaulting to 1.
     */
    @Override
    public void onCheckout(HashMap<String, String> eventParams) {

        Bundle bundle = new Bundle();

        String currency = eventParams.get(AnalyticsParam.CURRENCY.getValue());
        if (currency != null)
            bundle.putString(AnalyticsParam.CURRENCY.getValue(), currency);

        String date_init = eventParams.get(AnalyticsParam.CHECKIN_SEARCH.getValue());
        if (date_init != null)
            bundle.putString(AnalyticsParam.CHECKIN_SEARCH.getValue(), date_init);

        String date_end = eventParams.get(AnalyticsParam.CHECKOUT_SEARCH.getValue());
        if (date_end != null)
            bundle.putString(AnalyticsParam.CHECKOUT_SEARCH.getValue(), date_end);

        String voucherInit = eventParams.get(AnalyticsParam.VOUCHER_INIT.getValue());
        if (voucherInit != null)
            bundle.putString(AnalyticsParam.VOUCHER_INIT.getValue(), voucherInit);

        String voucherExp = eventParams.get(AnalyticsParam.VOUCHER_EXP.getValue());
        if (voucherExp != null)
            bundle.putString(AnalyticsParam.VOUCHER_EXP.getValue(), voucherExp);

        String offerId = eventParams.get(AnalyticsParam.OFFER_ID.getValue());
        if (offerId != null)
            bundle.putString(AnalyticsParam.OFFER_ID.getValue(), offerId);

        String hotelId = eventParams.get(AnalyticsParam.HOTEL_ID.getValue());
        if (hotelId != null)
            bundle.putString(AnalyticsParam.HOTEL_ID.getValue(), hotelId);

        String ticketId = eventParams.get(AnalyticsParam.TICKET_ID.getValue());
        if (ticketId != null)
            bundle.putString(AnalyticsParam.TICKET_ID.getValue(), ticketId);

        String numChildren = eventParams.get(AnalyticsParam.NUM_CHILDREN.getValue());
        if (numChildren != null)
            bundle.putString(AnalyticsParam.NUM_CHILDREN.getValue(), numChildren);

        String numAdults = eventParams.get(AnalyticsParam.NUM_ADULTS.getValue());
        if (numAdults != null)
            bundle.putString(AnalyticsParam.NUM_ADULTS.getValue(), numAdults);

        String pos = eventParams.get(AnalyticsParam.POS.getValue());
        if (pos != null)
            bundle.putString(AnalyticsParam.POS.getValue(), pos);

        String skuResume = eventParams.get(AnalyticsParam.SKU_RESUME.getValue());
        if (skuResume != null)
            bundle.putString(AnalyticsParam.SKU_RESUME.getValue(), skuResume);

        String userId = eventParams.get(AnalyticsParam.USER_ID.getValue());
        if (userId != null)
            bundle.putString(AnalyticsParam.USER_ID.getValue(), userId);

        String userExists = eventParams.get(AnalyticsParam.USER_SSO_EXISTS.getValue());
        if (userExists != null)
            bundle.putString(AnalyticsParam.USER_SSO_EXISTS.getValue(), userExists);

        String paymentMethod = eventParams.get(AnalyticsParam.PAYMENT_METHOD.getValue());
        if (paymentMethod != null)
            bundle.putString(AnalyticsParam.PAYMENT_METHOD.getValue(), paymentMethod);

        String cmpCookie = eventParams.get(AnalyticsParam.CMP_COOKIE.getValue());
        if (cmpCookie != null)
            bundle.putString(AnalyticsParam.CMP_COOKIE.getValue(), cmpCookie);

        String locale = eventParams.get(AnalyticsParam.LOCALE.getValue());
        if (locale != null)
            bundle.putString(AnalyticsParam.LOCALE.getValue(), locale);

        // tax is copied as text here, not parsed.
        String tax = eventParams.get("tax");
        if (tax != null)
            bundle.putString("tax", tax);

        String couponValue = eventParams.get(AnalyticsParam.COUPON_VALUE.getValue());
        if (couponValue != null)
            bundle.putString(AnalyticsParam.COUPON_VALUE.getValue(), couponValue);

        String itemName = eventParams.get(AnalyticsParam.ITEM_NAME.getValue());
        if (itemName != null)
            bundle.putString(AnalyticsParam.ITEM_NAME.getValue(), itemName);

        String itemCategory2 = eventParams.get(AnalyticsParam.ITEM_CATEGORY2.getValue());
        if (itemCategory2 != null)
            bundle.putString(AnalyticsParam.ITEM_CATEGORY2.getValue(), AnalyticsTracker.instance.normalizeItemCategory(itemCategory2));

        String itemCategory3 = eventParams.get(AnalyticsParam.ITEM_CATEGORY3.getValue());
        if (itemCategory3 != null)
            bundle.putString(AnalyticsParam.ITEM_CATEGORY3.getValue(), itemCategory3);

        String itemId = eventParams.get(AnalyticsParam.ITEM_ID.getValue());
        if (itemId != null)
            bundle.putString(AnalyticsParam.ITEM_ID.getValue(), itemId);

        // "120" becomes 120.0, and an unparsable price drops the PRICE key while the rest of the
        // event is still logged.
        String priceString = eventParams.get(AnalyticsParam.PRICE.getValue());
        if (priceString != null) {
            Double price = StringsKt.toDoubleOrNull(priceString);
            if (price != null)
                bundle.putDouble(AnalyticsParam.PRICE.getValue(), price);
        }

        // Defaults to 1 exactly as in the other purchase events, so a missing or malformed entry
        // is reported as a single installment.
        String installmentsString = eventParams.get(AnalyticsParam.INSTALLMENTS.getValue());
        Integer installments = 1;
        if (installmentsString != null) {
            Integer qty = StringsKt.toIntOrNull(installmentsString);
            if (qty != null)
                installments = qty;
        }
        bundle.putInt(AnalyticsParam.INSTALLMENTS.getValue(), installments);

        DrareRioApplication.Companion.getAnalytics().logEvent(AnalyticsEvent.PURCHASE_ADS.getValue(), bundle);
    }

    /**
     * Logs "begin_checkout" with receipt fields and one child Bundle per item. VALUE stays a
     * string and tax is parsed to a double; offer, hotel, ticket and payment method keys are not
     * read.
     */
    @Override
    public void onCheckoutWithItems(HashMap<String, String> receiptMap, ArrayList<HashMap<String, String>> itemsMap) {

        Bundle bundle = new Bundle();

        String currency = receiptMap.get(AnalyticsParam.CURRENCY.getValue());
        if (currency != null)
            bundle.putString(AnalyticsParam.CURRENCY.getValue(), currency);

        String date_init = receiptMap.get(AnalyticsParam.CHECKIN_SEARCH.getValue());
        if (date_init != null)
            bundle.putString(AnalyticsParam.CHECKIN_SEARCH.getValue(), date_init);

        String date_end = receiptMap.get(AnalyticsParam.CHECKOUT_SEARCH.getValue());
        if (date_end != null)
            bundle.putString(AnalyticsParam.CHECKOUT_SEARCH.getValue(), date_end);

        String voucherInit = receiptMap.get(AnalyticsParam.VOUCHER_INIT.getValue());
        if (voucherInit != null)
            bundle.putString(AnalyticsParam.VOUCHER_INIT.getValue(), voucherInit);

        String voucherExp = receiptMap.get(AnalyticsParam.VOUCHER_EXP.getValue());
        if (voucherExp != null)
            bundle.putString(AnalyticsParam.VOUCHER_EXP.getValue(), voucherExp);

        String numChildren = receiptMap.get(AnalyticsParam.NUM_CHILDREN.getValue());
        if (numChildren != null)
            bundle.putString(AnalyticsParam.NUM_CHILDREN.getValue(), numChildren);

        String numAdults = receiptMap.get(AnalyticsParam.NUM_ADULTS.getValue());
        if (numAdults != null)
            bundle.putString(AnalyticsParam.NUM_ADULTS.getValue(), numAdults);

        String numberRooms = receiptMap.get(AnalyticsParam.NUMBER_ROOMS.getValue());
        if (numberRooms != null)
            bundle.putString(AnalyticsParam.NUMBER_ROOMS.getValue(), numberRooms);

        String pos = receiptMap.get(AnalyticsParam.POS.getValue());
        if (pos != null)
            bundle.putString(AnalyticsParam.POS.getValue(), pos);

        String skuResume = receiptMap.get(AnalyticsParam.SKU_RESUME.getValue());
        if (skuResume != null)
            bundle.putString(AnalyticsParam.SKU_RESUME.getValue(), skuResume);

        String userId = receiptMap.get(AnalyticsParam.USER_ID.getValue());
        if (userId != null)
            bundle.putString(AnalyticsParam.USER_ID.getValue(), userId);

        String userExists = receiptMap.get(AnalyticsParam.USER_SSO_EXISTS.getValue());
        if (userExists != null)
            bundle.putString(AnalyticsParam.USER_SSO_EXISTS.getValue(), userExists);

        String cmpCookie = receiptMap.get(AnalyticsParam.CMP_COOKIE.getValue());
        if (cmpCookie != null)
            bundle.putString(AnalyticsParam.CMP_COOKIE.getValue(), cmpCookie);

        String value = receiptMap.get(AnalyticsParam.VALUE.getValue());
        if (value != null)
            bundle.putString(AnalyticsParam.VALUE.getValue(), value);

        String locale = receiptMap.get(AnalyticsParam.LOCALE.getValue());
        if (locale != null)
            bundle.putString(AnalyticsParam.LOCALE.getValue(), locale);

        // The same double conversion of tax as in the view_cart event; "7.5" becomes 7.5, and
        // invalid text omits the key.
        String tax = receiptMap.get("tax");
        if (tax != null) {
            Double doubleTax = StringsKt.toDoubleOrNull(tax);
            if (doubleTax != null)
                bundle.putDouble("tax", doubleTax);
        }

        // Items carry name, id, quantity as an int, price as a double, variant, normalized
        // category2 and raw category3, in the same list order as itemsMap.
        Bundle[] bundleItems = itemsMap.stream().map(item -> {

            Bundle bundleItem = new Bundle();
            String item_name = item.get(AnalyticsParam.ITEM_NAME.getValue());
            if (item_name != null)
                bundleItem.putString(AnalyticsParam.ITEM_NAME.getValue(), item_name);

            String itemId = item.get(AnalyticsParam.ITEM_ID.getValue());
            if (itemId != null)
                bundleItem.putString(AnalyticsParam.ITEM_ID.getValue(), itemId);

            String quantity = item.get(AnalyticsParam.QUANTITY.getValue());
            if (quantity != null) {
                Integer quantityInteger = StringsKt.toIntOrNull(quantity);
                if (quantityInteger != null)
                    bundleItem.putInt(AnalyticsParam.QUANTITY.getValue(), quantityInteger);
            }

            String priceString = item.get(AnalyticsParam.PRICE.getValue());
            if (priceString != null) {
                Double price = StringsKt.toDoubleOrNull(priceString);
                if (price != null)
                    bundleItem.putDouble(AnalyticsParam.PRICE.getValue(), price);
            }

            String item_variant = item.get(AnalyticsParam.ITEM_VARIANT.getValue());
            if (item_variant != null)
                bundleItem.putString(AnalyticsParam.ITEM_VARIANT.getValue(), item_variant);

            String item_category2 = item.get(AnalyticsParam.ITEM_CATEGORY2.getValue());
            if (item_category2 != null)
                bundleItem.putString(AnalyticsParam.ITEM_CATEGORY2.getValue(), AnalyticsTracker.instance.normalizeItemCategory(item_category2));

            String item_category3 = item.get(AnalyticsParam.ITEM_CATEGORY3.getValue());
            if (item_category3 != null)
                bundleItem.putString(AnalyticsParam.ITEM_CATEGORY3.getValue(), item_category3);

            return bundleItem;

        }).toArray(Bundle[]::new);

        // The ITEMS array is set even for an empty item list, giving zero child bundles.
        bundle.putSerializable(AnalyticsParam.ITEMS.getValue(), bundleItems);
        DrareRioApplication.Companion.getAnalytics().logEvent("begin_checkout", bundle);
    }

    /**
     * Logs "select_content" with up to six string fields. All values are read first and then put
     * only when present; index goes out as text.
     */
    @Override
    public void onContentView(HashMap<String, String> contentMap) {

        // "content_type" and "index" are literal keys, while the user and locale fields use
        // AnalyticsParam values.
        String content_type = contentMap.get("content_type");
        String index = contentMap.get("index");
        String userId = contentMap.get(AnalyticsParam.USER_ID.getValue());
        String userSsoExists = contentMap.get(AnalyticsParam.USER_SSO_EXISTS.getValue());
        String pos = contentMap.get(AnalyticsParam.POS.getValue());
        String locale = contentMap.get(AnalyticsParam.LOCALE.getValue());

        Bundle bundle = new Bundle();

        if (content_type != null)
            bundle.putString("content_type", content_type);

        if (userId != null)
            bundle.putString(AnalyticsParam.USER_ID.getValue(), userId);

        if (userSsoExists != null)
            bundle.putString(AnalyticsParam.USER_SSO_EXISTS.getValue(), userSsoExists);

        if (pos != null)
            bundle.putString(AnalyticsParam.POS.getValue(), pos);

        if (locale != null)
            bundle.putString(AnalyticsParam.LOCALE.getValue(), locale);

        if (index != null)
            bundle.putString("index", index);

        DrareRioApplication.Companion.getAnalytics().logEvent("select_content", bundle);
    }

    /**
     * Logs "login". METHOD, LOCALE, POS, USER_ID, USER_SSO_ID and USER_SSO_EXISTS are put without
     * null checks, so missing entries appear as keys with null values; only REFERRER is skipped
     * when absent.
     */
    @Override
    public void onLogin(HashMap<String, String> locationMap) {

        String method = locationMap.get(AnalyticsParam.METHOD.getValue());
        String locale = locationMap.get(AnalyticsParam.LOCALE.getValue());
        String pos = locationMap.get(AnalyticsParam.POS.getValue());
        String userId = locationMap.get(AnalyticsParam.USER_ID.getValue());
        String userSsoId = locationMap.get(AnalyticsParam.USER_SSO_ID.getValue());
        String userSsoExists = locationMap.get(AnalyticsParam.USER_SSO_EXISTS.getValue());
        String referrer = locationMap.get(AnalyticsParam.REFERRER.getValue());

        Bundle bundle = new Bundle();

        // set bundle values
        bundle.putString(AnalyticsParam.METHOD.getValue(), method);
        bundle.putString(AnalyticsParam.LOCALE.getValue(), locale);
        bundle.putString(AnalyticsParam.POS.getValue(), pos);
        bundle.putString(AnalyticsParam.USER_ID.getValue(), userId);
        bundle.putString(AnalyticsParam.USER_SSO_ID.getValue(), userSsoId);
        bundle.putString(AnalyticsParam.USER_SSO_EXISTS.getValue(), userSsoExists);

        // REFERRER is the only optional key in this event.
        if (referrer != null)
            bundle.putString(AnalyticsParam.REFERRER.getValue(), referrer);

        DrareRioApplication.Companion.getAnalytics().logEvent("login", bundle);
    }

    /**
     * Logs "view_item" with search context at the event level (counts, dates, vouchers,
     * destination fields and CMP) and one child item holding a shortened name, normalized
     * category2, category3 and id.
     */
    @Override
    public void onCmpEvent(HashMap<String, String> parentEventMap, HashMap<String, String> itemMap) {

        Bundle bundle = new Bundle();

        String userExists = parentEventMap.get(AnalyticsParam.USER_SSO_EXISTS.getValue());
        if (userExists != null)
            bundle.putString(AnalyticsParam.USER_SSO_EXISTS.getValue(), userExists);

        String userId = parentEventMap.get(AnalyticsParam.USER_ID.getValue());
        if (userId != null)
            bundle.putString(AnalyticsParam.USER_ID.getValue(), userId);

        String locale = parentEventMap.get(AnalyticsParam.LOCALE.getValue());
        if (locale != null)
            bundle.putString(AnalyticsParam.LOCALE.getValue(), locale);

        // This event reads and writes AnalyticsParam.CMP, not CMP_COOKIE, which most other events
        // in this class use.
        String cmp = parentEventMap.get(AnalyticsParam.CMP.getValue());
        if (cmp != null)
            bundle.putString(AnalyticsParam.CMP.getValue(), cmp);

        String pos = parentEventMap.get(AnalyticsParam.POS.getValue());
        if (pos != null)
            bundle.putString(AnalyticsParam.POS.getValue(), pos);

        String numAdults = parentEventMap.get(AnalyticsParam.NUM_ADULTS.getValue());
        if (numAdults != null)
            bundle.putString(AnalyticsParam.NUM_ADULTS.getValue(), numAdults);

        String numChildren = parentEventMap.get(AnalyticsParam.NUM_CHILDREN.getValue());
        if (numChildren != null)
            bundle.putString(AnalyticsParam.NUM_CHILDREN.getValue(), numChildren);

        String numberRooms = parentEventMap.get(AnalyticsParam.NUMBER_ROOMS.getValue());
        if (numberRooms != null)
            bundle.putString(AnalyticsParam.NUMBER_ROOMS.getValue(), numberRooms);

        String checkinSearch = parentEventMap.get(AnalyticsParam.CHECKIN_SEARCH.getValue());
        if (checkinSearch != null)
            bundle.putString(AnalyticsParam.CHECKIN_SEARCH.getValue(), checkinSearch);

        String checkoutSearch = parentEventMap.get(AnalyticsParam.CHECKOUT_SEARCH.getValue());
        if (checkoutSearch != null)
            bundle.putString(AnalyticsParam.CHECKOUT_SEARCH.getValue(), checkoutSearch);

        String voucherInit = parentEventMap.get(AnalyticsParam.VOUCHER_INIT.getValue());
        if (voucherInit != null)
            bundle.putString(AnalyticsParam.VOUCHER_INIT.getValue(), voucherInit);

        String voucherExp = parentEventMap.get(AnalyticsParam.VOUCHER_EXP.getValue());
        if (voucherExp != null)
            bundle.putString(AnalyticsParam.VOUCHER_EXP.getValue(), voucherExp);

        String destinationCity = parentEventMap.get(AnalyticsParam.DESTINATION_CITY.getValue());
        if (destinationCity != null)
            bundle.putString(AnalyticsParam.DESTINATION_CITY.getValue(), destinationCity);

        String destinationState = parentEventMap.get(AnalyticsParam.DESTINATION_STATE.getValue());
        if (destinationState != null)
            bundle.putString(AnalyticsParam.DESTINATION_STATE.getValue(), destinationState);

        String destinationCountry = parentEventMap.get(AnalyticsParam.DESTINATION_COUNTRY.getValue());
        if (destinationCountry != null)
            bundle.putString(AnalyticsParam.DESTINATION_COUNTRY.getValue(), destinationCountry);

        Bundle bundleItem = new Bundle();

        // Names of 100 characters or fewer pass through whole; a 150-character name keeps only its
        // first 100. Only this event shortens the item name.
        String item_name = itemMap.get(AnalyticsParam.ITEM_NAME.getValue());
        if (item_name != null) {
            // the item name is cut to its first 100 characters
            String shortItemName = StringsKt.take(item_name, 100);
            if (shortItemName != null)
                bundleItem.putString(AnalyticsParam.ITEM_NAME.getValue(), shortItemName);
        }

        String item_category2 = itemMap.get(AnalyticsParam.ITEM_CATEGORY2.getValue());
        if (item_category2 != null)
            bundleItem.putString(AnalyticsParam.ITEM_CATEGORY2.getValue(), AnalyticsTracker.instance.normalizeItemCategory(item_category2));

        String itemCategory3 = itemMap.get(AnalyticsParam.ITEM_CATEGORY3.getValue());
        if (itemCategory3 != null)
            bundleItem.putString(AnalyticsParam.ITEM_CATEGORY3.getValue(), itemCategory3);

        String itemId = itemMap.get(AnalyticsParam.ITEM_ID.getValue());
        if (itemId != null)
            bundleItem.putString(AnalyticsParam.ITEM_ID.getValue(), itemId);

        // One child item again becomes a one-element ITEMS array; an itemMap with none of the four
        // keys yields one empty item.
        bundle.putSerializable(AnalyticsParam.ITEMS.getValue(), CollectionsKt.listOf(bundleItem).toArray(new Bundle[0]));

        DrareRioApplication.Companion.getAnalytics().logEvent("view_item", bundle);
    }

    /**
     * Logs through AnalyticsTracker.instance.logEventWithParams under AnalyticsEvent.LOGGED_USER
     * rather than building a Bundle itself. The single parameter is fixed, so every call sends the
     * same value.
     */
    @Override
    public void onScreenEntry(HashMap<String, String> locationMap) {
        Map<String, String> bodyMap = new LinkedHashMap<>();
        // The section value is the fixed text "Logout" for every call; nothing from locationMap is
        // copied.
        bodyMap.put(AnalyticsParam.LOGGED_USER_SECTION.getValue(), "Logout");
        AnalyticsTracker.instance.logEventWithParams(AnalyticsEvent.LOGGED_USER.getValue(), bodyMap);
    }

    /**
     * Logs "search". search_term, USER_SSO_EXISTS, POS and LOCALE are put unconditionally,
     * SUGGESTION is always a boolean, and the remaining fields are added only when present.
     */
    @Override
    public void onSearch(HashMap<String, String> searchMap) {

        String searchTerm = searchMap.get("search_term");

        // When no search term is given, a fixed fallback text is sent, so search_term is never
        // null in this event.
        if (searchTerm == null)
            searchTerm = "Minha localização";

        String checkinSearch = searchMap.get(AnalyticsParam.CHECKIN_SEARCH.getValue());
        String checkoutSearch = searchMap.get(AnalyticsParam.CHECKOUT_SEARCH.getValue());
        // Read under the literal "item_category2" and written back under the same literal after
        // normalization.
        String itemCategory2 = searchMap.get("item_category2");
        String numAdults = searchMap.get(AnalyticsParam.NUM_ADULTS.getValue());
        String numChildren = searchMap.get(AnalyticsParam.NUM_CHILDREN.getValue());
        String childrenAges = searchMap.get(AnalyticsParam.CHILDREN_AGES.getValue());
        String numberRooms = searchMap.get(AnalyticsParam.NUMBER_ROOMS.getValue());
        // Boolean.parseBoolean is true only for "true" in any letter case. "TRUE" gives true,
        // while "yes", "1" or a missing entry give false, so SUGGESTION is present in every search
        // event.
        boolean suggestion = Boolean.parseBoolean(searchMap.get(AnalyticsParam.SUGGESTION.getValue()));
        String orderBy = searchMap.get(AnalyticsParam.ORDER_BY.getValue());
        String filtersSearched = searchMap.get(AnalyticsParam.FILTERS_SEARCHED.getValue());
        String filtersSearchedDetail = searchMap.get(AnalyticsParam.FILTERS_SEARCHED_DETAIL.getValue());
        String quickLinks = searchMap.get(AnalyticsParam.QUICK_LINKS.getValue());
        // Read from and written to AnalyticsParam.CMP even though the variable is named after the
        // cookie.
        String cmpCookie = searchMap.get(AnalyticsParam.CMP.getValue());
        String pos = searchMap.get(AnalyticsParam.POS.getValue());
        String locale = searchMap.get(AnalyticsParam.LOCALE.getValue());
        String userId = searchMap.get(AnalyticsParam.USER_ID.getValue());
        String userSsoExists = searchMap.get(AnalyticsParam.USER_SSO_EXISTS.getValue());
        String helpedSearch = searchMap.get(AnalyticsParam.HELPED_SEARCH.getValue());

        Bundle bundle = new Bundle();

        bundle.putString("search_term", searchTerm);
        // These three puts have no null check, so a missing SSO flag, POS or locale is sent as a
        // key with a null value.
        bundle.putString(AnalyticsParam.USER_SSO_EXISTS.getValue(), userSsoExists);
        bundle.putString(AnalyticsParam.POS.getValue(), pos);
        bundle.putString(AnalyticsParam.LOCALE.getValue(), locale);

        if (userId != null)
            bundle.putString(AnalyticsParam.USER_ID.getValue(), userId);

        if (checkinSearch != null)
            bundle.putString(AnalyticsParam.CHECKIN_SEARCH.getValue(), checkinSearch);

        if (checkoutSearch != null)
            bundle.putString(AnalyticsParam.CHECKOUT_SEARCH.getValue(), checkoutSearch);

        // The category is normalized before it is stored, as in the item bundles elsewhere.
        if (itemCategory2 != null)
            bundle.putString("item_category2", AnalyticsTracker.instance.normalizeItemCategory(itemCategory2));

        if (numAdults != null)
            bundle.putString(AnalyticsParam.NUM_ADULTS.getValue(), numAdults);

        if (numChildren != null)
            bundle.putString(AnalyticsParam.NUM_CHILDREN.getValue(), numChildren);

        if (childrenAges != null)
            bundle.putString(AnalyticsParam.CHILDREN_AGES.getValue(), childrenAges);

        if (numberRooms != null)
            bundle.putString(AnalyticsParam.NUMBER_ROOMS.getValue(), numberRooms);

        if (cmpCookie != null)
            bundle.putString(AnalyticsParam.CMP.getValue(), cmpCookie);

        // Stored with putBoolean rather than putString, so this key has a boolean type in the
        // event.
        bundle.putBoolean(AnalyticsParam.SUGGESTION.getValue(), suggestion);

        if (orderBy != null)
            bundle.putString(AnalyticsParam.ORDER_BY.getValue(), orderBy);

        if (filtersSearched != null)
            bundle.putString(AnalyticsParam.FILTERS_SEARCHED.getValue(), filtersSearched);

        if (filtersSearchedDetail != null)
            bundle.putString(AnalyticsParam.FILTERS_SEARCHED_DETAIL.getValue(), filtersSearchedDetail);

        if (quickLinks != null)
            bundle.putString(AnalyticsParam.QUICK_LINKS.getValue(), quickLinks);

        if (helpedSearch != null)
            bundle.putString(AnalyticsParam.HELPED_SEARCH.getValue(), helpedSearch);

        DrareRioApplication.Companion.getAnalytics().logEvent("search", bundle);
    }

    /**
     * Logs "add_to_wishlist" with event-level value, locale, POS, SSO flag, user id and currency,
     * plus one child item with id, name, normalized category2 and price as a double.
     */
    @Override
    public void onScreenParams(HashMap<String, String> wishlistMap) {

        // "value" is a literal key and stays a string here.
        String value = wishlistMap.get("value");
        String locale = wishlistMap.get(AnalyticsParam.LOCALE.getValue());
        String pos = wishlistMap.get(AnalyticsParam.POS.getValue());
        String userId = wishlistMap.get(AnalyticsParam.USER_ID.getValue());
        String currency = wishlistMap.get(AnalyticsParam.CURRENCY.getValue());
        String userSsoExists = wishlistMap.get(AnalyticsParam.USER_SSO_EXISTS.getValue());
        String itemId = wishlistMap.get(AnalyticsParam.ITEM_ID.getValue());
        String itemName = wishlistMap.get(AnalyticsParam.ITEM_NAME.getValue());
        String itemCategory2 = wishlistMap.get(AnalyticsParam.ITEM_CATEGORY2.getValue());
        String priceString = wishlistMap.get(AnalyticsParam.PRICE.getValue());

        Bundle bundle = new Bundle();

        if (value != null)
            bundle.putString("value", value);

        if (locale != null)
            bundle.putString(AnalyticsParam.LOCALE.getValue(), locale);

        if (pos != null)
            bundle.putString(AnalyticsParam.POS.getValue(), pos);

        // Only this event sends USER_SSO_EXISTS as a boolean; elsewhere in the class it is copied
        // as text. "True" becomes true, and "1" becomes false.
        if (userSsoExists != null)
            bundle.putBoolean(AnalyticsParam.USER_SSO_EXISTS.getValue(), Boolean.parseBoolean(userSsoExists));

        if (userId != null)
            bundle.putString(AnalyticsParam.USER_ID.getValue(), userId);

        if (currency != null)
            bundle.putString(AnalyticsParam.CURRENCY.getValue(), currency);

        Bundle bundleItem = new Bundle();

        if (itemId != null)
            bundleItem.putString(AnalyticsParam.ITEM_ID.getValue(), itemId);

        if (itemName != null)
            bundleItem.putString(AnalyticsParam.ITEM_NAME.getValue(), itemName);

        if (itemCategory2 != null)
            bundleItem.putString(AnalyticsParam.ITEM_CATEGORY2.getValue(), AnalyticsTracker.instance.normalizeItemCategory(itemCategory2));

        // The price goes into the item, not the event. "59.9" becomes 59.9, and unparsable text
        // leaves PRICE out of the item.
        if (priceString != null) {
            Double price = StringsKt.toDoubleOrNull(priceString);
            if (price != null)
                bundleItem.putDouble(AnalyticsParam.PRICE.getValue(), price);
        }

        // The single item is sent as a one-element ITEMS array, even if none of its four keys were
        // present.
        bundle.putSerializable(AnalyticsParam.ITEMS.getValue(), CollectionsKt.listOf(bundleItem).toArray(new Bundle[0]));
        DrareRioApplication.Companion.getAnalytics().logEvent("add_to_wishlist", bundle);
    }

    /**
     * Logs "share" by copying every entry of the map as a string, with no key filtering. Null
     * values are stored as keys with null values.
     */
    @Override
    public void onSkuCategory(HashMap<String, String> shareMap) {

        Bundle bundle = new Bundle();
        Set<Map.Entry<String, String>> entries = shareMap.entrySet();
        for (Map.Entry<String, String> entry : entries) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        DrareRioApplication.Companion.getAnalytics().logEvent("share", bundle);
    }

    /**
     * Logs AnalyticsEvent.SELECT_CROSSELL as a flat event. Keys are read under literals such as
     * "item_name" and "item_id" but written under the matching AnalyticsParam values, so the two
     * only line up when those enum values have the same text.
     */
    @Override
    public void onItemSelected(HashMap<String, String> crossSellMap) {

        String itemName = crossSellMap.get("item_name");
        // The category read here is normalized before it is written, below.
        String itemCategory2 = crossSellMap.get("item_category2");
        String destinationCity = crossSellMap.get(AnalyticsParam.DESTINATION_CITY.getValue());
        String itemId = crossSellMap.get("item_id");
        String contentType = crossSellMap.get("content_type");
        String pos = crossSellMap.get(AnalyticsParam.POS.getValue());
        String userId = crossSellMap.get(AnalyticsParam.USER_ID.getValue());
        String userSsoExists = crossSellMap.get(AnalyticsParam.USER_SSO_EXISTS.getValue());

        Bundle bundle = new Bundle();

        if (itemName != null)
            bundle.putString(AnalyticsParam.ITEM_NAME.getValue(), itemName);

        if (itemCategory2 != null)
            bundle.putString(AnalyticsParam.ITEM_CATEGORY2.getValue(), AnalyticsTracker.instance.normalizeItemCategory(itemCategory2));

        if (destinationCity != null)
            bundle.putString(AnalyticsParam.DESTINATION_CITY.getValue(), destinationCity);

        // The item id is sent as an int here, unlike every other event in the class.
        // Integer.parseInt accepts "123" but throws NumberFormatException for "", "12a" or values
        // beyond int range, and then nothing is logged for the call.
        if (itemId != null)
            bundle.putInt(AnalyticsParam.ITEM_ID.getValue(), Integer.parseInt(itemId));

        if (contentType != null)
            bundle.putString("content_type", contentType);

        if (pos != null)
            bundle.putString(AnalyticsParam.POS.getValue(), pos);

        if (userId != null)
            bundle.putString(AnalyticsParam.USER_ID.getValue(), userId);

        if (userSsoExists != null)
            bundle.putString(AnalyticsParam.USER_SSO_EXISTS.getValue(), userSsoExists);

        // The event name comes from AnalyticsEvent rather than a literal.
        String eventName = AnalyticsEvent.SELECT_CROSSELL.getValue();
        DrareRioApplication.Companion.getAnalytics().logEvent(eventName, bundle);
    }

    /**
     * Logs AnalyticsEvent.EXCEPTIONS_RETURNS with up to ten string fields, each added only when
     * present. Item category2, id and name are written under literal keys, and the category is
     * copied as given, without the normalization other events apply.
     */
    @Override
    public void onSearchException(HashMap<String, String> exceptionMap) {

        String itemCategory2 = exceptionMap.get(AnalyticsParam.ITEM_CATEGORY2.getValue());
        String itemId = exceptionMap.get(AnalyticsParam.ITEM_ID.getValue());
        String itemName = exceptionMap.get(AnalyticsParam.ITEM_NAME.getValue());
        String checkinSearch = exceptionMap.get(AnalyticsParam.CHECKIN_SEARCH.getValue());
        String checkoutSearch = exceptionMap.get(AnalyticsParam.CHECKOUT_SEARCH.getValue());
        String exceptionType = exceptionMap.get(AnalyticsParam.EXCEPTION_TYPE.getValue());
        String userId = exceptionMap.get(AnalyticsParam.USER_ID.getValue());
        String userSsoExists = exceptionMap.get(AnalyticsParam.USER_SSO_EXISTS.getValue());
        String pos = exceptionMap.get(AnalyticsParam.POS.getValue());
        String locale = exceptionMap.get(AnalyticsParam.LOCALE.getValue());

        Bundle bundle = new Bundle();

        // No normalizeItemCategory call here, so the raw caller text is sent.
        if (itemCategory2 != null)
            bundle.putString("item_category2", itemCategory2);

        if (itemId != null)
            bundle.putString("item_id", itemId);

        if (itemName != null)
            bundle.putString("item_name", itemName);

        if (checkinSearch != null)
            bundle.putString(AnalyticsParam.CHECKIN_SEARCH.getValue(), checkinSearch);

        if (checkoutSearch != null)
            bundle.putString(AnalyticsParam.CHECKOUT_SEARCH.getValue(), checkoutSearch);

        if (exceptionType != null)
            bundle.putString(AnalyticsParam.EXCEPTION_TYPE.getValue(), exceptionType);

        if (userId != null)
            bundle.putString(AnalyticsParam.USER_ID.getValue(), userId);

        if (userSsoExists != null)
            bundle.putString(AnalyticsParam.USER_SSO_EXISTS.getValue(), userSsoExists);

        if (pos != null)
            bundle.putString(AnalyticsParam.POS.getValue(), pos);

        if (locale != null)
            bundle.putString(AnalyticsParam.LOCALE.getValue(), locale);

        // Nothing is converted in this event; every stored value is the caller's string as given.
        DrareRioApplication.Companion.getAnalytics().logEvent(AnalyticsEvent.EXCEPTIONS_RETURNS.getValue(), bundle);
    }
}
