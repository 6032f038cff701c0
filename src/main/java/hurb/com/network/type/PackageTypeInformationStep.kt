/*
 * Declares the Apollo object type descriptor for the GraphQL type PackageTypeInformationStep.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class PackageTypeInformationStep {
  companion object {
    val type: ObjectType = ObjectType.Builder("PackageTypeInformationStep").build()
  }
}
