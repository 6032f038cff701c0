/*
 * Writes the variables of a coordinate-based search query as JSON name/value pairs for the
 * request, and never reads them back. toJson always emits the required coordinates object first.
 * Each later variable is emitted only when its Optional is Present, so an Absent variable leaves
 * no key in the payload, while Present(null) is sent as an explicit null. The method writes bare
 * pairs, so the caller must already have opened the enclosing JSON object and must close it
 * afterwards.
 */
package hurb.com.network.adapter

import hurb.com.network.SearchByCoordinatesQuery
import hurb.com.network.type.adapter.InputL10n_InputAdapter
import hurb.com.network.type.adapter.InputPromotion_InputAdapter
import hurb.com.network.type.adapter.SearchInputCoordinates_InputAdapter
import hurb.com.network.type.adapter.SearchInputFilters_InputAdapter
import hurb.com.network.type.adapter.SearchInputPagination_InputAdapter
import hurb.com.network.type.adapter.SearchInputRooms_InputAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SearchByCoordinatesQuery_VariablesAdapter: Adapter<SearchByCoordinatesQuery> {
  /**
   * Variables only go out with a request, so parsing them from JSON is not supported and every
   * call throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchByCoordinatesQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SearchByCoordinatesQuery,
  ) {
    writer.name("coordinates")
    // Written unconditionally and with obj() but no nullable(), so coordinates must be non-null;
    // obj() places the nested input adapter's fields inside their own JSON object.
    SearchInputCoordinates_InputAdapter.obj().toJson(writer, customScalarAdapters, value.coordinates)

    // Example: distance = Optional.Present(5) writes "distance": 5 through NullableAnyAdapter
    // after present() unwraps the Optional, while Optional.Absent skips both the name and the
    // value.
    if (value.distance is Optional.Present) {
      writer.name("distance")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.distance)
    }

    if (value.filters is Optional.Present) {
      writer.name("filters")
      SearchInputFilters_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filters)
    }

    if (value.pagination is Optional.Present) {
      writer.name("pagination")
      SearchInputPagination_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pagination)
    }

    if (value.l10n is Optional.Present) {
      writer.name("l10n")
      InputL10n_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.l10n)
    }

    if (value.checkin is Optional.Present) {
      writer.name("checkin")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.checkin)
    }

    if (value.checkout is Optional.Present) {
      writer.name("checkout")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.checkout)
    }

    if (value.rooms is Optional.Present) {
      writer.name("rooms")
      // The list as a whole may be null, but each room element must be a non-null object.
      SearchInputRooms_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.rooms)
    }

    if (value.promotion is Optional.Present) {
      writer.name("promotion")
      InputPromotion_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.promotion)
    }
  }
}
