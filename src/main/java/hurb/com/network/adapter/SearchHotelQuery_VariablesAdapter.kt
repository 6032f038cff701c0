/*
 * Serializes the variables of a hotel search query into JSON for the request and refuses
 * deserialization. The text query q is always written as a string. Every other variable is emitted
 * in a fixed order, and only when its Optional is Present; a Present(null) value becomes an
 * explicit JSON null. toJson writes bare name/value pairs, so it relies on the caller to open and
 * close the surrounding object, and the name call must always come before its value.
 */
package hurb.com.network.adapter

import hurb.com.network.SearchHotelQuery
import hurb.com.network.type.adapter.InputL10n_InputAdapter
import hurb.com.network.type.adapter.InputPromotion_InputAdapter
import hurb.com.network.type.adapter.InputUserContext_InputAdapter
import hurb.com.network.type.adapter.SearchHotelInputFilters_InputAdapter
import hurb.com.network.type.adapter.SearchInputPagination_InputAdapter
import hurb.com.network.type.adapter.SearchInputRooms_InputAdapter
import hurb.com.network.type.adapter.SearchType_ResponseAdapter
import hurb.com.network.type.adapter.VisibilityType_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SearchHotelQuery_VariablesAdapter: Adapter<SearchHotelQuery> {
  /**
   * Always throws, because this adapter only writes variables and never parses them.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchHotelQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SearchHotelQuery,
  ) {
    writer.name("q")
    // q has no Optional wrapper, so it is sent on every request and must be a non-null string.
    StringAdapter.toJson(writer, customScalarAdapters, value.q)

    if (value.filters is Optional.Present) {
      writer.name("filters")
      SearchHotelInputFilters_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filters)
    }

    if (value.pagination is Optional.Present) {
      writer.name("pagination")
      SearchInputPagination_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pagination)
    }

    if (value.l10n is Optional.Present) {
      writer.name("l10n")
      InputL10n_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.l10n)
    }

    if (value.userContext is Optional.Present) {
      writer.name("userContext")
      // userContext is written as a nested object that may be null, and it is sent only when the
      // caller supplied it as Present.
      InputUserContext_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.userContext)
    }

    if (value.checkin is Optional.Present) {
      writer.name("checkin")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.checkin)
    }

    if (value.checkout is Optional.Present) {
      writer.name("checkout")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.checkout)
    }

    if (value.visibility is Optional.Present) {
      writer.name("visibility")
      // There are two nullable() layers: the outer one lets the whole list be null, and the inner
      // one lets single entries be null. For example, Present(listOf(x, null)) writes a
      // two-element array whose second slot is null.
      VisibilityType_ResponseAdapter.nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.visibility)
    }

    if (value.searchType is Optional.Present) {
      writer.name("searchType")
      // searchType is a single nullable value, not a list, and is written through
      // SearchType_ResponseAdapter.
      SearchType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.searchType)
    }

    if (value.rooms is Optional.Present) {
      writer.name("rooms")
      // Unlike visibility, room entries may not be null; only the list as a whole can be.
      SearchInputRooms_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.rooms)
    }

    if (value.promotion is Optional.Present) {
      writer.name("promotion")
      InputPromotion_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.promotion)
    }
  }
}
