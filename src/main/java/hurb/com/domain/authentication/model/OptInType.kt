/*
 * Serializable opt-in flag with its channel type; companion constants give the email and WhatsApp
 * type strings.
 */
package hurb.com.domain.authentication.model

import java.io.Serializable

data class OptInType(
    val state: Boolean? = null,
    val type: String? = null
) : Serializable {
  companion object{
      const val EMAIL_TYPE="news"
      const val WHATSAPP_TYPE="whatsapp"
  }
}
