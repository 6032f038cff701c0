/*
 * Home address with a required country and an optional state or province.
 */
package hurb.com.domain.authentication.model

data class HomeAddress(val country: String, val state_province: String?)
