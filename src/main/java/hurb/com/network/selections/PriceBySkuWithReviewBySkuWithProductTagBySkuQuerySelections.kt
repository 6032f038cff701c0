/*
 * Combines prices, TripAdvisor summaries and product tags into one query whose three root fields
 * all take the same `skuList` variable, so one round trip answers all three for the same SKUs. The
 * private lists nest into each other as field selections and end in `__root`. Each child list is
 * declared before its parent because Kotlin initialises object properties in order, and an earlier
 * reference to a later list would capture null. Field names, types and nullability must match the
 * server schema, or parsing the response against these selections fails.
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
import hurb.com.network.type.ProductTag
import hurb.com.network.type.ProductTagBySku
import hurb.com.network.type.Review
import hurb.com.network.type.ReviewBySku
import hurb.com.network.type.SKU

object PriceBySkuWithReviewBySkuWithProductTagBySkuQuerySelections {
  /**
   * Non-null currency, amount, originalAmount and isFullPrice, plus a nullable `discount`, which
   * is the one price value a response may omit.
   */
  private val price: List<CompiledSelection> = listOf(
    CompiledField.Builder("currency", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("amount", GraphQLFloat.type.notNull()).build(),
    CompiledField.Builder("originalAmount", GraphQLFloat.type.notNull()).build(),
    CompiledField.Builder("discount", GraphQLFloat.type).build(),
    CompiledField.Builder("isFullPrice", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * Each PriceBySku entry pairs its `sku` with a non-null `price` object, so the `sku` field tells
   * which requested SKU the entry belongs to.
   */
  private val priceBySku: List<CompiledSelection> = listOf(
    CompiledField.Builder("sku", SKU.type.notNull()).build(),
    CompiledField.Builder("price", Price.type.notNull()).selections(price).build()
  )

  /**
   * Summary review fields only, all non-null: SKU, integer count and float rating.
   */
  private val tripAdvisor: List<CompiledSelection> = listOf(
    CompiledField.Builder("sku", SKU.type.notNull()).build(),
    CompiledField.Builder("count", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("rating", GraphQLFloat.type.notNull()).build()
  )

  /**
   * [Review!]! means neither the list nor its items can be null; an SKU set with nothing to report
   * has to arrive as an empty list.
   */
  private val reviewBySku: List<CompiledSelection> = listOf(
    CompiledField.Builder("tripAdvisor", Review.type.notNull().list().notNull()).selections(tripAdvisor).build()
  )

  /**
   * These are the same five tag fields as the tag selections in the other objects, listed in a
   * different order; `image` is the only nullable one.
   */
  private val tags: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("backgroundColor", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("image", GraphQLString.type).build(),
    CompiledField.Builder("textColor", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("slug", GraphQLString.type.notNull()).build()
  )

  /**
   * `tags` may itself be null for an SKU, but any tag inside the list is non-null.
   */
  private val productTagBySku: List<CompiledSelection> = listOf(
    CompiledField.Builder("sku", SKU.type.notNull()).build(),
    CompiledField.Builder("tags", ProductTag.type.notNull().list()).selections(tags).build()
  )

  /**
   * Only `priceBySku` takes `campaign`, `promotion` and the two show flags, with `channel` fixed
   * to the literal shown; `reviewBySku` adds `l10n`, and `productTagBySku` takes just `skuList`.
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
    )).selections(reviewBySku).build(),
    CompiledField.Builder("productTagBySku", ProductTagBySku.type.notNull().list()).arguments(listOf(
      CompiledArgument.Builder("skuList", CompiledVariable("skuList")).build()
    )).selections(productTagBySku).build()
  )
}
