/*
 * Describes the GraphQL interface type ShowcaseSection by its name alone, built once in the
 * companion.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.InterfaceType

class ShowcaseSection {

    companion object {

        val type = InterfaceType.Builder("ShowcaseSection")
                .build()

    }

}
