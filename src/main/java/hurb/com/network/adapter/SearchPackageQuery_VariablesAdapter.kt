/*
 * Turns the variables of a package search query into JSON name/value pairs, written into an object
 * the caller has already opened; fromJson is unsupported. The search text q is mandatory and
 * always written. It is followed by filters, pagination, visibility, searchType and l10n, each
 * written only when wrapped in Optional.Present. An Absent value drops the key entirely, whereas
 * Present(null) sends the key with a null value.
 */
package hurb.com.network.adapter

import hurb.com.network.SearchPackageQuery
import hurb.com.network.type.adapter.InputL10n_InputAdapter
import hurb.com.network.type.adapter.SearchInputPagination_InputAdapter
import hurb.com.network.type.adapter.SearchPackageInputFilters_InputAdapter
import hurb.com.network.type.adapter.SearchType_ResponseAdapter
import hurb.com.network.type.adapter.VisibilityType_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SearchPackageQuery_VariablesAdapter: Adapter<SearchPackageQuery> {
  /**
   * Any attempt to read these variables from JSON throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchPackageQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SearchPackageQuery,
  ) {
    writer.name("q")
    // Written with no presence check, so q must be a non-null string.
    StringAdapter.toJson(writer, customScalarAdapters, value.q)

    if (value.filters is Optional.Present) {
      writer.name("filters")
      // Filters use the package-specific filter input adapter, wrapped as a nullable nested
      // object.
      SearchPackageInputFilters_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filters)
    }

    if (value.pagination is Optional.Present) {
      writer.name("pagination")
      SearchInputPagination_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pagination)
    }

    if (value.visibility is Optional.Present) {
      writer.name("visibility")
      // Both the list and each of its entries may be null.
      VisibilityType_ResponseAdapter.nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.visibility)
    }

    if (value.searchType is Optional.Present) {
      writer.name("searchType")
      SearchType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.searchType)
    }

    if (value.l10n is Optional.Present) {
      writer.name("l10n")
      // l10n is written last; the key order here decides the order in the emitted object.
      InputL10n_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.l10n)
    }
  }
}
