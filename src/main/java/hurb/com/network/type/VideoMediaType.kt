/*
 * Mirrors the GraphQL VideoMediaType enum, which has one known value, reasonsToKnow; anything else
 * maps to UNKNOWN__.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.EnumType

enum class VideoMediaType(val rawValue: String) {

  reasonsToKnow("reasonsToKnow"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("VideoMediaType", listOf("reasonsToKnow"))
     fun knownValues(): Array<VideoMediaType> = arrayOf(reasonsToKnow)

     /**
      * Exact match only: "ReasonsToKnow" yields UNKNOWN__.
      */
     fun safeValueOf(rawValue: String): VideoMediaType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
