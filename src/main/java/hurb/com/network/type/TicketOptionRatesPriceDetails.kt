/*
 * Holds one Apollo ObjectType descriptor naming the GraphQL type TicketOptionRatesPriceDetails.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class TicketOptionRatesPriceDetails {
  companion object {
    val type: ObjectType = ObjectType.Builder("TicketOptionRatesPriceDetails").build()}
}
