package hurb.com.network.adapter

import hurb.com.network.ProductTagBySkuQuery
import jc.Adapter
import jc.AnyAdapter
import jc.CustomScalarAdapters
import jc.list
import nc.JsonReader
import nc.JsonWriter

/**
 * Writes the variables for the single-tag query; reading them is unsupported.
 */
object ProductTagBySkuQuery_VariablesAdapter : Adapter<ProductTagBySkuQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProductTagBySkuQuery = throw
      java.lang.IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductTagBySkuQuery,
  ) {
    writer.name("skuList")
    // skuList is the only variable and is always written, even when empty.
    AnyAdapter.list().toJson(writer, customScalarAdapters, value.skuList)
  }
}
