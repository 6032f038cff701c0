package hurb.com.network.type

import jc.c0_2

enum class VideoMediaType(val rawValue: String) {

  reasonsToKnow("reasonsToKnow"),

  /**
   * Catch-all for any string other than "reasonsToKnow".
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: c0_2 = c0_2("VideoMediaType", listOf("reasonsToKnow"))
     fun knownValues(): Array<VideoMediaType> = arrayOf(reasonsToKnow)

     /**
      * Exact, case-sensitive lookup; anything but "reasonsToKnow" returns UNKNOWN__.
      */
     fun safeValueOf(rawValue: String): VideoMediaType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
