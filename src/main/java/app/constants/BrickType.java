/*
 * Names three brick kinds, each paired with a CamelCase string, including Unknown.
 */
package app.constants;

public enum BrickType {
    HARD_BRICK("HardBrick"),
    SOFT_BRICK("SoftBrick"),
    UNKNOWN("Unknown");

    private final String value;

    BrickType(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
