/*
 * Holds three consecutive int constants as static final fields of an abstract class.
 */
package app.resources2;

public abstract class ResourceIdTriple {
    public static final int firstResourceId = 2131099810;

    public static final int secondResourceId = 2131099811;

    public static final int thirdResourceId = 2131099812;
}
