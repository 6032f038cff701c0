/*
 * Error fallback for the other-places permission stream that turns every throwable into false.
 */
package br.com.drarerio.dialogs

object OtherPlacesErrorFallback: (Throwable) -> Boolean {
    fun handle(e: Throwable) = false

    override fun invoke(p1: Throwable): Boolean {
        return handle(p1)
    }
}
