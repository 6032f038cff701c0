/*
 * Serializes SearchInputFilters into name/value pairs for an object that the caller opens. It
 * covers the same keys as SearchHotelInputFilters_InputAdapter, plus departureCities, duration,
 * productType, periodType and years. Every filter is an Optional that is checked before writing:
 * Absent omits the key, Present(null) writes JSON null, and a present value becomes a nested
 * object. All filters except priceInterval use SearchInputTermFilter_InputAdapter; priceInterval
 * uses SearchInputIntervalFilter_InputAdapter. Decoding throws IllegalStateException.
 */
package hurb.com.network.type.adapter

import hurb.com.network.type.SearchInputFilters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object SearchInputFilters_InputAdapter : Adapter<SearchInputFilters> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchInputFilters,
  ) {
    // Keys appear in block order, regardless of how the caller built the value. With only cities =
    // Present(f) and years = Present(null), the output is "cities":{...},"years":null.
    if (value.neighborhoods is Optional.Present) {
      writer.name("neighborhoods")
      // obj() supplies the braces that SearchInputTermFilter_InputAdapter does not write itself,
      // nullable() permits a null payload, and present() unwraps the Optional already checked
      // above.
      SearchInputTermFilter_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.neighborhoods)
    }
    if (value.cities is Optional.Present) {
      writer.name("cities")
      SearchInputTermFilter_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.cities)
    }
    if (value.states is Optional.Present) {
      writer.name("states")
      SearchInputTermFilter_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.states)
    }
    if (value.countries is Optional.Present) {
      writer.name("countries")
      SearchInputTermFilter_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.countries)
    }
    // departureCities and duration have no counterpart in the hotel filters adapter.
    if (value.departureCities is Optional.Present) {
      writer.name("departureCities")
      SearchInputTermFilter_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.departureCities)
    }
    if (value.duration is Optional.Present) {
      writer.name("duration")
      SearchInputTermFilter_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.duration)
    }
    if (value.food is Optional.Present) {
      writer.name("food")
      SearchInputTermFilter_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.food)
    }
    if (value.people is Optional.Present) {
      writer.name("people")
      SearchInputTermFilter_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.people)
    }
    // priceInterval is written as an object of min and max doubles, not as a term filter.
    if (value.priceInterval is Optional.Present) {
      writer.name("priceInterval")
      SearchInputIntervalFilter_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.priceInterval)
    }
    if (value.prices is Optional.Present) {
      writer.name("prices")
      SearchInputTermFilter_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.prices)
    }
    if (value.stars is Optional.Present) {
      writer.name("stars")
      SearchInputTermFilter_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.stars)
    }
    if (value.tags is Optional.Present) {
      writer.name("tags")
      SearchInputTermFilter_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.tags)
    }
    // productType, periodType and years are also specific to this adapter, and sku, amenities and
    // poi follow as in the hotel filters.
    if (value.productType is Optional.Present) {
      writer.name("productType")
      SearchInputTermFilter_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.productType)
    }
    if (value.periodType is Optional.Present) {
      writer.name("periodType")
      SearchInputTermFilter_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.periodType)
    }
    if (value.sku is Optional.Present) {
      writer.name("sku")
      SearchInputTermFilter_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.sku)
    }
    if (value.amenities is Optional.Present) {
      writer.name("amenities")
      SearchInputTermFilter_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.amenities)
    }
    if (value.years is Optional.Present) {
      writer.name("years")
      SearchInputTermFilter_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.years)
    }
    // The Present check comes before writer.name, so an Absent filter writes neither a key nor a
    // value. A field added to SearchInputFilters is sent only once it has a block like this one.
    if (value.poi is Optional.Present) {
      writer.name("poi")
      SearchInputTermFilter_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.poi)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchInputFilters = error("Input type used in output position")
}
