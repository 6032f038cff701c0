/*
 * Holds one Apollo ObjectType descriptor naming the GraphQL type VideoMedia.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class VideoMedia {
  companion object {
    val type: ObjectType = ObjectType.Builder("VideoMedia").build()}
}
