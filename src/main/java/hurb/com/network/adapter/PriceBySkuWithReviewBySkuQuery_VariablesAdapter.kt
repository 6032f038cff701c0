/*
 * Serializes the variables of the price-and-review query into JSON, writing each variable as a
 * name/value pair through the adapter for its type. skuList, showFullPrice, showPerDay and l10n
 * are always written. promotion and campaign are written only when they hold an Optional.Present,
 * so otherwise the key is left out entirely.
 */
package hurb.com.network.adapter

import hurb.com.network.PriceBySkuWithReviewBySkuQuery
import hurb.com.network.type.adapter.InputL10n_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "UNUSED_VARIABLE", "RedundantExplicitType", "CanBeVal",
    "UNCHECKED_CAST")
object PriceBySkuWithReviewBySkuQuery_VariablesAdapter : Adapter<PriceBySkuWithReviewBySkuQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceBySkuWithReviewBySkuQuery {
    // Variables are only ever written, never read, so any attempt to parse them fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PriceBySkuWithReviewBySkuQuery
  ) {
    // No object is opened here, so this must be called while the writer already has the enclosing
    // variables object open.
    writer.name("skuList")
    AnyAdapter.list().toJson(writer, customScalarAdapters, value.skuList)
    // Optional variables are only written when a value is present
    if (value.promotion is Optional.Present) {
      writer.name("promotion")
      // present() unwraps the Optional.Present, and because the inner adapter is nullable,
      // Present(null) writes "promotion": null, whereas Absent writes no key at all.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, (value.promotion as
          Optional.Present))
    }
    if (value.campaign is Optional.Present) {
      writer.name("campaign")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, (value.campaign as
          Optional.Present))
    }
    writer.name("showFullPrice")
    // Both flags are required Booleans and are always written, even when false.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.showFullPrice)
    writer.name("showPerDay")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.showPerDay)
    writer.name("l10n")
    // l10n is written as a nested object, with obj() adding the braces around the pairs that
    // InputL10n_InputAdapter writes.
    InputL10n_InputAdapter.obj().toJson(writer, customScalarAdapters, value.l10n)
  }
}
