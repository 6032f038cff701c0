package hurb.com.network.adapter

import hurb.com.network.PriceBySkuQuery
import hurb.com.network.type.adapter.InputL10n_InputAdapter
import jc.Adapter
import jc.Adapters
import jc.CustomScalarAdapters
import jc.Optional
import nc.JsonReader
import nc.JsonWriter

public object PriceBySkuQuery_VariablesAdapter : Adapter<PriceBySkuQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceBySkuQuery {
    // Variables are only serialized for requests; decoding them is not supported.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PriceBySkuQuery,
  ) {
    writer.name("skuList")
    Adapters.list(Adapters.AnyAdapter).toJson(writer, customScalarAdapters, value.skuList)
    // promotion and campaign are left out entirely when absent, which differs from sending an
    // explicit null; the other fields are always written.
    if (value.promotion is Optional.Present) {
      writer.name("promotion")
      Adapters.optional(Adapters.k).toJson(writer, customScalarAdapters, value.promotion)
    }
    if (value.campaign is Optional.Present) {
      writer.name("campaign")
      Adapters.optional(Adapters.k).toJson(writer, customScalarAdapters, value.campaign)
    }
    // These booleans are always written, so a null value is sent as an explicit JSON null.
    writer.name("showFullPrice")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showFullPrice)
    writer.name("showPerDay")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showPerDay)
    writer.name("l10n")
    Adapters.obj(InputL10n_InputAdapter).toJson(writer, customScalarAdapters, value.l10n)
  }
}
