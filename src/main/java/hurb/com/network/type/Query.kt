/*
 * Declares the Apollo object type descriptor for the GraphQL root Query type.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class Query {
  companion object {
    val type: ObjectType = ObjectType.Builder("Query").build()
  }
}
