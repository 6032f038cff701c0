/*
 * Maps a network rule's nullable title and description unchanged into a domain Rule.
 */
package hurb.com.network.profile.remote.response

import hurb.com.domain.profile.model.Rule

data class RuleResponse(
    var title: String? = null,
    var description: String? = null,
) {
    fun toRule(): Rule {
        return Rule(
            title = title,
            description = description,
        )
    }
}
