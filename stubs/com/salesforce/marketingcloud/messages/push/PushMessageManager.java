// Stand-in for com.salesforce.marketingcloud.messages.push.PushMessageManager of the Salesforce
// Marketing Cloud SDK (not served by the registry). A Marketing Cloud push is told apart as the SDK
// does, by its "_sid" entry "SFMC". handleMessage takes such a push without showing it: the SDK
// builds that notification from the set-up the app gives its init, which this app never calls.
package com.salesforce.marketingcloud.messages.push;

import com.google.firebase.messaging.RemoteMessage;

public class PushMessageManager {
    public static boolean isMarketingCloudPush(RemoteMessage message) {
        return message != null && "SFMC".equals(message.getData().get("_sid"));
    }

    public boolean handleMessage(RemoteMessage message) {
        return isMarketingCloudPush(message);
    }
}
