/*
 * Declares the full set of event hooks that a sink receives. Some take one parameter map. Some
 * take default and extra maps kept apart. The cart, booking, checkout and purchase hooks also take
 * a list with one map per item. A sink must implement every method, since Java interfaces without
 * default bodies leave none optional.
 */
package app.analytics;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One analytics destination. AnalyticsTracker fills in the shared fields and hands each event to
 * every sink in its list; a sink that has nothing to send for an event leaves the method empty.
 */
public interface EventSink {
    void onSearch(HashMap<String, String> params);

    void onContentView(HashMap<String, String> params);

    void onItemSelected(HashMap<String, String> params);

    /**
     * Receives the default and extra parameters as two separate maps, not merged.
     */
    void onStandardParams(HashMap<String, String> defaultParameters, HashMap<String, String> extraParameters);

    void onStandardParamsReversed(HashMap<String, String> defaultParameters, HashMap<String, String> extraParameters);

    void onLocaleParams(HashMap<String, String> defaultParameters, HashMap<String, String> extraParameters);

    void onConditionalEvent(HashMap<String, String> defaultParameters, HashMap<String, String> extraParameters);

    void onScreenParams(HashMap<String, String> params);

    void onSkuCategory(HashMap<String, String> params);

    /**
     * Each entry of items is one cart item's own parameter map, alongside the event-level params.
     */
    void onCartItems(HashMap<String, String> params, ArrayList<HashMap<String, String>> items);

    void onBookingWithItems(HashMap<String, String> params, ArrayList<HashMap<String, String>> items);

    void onCheckoutWithItems(HashMap<String, String> params, ArrayList<HashMap<String, String>> items);

    /**
     * Carries the purchase parameters plus one map per bought item.
     */
    void onPurchase(HashMap<String, String> params, ArrayList<HashMap<String, String>> items);

    void onCheckout(HashMap<String, String> params);

    void onBilletPurchase(HashMap<String, String> params);

    void onCmpEvent(HashMap<String, String> defaultParameters, HashMap<String, String> extraParameters);

    void onScreenView(HashMap<String, String> params);

    void onAuthentication(HashMap<String, String> params);

    void onLogin(HashMap<String, String> params);

    void onSearchException(HashMap<String, String> params);

    void onScreenEntry(HashMap<String, String> params);
}
