/*
 * Names the edge, left or top, that gets a text view's compound drawable.
 */
package app.util

sealed class Placement {
    data object Left : Placement()
    data object Top : Placement()
}
