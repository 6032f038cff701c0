package hurb.com.network.type

import jc.m0_2

/**
 * Holds only the schema type name "TripAdvisorUserInfo" in its companion; no instances carry data.
 */
class TripAdvisorUserInfo {
  companion object {
    val type: m0_2 = m0_2.a_2("TripAdvisorUserInfo").a()}
}
