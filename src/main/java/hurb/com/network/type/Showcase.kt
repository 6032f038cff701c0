/*
 * Describes the GraphQL object type Showcase by name, with no interfaces listed.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class Showcase {

    companion object {

        val type = ObjectType.Builder("Showcase")
                .build()

    }

}
