/*
 * Holds one Apollo ObjectType descriptor naming the GraphQL type Visibility.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class Visibility {
  companion object {
    val type: ObjectType = ObjectType.Builder("Visibility").build()}
}
