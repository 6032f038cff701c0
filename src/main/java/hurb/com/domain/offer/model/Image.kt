/*
 * Serializable image whose url defaults to an empty string, while caption may be null.
 */
package hurb.com.domain.offer.model

import java.io.Serializable

data class Image(

        var url: String = "",

        var caption: String? = null,

): Serializable
