/*
 * Defines, as compiled Apollo selections, the response shape of a query that reads the reward
 * nights on a loyalty card. Each private list is the field set of one object, and __root nests
 * them as loyaltyCard, then myRewardNights, then the leaf fields.
 */
package hurb.com.network.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import hurb.com.network.type.GraphQLFloat
import hurb.com.network.type.GraphQLInt
import hurb.com.network.type.GraphQLString
import hurb.com.network.type.LoyaltyCard
import hurb.com.network.type.LoyaltyCardRewardNight

public object LoyaltyCardQuerySelections {
  /**
   * Fields of each reward night. All four are required, and expiresAt arrives as a plain string,
   * not a parsed date.
   */
  private val __myRewardNights: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "product",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "averageValue",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "expiresAt",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * myRewardNights is [LoyaltyCardRewardNight!]!, so neither the list nor any item may be null.
   * Under GraphQL null propagation, a night missing its id climbs past the list and loyaltyCard,
   * since every level above it is also required.
   */
  private val __loyaltyCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "myRewardNights",
      type = LoyaltyCardRewardNight.type.notNull().list().notNull()
    ).selections(__myRewardNights).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "loyaltyCard",
      type = LoyaltyCard.type.notNull()
    ).selections(__loyaltyCard).build()
  )
}
