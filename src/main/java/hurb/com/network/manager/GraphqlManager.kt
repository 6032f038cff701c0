package hurb.com.network.manager

import preferences.PreferenceStore

/**
 * Each flag is stored separately and defaults to false, so local and staging can both be on at
 * once; nothing here picks between them.
 */
object GraphqlManager {

    private const val KEY_USE_GRAPHQL_LOCAL = "useGraphqlLocal"
    private const val KEY_USE_GRAPHQL_STG = "useGraphqlStg"

    fun updateUseGraphqlLocal(boolean: Boolean) {
        PreferenceStore.put(KEY_USE_GRAPHQL_LOCAL, boolean)
    }

    fun updateUseGraphqlStg(boolean: Boolean) {
        PreferenceStore.put(KEY_USE_GRAPHQL_STG, boolean)
    }

    fun useGraphqlLocal(): Boolean = PreferenceStore.get(KEY_USE_GRAPHQL_LOCAL, false)

    fun useGraphqlStg(): Boolean = PreferenceStore.get(KEY_USE_GRAPHQL_STG, false)

}
