/*
 * Turns the app's analytics callbacks into UXCam events through one shared singleton. Each handler
 * does one of two things. It either passes its incoming map on unchanged, or it picks a fixed set
 * of keys into an Android Bundle, parses some values to numbers, nests per-item fields in a Bundle
 * array, and flattens the result with toStringMap into a String map. Every payload goes through
 * copyMap before UXCam.logEvent, and exceptions from that step are caught and reported with
 * Timber. Several handlers return at once, so those callbacks produce no UXCam event. The object
 * holds no field besides INSTANCE, so calls share no state.
 */
package app.analytics;

import android.os.Bundle;

import com.uxcam.UXCam;

import app.constants.AnalyticsEvent;
import app.constants.AnalyticsParam;

import kotlin.text.StringsKt;

import app.helpers.AnalyticsTracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import static app.constants.AnalyticsParam.*;

/**
 * Event Logger for UXCam SDK
 */
public final class UxCamEventLogger implements EventSink, KoinComponent {
    /**
     * Created eagerly when the class is initialized. The constructor is private, so callers can
     * reach the handlers only through this instance.
     */
    public static final UxCamEventLogger INSTANCE = new UxCamEventLogger();

    /**
     * Private, which keeps INSTANCE the only instance. There are no fields to set up.
     */
    private UxCamEventLogger() {
    }

    /**
     * Returns a new HashMap with the same key-value pairs, one level deep. The values are the same
     * objects, so changing a nested value shows through both maps, but adding or removing a key in
     * one map does not. An empty map gives an empty copy. A null map fails on keySet with
     * NullPointerException; every caller invokes this inside its try block, so that exception is
     * logged rather than thrown.
     */
    private HashMap copyMap(HashMap map) {
        HashMap paramMap = new HashMap();
        // Looks up each key again with get. A null key or null value is copied as is, since
        // HashMap accepts both.
        for (Object key : map.keySet()) {
            Object value = map.get(key);
            paramMap.put(key, value);
        }
        return paramMap;
    }

    /**
     * view_item event
     */
    @Override
    public void onCmpEvent(HashMap map, HashMap itemsList) {
        // Merges every entry of itemsList into the caller's own map before logging, so the caller
        // sees the extra keys afterwards. On a key present in both, the itemsList value wins: map
        // {a=1} with itemsList {a=2, b=3} leaves map as {a=2, b=3}. This loop runs outside the
        // try, so a null itemsList throws to the caller, and so does a null map once itemsList has
        // any entry.
        for (Object key : itemsList.keySet()) {
            map.put(key, itemsList.get(key));
        }

        // Only the logging step is guarded. An exception there becomes a single Timber error line
        // and the event is dropped with no retry.
        try {
            // view_item is sent with the merged map unfiltered. Every key the caller supplied
            // reaches UXCam, unlike the bundle-based handlers, which keep only the keys they list.
            UXCam.logEvent("view_item", copyMap(map));
        } catch (Exception e) {
            timber.log.Timber.e("Error while logging View Item event to UXCam");
        }
    }

    /**
     * select_item event
     */
    @Override
    public void onStandardParams(HashMap map, HashMap mapItems) {
        // Event-level fields go into eventBundle. Item fields go into itemsBundle, which later
        // becomes the only element of the items array.
        Bundle eventBundle = new Bundle();
        Bundle itemsBundle = new Bundle();
        // value and param are reused for each field in turn. Each block reads one key and copies
        // it only when it is non-null, so an absent key is left out of the payload rather than
        // sent as null.
        String value = null;
        AnalyticsParam param = null;

        param = LOCALE;
        // The cast runs before the try, so a non-String value under this key throws
        // ClassCastException to the caller instead of reaching the Timber handler. The same holds
        // for every String cast in the bundle-based handlers.
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        // Each of these blocks is independent: a missing POS does not stop LOCALE or the fields
        // after it from being copied.
        param = POS;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        // creative_slot is looked up by a literal key rather than through AnalyticsParam, and it
        // belongs to the event-level fields.
        value = (String) map.get("creative_slot");
        if (value != null) {
            eventBundle.putString("creative_slot", value);
        }

        param = USER_ID;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = USER_SSO_EXISTS;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        // CMP_COOKIE is the last event-level field. Everything after this reads from mapItems
        // instead of map.
        param = CMP_COOKIE;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        // Item fields come from mapItems, one flat map describing a single item. A null mapItems
        // throws NullPointerException here, outside the try.
        value = (String) mapItems.get("index");
        if (value != null) {
            itemsBundle.putString("index", value);
        }

        // ITEM_CATEGORY2 is the one item field that is transformed rather than copied.
        param = ITEM_CATEGORY2;
        value = (String) mapItems.get(param.getValue());
        if (value != null) {
            // The category goes through AnalyticsTracker.INSTANCE.normalizeItemCategory before it
            // is stored, so UXCam receives the normalized form rather than the caller's text.
            itemsBundle.putString(param.getValue(), AnalyticsTracker.INSTANCE.normalizeItemCategory(value));
        }

        param = ITEM_ID;
        value = (String) mapItems.get(param.getValue());
        if (value != null) {
            itemsBundle.putString(param.getValue(), value);
        }

        param = ITEM_NAME;
        value = (String) mapItems.get(param.getValue());
        if (value != null) {
            itemsBundle.putString(param.getValue(), value);
        }

        // item_list_name uses a literal key, like index above.
        value = (String) mapItems.get("item_list_name");
        if (value != null) {
            itemsBundle.putString("item_list_name", value);
        }

        // Wraps the single itemsBundle in a list and converts it to a Bundle[] of length one. The
        // array is stored even when itemsBundle is empty because mapItems had none of the keys.
        List itemsBundleList = Arrays.asList(itemsBundle);
        Bundle[] bundleArray = (Bundle[]) itemsBundleList.toArray(new Bundle[0]);
        // A Bundle[] can be passed to putSerializable because Java arrays are Serializable. It
        // sits under the ITEMS key next to the string fields.
        eventBundle.putSerializable(ITEMS.getValue(), bundleArray);

        try {
            // toStringMap turns every bundle value into a String, and copyMap then copies that map
            // before UXCam.logEvent receives it. The result is a HashMap, so the order of the puts
            // above has no effect on the payload.
            UXCam.logEvent("select_item", copyMap(toStringMap(eventBundle)));
        } catch (Exception e) {
            timber.log.Timber.e("Error while logging Select Item event to UXCam");
        }
    }

    /**
     * view_promotion event
     */
    @Override
    public void onLocaleParams(HashMap map, HashMap mapItems) {
        // Builds view_promotion from the same six event fields as select_item, read in a different
        // order. The order does not matter because the bundle ends up flattened into a HashMap.
        Bundle eventBundle = new Bundle();
        Bundle itemsBundle = new Bundle();
        String value = null;
        AnalyticsParam param = null;

        param = POS;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = USER_ID;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = USER_SSO_EXISTS;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = LOCALE;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = CMP_COOKIE;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        value = (String) map.get("creative_slot");
        if (value != null) {
            eventBundle.putString("creative_slot", value);
        }

        // The item name is read by the literal key item_name here, where select_item reads it
        // through ITEM_NAME.
        value = (String) mapItems.get("item_name");
        if (value != null) {
            itemsBundle.putString("item_name", value);
        }

        param = ITEM_CATEGORY2;
        value = (String) mapItems.get(param.getValue());
        if (value != null) {
            // Normalized the same way as the category in select_item before it is stored.
            itemsBundle.putString(param.getValue(), AnalyticsTracker.INSTANCE.normalizeItemCategory(value));
        }

        param = ITEM_ID;
        value = (String) mapItems.get(param.getValue());
        if (value != null) {
            itemsBundle.putString(param.getValue(), value);
        }

        value = (String) mapItems.get("index");
        if (value != null) {
            itemsBundle.putString("index", value);
        }

        value = (String) mapItems.get("item_list_name");
        if (value != null) {
            itemsBundle.putString("item_list_name", value);
        }

        // Produces the same one-element items array as select_item, even when mapItems supplied
        // none of the item keys.
        List itemsBundleList = Arrays.asList(itemsBundle);
        Bundle[] bundleArray = (Bundle[]) itemsBundleList.toArray(new Bundle[0]);
        eventBundle.putSerializable(ITEMS.getValue(), bundleArray);
        try {
            // Both flattening steps run inside the try, so an exception from toStringMap or
            // copyMap is also reduced to the Timber line below.
            UXCam.logEvent("view_promotion", copyMap(toStringMap(eventBundle)));
        } catch (Exception e) {
            timber.log.Timber.e("Error while logging View Promotion event to UXCam");
        }
    }

    /**
     * select_promotion event
     */
    @Override
    public void onConditionalEvent(HashMap map, HashMap mapItems) {
        // select_promotion reads the same event fields as view_promotion. Its item carries name,
        // id, index and list name but no ITEM_CATEGORY2, so no category normalization happens in
        // this handler.
        Bundle eventBundle = new Bundle();
        Bundle itemsBundle = new Bundle();
        String value = null;
        AnalyticsParam param = null;

        param = POS;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = USER_ID;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = USER_SSO_EXISTS;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = LOCALE;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = CMP_COOKIE;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        value = (String) map.get("creative_slot");
        if (value != null) {
            eventBundle.putString("creative_slot", value);
        }

        // item_name is read by its literal key, as in view_promotion.
        value = (String) mapItems.get("item_name");
        if (value != null) {
            itemsBundle.putString("item_name", value);
        }

        param = ITEM_ID;
        value = (String) mapItems.get(param.getValue());
        if (value != null) {
            itemsBundle.putString(param.getValue(), value);
        }

        value = (String) mapItems.get("index");
        if (value != null) {
            itemsBundle.putString("index", value);
        }

        value = (String) mapItems.get("item_list_name");
        if (value != null) {
            itemsBundle.putString("item_list_name", value);
        }

        // One-element items array, built the same way as in the other promotion handlers.
        List itemsBundleList = Arrays.asList(itemsBundle);
        Bundle[] bundleArray = (Bundle[]) itemsBundleList.toArray(new Bundle[0]);
        eventBundle.putSerializable(ITEMS.getValue(), bundleArray);

        try {
            UXCam.logEvent("select_promotion", copyMap(toStringMap(eventBundle)));
        } catch (Exception e) {
            timber.log.Timber.e("Error while logging Select Promotion event to UXCam");
        }
    }

    /**
     * search event
     */
    @Override
    public void onSearch(HashMap map) {
        // search is passed on without filtering. Every key in map, with whatever value types it
        // holds, reaches UXCam through a shallow copy, so none of the String casts that can throw
        // in the bundle-based handlers apply here.
        try {
            UXCam.logEvent("search", copyMap(map));
        } catch (Exception e) {
            timber.log.Timber.e("Error while logging Search event to UXCam");
        }
    }

    /**
     * view_item_list event
     */
    @Override
    public void onStandardParamsReversed(HashMap map, HashMap mapItems) {
        // view_item_list reads exactly the fields select_item reads, in the same order and with
        // the same category normalization. Only the event name it logs differs.
        Bundle eventBundle = new Bundle();
        Bundle itemsBundle = new Bundle();
        String value = null;
        AnalyticsParam param = null;

        param = LOCALE;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = POS;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        // creative_slot is copied from the event map, as in the other list and promotion handlers.
        value = (String) map.get("creative_slot");
        if (value != null) {
            eventBundle.putString("creative_slot", value);
        }

        param = USER_ID;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = USER_SSO_EXISTS;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = CMP_COOKIE;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        value = (String) mapItems.get("index");
        if (value != null) {
            itemsBundle.putString("index", value);
        }

        param = ITEM_CATEGORY2;
        value = (String) mapItems.get(param.getValue());
        if (value != null) {
            itemsBundle.putString(param.getValue(), AnalyticsTracker.INSTANCE.normalizeItemCategory(value));
        }

        param = ITEM_ID;
        value = (String) mapItems.get(param.getValue());
        if (value != null) {
            itemsBundle.putString(param.getValue(), value);
        }

        param = ITEM_NAME;
        value = (String) mapItems.get(param.getValue());
        if (value != null) {
            itemsBundle.putString(param.getValue(), value);
        }

        value = (String) mapItems.get("item_list_name");
        if (value != null) {
            itemsBundle.putString("item_list_name", value);
        }

        // The single item again becomes a one-element Bundle[] under ITEMS.
        List itemsBundleList = Arrays.asList(itemsBundle);
        Bundle[] bundleArray = (Bundle[]) itemsBundleList.toArray(new Bundle[0]);
        eventBundle.putSerializable(ITEMS.getValue(), bundleArray);
        try {
            // Any exception from flattening or logging is caught below, so the caller never sees a
            // failure from this step.
            UXCam.logEvent("view_item_list", copyMap(toStringMap(eventBundle)));
        } catch (Exception e) {
            timber.log.Timber.e("Error while logging View Item List event to UXCam");
        }
    }

    /**
     * purchase event for a bill
     */
    @Override
    public void onBilletPurchase(HashMap map) {
        // Builds a flat purchase payload with no items array. Item fields such as ITEM_NAME,
        // ITEM_ID, the two categories and PRICE are read from the event map itself and stored at
        // the top level next to the booking fields.
        Bundle eventBundle = new Bundle();
        String value = null;
        AnalyticsParam param = null;

        // Booking and user fields come first. All of them are copied as strings without parsing,
        // so a count such as NUM_ADULTS reaches UXCam exactly as the caller wrote it.
        param = CURRENCY;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = CHECKIN_SEARCH;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = CHECKOUT_SEARCH;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = VOUCHER_INIT;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = VOUCHER_EXP;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = OFFER_ID;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = HOTEL_ID;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = TICKET_ID;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = NUM_CHILDREN;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = NUMBER_ROOMS;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = NUM_ADULTS;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = POS;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = SKU_RESUME;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = USER_ID;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = USER_SSO_EXISTS;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = PAYMENT_METHOD;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = CMP_COOKIE;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = LOCALE;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        // tax stays a string here, whereas view_cart and begin_checkout parse it to a double.
        value = (String) map.get("tax");
        if (value != null) {
            eventBundle.putString("tax", value);
        }

        param = COUPON_VALUE;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = ITEM_NAME;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = ITEM_CATEGORY2;
        value = (String) map.get(param.getValue());
        if (value != null) {
            // Only ITEM_CATEGORY2 is normalized. ITEM_CATEGORY3 below is copied unchanged.
            eventBundle.putString(param.getValue(), AnalyticsTracker.INSTANCE.normalizeItemCategory(value));
        }

        param = ITEM_CATEGORY3;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = ITEM_ID;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = PRICE;
        value = (String) map.get(param.getValue());
        if (value != null) {
            Number price = StringsKt.toDoubleOrNull(value);
            if (price != null) {
                eventBundle.putDouble(param.getValue(), price.doubleValue());
            }
        }

        try {
            // Logged under the same purchase name as onCheckout and onPurchase. The three handlers
            // differ only in the fields they send and in the Timber message they report on
            // failure.
            UXCam.logEvent("purchase", copyMap(toStringMap(eventBundle)));
        } catch (Exception e) {
            timber.log.Timber.e("Error while logging Bill Purchase event to UXCam");
        }
    }

    /**
     * add_to_cart Event
     */
    @Override
    public void onCartItems(HashMap map, ArrayList mapItems) {
        // add_to_cart reads its event fields from map and builds one item bundle per element of
        // mapItems, so the items array has as many entries as the list. An empty list still stores
        // a zero-length array under ITEMS.
        Bundle eventBundle = new Bundle();
        String value = null;
        AnalyticsParam param = null;

        param = NUMBER_ROOMS;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = CHECKIN_SEARCH;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = CHECKOUT_SEARCH;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = CMP_COOKIE;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = CURRENCY;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = SKU_RESUME;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = USER_ID;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = USER_SSO_EXISTS;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = POS;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = LOCALE;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        // VALUE is copied as a string, not parsed to a number.
        param = VALUE;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = VOUCHER_INIT;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = VOUCHER_EXP;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = NUM_ADULTS;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = NUM_CHILDREN;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        // The unchecked cast lets each element be read as a HashMap. An element of another type
        // throws ClassCastException when the stream reaches it, and a null element throws
        // NullPointerException on get; both happen outside the try and reach the caller.
        List itemsList = ((ArrayList<HashMap>) mapItems).stream().map(map1 -> {
            Bundle itemsBundle = new Bundle();
            String item_name = null;
            String item_id = null;
            String item_category2 = null;
            String quantity = null;
            String item_variant = null;
            String price = null;
            String item_category3 = null;
            // Each element gets a new Bundle and new locals, so fields from one item never carry
            // over into the next.
            AnalyticsParam param1 = null;

            param1 = ITEM_NAME;
            item_name = (String) map1.get(param1.getValue());
            if (item_name != null) {
                itemsBundle.putString(param1.getValue(), item_name);
            }

            param1 = ITEM_ID;
            item_id = (String) map1.get(param1.getValue());
            if (item_id != null) {
                itemsBundle.putString(param1.getValue(), item_id);
            }

            param1 = ITEM_CATEGORY2;
            item_category2 = (String) map1.get(param1.getValue());
            if (item_category2 != null) {
                // The category is normalized per item before storing, as in the single-item
                // handlers.
                itemsBundle.putString(param1.getValue(), AnalyticsTracker.INSTANCE.normalizeItemCategory(item_category2));
            }

            param1 = QUANTITY;
            quantity = (String) map1.get(param1.getValue());
            if (quantity != null) {
                // Kotlin's toIntOrNull parses QUANTITY: "2" stores the int 2, while "2.0", " 2" or
                // a number beyond the int range give null, and the key is then omitted for that
                // item.
                Number q = StringsKt.toIntOrNull(quantity);
                if (q != null) {
                    itemsBundle.putInt(param1.getValue(), q.intValue());
                }
            }

            param1 = ITEM_VARIANT;
            item_variant = (String) map1.get(param1.getValue());
            if (item_variant != null) {
                itemsBundle.putString(param1.getValue(), item_variant);
            }

            param1 = PRICE;
            price = (String) map1.get(param1.getValue());
            if (price != null) {
                // The per-item PRICE becomes a double the same way as in the bill purchase: "49.9"
                // gives 49.9, and an unparseable price is dropped for that item only.
                Number p = StringsKt.toDoubleOrNull(price);
                if (p != null) {
                    itemsBundle.putDouble(param1.getValue(), p.doubleValue());
                }
            }

            param1 = ITEM_CATEGORY3;
            item_category3 = (String) map1.get(param1.getValue());
            if (item_category3 != null) {
                itemsBundle.putString(param1.getValue(), item_category3);
            }

            // The item bundle is returned even if none of the keys were present, so every list
            // element produces an array entry.
            return itemsBundle;

        }).collect(Collectors.toList());

        // toArray(new Bundle[0]) allocates a Bundle[] of exactly the list's size. The sequential
        // stream keeps encounter order, so items appear in the same order as in mapItems.
        Bundle[] bundleArray = (Bundle[]) itemsList.toArray(new Bundle[0]);
        eventBundle.putSerializable(ITEMS.getValue(), bundleArray);

        try {
            UXCam.logEvent("add_to_cart", copyMap(toStringMap(eventBundle)));
        } catch (Exception e) {
            timber.log.Timber.e("Error while logging Add to Cart event to UXCam");
        }
    }

    /**
     * remove_from_cart Event
     */
    @Override
    public void onSearchException(HashMap map) {
        // remove_from_cart is never sent to UXCam: the method returns at once and does not read
        // map.
        return;
    }

    /**
     * add_to_wishlist Event
     */
    @Override
    public void onScreenParams(HashMap map) {
        // add_to_wishlist passes on the caller's map unfiltered through a shallow copy.
        try {
            UXCam.logEvent("add_to_wishlist", copyMap(map));
        } catch (Exception e) {
            timber.log.Timber.e("Error while logging Add to Wishlist event to UXCam");
        }
    }

    /**
     * purchaseAds Event
     */
    @Override
    public void onCheckout(HashMap map) {
        // Logs purchase with the same booking and user fields as the bill purchase, except
        // NUMBER_ROOMS. It has no item fields, no PRICE and no items array.
        Bundle eventBundle = new Bundle();
        String value = null;
        AnalyticsParam param = null;

        param = CURRENCY;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = CHECKIN_SEARCH;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = CHECKOUT_SEARCH;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = VOUCHER_INIT;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = VOUCHER_EXP;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = OFFER_ID;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = HOTEL_ID;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = TICKET_ID;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = NUM_CHILDREN;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = NUM_ADULTS;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = POS;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = SKU_RESUME;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = USER_ID;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = USER_SSO_EXISTS;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = PAYMENT_METHOD;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = CMP_COOKIE;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = LOCALE;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        // tax is read by its literal key and kept as a string.
        value = (String) map.get("tax");
        if (value != null) {
            eventBundle.putString("tax", value);
        }

        param = COUPON_VALUE;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        try {
            UXCam.logEvent("purchase", copyMap(toStringMap(eventBundle)));
        } catch (Exception e) {
            // This failure message is the only thing in the logs that tells this purchase handler
            // apart from the other two.
            timber.log.Timber.e("Error while logging Purchase Ads event to UXCam");
        }
    }

    /**
     * view_cart Event
     */
    @Override
    public void onBookingWithItems(HashMap map, ArrayList mapItems) {
        // view_cart carries the same event fields as add_to_cart, with the two voucher reads
        // swapped, plus tax parsed to a double. Its items are built exactly as in add_to_cart.
        Bundle eventBundle = new Bundle();
        String value = null;
        AnalyticsParam param = null;

        param = NUMBER_ROOMS;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = CHECKIN_SEARCH;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = CHECKOUT_SEARCH;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = CMP_COOKIE;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = CURRENCY;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = SKU_RESUME;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = USER_ID;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = USER_SSO_EXISTS;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = POS;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = LOCALE;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = VALUE;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = VOUCHER_EXP;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = VOUCHER_INIT;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = NUM_ADULTS;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = NUM_CHILDREN;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        value = (String) map.get("tax");
        if (value != null) {
            // For example, tax "7.5" stores 7.5 and reaches UXCam as "7.5", while "n/a" gives null
            // and tax is omitted. onPurchase would instead send the raw string.
            Number tax = StringsKt.toDoubleOrNull(value);
            if (tax != null) {
                eventBundle.putDouble("tax", tax.doubleValue());
            }
        }

        // Uses the same per-item mapping as add_to_cart: name, id, normalized ITEM_CATEGORY2, int
        // QUANTITY, ITEM_VARIANT, double PRICE and ITEM_CATEGORY3. Each is stored only when
        // present and, for the numbers, parseable.
        List resultList = ((ArrayList<HashMap>) mapItems).stream().map(map1 -> {
            Bundle itemsBundle = new Bundle();
            String item_name = null;
            String item_id = null;
            String item_category2 = null;
            String quantity = null;
            String item_variant = null;
            String price = null;
            String item_category3 = null;
            AnalyticsParam param1 = null;

            param1 = ITEM_NAME;
            item_name = (String) map1.get(param1.getValue());
            if (item_name != null) {
                itemsBundle.putString(param1.getValue(), item_name);
            }

            param1 = ITEM_ID;
            item_id = (String) map1.get(param1.getValue());
            if (item_id != null) {
                itemsBundle.putString(param1.getValue(), item_id);
            }

            param1 = ITEM_CATEGORY2;
            item_category2 = (String) map1.get(param1.getValue());
            if (item_category2 != null) {
                itemsBundle.putString(param1.getValue(), AnalyticsTracker.INSTANCE.normalizeItemCategory(item_category2));
            }

            param1 = QUANTITY;
            quantity = (String) map1.get(param1.getValue());
            if (quantity != null) {
                Number q = StringsKt.toIntOrNull(quantity);
                if (q != null) {
                    itemsBundle.putInt(param1.getValue(), q.intValue());
                }
            }

            param1 = ITEM_VARIANT;
            item_variant = (String) map1.get(param1.getValue());
            if (item_variant != null) {
                itemsBundle.putString(param1.getValue(), item_variant);
            }

            param1 = PRICE;
            price = (String) map1.get(param1.getValue());
            if (price != null) {
                Number p = StringsKt.toDoubleOrNull(price);
                if (p != null) {
                    itemsBundle.putDouble(param1.getValue(), p.doubleValue());
                }
            }

            param1 = ITEM_CATEGORY3;
            item_category3 = (String) map1.get(param1.getValue());
            if (item_category3 != null) {
                itemsBundle.putString(param1.getValue(), item_category3);
            }

            return itemsBundle;

        }).collect(Collectors.toList());

        // The array length equals mapItems' size. An empty cart still gives a zero-length array
        // under ITEMS.
        Bundle[] bundleArray = (Bundle[]) resultList.toArray(new Bundle[0]);
        eventBundle.putSerializable(ITEMS.getValue(), bundleArray);

        try {
            UXCam.logEvent("view_cart", copyMap(toStringMap(eventBundle)));
        } catch (Exception e) {
            timber.log.Timber.e("Error while logging View Cart event to UXCam");
        }
    }

    /**
     * begin_checkout Event
     */
    @Override
    public void onCheckoutWithItems(HashMap map, ArrayList mapItems) {
        // Reads every event field into its own local first, then copies the non-null ones. Reads
        // do not change map, so this two-pass order has the same effect as the interleaved blocks
        // in the other handlers.
        Bundle eventBundle = new Bundle();

        AnalyticsParam param1 = LOCALE;
        String locale = (String) map.get(param1.getValue());
        AnalyticsParam param2 = USER_ID;
        String user_id = (String) map.get(param2.getValue());
        AnalyticsParam param3 = USER_SSO_EXISTS;
        String user_sso_exists = (String) map.get(param3.getValue());
        // begin_checkout reads CMP, while the other bundle-based handlers read CMP_COOKIE. These
        // are separate lookups, so a map holding only one of the two keys yields that field in one
        // set of handlers and not the other.
        AnalyticsParam param4 = CMP;
        String cmp = (String) map.get(param4.getValue());
        AnalyticsParam param5 = VALUE;
        String value1 = (String) map.get(param5.getValue());
        AnalyticsParam param6 = SKU_RESUME;
        String sku_resume = (String) map.get(param6.getValue());
        AnalyticsParam param7 = VOUCHER_EXP;
        String voucher_exp = (String) map.get(param7.getValue());
        AnalyticsParam param8 = VOUCHER_INIT;
        String voucher_init = (String) map.get(param8.getValue());
        AnalyticsParam param9 = NUM_ADULTS;
        String num_adults = (String) map.get(param9.getValue());
        AnalyticsParam param10 = NUM_CHILDREN;
        String num_childres = (String) map.get(param10.getValue());
        AnalyticsParam param11 = NUMBER_ROOMS;
        String number_of_romms = (String) map.get(param11.getValue());
        AnalyticsParam param12 = POS;
        String pos = (String) map.get(param12.getValue());
        AnalyticsParam param13 = CHECKOUT_SEARCH;
        String checkout_search = (String) map.get(param13.getValue());
        AnalyticsParam param14 = CHECKIN_SEARCH;
        String checkin_search = (String) map.get(param14.getValue());
        AnalyticsParam param15 = CURRENCY;
        String currency = (String) map.get(param15.getValue());
        // tax uses a literal key and is parsed to a double further down, as in view_cart.
        String tax = (String) map.get("tax");

        // Only non-null values are stored. A key that maps to null in map is treated the same as a
        // missing key.
        if (locale != null) {
            eventBundle.putString(param1.getValue(), locale);
        }
        if (user_id != null) {
            eventBundle.putString(param2.getValue(), user_id);
        }
        if (user_sso_exists != null) {
            eventBundle.putString(param3.getValue(), user_sso_exists);
        }
        if (cmp != null) {
            eventBundle.putString(param4.getValue(), cmp);
        }
        if (value1 != null) {
            eventBundle.putString(param5.getValue(), value1);
        }
        if (sku_resume != null) {
            eventBundle.putString(param6.getValue(), sku_resume);
        }
        if (voucher_exp != null) {
            eventBundle.putString(param7.getValue(), voucher_exp);
        }
        if (voucher_init != null) {
            eventBundle.putString(param8.getValue(), voucher_init);
        }
        if (num_adults != null) {
            eventBundle.putString(param9.getValue(), num_adults);
        }
        if (num_childres != null) {
            eventBundle.putString(param10.getValue(), num_childres);
        }
        if (number_of_romms != null) {
            eventBundle.putString(param11.getValue(), number_of_romms);
        }
        if (pos != null) {
            eventBundle.putString(param12.getValue(), pos);
        }
        if (checkout_search != null) {
            eventBundle.putString(param13.getValue(), checkout_search);
        }
        if (checkin_search != null) {
            eventBundle.putString(param14.getValue(), checkin_search);
        }
        if (currency != null) {
            eventBundle.putString(param15.getValue(), currency);
        }
        if (tax != null) {
            // For example, tax "3" becomes 3.0 and reaches UXCam as "3.0". An unparseable tax is
            // dropped instead of being sent as text.
            Number t = StringsKt.toDoubleOrNull(tax);
            if (t != null) {
                eventBundle.putDouble("tax", t.doubleValue());
            }
        }

        // Each item here carries name, id, int QUANTITY, double PRICE, ITEM_CATEGORY and
        // ITEM_CATEGORY2, but no ITEM_VARIANT or ITEM_CATEGORY3.
        List itemsBundleList = ((ArrayList<HashMap>) mapItems).stream().map(map1 -> {
            Bundle itemsBundle1 = new Bundle();
            String value2 = null;
            AnalyticsParam param17 = null;

            param17 = ITEM_NAME;
            value2 = (String) map1.get(param17.getValue());
            if (value2 != null) {
                itemsBundle1.putString(param17.getValue(), value2);
            }

            param17 = ITEM_ID;
            value2 = (String) map1.get(param17.getValue());
            if (value2 != null) {
                itemsBundle1.putString(param17.getValue(), value2);
            }

            // Quantity parsing follows the same rule as in add_to_cart: only a string that parses
            // as an int is stored.
            param17 = QUANTITY;
            value2 = (String) map1.get(param17.getValue());
            if (value2 != null) {
                Number q = StringsKt.toIntOrNull(value2);
                if (q != null) {
                    itemsBundle1.putInt(param17.getValue(), q.intValue());
                }
            }

            param17 = PRICE;
            value2 = (String) map1.get(param17.getValue());
            if (value2 != null) {
                Number p = StringsKt.toDoubleOrNull(value2);
                if (p != null) {
                    itemsBundle1.putDouble(param17.getValue(), p.doubleValue());
                }
            }

            param17 = ITEM_CATEGORY;
            value2 = (String) map1.get(param17.getValue());
            if (value2 != null) {
                itemsBundle1.putString(param17.getValue(), value2);
            }

            // ITEM_CATEGORY2 is stored as given, without normalizeItemCategory, unlike the other
            // handlers that carry it.
            param17 = ITEM_CATEGORY2;
            value2 = (String) map1.get(param17.getValue());
            if (value2 != null) {
                itemsBundle1.putString(param17.getValue(), value2);
            }

            param17 = ITEM_CATEGORY;
            value2 = (String) map1.get(param17.getValue());
            if (value2 != null) {
                itemsBundle1.putString(param17.getValue(), value2);
            }

            return itemsBundle1;

        }).collect(Collectors.toList());

        // The array keeps mapItems' order and length and is stored under ITEMS.
        Bundle[] bundleArray1 = (Bundle[]) itemsBundleList.toArray(new Bundle[0]);
        eventBundle.putSerializable(ITEMS.getValue(), bundleArray1);

        try {
            UXCam.logEvent("begin_checkout", copyMap(toStringMap(eventBundle)));
        } catch (Exception e) {
            timber.log.Timber.e("Error while logging Begin Checkout event to UXCam");
        }
    }

    /**
     * purchase Event
     */
    @Override
    public void onPurchase(HashMap map, ArrayList mapItems) {
        // Sends purchase with items. The event fields are the bill purchase's booking and user
        // fields, plus INSTALLMENTS, transaction_id, VALUE and CREDIT_USED, and the items array is
        // built as in add_to_cart.
        Bundle eventBundle = new Bundle();
        String value = null;
        AnalyticsParam param = null;

        param = CURRENCY;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = CHECKIN_SEARCH;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = CHECKOUT_SEARCH;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = VOUCHER_INIT;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = VOUCHER_EXP;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = OFFER_ID;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = HOTEL_ID;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = TICKET_ID;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = NUM_CHILDREN;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = NUM_ADULTS;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = POS;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = SKU_RESUME;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = USER_ID;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = USER_SSO_EXISTS;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = PAYMENT_METHOD;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = NUMBER_ROOMS;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = CMP_COOKIE;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = LOCALE;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        // INSTALLMENTS stays a string. None of this handler's event-level fields, tax included,
        // are parsed to numbers.
        param = INSTALLMENTS;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        // transaction_id is read by its literal key.
        value = (String) map.get("transaction_id");
        if (value != null) {
            eventBundle.putString("transaction_id", value);
        }

        param = VALUE;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        value = (String) map.get("tax");
        if (value != null) {
            eventBundle.putString("tax", value);
        }

        param = COUPON_VALUE;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        param = CREDIT_USED;
        value = (String) map.get(param.getValue());
        if (value != null) {
            eventBundle.putString(param.getValue(), value);
        }

        // Items are mapped exactly as in add_to_cart, one bundle per element of mapItems, with
        // ITEM_CATEGORY2 normalized.
        List resultList = ((ArrayList<HashMap>) mapItems).stream().map(map1 -> {
            Bundle itemsBundle1 = new Bundle();
            String item_name = null;
            String item_id = null;
            String item_category2 = null;
            String quantity = null;
            String item_variant = null;
            String price = null;
            String item_category3 = null;
            AnalyticsParam param1 = null;

            param1 = ITEM_NAME;
            item_name = (String) map1.get(param1.getValue());
            if (item_name != null) {
                itemsBundle1.putString(param1.getValue(), item_name);
            }

            param1 = ITEM_ID;
            item_id = (String) map1.get(param1.getValue());
            if (item_id != null) {
                itemsBundle1.putString(param1.getValue(), item_id);
            }

            param1 = ITEM_CATEGORY2;
            item_category2 = (String) map1.get(param1.getValue());
            if (item_category2 != null) {
                itemsBundle1.putString(param1.getValue(), AnalyticsTracker.INSTANCE.normalizeItemCategory(item_category2));
            }

            param1 = QUANTITY;
            quantity = (String) map1.get(param1.getValue());
            if (quantity != null) {
                // A quantity such as "3" is stored as int 3. A non-integer string leaves QUANTITY
                // out for that item while the rest of the item is kept.
                Number q = StringsKt.toIntOrNull(quantity);
                if (q != null) {
                    itemsBundle1.putInt(param1.getValue(), q.intValue());
                }
            }

            param1 = ITEM_VARIANT;
            item_variant = (String) map1.get(param1.getValue());
            if (item_variant != null) {
                itemsBundle1.putString(param1.getValue(), item_variant);
            }

            param1 = PRICE;
            price = (String) map1.get(param1.getValue());
            if (price != null) {
                Number p = StringsKt.toDoubleOrNull(price);
                if (p != null) {
                    itemsBundle1.putDouble(param1.getValue(), p.doubleValue());
                }
            }

            param1 = ITEM_CATEGORY3;
            item_category3 = (String) map1.get(param1.getValue());
            if (item_category3 != null) {
                itemsBundle1.putString(param1.getValue(), item_category3);
            }

            return itemsBundle1;

        }).collect(Collectors.toList());

        Bundle[] bundleArray1 = (Bundle[]) resultList.toArray(new Bundle[0]);
        eventBundle.putSerializable(ITEMS.getValue(), bundleArray1);

        try {
            // The third handler that logs under purchase. Its payload is told apart from the
            // others by the items array and the transaction fields.
            UXCam.logEvent("purchase", copyMap(toStringMap(eventBundle)));
        } catch (Exception e) {
            timber.log.Timber.e("Error while logging Purchase event to UXCam");
        }
    }

    /**
     * refund Event
     */
    @Override
    public void onContentView(HashMap map) {
        // refund is not sent to UXCam. The method returns without reading map.
        return;
    }

    /**
     * share Event
     */
    @Override
    public void onSkuCategory(HashMap map) {
        // share passes on the caller's map unfiltered, like search and add_to_wishlist.
        try {
            UXCam.logEvent("share", copyMap(map));
        } catch (Exception e) {
            timber.log.Timber.e("Error while logging Share event to UXCam");
        }
    }

    /**
     * onLogin Event
     */
    @Override
    public void onLogin(HashMap map) {
        // Login callbacks are ignored by this sink.
        return;
    }

    /**
     * onSignUp Event
     */
    @Override
    public void onAuthentication(HashMap map) {
        // Sign-up callbacks are ignored by this sink as well.
        return;
    }

    /**
     * onBeginSession Event
     */
    @Override
    public void onScreenView(HashMap map) {
    }

    /**
     * onEndSession Event
     */
    @Override
    public void onScreenEntry(HashMap map) {
    }

    /**
     * select_crossell Event
     */
    @Override
    public void onItemSelected(HashMap map) {
        // The event name comes from AnalyticsEvent.SELECT_CROSSELL.getValue() rather than a
        // literal string, and the map is passed on unfiltered.
        try {
            UXCam.logEvent(AnalyticsEvent.SELECT_CROSSELL.getValue(), copyMap(map));
        } catch (Exception e) {
            timber.log.Timber.e("Error while logging Select CrossSell event to UXCam");
        }
    }

    /**
     * Flattens a Bundle into a String map by calling String.valueOf on each value. A double 12.5
     * becomes "12.5", an int 2 becomes "2", and a null value becomes the text "null" rather than a
     * missing key. A nested value such as the items Bundle[] becomes text through its own toString
     * and is not expanded into separate keys. An empty bundle gives an empty map.
     */
    public HashMap<String, String> toStringMap(Bundle bundle) {
        HashMap<String, String> result = new HashMap<>();
        // bundle.get(key) returns the boxed value whatever its type, so strings, doubles, ints and
        // arrays all pass through this one path.
        for (String key : bundle.keySet()) {
            result.put(key, String.valueOf(bundle.get(key)));
        }
        return result;
    }

    /**
     * Implements KoinComponent by delegating to the Kotlin interface's default body through
     * DefaultImpls, because a Java class does not inherit Kotlin interface default methods and
     * must supply getKoin itself.
     */
    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
