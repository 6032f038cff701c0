/*
 * Fixed style resource identifiers for primary and danger buttons.
 */
package app.resources3;

public abstract class StyleIds {
    public static final int primaryButtonStyle = 2132084059;
    public static final int dangerButtonStyle = 2132084060;
}
