// Stand-in for com.github.javiersantos.appupdater.enums.Display (AppUpdater, not served by Maven
// Central).
package com.github.javiersantos.appupdater.enums;

public enum Display {
    DIALOG
}
