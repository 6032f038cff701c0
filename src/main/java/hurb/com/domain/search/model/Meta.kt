/*
 * Search metadata pairing labels, empty unless given, with a required Count.
 */
package hurb.com.domain.search.model

import java.io.Serializable

data class Meta(var labels: Labels = Labels(), var count: Count) : Serializable
