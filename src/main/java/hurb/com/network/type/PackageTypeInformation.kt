/*
 * Declares the Apollo object type descriptor for the GraphQL type PackageTypeInformation.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class PackageTypeInformation {
  companion object {
    val type: ObjectType = ObjectType.Builder("PackageTypeInformation").build()
  }
}
