/*
 * Declares the Apollo object type descriptor for the GraphQL type Media.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class Media {
  companion object {
    val type: ObjectType = ObjectType.Builder("Media").build()
  }
}
