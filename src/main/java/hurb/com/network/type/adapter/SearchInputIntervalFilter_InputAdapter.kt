package hurb.com.network.type.adapter

import hurb.com.network.type.SearchInputIntervalFilter
import jc.Adapter
import jc.Adapters
import jc.CustomScalarAdapters
import nc.JsonReader
import nc.JsonWriter

object SearchInputIntervalFilter_InputAdapter : Adapter<SearchInputIntervalFilter> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchInputIntervalFilter,
  ) {
    // Both bounds are always written as non-null doubles. Nothing here checks that min is not
    // greater than max, for example min 500.0 with max 100.0 passes through unchanged.
    writer.name("min")
    Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.min)
    writer.name("max")
    Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.max)
  }

  /**
   * Input-only type; decoding it from a response throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchInputIntervalFilter = error("Input type used in output position")
}
