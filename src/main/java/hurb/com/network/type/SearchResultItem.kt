/*
 * Describes the GraphQL interface type SearchResultItem by its name alone, built once in the
 * companion.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.InterfaceType

class SearchResultItem {

    companion object {

        val type = InterfaceType.Builder("SearchResultItem")
                .build()

    }

}
