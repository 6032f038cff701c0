package app.ui.components;

import enums.EnumEntries;
import enums.EnumEntriesFactory;

public enum BadgeStyle {
    REGULAR,
    DANGER,
    ;
    /**
     * Built once from values(), so entries follow declaration order.
     */
    private static final EnumEntries entries = EnumEntriesFactory.of(values());
}
