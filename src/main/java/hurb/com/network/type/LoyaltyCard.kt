/*
 * Declares the Apollo object type descriptor for the GraphQL type LoyaltyCard.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class LoyaltyCard {
  companion object {
    val type: ObjectType = ObjectType.Builder("LoyaltyCard").build()
  }
}
