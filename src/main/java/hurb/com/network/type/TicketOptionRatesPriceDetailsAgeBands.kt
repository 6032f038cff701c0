/*
 * Holds one Apollo ObjectType descriptor, built once, for the GraphQL type
 * TicketOptionRatesPriceDetailsAgeBands.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class TicketOptionRatesPriceDetailsAgeBands {
  companion object {
    val type: ObjectType = ObjectType.Builder("TicketOptionRatesPriceDetailsAgeBands").build()}
}
