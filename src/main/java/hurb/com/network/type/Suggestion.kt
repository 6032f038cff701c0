/*
 * Holds the Apollo interface type named Suggestion, with no parent interfaces.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.InterfaceType

class Suggestion {
  companion object {
    val type: InterfaceType = InterfaceType
        .Builder(name = "Suggestion")
        .build()
  }
}
