/*
 * Describes the GraphQL object type SearchResultPackageItem and lists SearchResultItem.type as the
 * one interface it implements.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class SearchResultPackageItem {

    companion object {

        val type = ObjectType.Builder("SearchResultPackageItem")
                .interfaces(listOf(SearchResultItem.type))
                .build()

    }

}
