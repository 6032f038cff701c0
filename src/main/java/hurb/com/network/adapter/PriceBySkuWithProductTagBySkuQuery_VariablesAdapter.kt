package hurb.com.network.adapter

import hurb.com.network.PriceBySkuWithProductTagBySkuQuery
import hurb.com.network.type.adapter.InputL10n_InputAdapter
import jc.Adapter
import jc.Adapters
import jc.CustomScalarAdapters
import jc.Optional
import nc.JsonReader
import nc.JsonWriter

public object PriceBySkuWithProductTagBySkuQuery_VariablesAdapter :
    Adapter<PriceBySkuWithProductTagBySkuQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PriceBySkuWithProductTagBySkuQuery {
    // Variables are request-only, so this direction always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PriceBySkuWithProductTagBySkuQuery,
  ) {
    writer.name("skuList")
    Adapters.list(Adapters.AnyAdapter).toJson(writer, customScalarAdapters, value.skuList)
    // An absent promotion or campaign omits the key; any other optional state is written with its
    // name.
    if (value.promotion is Optional.Present) {
      writer.name("promotion")
      Adapters.optional(Adapters.k).toJson(writer, customScalarAdapters, value.promotion)
    }
    if (value.campaign is Optional.Present) {
      writer.name("campaign")
      Adapters.optional(Adapters.k).toJson(writer, customScalarAdapters, value.campaign)
    }
    // showFullPrice and showPerDay are always written, with null sent as an explicit JSON null.
    writer.name("showFullPrice")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showFullPrice)
    writer.name("showPerDay")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.showPerDay)
    writer.name("l10n")
    Adapters.obj(InputL10n_InputAdapter).toJson(writer, customScalarAdapters, value.l10n)
  }
}
