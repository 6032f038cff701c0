/*
 * Defines the result of a mutation that generates a Pix payment for one installment of an order.
 * The returned field is polymorphic: __typename is selected, and two type-conditioned fragments
 * add fields only when their type matches. The result is either QR-code data or an error code and
 * message.
 */
package hurb.com.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import hurb.com.network.type.GraphQLString
import hurb.com.network.type.OrderPaymentRegenerateSlipPix

public object OrderGenerateInstallmentPixMutationSelections {
  /**
   * Read only when __typename is OrderPaymentPixSlip. The QR code, its data and its expiration
   * date are all required strings.
   */
  private val __onOrderPaymentPixSlip: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "qrcode",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "qrcodeData",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "expirationDate",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Read only when __typename is OrderPaymentSlipError. code and message are both required.
   */
  private val __onOrderPaymentSlipError: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * __typename lets the runtime choose which fragment applies. A typename that matches neither
   * condition leaves only __typename filled.
   */
  private val __orderGenerateInstallmentPix: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "OrderPaymentPixSlip",
      possibleTypes = listOf("OrderPaymentPixSlip")
    ).selections(__onOrderPaymentPixSlip).build(),
    CompiledFragment.Builder(
      typeCondition = "OrderPaymentSlipError",
      possibleTypes = listOf("OrderPaymentSlipError")
    ).selections(__onOrderPaymentSlipError).build()
  )

  /**
   * installmentNumber and orderId are both taken from operation variables. The result field is
   * non-null, so an error surfaces through the error fragment rather than as a null field.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "orderGenerateInstallmentPix",
      type = OrderPaymentRegenerateSlipPix.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder("installmentNumber",
      CompiledVariable("installmentNumber")).build(),
      CompiledArgument.Builder("orderId", CompiledVariable("orderId")).build()
    )).selections(__orderGenerateInstallmentPix).build()
  )
}
