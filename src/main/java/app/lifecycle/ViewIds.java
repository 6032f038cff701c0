/*
 * Holds one fixed integer view identifier, viewId.
 */
package app.lifecycle;

public abstract class ViewIds {
    public static final int viewId = 2131364467;
}
