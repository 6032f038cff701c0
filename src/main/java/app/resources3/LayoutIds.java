/*
 * Fixed layout resource identifiers for item, header, footer and empty layouts.
 */
package app.resources3;

public abstract class LayoutIds {
    public static final int itemLayout = 2131558522;
    public static final int headerLayout = 2131558523;
    public static final int footerLayout = 2131558524;
    public static final int emptyLayout = 2131558525;
}
