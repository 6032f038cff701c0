/*
 * Phone entry whose msisdn can be reassigned, while its type stays fixed.
 */
package hurb.com.domain.authentication.model

data class Telephone(var msisdn: String, val type: String)
