/*
 * Writes the five CmsShowcaseQuery variables as consecutive name/value pairs into a JSON object
 * the caller has already opened, and refuses to read them back. Four of them are plain strings,
 * while platform goes through ShowcasePlatformTypes_ResponseAdapter.
 */
package hurb.com.network.adapter

import hurb.com.network.CmsShowcaseQuery
import hurb.com.network.type.adapter.ShowcasePlatformTypes_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CmsShowcaseQuery_VariablesAdapter : Adapter<CmsShowcaseQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery {
    // Variables only travel outward with a request, so any attempt to parse them throws
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CmsShowcaseQuery,
  ) {
    writer.name("category")
    StringAdapter.toJson(writer, customScalarAdapters, value.category)
    writer.name("slug")
    StringAdapter.toJson(writer, customScalarAdapters, value.slug)
    writer.name("pos")
    StringAdapter.toJson(writer, customScalarAdapters, value.pos)
    writer.name("locale")
    StringAdapter.toJson(writer, customScalarAdapters, value.locale)
    // platform is the only variable here not written by StringAdapter.
    writer.name("platform")
    ShowcasePlatformTypes_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)
  }
}
