/*
 * Holds process-wide settings in static fields behind a singleton: a fixed analytics key and
 * package name read through getters, a retry limit constant, and a session id and user token
 * stored through setters.
 */
package app.helpers;

public final class AppConfig2 {
    private static final String analyticsKey = "YOUR_ANALYTICS_KEY";
    private static String packageName = "br.com.drarerio";
    public static final int retryLimit = 8;
    private static String sessionId;
    private static String userToken;
    public static final AppConfig2 INSTANCE = new AppConfig2();

    private AppConfig2() {
    }

    public final String getAnalyticsKey() {
        return analyticsKey;
    }

    public final String getPackageName() {
        return packageName;
    }

    public final void setSessionId(String str) {
        sessionId = str;
    }

    public final void setUserToken(String str) {
        userToken = str;
    }
}
