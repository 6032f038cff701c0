/*
 * Describes the GraphQL object type ShowcaseHero by name, with no interfaces listed.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class ShowcaseHero {

    companion object {

        val type = ObjectType.Builder("ShowcaseHero")
                .build()

    }

}
