/*
 * Writes the tag query's one variable, the SKU list, as a JSON array of untyped values; reading
 * the variables back is not supported and throws IllegalStateException.
 */
package hurb.com.network.adapter

import hurb.com.network.ProductTagBySkuQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

object ProductTagBySkuQuery_VariablesAdapter : Adapter<ProductTagBySkuQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProductTagBySkuQuery = throw
      java.lang.IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductTagBySkuQuery,
  ) {
    // skuList has no Optional wrapper, so it is written every time, even when the list is empty.
    writer.name("skuList")
    AnyAdapter.list().toJson(writer, customScalarAdapters, value.skuList)
  }
}
