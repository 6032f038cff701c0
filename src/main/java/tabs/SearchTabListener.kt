/*
 * Lets tabs code refer to searchtab.SearchTabListener under its own package.
 */
package tabs

typealias SearchTabListener = searchtab.SearchTabListener
