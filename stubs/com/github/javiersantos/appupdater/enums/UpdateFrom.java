// Stand-in for com.github.javiersantos.appupdater.enums.UpdateFrom (AppUpdater, not served by
// Maven Central).
package com.github.javiersantos.appupdater.enums;

public enum UpdateFrom {
    GOOGLE_PLAY
}
