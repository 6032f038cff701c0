/*
 * User context input in which device, coordinates and todayDate each default to Optional.Absent
 * and may be left out.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.Optional

data class InputUserContext(
  val device: Optional<UserDevice?> = Optional.Absent,
  val coordinates: Optional<InputCoordinates?> = Optional.Absent,
  val todayDate: Optional<Any?> = Optional.Absent,
) {
}
