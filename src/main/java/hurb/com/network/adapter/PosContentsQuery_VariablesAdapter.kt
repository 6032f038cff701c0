/*
 * Converts the variables of a PosContentsQuery into JSON for a request. It writes the platform
 * value and then the localization input object as named fields. Reading variables back is
 * rejected.
 */
package hurb.com.network.adapter

import hurb.com.network.PosContentsQuery
import hurb.com.network.type.adapter.ContentPlatformTypes_ResponseAdapter
import hurb.com.network.type.adapter.InputL10n_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object PosContentsQuery_VariablesAdapter : Adapter<PosContentsQuery> {
  /**
   * Variables only travel outward, so any attempt to decode them throws instead of building a
   * query.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PosContentsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PosContentsQuery,
  ) {
    writer.name("platform")
    ContentPlatformTypes_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)
    writer.name("l10n")
    InputL10n_InputAdapter.obj().toJson(writer, customScalarAdapters, value.l10n)
  }
}
