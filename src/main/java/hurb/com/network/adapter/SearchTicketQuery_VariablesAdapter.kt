/*
 * Builds the JSON variables of a ticket search query and cannot parse them back. It writes q
 * unconditionally and then the five optional variables (filters, pagination, visibility,
 * searchType, l10n), each only when its Optional is Present. toJson adds pairs to an object the
 * caller must open beforehand and close afterwards. Omitting an Absent variable and writing null
 * for Present(null) are distinct results in the payload.
 */
package hurb.com.network.adapter

import hurb.com.network.SearchTicketQuery
import hurb.com.network.type.adapter.InputL10n_InputAdapter
import hurb.com.network.type.adapter.SearchInputPagination_InputAdapter
import hurb.com.network.type.adapter.SearchTicketInputFilters_InputAdapter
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

object SearchTicketQuery_VariablesAdapter: Adapter<SearchTicketQuery> {
  /**
   * Throws every time, since these variables are only ever written into requests.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchTicketQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SearchTicketQuery,
  ) {
    writer.name("q")
    // q is required and always written as a plain string.
    StringAdapter.toJson(writer, customScalarAdapters, value.q)

    if (value.filters is Optional.Present) {
      writer.name("filters")
      // Filters go through the ticket-specific filter input adapter; obj() nests them in their own
      // object, and nullable() allows an explicit null.
      SearchTicketInputFilters_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filters)
    }

    if (value.pagination is Optional.Present) {
      writer.name("pagination")
      SearchInputPagination_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pagination)
    }

    if (value.visibility is Optional.Present) {
      writer.name("visibility")
      // A null list and null entries inside the list are both allowed.
      VisibilityType_ResponseAdapter.nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.visibility)
    }

    if (value.searchType is Optional.Present) {
      writer.name("searchType")
      // A single nullable value is written through SearchType_ResponseAdapter, not a list.
      SearchType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.searchType)
    }

    if (value.l10n is Optional.Present) {
      writer.name("l10n")
      InputL10n_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.l10n)
    }
  }
}
