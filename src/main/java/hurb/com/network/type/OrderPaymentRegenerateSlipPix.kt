/*
 * Declares a GraphQL union whose possible members are OrderPaymentPixSlip and
 * OrderPaymentSlipError, reusing their descriptors.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.UnionType

class OrderPaymentRegenerateSlipPix {
  companion object {
    val type: UnionType = UnionType("OrderPaymentRegenerateSlipPix", OrderPaymentPixSlip.type, OrderPaymentSlipError.type)
  }
}
