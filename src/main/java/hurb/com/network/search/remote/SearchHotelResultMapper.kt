/*
 * Maps a hotel search response into a UnifiedItemsList through SearchRemoteData.toUnifiedList,
 * carrying the constructor's query and quantity. A reported GraphQL error throws a GraphException
 * instead of returning a list.
 */
package hurb.com.network.search.remote

import com.apollographql.apollo3.api.ApolloResponse
import hurb.com.domain.profile.model.QuantityDescriptor
import hurb.com.domain.search.model.UnifiedItemsList
import hurb.com.network.SearchHotelQuery
import hurb.com.network.remote.GraphException

class SearchHotelResultMapper(
    private val query: String,
    private val quantity: QuantityDescriptor,
) {
    fun mapSearchHotel(response: ApolloResponse<SearchHotelQuery.Data>): UnifiedItemsList {
        // The first reported GraphQL error aborts the mapping
        response.errors?.firstOrNull()?.let {
            throw GraphException(it.message)
        }
        // Null data is not an error here, because a null searchHotel is passed on for
        // toUnifiedList to handle.
        val data = response.data
        return SearchRemoteData.toUnifiedList(
            data = data?.searchHotel,
            query = query,
            quantity = quantity,
        )
    }
}
