/*
 * Declares the Apollo object type descriptor for the GraphQL type OrderPaymentPixSlip.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class OrderPaymentPixSlip {
  companion object {
    val type: ObjectType = ObjectType.Builder("OrderPaymentPixSlip").build()
  }
}
