/*
 * Holds one Apollo ObjectType descriptor naming the GraphQL type WeatherForecast.
 */
package hurb.com.network.type

import com.apollographql.apollo3.api.ObjectType

class WeatherForecast {
  companion object {
    val type: ObjectType = ObjectType.Builder("WeatherForecast").build()}
}
