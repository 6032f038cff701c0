package hurb.com.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Pagination input type
 */
data class SearchInputPagination(
  val page: Optional<Any?> = Optional.Absent,
  val limit: Optional<Any?> = Optional.Absent,
  val sort: Optional<SearchInputSort?> = Optional.Absent,
  val sortOrder: Optional<SearchInputSortOrder?> = Optional.Absent
)
