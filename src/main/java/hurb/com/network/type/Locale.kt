/*
 * Declares the custom scalar Locale, which maps to kotlin.Any in Kotlin.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.CustomScalarType

class Locale {
  companion object {
    val type: CustomScalarType = CustomScalarType("Locale", "kotlin.Any")
  }
}
