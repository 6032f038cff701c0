/*
 * Holds the Apollo object type for suggestion payloads, declaring no interfaces.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class SuggestionPayload {
  companion object {
    val type: ObjectType = ObjectType
        .Builder(name = "SuggestionPayload")
        .build()
  }
}
