/*
 * Declares the Apollo object type descriptor for the GraphQL type PackageType.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class PackageType {
  companion object {
    val type: ObjectType = ObjectType.Builder("PackageType").build()
  }
}
