/*
 * Maps a search-by-coordinates GraphQL response into a UnifiedItemsList, passing the query text
 * and quantity given at construction to the shared SearchRemoteData.toUnifiedList conversion. Any
 * GraphQL error throws a GraphException before the data is read.
 */
package hurb.com.network.search.remote

import com.apollographql.apollo3.api.ApolloResponse
import hurb.com.domain.profile.model.QuantityDescriptor
import hurb.com.domain.search.model.UnifiedItemsList
import hurb.com.network.SearchByCoordinatesQuery
import hurb.com.network.remote.GraphException

class SearchByCoordinatesResultMapper(
    private val query: String,
    private val quantity: QuantityDescriptor,
) {
    fun mapSearchByCoordinates(
        response: ApolloResponse<SearchByCoordinatesQuery.Data>,
    ): UnifiedItemsList {
        // The first reported GraphQL error aborts the mapping
        response.errors?.firstOrNull()?.let {
            throw GraphException(it.message)
        }
        // When there is no error but the data is null, a null searchByCoordinates is still handed
        // to toUnifiedList.
        val data = response.data
        return SearchRemoteData.toUnifiedList(
            data = data?.searchByCoordinates,
            query = query,
            quantity = quantity,
        )
    }
}
