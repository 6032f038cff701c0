/*
 * Promotion input whose three fields all default to Optional.Absent, so any of them may be
 * omitted.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.Optional

data class InputPromotion(
  val promotion: Optional<Int?> = Optional.Absent,
  val campaign: Optional<Int?> = Optional.Absent,
  val channel: Optional<String?> = Optional.Absent,
) {
}
