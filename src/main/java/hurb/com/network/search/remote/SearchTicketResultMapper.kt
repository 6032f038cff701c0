/*
 * Maps a ticket search response into a UnifiedItemsList, handing the constructor's query and
 * filter list to SearchRemoteData.toUnifiedList. A reported GraphQL error throws a GraphException
 * first.
 */
package hurb.com.network.search.remote

import com.apollographql.apollo3.api.ApolloResponse
import hurb.com.domain.search.model.UnifiedItemsList
import hurb.com.network.SearchTicketQuery
import hurb.com.network.remote.GraphException

class SearchTicketResultMapper(
    private val query: String,
    private val filters: List<@JvmSuppressWildcards Any>,
) {
    fun mapSearchTicket(
        response: ApolloResponse<SearchTicketQuery.Data>,
    ): UnifiedItemsList {
        // The first reported GraphQL error aborts the mapping
        response.errors?.firstOrNull()?.let {
            throw GraphException(it.message)
        }
        val data = response.data
        return SearchRemoteData.toUnifiedList(
            data = data?.searchTicket,
            query = query,
            filters = filters,
        )
    }
}
