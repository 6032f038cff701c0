/*
 * Defines the response of a query that prices several SKUs in one call. priceBySku returns a list
 * of entries, each pairing a SKU with its price details. Most arguments come from operation
 * variables, but channel is a fixed literal written into the selection.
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
import hurb.com.network.type.SKU

public object PriceBySkuQuerySelections {
  /**
   * discount is the only nullable price field. If a required one is missing, price becomes null;
   * because price is required, the entry becomes null; and because entries are non-null, the whole
   * list becomes null.
   */
  private val __price: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currency",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "amount",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "originalAmount",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "discount",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "isFullPrice",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Each entry echoes its SKU next to its price, so results can be matched to SKUs without relying
   * on list order.
   */
  private val __priceBySku: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sku",
      type = SKU.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = Price.type.notNull()
    ).selections(__price).build()
  )

  /**
   * priceBySku is [PriceBySku!]: the list may be null but its items may not. channel alone is
   * passed as the literal "mobile-android", and every other argument resolves from the variable of
   * the same name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "priceBySku",
      type = PriceBySku.type.notNull().list()
    ).arguments(listOf(
      CompiledArgument.Builder("campaign", CompiledVariable("campaign")).build(),
      CompiledArgument.Builder("channel", "mobile-android").build(),
      CompiledArgument.Builder("l10n", CompiledVariable("l10n")).build(),
      CompiledArgument.Builder("promotion", CompiledVariable("promotion")).build(),
      CompiledArgument.Builder("showFullPrice", CompiledVariable("showFullPrice")).build(),
      CompiledArgument.Builder("showPerDay", CompiledVariable("showPerDay")).build(),
      CompiledArgument.Builder("skuList", CompiledVariable("skuList")).build()
    )).selections(__priceBySku).build()
  )
}
