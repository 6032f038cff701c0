/*
 * Holds one fixed drawable resource identifier, icon.
 */
package app.resources3;

public abstract class DrawableIds {
    public static final int icon = 2131231067;
}
