package hurb.com.network.type.adapter

import hurb.com.network.type.ProductDurationUnit
import jc.Adapter
import jc.CustomScalarAdapters
import nc.JsonReader
import nc.JsonWriter

object ProductDurationUnit_ResponseAdapter : Adapter<ProductDurationUnit> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProductDurationUnit {
    // This has the same contract as the other enum adapters: a null string throws, and any other
    // string is passed to safeValueOf.
    val rawValue = reader.nextString()!!
    return ProductDurationUnit.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductDurationUnit,
  ) {
    writer.value(value.rawValue)
  }
}
