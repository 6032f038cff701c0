/*
 * Typed document entry: the type is required, but the value may be null.
 */
package hurb.com.domain.authentication.model

data class Document(val type: String, val value: String?)
