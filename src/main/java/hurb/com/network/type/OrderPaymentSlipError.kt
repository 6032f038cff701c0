/*
 * Declares the Apollo object type descriptor for the GraphQL type OrderPaymentSlipError.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class OrderPaymentSlipError {
  companion object {
    val type: ObjectType = ObjectType.Builder("OrderPaymentSlipError").build()
  }
}
