package hurb.com.network.adapter

import hurb.com.network.OrderGenerateInstallmentPixMutation
import jc.Adapter
import jc.Adapters
import jc.CustomScalarAdapters
import nc.JsonReader
import nc.JsonWriter

object OrderGenerateInstallmentPixMutation_VariablesAdapter :
    Adapter<OrderGenerateInstallmentPixMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OrderGenerateInstallmentPixMutation {
    // This adapter only serializes mutation input; there is no response form of the variables to
    // read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderGenerateInstallmentPixMutation,
  ) {
    // orderId goes through the same adapter as strings elsewhere, and installmentNumber through
    // the same one as the integer id fields.
    writer.name("orderId")
    Adapters.a.toJson(writer, customScalarAdapters, value.orderId)
    writer.name("installmentNumber")
    Adapters.b.toJson(writer, customScalarAdapters, value.installmentNumber)
  }
}
