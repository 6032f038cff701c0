// Stand-in for com.salesforce.marketingcloud.MarketingCloudSdk of the Salesforce Marketing Cloud SDK
// (not served by the registry). The SDK counts as initialised: requestSdk hands over the instance at
// once. Its managers talk to Marketing Cloud's servers, so they only take the calls here.
package com.salesforce.marketingcloud;

import com.salesforce.marketingcloud.analytics.AnalyticsManager;
import com.salesforce.marketingcloud.messages.push.PushMessageManager;
import com.salesforce.marketingcloud.registration.RegistrationManager;

public class MarketingCloudSdk {
    public interface WhenReadyListener {
        void ready(MarketingCloudSdk sdk);
    }

    private static final MarketingCloudSdk INSTANCE = new MarketingCloudSdk();

    private final AnalyticsManager analyticsManager = new AnalyticsManager();
    private final RegistrationManager registrationManager = new RegistrationManager();
    private final PushMessageManager pushMessageManager = new PushMessageManager();

    public static void requestSdk(WhenReadyListener listener) {
        listener.ready(INSTANCE);
    }

    public AnalyticsManager getAnalyticsManager() {
        return analyticsManager;
    }

    public RegistrationManager getRegistrationManager() {
        return registrationManager;
    }

    public PushMessageManager getPushMessageManager() {
        return pushMessageManager;
    }
}
