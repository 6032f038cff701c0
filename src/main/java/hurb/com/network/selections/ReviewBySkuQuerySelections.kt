/*
 * Describes the deepest response shape in this set: for each SKU, a TripAdvisor entry with a
 * detailed rating breakdown, a list of individual reviews with their authors, and a ranking.
 * Selections nest several levels (reviews, then user, then location), and each level is a private
 * list declared before the list that uses it, because Kotlin initialises object properties in
 * order and a later one would still be null when captured. Apart from `sku` and the list item
 * types, every field is nullable, so consumers must handle missing values at each level.
 */
package hurb.com.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import hurb.com.network.type.GraphQLFloat
import hurb.com.network.type.GraphQLInt
import hurb.com.network.type.GraphQLString
import hurb.com.network.type.Review
import hurb.com.network.type.ReviewBySku
import hurb.com.network.type.SKU
import hurb.com.network.type.TripAdvisorAttributes
import hurb.com.network.type.TripAdvisorComposite
import hurb.com.network.type.TripAdvisorRanking
import hurb.com.network.type.TripAdvisorRating
import hurb.com.network.type.TripAdvisorReview
import hurb.com.network.type.TripAdvisorReviewRating
import hurb.com.network.type.TripAdvisorTripTypes
import hurb.com.network.type.TripAdvisorUserInfo
import hurb.com.network.type.TripAdvisorUserLocation

object ReviewBySkuQuerySelections {
  /**
   * Items of the `composite` list: a nullable count and a nullable name.
   */
  private val composite: List<CompiledSelection> = listOf(
    CompiledField.Builder("count", GraphQLInt.type).build(),
    CompiledField.Builder("name", GraphQLString.type).build()
  )

  /**
   * Per-attribute image, name, id and float rating, each of which may be null.
   */
  private val attributes: List<CompiledSelection> = listOf(
    CompiledField.Builder("image", GraphQLString.type).build(),
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("id", GraphQLString.type).build(),
    CompiledField.Builder("rating", GraphQLFloat.type).build()
  )

  /**
   * Trip type entries with a nullable id, name and integer count.
   */
  private val tripTypes: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type).build(),
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("count", GraphQLInt.type).build()
  )

  /**
   * `composite`, `attributes` and `tripTypes` are each [T!]: the list may be null, but any item
   * present is non-null; `average` is a float and `count` an integer, and both may be null.
   */
  private val detailedRating: List<CompiledSelection> = listOf(
    CompiledField.Builder("average", GraphQLFloat.type).build(),
    CompiledField.Builder("count", GraphQLInt.type).build(),
    CompiledField.Builder("composite", TripAdvisorComposite.type.notNull().list()).selections(composite).build(),
    CompiledField.Builder("image", GraphQLString.type).build(),
    CompiledField.Builder("attributes", TripAdvisorAttributes.type.notNull().list()).selections(attributes).build(),
    CompiledField.Builder("tripTypes", TripAdvisorTripTypes.type.notNull().list()).selections(tripTypes).build()
  )

  /**
   * The user's location reduces to a single nullable name.
   */
  private val location: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", GraphQLString.type).build()
  )

  /**
   * `location` is a nullable object, so a review author can have a name but no location.
   */
  private val user: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", GraphQLString.type).build(),
    CompiledField.Builder("location", TripAdvisorUserLocation.type).selections(location).build()
  )

  /**
   * `rating1` is the selection for the `rating` field inside each review: an integer `value` and
   * an image, separate from the float `average` in `detailedRating`.
   */
  private val rating1: List<CompiledSelection> = listOf(
    CompiledField.Builder("image", GraphQLString.type).build(),
    CompiledField.Builder("value", GraphQLInt.type).build()
  )

  /**
   * Every review field is nullable, including the nested `user` and `rating` objects, and
   * `publishedAt` is read as a plain string.
   */
  private val reviews: List<CompiledSelection> = listOf(
    CompiledField.Builder("title", GraphQLString.type).build(),
    CompiledField.Builder("text", GraphQLString.type).build(),
    CompiledField.Builder("user", TripAdvisorUserInfo.type).selections(user).build(),
    CompiledField.Builder("publishedAt", GraphQLString.type).build(),
    CompiledField.Builder("rating", TripAdvisorReviewRating.type).selections(rating1).build()
  )

  /**
   * Ranking holds an integer `value` and `outOf` plus a `text` string, all nullable.
   */
  private val ranking: List<CompiledSelection> = listOf(
    CompiledField.Builder("value", GraphQLInt.type).build(),
    CompiledField.Builder("outOf", GraphQLInt.type).build(),
    CompiledField.Builder("text", GraphQLString.type).build()
  )

  /**
   * `sku` is the only non-null field of an entry; `detailedRating` and `ranking` are nullable
   * objects, and `reviews` is a nullable list of non-null reviews.
   */
  private val tripAdvisor: List<CompiledSelection> = listOf(
    CompiledField.Builder("sku", SKU.type.notNull()).build(),
    CompiledField.Builder("detailedRating", TripAdvisorRating.type).selections(detailedRating).build(),
    CompiledField.Builder("reviews", TripAdvisorReview.type.notNull().list()).selections(reviews).build(),
    CompiledField.Builder("ranking", TripAdvisorRanking.type).selections(ranking).build()
  )

  /**
   * [Review!]! keeps the list and its items non-null, so an SKU set without reviews is an empty
   * list.
   */
  private val reviewBySku: List<CompiledSelection> = listOf(
    CompiledField.Builder("tripAdvisor", Review.type.notNull().list().notNull()).selections(tripAdvisor).build()
  )

  /**
   * `reviewBySku` is nullable, so a response can carry no review data at all; `l10n` and `skuList`
   * come from operation variables, and no `channel` literal is sent here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("reviewBySku", ReviewBySku.type).arguments(listOf(
      CompiledArgument.Builder("l10n", CompiledVariable("l10n")).build(),
      CompiledArgument.Builder("skuList", CompiledVariable("skuList")).build()
    )).selections(reviewBySku).build()
  )
}
