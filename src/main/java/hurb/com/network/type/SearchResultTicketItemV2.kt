/*
 * Holds the descriptor of the GraphQL object type SearchResultTicketItemV2, built from its name
 * with no interfaces.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class SearchResultTicketItemV2 {

    companion object {

        val type = ObjectType.Builder("SearchResultTicketItemV2")
                .build()

    }

}
