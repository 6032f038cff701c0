/*
 * Declares the Apollo object type descriptor for the GraphQL type LoyaltyCardRewardNight.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class LoyaltyCardRewardNight {
  companion object {
    val type: ObjectType = ObjectType.Builder("LoyaltyCardRewardNight").build()
  }
}
