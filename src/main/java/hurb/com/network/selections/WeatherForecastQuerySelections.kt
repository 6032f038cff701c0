/*
 * Describes, for the Apollo runtime, the fields that the weather forecast query reads. __root
 * requests weatherForecast with five variable-bound arguments. Each forecast entry selects the
 * fields in __weatherForecast, and its temperature object selects min and max from __temperature.
 */
package hurb.com.network.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import hurb.com.network.type.EpochTimestamp
import hurb.com.network.type.GraphQLFloat
import hurb.com.network.type.GraphQLString
import hurb.com.network.type.WeatherForecast
import hurb.com.network.type.WeatherForecastTemperature

object WeatherForecastQuerySelections {
  /**
   * Both temperature bounds are required Floats.
   */
  private val __temperature: List<CompiledSelection> = listOf(
    CompiledField.Builder("min",
        GraphQLFloat.type.notNull()).build(),
    CompiledField.Builder("max",
        GraphQLFloat.type.notNull()).build()
  )

  /**
   * All four fields are required, and date uses the custom EpochTimestamp scalar rather than a
   * String.
   */
  private val __weatherForecast: List<CompiledSelection> = listOf(
    CompiledField.Builder("temperature",
        WeatherForecastTemperature.type.notNull()).selections(__temperature).build(),
    CompiledField.Builder("description",
        GraphQLString.type.notNull()).build(),
    CompiledField.Builder("forecast",
        GraphQLString.type.notNull()).build(),
    CompiledField.Builder("date",
        EpochTimestamp.type.notNull()).build()
  )

  /**
   * weatherForecast returns a non-null list of non-null entries, so an empty result is an empty
   * list. The city, countryCode, stateCode, dateRange and l10n arguments are filled from operation
   * variables of the same names.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("weatherForecast",
        WeatherForecast.type.notNull().list().notNull()).arguments(listOf(
      CompiledArgument.Builder("city",
          CompiledVariable("city")).build(),
      CompiledArgument.Builder("countryCode",
          CompiledVariable("countryCode")).build(),
      CompiledArgument.Builder("dateRange",
          CompiledVariable("dateRange")).build(),
      CompiledArgument.Builder("l10n",
          CompiledVariable("l10n")).build(),
      CompiledArgument.Builder("stateCode",
          CompiledVariable("stateCode")).build()
    )).selections(__weatherForecast).build()
  )
}
