/*
 * Maps a favorited product between the domain Favorite and a favorite_items row keyed by sku:
 * fromFavorite builds the row that FavoriteDao inserts, and toFavorite rebuilds the domain object
 * from a loaded row.
 */
package hurb.com.network.profile.local.database

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import hurb.com.domain.appReview.model.Favorite

import java.io.Serializable

/**
 * Every column except sku is nullable or has a default, with count starting at 0, so a row can be
 * built from a sku alone.
 */
@Entity(tableName = "favorite_items")
data class FavoriteEntity(
  @PrimaryKey @NonNull var sku: String,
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
  var childrenAge: String? = null,
) : Serializable {

  companion object {
    fun fromFavorite(favorite: Favorite): FavoriteEntity {
      // Arguments are positional and must follow the constructor's parameter order, because
      // swapping same-typed neighbours such as checkin and checkout would still compile.
      return FavoriteEntity(
        favorite.sku,
        favorite.title,
        favorite.place,
        favorite.image,
        favorite.amount,
        favorite.updatedAmount,
        favorite.tag,
        favorite.stars,
        favorite.people,
        favorite.duration,
        favorite.labelDuration,
        favorite.productType,
        favorite.createdAt,
        favorite.count,
        favorite.checkin,
        favorite.checkout,
        favorite.adults,
        favorite.children,
        favorite.childrenAge,
      )
    }
  }

  /**
   * The first sixteen arguments depend on Favorite's parameter order, and only the last three are
   * named.
   */
  fun toFavorite(): Favorite {
    return Favorite(
      sku,
      title,
      place,
      image,
      amount,
      updatedAmount,
      tag,
      stars,
      people,
      duration,
      labelDuration,
      productType,
      createdAt,
      count,
      checkin,
      checkout,
      adults = adults,
      children = children,
      childrenAge = childrenAge,
    )
  }
}
