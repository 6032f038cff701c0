// Stand-in for com.google.android.gms.analytics.GoogleAnalytics of Google Analytics v4 for Android
// (play-services-analytics, not served by the registry). Hits go to Google's servers, so the
// trackers it makes drop them.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
