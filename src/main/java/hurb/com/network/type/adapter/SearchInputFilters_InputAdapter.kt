package hurb.com.network.type.adapter

import hurb.com.network.type.SearchInputFilters
import jc.Adapter
import jc.Adapters
import jc.CustomScalarAdapters
import jc.Optional
import nc.JsonReader
import nc.JsonWriter

/**
 * This holds the same per-field rule as the hotel filters: a key is written only for Present
 * values, and Present(null) becomes an explicit null. It adds departureCities, duration,
 * productType, periodType and years, which the hotel filter variant does not write.
 */
object SearchInputFilters_InputAdapter : Adapter<SearchInputFilters> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchInputFilters,
  ) {
    // The term filters use SearchInputTermFilter_InputAdapter wrapped in obj, so each is written
    // as a nested JSON object.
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
    if (value.departureCities is Optional.Present) {
      writer.name("departureCities")
      Adapters.present(Adapters.nullable(Adapters.obj(SearchInputTermFilter_InputAdapter))).toJson(writer, customScalarAdapters,
          value.departureCities)
    }
    if (value.duration is Optional.Present) {
      writer.name("duration")
      Adapters.present(Adapters.nullable(Adapters.obj(SearchInputTermFilter_InputAdapter))).toJson(writer, customScalarAdapters,
          value.duration)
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
    // priceInterval is the only filter serialized as an interval, through
    // SearchInputIntervalFilter_InputAdapter. Every other filter here is a term filter.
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
    if (value.productType is Optional.Present) {
      writer.name("productType")
      Adapters.present(Adapters.nullable(Adapters.obj(SearchInputTermFilter_InputAdapter))).toJson(writer, customScalarAdapters,
          value.productType)
    }
    if (value.periodType is Optional.Present) {
      writer.name("periodType")
      Adapters.present(Adapters.nullable(Adapters.obj(SearchInputTermFilter_InputAdapter))).toJson(writer, customScalarAdapters,
          value.periodType)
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
    // years, like duration and periodType, is still sent as a term filter and not as an interval.
    if (value.years is Optional.Present) {
      writer.name("years")
      Adapters.present(Adapters.nullable(Adapters.obj(SearchInputTermFilter_InputAdapter))).toJson(writer, customScalarAdapters,
          value.years)
    }
    if (value.poi is Optional.Present) {
      writer.name("poi")
      Adapters.present(Adapters.nullable(Adapters.obj(SearchInputTermFilter_InputAdapter))).toJson(writer, customScalarAdapters,
          value.poi)
    }
  }

  /**
   * Input-only type; any attempt to read it from a response throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchInputFilters = error("Input type used in output position")
}
