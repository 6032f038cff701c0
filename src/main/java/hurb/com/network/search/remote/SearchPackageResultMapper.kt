/*
 * Maps a package search response into a UnifiedItemsList. Only the query text is carried, and no
 * quantity is passed to toUnifiedList, unlike the hotel and coordinates mappers.
 */
package hurb.com.network.search.remote

import com.apollographql.apollo3.api.ApolloResponse
import hurb.com.domain.search.model.UnifiedItemsList
import hurb.com.network.SearchPackageQuery
import hurb.com.network.remote.GraphException

class SearchPackageResultMapper(
    private val query: String,
) {
    fun mapSearchPackage(response: ApolloResponse<SearchPackageQuery.Data>): UnifiedItemsList {
        // The first reported GraphQL error aborts the mapping
        response.errors?.firstOrNull()?.let {
            throw GraphException(it.message)
        }
        // A response with neither errors nor data still reaches toUnifiedList, with a null
        // searchPackage.
        val data = response.data
        return SearchRemoteData.toUnifiedList(
            data = data?.searchPackage,
            query = query,
        )
    }
}
