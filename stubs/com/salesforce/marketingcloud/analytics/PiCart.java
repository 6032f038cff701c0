// Stand-in for com.salesforce.marketingcloud.analytics.PiCart of the Salesforce Marketing Cloud SDK
// (not served by the registry).
package com.salesforce.marketingcloud.analytics;

import java.util.List;

public class PiCart {
    private final List<PiCartItem> cartItems;

    public PiCart(List<PiCartItem> cartItems) {
        this.cartItems = cartItems;
    }
}
