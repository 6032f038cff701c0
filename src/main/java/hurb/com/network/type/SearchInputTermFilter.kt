/*
 * Input that pairs a list of string values with a required filter operator.
 */
package hurb.com.network.type

data class SearchInputTermFilter(
  val values: List<String>,
  val operator: SearchFilterOperator
)
