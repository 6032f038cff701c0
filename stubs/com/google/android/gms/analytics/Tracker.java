// Stand-in for com.google.android.gms.analytics.Tracker of Google Analytics v4 for Android
// (play-services-analytics, not served by the registry). Hits go to Google's servers, so they are
// taken and dropped.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {
    private final String trackingId;
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> params) {
    }
}
