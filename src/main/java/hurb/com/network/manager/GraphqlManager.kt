/*
 * Keeps two separate GraphQL flags, local and staging, as booleans in Hawk storage. Each getter
 * returns false until its matching update method has stored a value, and setting one flag leaves
 * the other unchanged.
 */
package hurb.com.network.manager

import com.orhanobut.hawk.Hawk

object GraphqlManager {

    private const val KEY_USE_GRAPHQL_LOCAL = "useGraphqlLocal"
    private const val KEY_USE_GRAPHQL_STG = "useGraphqlStg"

    fun updateUseGraphqlLocal(boolean: Boolean) {
        Hawk.put(KEY_USE_GRAPHQL_LOCAL, boolean)
    }

    fun updateUseGraphqlStg(boolean: Boolean) {
        Hawk.put(KEY_USE_GRAPHQL_STG, boolean)
    }

    fun useGraphqlLocal(): Boolean = Hawk.get(KEY_USE_GRAPHQL_LOCAL, false)

    fun useGraphqlStg(): Boolean = Hawk.get(KEY_USE_GRAPHQL_STG, false)

}
