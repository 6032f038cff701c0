package hurb.com.network.adapter

import hurb.com.network.ReviewBySkuQuery
import hurb.com.network.type.adapter.InputL10n_InputAdapter

import api.Adapter
import api.Adapters
import api.CustomScalarAdapters

import json.JsonReader
import json.JsonWriter

/**
 * This adapter only writes the query's variables; the query is never read back from JSON.
 */
object ReviewBySkuQuery_VariablesAdapter : Adapter<ReviewBySkuQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReviewBySkuQuery {
    // Reading variables back is not supported, so any call to fromJson throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ReviewBySkuQuery,
  ) {
    // skuList items go through AnyAdapter, so each item is written as whatever JSON type its
    // runtime value maps to.
    writer.name("skuList")
    Adapters.list(Adapters.AnyAdapter).toJson(writer, customScalarAdapters, value.skuList)
    writer.name("l10n")
    // l10n is written without a nullable wrapper, so the query must always carry a value for it.
    Adapters.obj(InputL10n_InputAdapter, false).toJson(writer, customScalarAdapters, value.l10n)
  }
}
