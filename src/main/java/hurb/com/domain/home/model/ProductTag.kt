/*
 * Serializable value holding a tag's name, image URL and colors, all optional.
 */
package hurb.com.domain.home.model

import java.io.Serializable

data class ProductTag (
    val name: String? = null,
    val imageURL: String? = null,
    val textColor: String? = null,
    val backgroundColor: String? = null) : Serializable
