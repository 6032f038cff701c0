// Stand-in for com.salesforce.marketingcloud.analytics.AnalyticsManager of the Salesforce Marketing
// Cloud SDK (not served by the registry). Tracking goes to Marketing Cloud's servers, so these calls
// do nothing here.
package com.salesforce.marketingcloud.analytics;

public class AnalyticsManager {
    public void trackPageView(String url) {
    }

    public void trackCartContents(PiCart cart) {
    }

    public void trackCartConversion(PiOrder order) {
    }

    public void setPiIdentifier(String piIdentifier) {
    }
}
