/*
 * Two badge styles, REGULAR and DANGER, with an entries list built from values().
 */
package app.ui.components;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BadgeStyle {
    REGULAR,
    DANGER,
    ;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
