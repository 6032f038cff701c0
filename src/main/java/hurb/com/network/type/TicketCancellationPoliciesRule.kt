package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

/**
 * One of the cancellation rules of a product
 */
class TicketCancellationPoliciesRule {
  /**
   * The builder name must stay identical to the schema type name for this rule.
   */
  companion object {
    val type: ObjectType = ObjectType
        .Builder(name = "TicketCancellationPoliciesRule")
        .build()
  }
}
