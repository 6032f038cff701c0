package hurb.com.domain.hotel.model

import java.io.Serializable

/**
 * A hotel's reviews as gathered from the review sources; only TripAdvisor so far.
 */
data class ApiReviews(
    var tripadvisor: Tripadvisor? = null
) : Serializable
