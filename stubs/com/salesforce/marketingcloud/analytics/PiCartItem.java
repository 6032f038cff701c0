// Stand-in for com.salesforce.marketingcloud.analytics.PiCartItem of the Salesforce Marketing Cloud
// SDK (not served by the registry).
package com.salesforce.marketingcloud.analytics;

public class PiCartItem {
    private final String item;
    private final int quantity;
    private final double price;
    private final String uniqueId;

    public PiCartItem(String item, int quantity, double price, String uniqueId) {
        this.item = item;
        this.quantity = quantity;
        this.price = price;
        this.uniqueId = uniqueId;
    }
}
