// Stand-in for com.uxcam.datamodel.UXConfig of the UXCam SDK (not served by the registry).
package com.uxcam.datamodel;

public class UXConfig {
    private UXConfig() {
    }

    public static class Builder {
        public Builder(String appKey) {
        }

        public Builder enableAutomaticScreenNameTagging(boolean enable) {
            return this;
        }

        public Builder enableImprovedScreenCapture(boolean enable) {
            return this;
        }

        public UXConfig build() {
            return new UXConfig();
        }
    }
}
