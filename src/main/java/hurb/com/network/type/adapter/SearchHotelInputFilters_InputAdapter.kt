package hurb.com.network.type.adapter

import hurb.com.network.type.SearchHotelInputFilters
import jc.Adapter
import jc.Adapters
import jc.CustomScalarAdapters
import jc.Optional
import nc.JsonReader
import nc.JsonWriter

/**
 * Each filter is emitted only when it is Present, in the fixed order listed here. Absent filters
 * leave no key, while Present(null) writes an explicit null.
 */
object SearchHotelInputFilters_InputAdapter : Adapter<SearchHotelInputFilters> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchHotelInputFilters,
  ) {
    // Every term filter except priceInterval is written as a nested object through
    // SearchInputTermFilter_InputAdapter, inside nullable so that a null value is allowed.
    if (value.neighborhoods is Optional.Present) {
      writer.name("neighborhoods")
      Adapters.present(Adapters.nullable(Adapters.obj(SearchInputTermFilter_InputAdapter))).toJson(writer, customScalarAdapters,
          value.neighborhoods)
    }
    if (value.cities is Optional.Present) {
      writer.name("cities")
      Adapters.present(Adapters.nullable(Adapters.obj(SearchInputTermFilter_InputAdapter))).toJson(writer, customScalarAdapters,
          value.cities)
    }
    if (value.states is Optional.Present) {
      writer.name("states")
      Adapters.present(Adapters.nullable(Adapters.obj(SearchInputTermFilter_InputAdapter))).toJson(writer, customScalarAdapters,
          value.states)
    }
    if (value.countries is Optional.Present) {
      writer.name("countries")
      Adapters.present(Adapters.nullable(Adapters.obj(SearchInputTermFilter_InputAdapter))).toJson(writer, customScalarAdapters,
          value.countries)
    }
    if (value.food is Optional.Present) {
      writer.name("food")
      Adapters.present(Adapters.nullable(Adapters.obj(SearchInputTermFilter_InputAdapter))).toJson(writer, customScalarAdapters,
          value.food)
    }
    if (value.people is Optional.Present) {
      writer.name("people")
      Adapters.present(Adapters.nullable(Adapters.obj(SearchInputTermFilter_InputAdapter))).toJson(writer, customScalarAdapters,
          value.people)
    }
    // priceInterval is the one filter that uses the interval adapter, which writes min and max as
    // doubles instead of a term filter.
    if (value.priceInterval is Optional.Present) {
      writer.name("priceInterval")
      Adapters.present(Adapters.nullable(Adapters.obj(SearchInputIntervalFilter_InputAdapter))).toJson(writer, customScalarAdapters,
          value.priceInterval)
    }
    if (value.prices is Optional.Present) {
      writer.name("prices")
      Adapters.present(Adapters.nullable(Adapters.obj(SearchInputTermFilter_InputAdapter))).toJson(writer, customScalarAdapters,
          value.prices)
    }
    if (value.stars is Optional.Present) {
      writer.name("stars")
      Adapters.present(Adapters.nullable(Adapters.obj(SearchInputTermFilter_InputAdapter))).toJson(writer, customScalarAdapters,
          value.stars)
    }
    if (value.tags is Optional.Present) {
      writer.name("tags")
      Adapters.present(Adapters.nullable(Adapters.obj(SearchInputTermFilter_InputAdapter))).toJson(writer, customScalarAdapters,
          value.tags)
    }
    if (value.sku is Optional.Present) {
      writer.name("sku")
      Adapters.present(Adapters.nullable(Adapters.obj(SearchInputTermFilter_InputAdapter))).toJson(writer, customScalarAdapters,
          value.sku)
    }
    if (value.amenities is Optional.Present) {
      writer.name("amenities")
      Adapters.present(Adapters.nullable(Adapters.obj(SearchInputTermFilter_InputAdapter))).toJson(writer, customScalarAdapters,
          value.amenities)
    }
    // poi is the last key written. A new filter added here changes only where its key appears, not
    // the other keys.
    if (value.poi is Optional.Present) {
      writer.name("poi")
      Adapters.present(Adapters.nullable(Adapters.obj(SearchInputTermFilter_InputAdapter))).toJson(writer, customScalarAdapters,
          value.poi)
    }
  }

  /**
   * Filters are input-only, so decoding one from a response throws rather than returning a partial
   * object.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchHotelInputFilters = error("Input type used in output position")
}
