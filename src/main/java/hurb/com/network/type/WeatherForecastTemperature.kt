/*
 * Exposes the schema ObjectType named WeatherForecastTemperature through its companion object.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class WeatherForecastTemperature {
  companion object {
    val type: ObjectType = ObjectType.Builder("WeatherForecastTemperature").build()
  }
}
