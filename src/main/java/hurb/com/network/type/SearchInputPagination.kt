package hurb.com.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Pagination input type
 */
data class SearchInputPagination(
  val page: Optional<Int?> = Optional.Absent,
  val limit: Optional<Int?> = Optional.Absent,
  val sort: Optional<String?> = Optional.Absent,
  val sortOrder: Optional<String?> = Optional.Absent
)
