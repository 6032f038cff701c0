/*
 * Input with required adults and children fields; neither one is Optional or defaulted.
 */
package hurb.com.network.type

data class SearchInputRooms(
  val adults: Any,
  val children: List<Any>
)
