/*
 * Mutable holder for a single sku string, with no serialization support.
 */
package hurb.com.domain.profile.model

data class Bookmark(var sku:String = "")
