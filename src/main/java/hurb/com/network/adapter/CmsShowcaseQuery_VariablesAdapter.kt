package hurb.com.network.adapter

import hurb.com.network.CmsShowcaseQuery
import hurb.com.network.type.adapter.ShowcasePlatformTypes_ResponseAdapter
import jc.Adapter
import jc.Adapters
import jc.CustomScalarAdapters
import nc.JsonReader
import nc.JsonWriter

object CmsShowcaseQuery_VariablesAdapter : Adapter<CmsShowcaseQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CmsShowcaseQuery {
    // Variables are only ever written as request input, so reading them back is rejected outright.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CmsShowcaseQuery,
  ) {
    // Each name is written before its value; the writer pairs them, so the two calls must stay
    // together and in this order.
    writer.name("category")
    Adapters.a.toJson(writer, customScalarAdapters, value.category)
    writer.name("slug")
    Adapters.a.toJson(writer, customScalarAdapters, value.slug)
    writer.name("pos")
    Adapters.a.toJson(writer, customScalarAdapters, value.pos)
    writer.name("locale")
    Adapters.a.toJson(writer, customScalarAdapters, value.locale)
    writer.name("platform")
    ShowcasePlatformTypes_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)
  }
}
