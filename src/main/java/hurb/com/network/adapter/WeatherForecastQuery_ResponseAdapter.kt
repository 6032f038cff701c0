/*
 * Reads and writes the weather forecast query's response data. Data holds a list of
 * WeatherForecast objects, and each of those holds a nested Temperature object. Each level loops
 * over reader.selectName against its RESPONSE_NAMES and stores each value by the matched index.
 * The loop ends when selectName returns an index that none of the branches handle, and only then
 * is the model built. toJson writes the same keys in the same order, mirroring the read path. date
 * is kept as an untyped value.
 */
package hurb.com.network.adapter

import hurb.com.network.WeatherForecastQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

// @formatter:off
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "CONFLICTING_OVERLOADS", "PublicApiImplicitType", "RemoveExplicitTypeArguments")
object WeatherForecastQuery_ResponseAdapter {

  object WeatherForecast : Adapter<WeatherForecastQuery.WeatherForecast> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        WeatherForecastQuery.WeatherForecast {
      var _temperature: WeatherForecastQuery.Temperature? = null
      var _description: String? = null
      var _forecast: String? = null
      var _date: Any? = null
      while (true) {
        // The index selects the field: for example, the key "forecast" matches index 2 and fills
        // _forecast. Any result outside 0..3 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the nested Temperature object's braces get consumed around Temperature's
          // own field loop.
          0 -> _temperature = Temperature.obj().fromJson(reader, customScalarAdapters)
          1 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _forecast = StringAdapter.fromJson(reader, customScalarAdapters)
          // AnyAdapter keeps date in whatever JSON shape arrives, such as a string, a number or a
          // map, rather than converting it to a date type.
          3 -> _date = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each local starts as null and is set only when its key appears; a missing field fails at
      // its !!.
      return WeatherForecastQuery.WeatherForecast(
        temperature = _temperature!!,
        description = _description!!,
        forecast = _forecast!!,
        date = _date!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WeatherForecastQuery.WeatherForecast,
    ) {
      writer.name("temperature")
      Temperature.obj().toJson(writer, customScalarAdapters, value.temperature)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("forecast")
      StringAdapter.toJson(writer, customScalarAdapters, value.forecast)
      writer.name("date")
      AnyAdapter.toJson(writer, customScalarAdapters, value.date)
    }

    /**
     * The list's order defines the indices matched in fromJson, so reordering it without changing
     * the when branches would send values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("temperature", "description", "forecast", "date")
  }

  object Temperature : Adapter<WeatherForecastQuery.Temperature> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        WeatherForecastQuery.Temperature {
      var _min: Double? = null
      var _max: Double? = null
      while (true) {
        // The pattern is the same as in WeatherForecast: index 0 is min and index 1 is max. If
        // either key is missing, the !! below throws.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _min = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _max = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WeatherForecastQuery.Temperature(
        min = _min!!,
        max = _max!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WeatherForecastQuery.Temperature,
    ) {
      writer.name("min")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.min)
      writer.name("max")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.max)
    }

    /**
     * The indices 0 and 1 in fromJson depend on this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("min", "max")
  }

  object Data : Adapter<WeatherForecastQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        WeatherForecastQuery.Data {
      var _weatherForecast: List<WeatherForecastQuery.WeatherForecast>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The JSON array is read element by element as objects. An empty array yields an empty
          // list, which still passes the !! check.
          0 -> _weatherForecast =
              WeatherForecast.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WeatherForecastQuery.Data(
        weatherForecast = _weatherForecast!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WeatherForecastQuery.Data,
    ) {
      writer.name("weatherForecast")
      // The list is written as a JSON array of nested objects, matching the form that fromJson
      // expects.
      WeatherForecast.obj().list().toJson(writer, customScalarAdapters, value.weatherForecast)
    }

    val RESPONSE_NAMES: List<String> = listOf("weatherForecast")
  }
}
