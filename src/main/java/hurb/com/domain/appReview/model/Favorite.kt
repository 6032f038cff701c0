/*
 * Holds one favorited item as a mutable data record: only sku is required, count starts at 0 and
 * isFavoritedPrice at false, and every other field defaults to null.
 */
package hurb.com.domain.appReview.model

/**
 * The generated equals and hashCode compare all listed fields, not only sku.
 */
data class Favorite (
        var sku: String,
        var title: String? = null,
        var place: String? = null,
        var image: String? = null,
        var amount: Double? = null,
        var updatedAmount: Double? = null,
        var tag: String? = null,
        var stars: String? = null,
        var people: Int? = null,
        var duration: Int? = null,
        var labelDuration: String? = null,
        var productType: String? = null,
        var createdAt: Long? = null,
        var count: Int = 0,
        var checkin: String? = null,
        var checkout: String? = null,
        var enabled: Boolean? = null,
        var adults: Int? = null,
        var children: Int? = null,
        var childrenAge: String? = null,
        var isFavoritedPrice: Boolean = false
)
