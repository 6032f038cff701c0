/*
 * Maps one recently viewed item between the domain LastViewed model and a Room row in
 * last_viewed_items, keyed by sku. toLastViewed and fromLastViewed pass all nineteen values by
 * position, so their order must match both constructors. A field added here must also be added to
 * both calls.
 */
package hurb.com.network.profile.local.database

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import hurb.com.domain.profile.model.LastViewed
import java.io.Serializable

@Entity(tableName = "last_viewed_items")
data class LastViewedEntity (
    @PrimaryKey
    @NonNull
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
    var adults: Int? = null,
    var children: Int? = null,
    var childrenAge: String? = null
) : Serializable {

    /**
     * Arguments are positional: swapping two values of the same type, such as checkin and checkout
     * or amount and updatedAmount, would still compile but store data in the wrong fields.
     */
    fun toLastViewed() = LastViewed(sku, title, place, image, amount, updatedAmount, tag, stars, people, duration,
        labelDuration, productType, createdAt, count, checkin, checkout, adults, children, childrenAge)

    companion object {

        fun fromLastViewed(lastViewed: LastViewed) : LastViewedEntity {
            // Inverse of toLastViewed, with the same argument order, so an entity converted out
            // and back keeps every field value.
            return LastViewedEntity(lastViewed.sku, lastViewed.title, lastViewed.place, lastViewed.image, lastViewed.amount,
                lastViewed.updatedAmount, lastViewed.tag, lastViewed.stars, lastViewed.people, lastViewed.duration,
                lastViewed.labelDuration, lastViewed.productType, lastViewed.createdAt, lastViewed.count, lastViewed.checkin,
                lastViewed.checkout, lastViewed.adults, lastViewed.children, lastViewed.childrenAge)
        }

    }

}
