/*
 * Holds two int constants, differing by one, on an abstract holder class.
 */
package app.resources2;

public abstract class ResourceIdPair {
    public static final int firstResourceId = 2131034115;

    public static final int secondResourceId = 2131034116;
}
