/*
 * Holds one Apollo ObjectType descriptor, built once in the companion, for the GraphQL type
 * TicketOptionRatesPriceDetailsAgeBandsPrice.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class TicketOptionRatesPriceDetailsAgeBandsPrice {
  companion object {
    val type: ObjectType = ObjectType.Builder("TicketOptionRatesPriceDetailsAgeBandsPrice").build()}
}
