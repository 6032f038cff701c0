/*
 * Declares the Apollo object type descriptor for the GraphQL type SalePeriod.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class SalePeriod {
  companion object {
    val type: ObjectType = ObjectType.Builder("SalePeriod").build()
  }
}
