/*
 * Declares the sealed root type that DrawableState extends.
 */
package app.drawable

sealed class DrawableBase
