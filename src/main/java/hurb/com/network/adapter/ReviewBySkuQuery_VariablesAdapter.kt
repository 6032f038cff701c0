/*
 * Writes the variables of a ReviewBySkuQuery as request JSON: skuList as a list of untyped values,
 * then l10n as an object through InputL10n_InputAdapter.
 */
package hurb.com.network.adapter

import hurb.com.network.ReviewBySkuQuery
import hurb.com.network.type.adapter.InputL10n_InputAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj


object ReviewBySkuQuery_VariablesAdapter : Adapter<ReviewBySkuQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReviewBySkuQuery {
    // Variables are only ever written, so any attempt to read them back throws an
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ReviewBySkuQuery,
  ) {
    writer.name("skuList")
    // AnyAdapter writes each list entry according to its runtime type.
    AnyAdapter.list().toJson(writer, customScalarAdapters, value.skuList)
    writer.name("l10n")
    InputL10n_InputAdapter.obj().toJson(writer, customScalarAdapters, value.l10n)
  }
}
