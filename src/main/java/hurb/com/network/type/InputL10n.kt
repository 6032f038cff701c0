/*
 * Input value with a required pos, while locale and currency default to Optional.Absent.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.Optional

data class InputL10n(
  val pos: Any,
  val locale: Optional<Any?> = Optional.Absent,
  val currency: Optional<String?> = Optional.Absent,
) {
}
