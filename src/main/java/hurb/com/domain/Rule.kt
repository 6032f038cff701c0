/*
 * Abstract serializable rule shown as a collapsed parent whose single child is its description.
 */
package hurb.com.domain

import hurb.com.domain.search.model.Parent
import java.io.Serializable

abstract class Rule : Serializable, RulesInterface, Parent<String> {

    override fun getChildList(): List<String?> {
        return listOf(description)
    }

    override fun isInitiallyExpanded(): Boolean {
        return false
    }
}
