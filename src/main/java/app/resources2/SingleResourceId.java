/*
 * Holds a single int constant on an abstract, non-instantiable holder class.
 */
package app.resources2;

public abstract class SingleResourceId {
    public static final int resourceId = 2130970178;
}
