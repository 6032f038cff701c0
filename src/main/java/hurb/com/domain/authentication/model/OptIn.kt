/*
 * Mutable, serializable opt-in with a nullable flag and telephone, both null by default.
 */
package hurb.com.domain.authentication.model

import java.io.Serializable

data class OptIn (
      var state: Boolean? = null,
      var telephone: String? = null
) : Serializable
