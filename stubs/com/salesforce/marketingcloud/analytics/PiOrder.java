// Stand-in for com.salesforce.marketingcloud.analytics.PiOrder of the Salesforce Marketing Cloud SDK
// (not served by the registry).
package com.salesforce.marketingcloud.analytics;

public class PiOrder {
    private final PiCart cart;
    private final String orderNumber;
    private final double shipping;
    private final double discount;

    public PiOrder(PiCart cart, String orderNumber, double shipping, double discount) {
        this.cart = cart;
        this.orderNumber = orderNumber;
        this.shipping = shipping;
        this.discount = discount;
    }
}
