/*
 * Models one suggestion entry. Only id, text and suggestionType must be given, and every other
 * field defaults to null. Serializable allows instances to be written with Java serialization.
 */
package hurb.com.domain.suggestion.model

import java.io.Serializable

data class GenericSuggestion (
    var id: Int,
    var text: String,
    var suggestionType:String,
    var category: String? = null,
    var filter: String? = null,
    var sku: String? = null,
    var updatedAt: Long? = null,
    var lat: Double? = null,
    var lng: Double? = null,
    var distance: (String)? = null,
    var checkin: String? = null,
    var checkout: String? = null,
    var guest: Int? = null,
    var adults: Int? = null,
    var children: Int? = null,
    var childrenAge: String? = null,
    var rooms: Int? = null,
    var type: String? = null
) : Serializable
