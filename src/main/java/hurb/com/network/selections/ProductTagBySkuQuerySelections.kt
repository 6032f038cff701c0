/*
 * Describes the response of a query that asks only for product tags per SKU. `__root` holds one
 * `productTagBySku` field that takes the `skuList` variable, and each entry carries the SKU and
 * its tag objects. The tag leaves are declared above the list that nests them because Kotlin runs
 * object initialisers in order.
 */
package hurb.com.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import hurb.com.network.type.GraphQLString
import hurb.com.network.type.ProductTag
import hurb.com.network.type.ProductTagBySku
import hurb.com.network.type.SKU

object ProductTagBySkuQuerySelections {
  /**
   * Four tag strings are non-null and `image` may be null, so a tag can arrive without an image.
   */
  private val tags: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("slug", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("backgroundColor", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("image", GraphQLString.type).build(),
    CompiledField.Builder("textColor", GraphQLString.type.notNull()).build()
  )

  /**
   * The list is [ProductTag!]: it may be null for an SKU, but its items never are.
   */
  private val productTagBySku: List<CompiledSelection> = listOf(
    CompiledField.Builder("sku", SKU.type.notNull()).build(),
    CompiledField.Builder("tags", ProductTag.type.notNull().list()).selections(tags).build()
  )

  /**
   * `skuList` is the only argument, and there is no `channel` literal here, unlike the price
   * queries.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("productTagBySku", ProductTagBySku.type.notNull().list()).arguments(listOf(
      CompiledArgument.Builder("skuList", CompiledVariable("skuList")).build()
    )).selections(productTagBySku).build()
  )
}
