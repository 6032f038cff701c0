/*
 * Country record pairing its initials with a name; both are non-null.
 */
package hurb.com.domain.authentication.model

data class Country(val initials: String, val name: String)
