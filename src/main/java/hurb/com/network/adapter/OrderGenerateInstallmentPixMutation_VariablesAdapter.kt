/*
 * Writes the two OrderGenerateInstallmentPixMutation variables, orderId as a string and
 * installmentNumber as an integer, into a JSON object the caller has opened. Reading them back is
 * not supported.
 */
package hurb.com.network.adapter

import hurb.com.network.OrderGenerateInstallmentPixMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OrderGenerateInstallmentPixMutation_VariablesAdapter :
    Adapter<OrderGenerateInstallmentPixMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OrderGenerateInstallmentPixMutation {
    // Variables are only sent and never parsed, so this always throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderGenerateInstallmentPixMutation,
  ) {
    writer.name("orderId")
    StringAdapter.toJson(writer, customScalarAdapters, value.orderId)
    writer.name("installmentNumber")
    // IntAdapter writes installmentNumber as a JSON number, for example 3 rather than "3".
    IntAdapter.toJson(writer, customScalarAdapters, value.installmentNumber)
  }
}
