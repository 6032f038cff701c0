/*
 * Holds a single constant whose string value, ACCEPTED, differs from the constant's own name.
 */
package app.constants;

public enum ActivityStatus {
    ACTIVITY_DISPONIBILITY_UPDATING("ACCEPTED");

    private String value;

    ActivityStatus(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
