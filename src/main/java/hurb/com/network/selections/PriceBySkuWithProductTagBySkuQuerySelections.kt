/*
 * Describes, as Apollo compiled selections, the response shape of a query that reads prices and
 * product tags for one list of SKUs in a single request. Each private list is attached as the
 * `selections` of one field a level up, and the chain ends in `__root`, which holds the two
 * top-level fields. Kotlin initialises object properties in declaration order, so a child list
 * must sit above the list that uses it; otherwise the parent would capture null. Both root fields
 * read the same `skuList` variable, so their answers cover the same SKUs.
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
import hurb.com.network.type.GraphQLString
import hurb.com.network.type.Price
import hurb.com.network.type.PriceBySku
import hurb.com.network.type.ProductTag
import hurb.com.network.type.ProductTagBySku
import hurb.com.network.type.SKU

object PriceBySkuWithProductTagBySkuQuerySelections {
  /**
   * Price leaves: `discount` is the only nullable one, so it can be absent while currency, amount,
   * originalAmount and isFullPrice are always declared present.
   */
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

  private val tags: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("slug", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("textColor", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("image", GraphQLString.type).build(),
    CompiledField.Builder("backgroundColor", GraphQLString.type.notNull()).build()
  )

  /**
   * `tags` is typed [ProductTag!], a nullable list of non-null items, so an SKU may come back with
   * no tag list at all but never with a null entry inside one.
   */
  private val productTagBySku: List<CompiledSelection> = listOf(
    CompiledField.Builder("sku", SKU.type.notNull()).build(),
    CompiledField.Builder("tags", ProductTag.type.notNull().list()).selections(tags).build()
  )

  /**
   * Only `channel` is a literal; the other six arguments are CompiledVariable references filled
   * from the operation's variables when it runs. The cache keys a field by its arguments, so
   * renaming a variable or changing the literal changes which cached entries match.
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
    CompiledField.Builder("productTagBySku", ProductTagBySku.type.notNull().list()).arguments(listOf(
      CompiledArgument.Builder("skuList", CompiledVariable("skuList")).build()
    )).selections(productTagBySku).build()
  )
}
