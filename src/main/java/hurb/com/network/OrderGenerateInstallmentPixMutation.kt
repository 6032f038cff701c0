/*
 * Builds a GraphQL mutation that asks the server to generate a Pix charge for one installment of
 * an order, given by orderId and installmentNumber. Apollo's runtime calls serializeVariables to
 * write those two constructor values as JSON variables, sends OPERATION_DOCUMENT or the fixed
 * OPERATION_ID, and decodes the reply through adapter() into Data. The result is polymorphic:
 * __typename names the concrete type, and each inline fragment in the document maps to one
 * nullable As… field.
 */
package hurb.com.network

import hurb.com.network.adapter.OrderGenerateInstallmentPixMutation_ResponseAdapter
import hurb.com.network.adapter.OrderGenerateInstallmentPixMutation_VariablesAdapter
import hurb.com.network.selections.OrderGenerateInstallmentPixMutationSelections
import hurb.com.network.type.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public data class OrderGenerateInstallmentPixMutation(
  public val orderId: String,
  public val installmentNumber: Int,
) : com.apollographql.apollo3.api.Mutation<OrderGenerateInstallmentPixMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "orderGenerateInstallmentPix"

  public override fun rootField(): CompiledField {
    // The root is named data and typed as the schema's Mutation; the precomputed selection tree
    // describes which fields the response carries.
    return CompiledField.Builder("data", Mutation.type)
    .selections(OrderGenerateInstallmentPixMutationSelections.__root)
    .build()
  }

  public override fun adapter(): Adapter<Data> = OrderGenerateInstallmentPixMutation_ResponseAdapter.Data.obj()

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter reads orderId and installmentNumber from this instance, so both must
    // be set before the operation is sent.
    OrderGenerateInstallmentPixMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public data class Data(
    public val orderGenerateInstallmentPix: OrderGenerateInstallmentPix,
  ) : com.apollographql.apollo3.api.Mutation.Data

  /**
   * Callers branch on whichever of the two As… fields is non-null, since the mutation can answer
   * with either a Pix slip or an error.
   */
  public data class OrderGenerateInstallmentPix(
    public val __typename: String,
    public val asOrderPaymentPixSlip: AsOrderPaymentPixSlip?,
    public val asOrderPaymentSlipError: AsOrderPaymentSlipError?,
  )

  /**
   * The QR code fields and expirationDate arrive as plain strings, with no parsing into images or
   * dates here.
   */
  public data class AsOrderPaymentPixSlip(
    public val __typename: String,
    public val qrcode: String,
    public val qrcodeData: String,
    public val expirationDate: String,
  )

  public data class AsOrderPaymentSlipError(
    public val __typename: String,
    public val code: String,
    public val message: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "9fa4957a2ab115c863fe97f3ae999848f5eb84c29db5b13502e339b15e1e4da2"

    /**
     * This is a getter, so the string is built again on each read; the dollar escapes keep literal
     * $ variable names inside the Kotlin template.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "mutation orderGenerateInstallmentPix(${'$'}orderId: String!, ${'$'}installmentNumber: Int!) { orderGenerateInstallmentPix(orderId: ${'$'}orderId, installmentNumber: ${'$'}installmentNumber) { __typename ... on OrderPaymentPixSlip { qrcode qrcodeData expirationDate } ... on OrderPaymentSlipError { code message } } }"

    public const val OPERATION_NAME: String = "orderGenerateInstallmentPix"
  }
}
