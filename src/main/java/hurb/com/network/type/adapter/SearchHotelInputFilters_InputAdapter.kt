/*
 * Serializes SearchHotelInputFilters into the name/value pairs of an object that the caller opens,
 * with one key per filter. Each filter is an Optional: Absent leaves the key out, Present(null)
 * writes null, and Present with a value writes a nested object. Term filters go through
 * SearchInputTermFilter_InputAdapter, and priceInterval goes through
 * SearchInputIntervalFilter_InputAdapter. fromJson throws, so the adapter only serializes.
 */
package hurb.com.network.type.adapter

import hurb.com.network.type.SearchHotelInputFilters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object SearchHotelInputFilters_InputAdapter : Adapter<SearchHotelInputFilters> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchHotelInputFilters,
  ) {
    // Keys are written in the order of these blocks, regardless of how the value was built. For
    // example, if only cities and stars are Present, the output is "cities":{...},"stars":{...}
    // and nothing is written for the other keys.
    if (value.neighborhoods is Optional.Present) {
      writer.name("neighborhoods")
      // The chain reads from the inside out: obj() wraps the term filter's fields in braces,
      // nullable() lets a null value through as JSON null, and present() unwraps the Optional that
      // the check above has shown to be Present.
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
    // priceInterval is the only filter here that is not a term filter. Its object holds min and
    // max doubles, written by SearchInputIntervalFilter_InputAdapter.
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
    // sku, amenities and poi follow the same pattern. A new filter needs both a field on the type
    // and a matching block here, or it is never sent.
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
    if (value.poi is Optional.Present) {
      writer.name("poi")
      SearchInputTermFilter_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.poi)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchHotelInputFilters = error("Input type used in output position")
}
