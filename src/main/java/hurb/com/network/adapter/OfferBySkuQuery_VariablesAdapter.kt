package hurb.com.network.adapter

import hurb.com.network.OfferBySkuQuery
import hurb.com.network.type.adapter.InputL10n_InputAdapter
import jc.Adapter
import jc.Adapters
import jc.CustomScalarAdapters
import nc.JsonReader
import nc.JsonWriter

object OfferBySkuQuery_VariablesAdapter : Adapter<OfferBySkuQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfferBySkuQuery {
    // Variables are only serialized into a request; parsing them from a response is treated as a
    // programming error.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OfferBySkuQuery,
  ) {
    // Every variable is written on each call, including a null showNotActive or l10n, since there
    // is no null check before writing.
    writer.name("sku")
    Adapters.g.toJson(writer, customScalarAdapters, value.sku)
    writer.name("showNotActive")
    Adapters.f.toJson(writer, customScalarAdapters, value.showNotActive)
    writer.name("l10n")
    Adapters.obj(InputL10n_InputAdapter).toJson(writer, customScalarAdapters, value.l10n)
  }
}
