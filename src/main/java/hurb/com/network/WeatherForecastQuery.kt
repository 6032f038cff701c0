/*
 * Defines a GraphQL query that fetches a weather forecast for a city, state and country over a
 * date range. As with other operations of this kind, the query writes its own fields as variables,
 * and the response adapter parses the reply into Data. Data holds a list of WeatherForecast
 * entries, and each entry nests a Temperature. Every variable is required, so building the query
 * needs no Optional handling.
 */
package hurb.com.network

import hurb.com.network.adapter.WeatherForecastQuery_ResponseAdapter
import hurb.com.network.adapter.WeatherForecastQuery_VariablesAdapter
import hurb.com.network.selections.WeatherForecastQuerySelections
import hurb.com.network.type.InputL10n
import hurb.com.network.type.InputWeatherForecastDateRange
import hurb.com.network.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * All five arguments are non-null in the document, so each parameter must be given and none is
 * wrapped in Optional.
 */
data class WeatherForecastQuery(
  val city: String,
  val stateCode: String,
  val countryCode: String,
  val dateRange: InputWeatherForecastDateRange,
  val l10n: InputL10n
) : com.apollographql.apollo3.api.Query<WeatherForecastQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, scalarTypeAdapters: CustomScalarAdapters):
      Unit = WeatherForecastQuery_VariablesAdapter.toJson(writer, scalarTypeAdapters, this)

  override fun adapter(): Adapter<Data> = WeatherForecastQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
      .selections(WeatherForecastQuerySelections.__root)
      .build()

  /**
   * There is one entry per forecast the server returns, and an empty list is still a valid reply.
   */
  data class Data(
    val weatherForecast: List<WeatherForecast>
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * date is typed Any, so its runtime value depends on the CustomScalarAdapters used while
   * parsing.
   */
  data class WeatherForecast(
    val temperature: Temperature,
    val description: String,
    val forecast: String,
    val date: Any
  )

  /**
   * min and max come back as Doubles with no unit attached here; the unit is set by the server.
   */
  data class Temperature(
    val min: Double,
    val max: Double
  )

  companion object {
    const val OPERATION_ID: String =
        "40d2f369ea74ba56dfd61c7f153b8a5b391805d73a98ab570f2b04b2c59d3bae"

    const val OPERATION_NAME: String = "weatherForecast"

    val OPERATION_DOCUMENT: String =
        "query weatherForecast(\$city: String!, \$stateCode: String!, \$countryCode: String!, \$dateRange: InputWeatherForecastDateRange!, \$l10n: InputL10n!) { weatherForecast(city: \$city, stateCode: \$stateCode, countryCode: \$countryCode, dateRange: \$dateRange, l10n: \$l10n) { temperature { min max } description forecast date } }"
  }
}
