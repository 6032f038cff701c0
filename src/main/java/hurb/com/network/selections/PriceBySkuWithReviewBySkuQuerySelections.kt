/*
 * Describes the response shape of a query that fetches prices and TripAdvisor review summaries for
 * one SKU list, as nested Apollo compiled selections rooted at `__root`. Each private list is
 * plugged into one field of a list below it, so children are declared first; Kotlin runs object
 * initialisers top to bottom, and a forward reference would read null. The two root fields share
 * the `skuList` and `l10n` variables.
 */
package hurb.com.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import hurb.com.network.type.GraphQLBoolean
import hurb.com.network.type.GraphQLFloat
import hurb.com.network.type.GraphQLInt
import hurb.com.network.type.GraphQLString
import hurb.com.network.type.Price
import hurb.com.network.type.PriceBySku
import hurb.com.network.type.Review
import hurb.com.network.type.ReviewBySku
import hurb.com.network.type.SKU

object PriceBySkuWithReviewBySkuQuerySelections {
  private val price: List<CompiledSelection> = listOf(
    CompiledField.Builder("currency", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("amount", GraphQLFloat.type.notNull()).build(),
    CompiledField.Builder("originalAmount", GraphQLFloat.type.notNull()).build(),
    CompiledField.Builder("discount", GraphQLFloat.type).build(),
    CompiledField.Builder("isFullPrice", GraphQLBoolean.type.notNull()).build()
  )

  private val priceBySku: List<CompiledSelection> = listOf(
    CompiledField.Builder("sku", SKU.type.notNull()).build(),
    CompiledField.Builder("price", Price.type.notNull()).selections(price).build()
  )

  /**
   * Only a per-SKU summary is read here: the SKU, a review count and a float rating, all non-null;
   * the full review detail is selected in ReviewBySkuQuerySelections.
   */
  private val tripAdvisor: List<CompiledSelection> = listOf(
    CompiledField.Builder("sku", SKU.type.notNull()).build(),
    CompiledField.Builder("count", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("rating", GraphQLFloat.type.notNull()).build()
  )

  /**
   * `tripAdvisor` is [Review!]!, so both the list and its items are non-null, and the only way to
   * carry no reviews is an empty list.
   */
  private val reviewBySku: List<CompiledSelection> = listOf(
    CompiledField.Builder("tripAdvisor", Review.type.notNull().list().notNull()).selections(tripAdvisor).build()
  )

  /**
   * `priceBySku` is a nullable list of non-null entries, while `reviewBySku` is a single nullable
   * object that wraps its own per-SKU list. `channel` is fixed to the string shown, and the other
   * arguments come from variables.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("priceBySku", PriceBySku.type.notNull().list()).arguments(listOf(
      CompiledArgument.Builder("campaign", CompiledVariable("campaign")).build(),
      CompiledArgument.Builder("channel", "mobile-android").build(),
      CompiledArgument.Builder("l10n", CompiledVariable("l10n")).build(),
      CompiledArgument.Builder("promotion", CompiledVariable("promotion")).build(),
      CompiledArgument.Builder("showFullPrice", CompiledVariable("showFullPrice")).build(),
      CompiledArgument.Builder("showPerDay", CompiledVariable("showPerDay")).build(),
      CompiledArgument.Builder("skuList", CompiledVariable("skuList")).build()
    )).selections(priceBySku).build(),
    CompiledField.Builder("reviewBySku", ReviewBySku.type).arguments(listOf(
      CompiledArgument.Builder("l10n", CompiledVariable("l10n")).build(),
      CompiledArgument.Builder("skuList", CompiledVariable("skuList")).build()
    )).selections(reviewBySku).build()
  )
}
