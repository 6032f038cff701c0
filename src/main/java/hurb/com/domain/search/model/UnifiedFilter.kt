/*
 * A filter group whose options serve as the Parent children list.
 */
package hurb.com.domain.search.model

import java.io.Serializable

data class UnifiedFilter(
        var type: String? = null,
        var term: String? = null,
        val options: List<Option>
) : Serializable, Parent<Option> {

    override fun getChildList(): List<Option> {
        return options
    }

    /**
     * Every group starts collapsed.
     */
    override fun isInitiallyExpanded(): Boolean {
        return false
    }
}
