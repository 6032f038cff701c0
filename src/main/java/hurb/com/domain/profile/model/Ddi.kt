/*
 * Holds optional id, name and code strings, and can be passed whole as Serializable.
 */
package hurb.com.domain.profile.model

import java.io.Serializable

data class Ddi(var id: String? = null,
               var name: String? = null,
               var code: String? = null) : Serializable
