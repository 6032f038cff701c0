package hurb.com.network.type

import jc.m0_2

/**
 * Holds only the schema type name "TripAdvisorTripTypes" in its companion; no instances carry
 * data.
 */
class TripAdvisorTripTypes {
  companion object {
    val type: m0_2 = m0_2.a_2("TripAdvisorTripTypes").a()}
}
