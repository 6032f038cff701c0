// Stand-in for com.uxcam.UXCam of the UXCam SDK (not served by the registry). Session recording and
// event upload go to UXCam's servers, so these calls do nothing here.
package com.uxcam;

import com.uxcam.datamodel.UXConfig;
import java.util.Map;

public final class UXCam {
    private UXCam() {
    }

    public static void startWithConfiguration(UXConfig config) {
    }

    public static void setUserProperty(String key, String value) {
    }

    public static void logEvent(String eventName, Map<String, ?> properties) {
    }

    public static void tagScreenName(String screenName) {
    }
}
