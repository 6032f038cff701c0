/*
 * Reports a failed hotel search to Firebase Crashlytics. logHotelSearch turns the search
 * parameters into string pairs keyed by BundleKey values, adds the error message, and passes them
 * to reportError. reportError sets each pair as a Crashlytics custom key and then records a
 * non-fatal exception whose message is the caller string. The keys are set before the exception is
 * recorded so that they are attached to that report.
 */
package app.helpers;

import app.constants.BundleKey;

import app.util.DateHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import hurb.com.domain.search.model.UnifiedSearch;

import java.util.HashMap;
import java.util.Map;

public final class SearchTracking {
    public static final SearchTracking INSTANCE = new SearchTracking();

    private SearchTracking() {
    }

    public final void logHotelSearch(UnifiedSearch search, String hotelId, String message, String caller) {
        HashMap hashMap = new HashMap();
        String value = BundleKey.HOTEL_ID.getValue();
        hashMap.put(value, hotelId);
        String formatIsoDate = DateHelper.formatIsoDate(search.getCheckin());
        // Optional fields are added only when present, so a missing date, count or age leaves its
        // key out of the map instead of storing null.
        if (formatIsoDate != null) {
            String value2 = BundleKey.HOTEL_CHECK_IN.getValue();
            hashMap.put(value2, formatIsoDate);
        }
        String formatIsoDate2 = DateHelper.formatDate(search.getCheckout());
        if (formatIsoDate2 != null) {
            String value3 = BundleKey.HOTEL_CHECK_OUT.getValue();
            hashMap.put(value3, formatIsoDate2);
        }
        // Each count that is present is stored as its decimal string; for example, 2 rooms becomes
        // "2".
        Integer rooms = search.getRooms();
        if (rooms != null) {
            int intValue = rooms.intValue();
            String value4 = BundleKey.HOTEL_ROOM.getValue();
            hashMap.put(value4, String.valueOf(intValue));
        }
        Integer adults = search.getAdults();
        if (adults != null) {
            int intValue2 = adults.intValue();
            String value5 = BundleKey.HOTEL_ADULTS.getValue();
            hashMap.put(value5, String.valueOf(intValue2));
        }
        Integer children = search.getChildren();
        if (children != null) {
            int intValue3 = children.intValue();
            String value6 = BundleKey.HOTEL_CHILDREN.getValue();
            hashMap.put(value6, String.valueOf(intValue3));
        }
        String childrenAge = search.getChildrenAge();
        if (childrenAge != null) {
            String value7 = BundleKey.HOTEL_CHILDREN_AGE.getValue();
            hashMap.put(value7, childrenAge);
        }
        String value8 = BundleKey.ERROR_MESSAGE.getValue();
        hashMap.put(value8, message);
        reportError(hashMap, caller);
    }

    /**
     * A null map skips the custom keys, but the exception is still recorded.
     */
    public final void reportError(Map<String, String> map, String str) {
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                FirebaseCrashlytics.getInstance().setCustomKey(entry.getKey(), entry.getValue());
            }
        }
        FirebaseCrashlytics.getInstance().recordException(new Exception(str));
    }
}
