/*
 * Lists the search filter kinds, and each one holds three string forms: a prefix ending in an
 * underscore, a camel-case type name and a value starting with graphql_.
 */
package hurb.com.network.search.remote.request

/**
 * The spellings do not always follow the constant name: PERIOD_TYPE has the type periodType, and
 * PEOPLE has the prefix total_people_.
 */
enum class FilterParams(val from: String, val type: String, val value: String) {
    YEARS("year_","years", "graphql_years"),
    PRICES("pricegroup_","prices", "graphql_prices"),
    DESTINATIONS("destination_","destinations", "graphql_destinations"),
    DEPARTURE_CITIES("departurecity_","departureCities", "graphql_departureCities"),
    PERIOD_TYPE("period_type_","periodType", "graphql_period_type"),
    DURATION("duration_","duration", "graphql_duration"),
    FOOD("food_","food", "graphql_food"),
    PEOPLE("total_people_","people", "graphql_people"),
    STARS("stars_","stars", "graphql_stars"),
    AMENITIES("amenity_", "amenities","graphql_amenities"),
    COUNTRIES("country_", "countries", "graphql_countries"),
    STATES("state_", "states", "graphql_states"),
    CITIES("city_", "cities", "graphql_cities"),
}
