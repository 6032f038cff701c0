/*
 * Turns any throwable into false and discards the error.
 */
package br.com.drarerio.features.profile.fragment

internal object ErrorToFalseMapper : (Throwable) -> Boolean {
    override fun invoke(e: Throwable): Boolean = false
}
