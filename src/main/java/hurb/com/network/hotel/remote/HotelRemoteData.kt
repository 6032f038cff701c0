/*
 * Fetches hotel details and recommendations through a REST client and TripAdvisor reviews through
 * an Apollo GraphQL query, returning each as domain models in RxJava Singles. The REST calls read
 * typed search values from a loosely typed request map and add platform, app version and any valid
 * campaign or promotion id stored in SharedPreferences. When a REST response has no body, the call
 * throws a HurbException built from the parsed error body, and BaseThrowable maps any failure. The
 * GraphQL path throws on the first reported error or an empty TripAdvisor list, then copies the
 * generated query types into domain objects through the companion's mappers.
 */
package hurb.com.network.hotel.remote

import android.content.SharedPreferences
import hurb.com.domain.CommonConfigs
import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.hotel.model.ApiReviews
import hurb.com.domain.hotel.model.Attributes
import hurb.com.domain.hotel.model.Composite
import hurb.com.domain.hotel.model.Hotel
import hurb.com.domain.hotel.model.Ranking
import hurb.com.domain.hotel.model.Rating
import hurb.com.domain.hotel.model.Reviews
import hurb.com.domain.hotel.model.ReviewsLocation
import hurb.com.domain.hotel.model.ReviewsRating
import hurb.com.domain.hotel.model.ReviewsUser
import hurb.com.domain.hotel.model.TripTypes
import hurb.com.domain.hotel.model.Tripadvisor
import hurb.com.domain.profile.model.UnifiedItem
import hurb.com.network.ReviewBySkuQuery
import hurb.com.network.base.BaseRemoteData
import hurb.com.network.base.parseJsonKrakenError
import hurb.com.network.base.parseRemoteError
import hurb.com.network.hotel.remote.api.IHotelApiClient
import hurb.com.network.model.HurbException
import hurb.com.network.remote.GraphException
import hurb.com.network.remote.RemoteClientGraphqlFactory
import hurb.com.network.type.InputL10n
import com.apollographql.apollo3.api.Optional
import io.reactivex.rxjava3.core.Single
import com.apollographql.apollo3.rx3.rxSingle

class HotelRemoteData(private val apiClient: IHotelApiClient,
                      private val settings: SharedPreferences,
                      private val configClient: RemoteClientGraphqlFactory) : BaseRemoteData(), IHotelRemoteData {

    /**
     * Base query map for every REST call; both values are read from CommonConfigs each time it is
     * called.
     */
    private fun paramsForGetDefaultValues() = mapOf(
            "platform" to CommonConfigs.platform,
            "app_version" to CommonConfigs.appVersion
    )

    /**
     * A new mutable copy is built on every call, so preference changes show up on the next
     * request. For example, a stored campaignId "12" adds "cmp" -> "12", while "abc" adds nothing.
     */
    private fun paramsWithCampaignPromotion(): Map<String, String> = paramsForGetDefaultValues().toMutableMap().apply {
        // A stored id is sent only when it is not blank and parses as an integer; otherwise the key is left out
        // of the query map rather than sent empty.
        val campaignId: String? = settings.getString("campaignId", null)?.takeIf { !it.isBlank() && it.toIntOrNull() != null }
        val promotionId: String? = settings.getString("promotionId", null)?.takeIf { !it.isBlank() && it.toIntOrNull() != null }

        campaignId?.let { put("cmp", it) }
        promotionId?.let { put("prm", it) }
    }

    override fun getHotel(hotelId: String, mapRequest: HashMap<String, Any?>): Single<Hotel> {
        val defaultValues = paramsWithCampaignPromotion()
        // These are plain casts. A missing key gives null, but a value of another type, such as a
        // Long for rooms, throws ClassCastException here, before any Single is created.
        val rooms = mapRequest["rooms"] as Int?
        val childrenAge = mapRequest["childrenAge"] as String?
        val checkin: String? = mapRequest["checkin"] as String?
        val checkout: String? = mapRequest["checkout"] as String?
        val adults: Int? = mapRequest["adults"] as Int?
        val children: Int? = mapRequest["children"] as Int?

        return apiClient.detailHotel(hotelId, checkin, checkout, rooms, adults, children, childrenAge, defaultValues)
                .map {
                    // Get the error body
                    errorBody = it.errorBody()?.string()
                    // With no body, the exception message is the Kraken error message parsed from
                    // the error body, or null if parsing finds none. onErrorResumeNext then routes
                    // the failure through BaseThrowable.parseError.
                    it.body()?.toHotelDetail()
                            ?: throw HurbException(errorBody.parseJsonKrakenError()?.error?.message)
                }
                .onErrorResumeNext { BaseThrowable.parseError(it.parseRemoteError()).toSingleError() }
    }

    /**
     * Follows the same flow as getHotel, but takes its parameters in the opposite order, with the
     * request map first and hotelId last.
     */
    override fun getHotelRecommendation(mapRequest: HashMap<String, Any?>, hotelId: String): Single<List<UnifiedItem>> {
        val defaultValues = paramsWithCampaignPromotion()
        val rooms = mapRequest["rooms"] as Int?
        val childrenAge = mapRequest["childrenAge"] as String?
        val checkin: String? = mapRequest["checkin"] as String?
        val checkout: String? = mapRequest["checkout"] as String?
        val adults: Int? = mapRequest["adults"] as Int?
        val children: Int? = mapRequest["children"] as Int?

        return apiClient.recommendationsHotels(hotelId, checkin, checkout, rooms, adults, children, childrenAge, defaultValues)
                .map {
                    // Get the error body
                    errorBody = it.errorBody()?.string()
                    it.body()?.toUnifiedList() ?: throw HurbException(errorBody.parseJsonKrakenError()?.error?.message)
                }
                .onErrorResumeNext { BaseThrowable.parseError(it.parseRemoteError()).toSingleError() }
    }

    override fun getReviews(sku: String, requestMap: HashMap<String, Any?>): Single<ApiReviews> {

        // Safe casts turn a wrongly typed value into null instead of throwing. A null pos falls
        // back to "br", and a null locale or currency is sent as an absent Optional.
        val pos = requestMap["pos"] as? String
        val locale = requestMap["locale"] as? String
        val currency = requestMap["currency"] as? String

        // Unlike the REST methods, this chain has no onErrorResumeNext. GraphException and
        // transport errors reach the subscriber without passing through BaseThrowable.
        return configClient
                .apolloClient
                .query(ReviewBySkuQuery(listOf(sku),
                        InputL10n(pos ?: "br", Optional.presentIfNotNull(locale), Optional.presentIfNotNull(currency))))
                .rxSingle()
                .map { response ->
                    response.errors?.firstOrNull()
                            ?.let { throw GraphException(it.message) }

                    // An empty TripAdvisor list is reported as an error
                    val reviewBySku = response.data?.reviewBySku
                    // A null reviewBySku or a null tripAdvisor is not an error. It yields
                    // ApiReviews whose tripadvisor is null.
                    if (reviewBySku != null) {
                        reviewBySku.tripAdvisor?.let {
                            if (it.isEmpty()) {
                                throw GraphException("Empty GraphQL response for Hotel reviews")
                            }
                        }
                    }

                    toApiReviews(response.data?.reviewBySku)
                }
    }

    companion object {
        private fun toApiReviews(reviewBySku: ReviewBySkuQuery.ReviewBySku?) = ApiReviews(
                tripadvisor = toTripAdvisor(reviewBySku?.tripAdvisor)
        )

        /**
         * Only the first TripAdvisor entry is mapped, and any others are ignored. A null list
         * returns null.
         */
        private fun toTripAdvisor(tripAdvisor: List<ReviewBySkuQuery.TripAdvisor>?): Tripadvisor? {
            val advisor = tripAdvisor?.firstOrNull() ?: return null
            return Tripadvisor(
                    reviews = toReviews(advisor.reviews),
                    rating = toRating(advisor.detailedRating),
                    ranking = toRanking(advisor.ranking)
            )
        }

        /**
         * A null review list stays null rather than becoming an empty list.
         */
        private fun toReviews(reviews: List<ReviewBySkuQuery.Review>?) = reviews?.map {
            Reviews(
                    title = it.title,
                    text = it.text,
                    publishedAt = it.publishedAt,
                    user = toUser(it.user),
                    rating = toReviewRating(it.rating)
            )
        }

        /**
         * ReviewsUser and its ReviewsLocation are always created, even for a null user; their
         * fields are then null.
         */
        private fun toUser(user: ReviewBySkuQuery.User?) = ReviewsUser(
                name = user?.name,
                location = ReviewsLocation(
                        name = user?.location?.name
                )
        )

        private fun toReviewRating(rating: ReviewBySkuQuery.Rating?) = ReviewsRating(
                image = rating?.image,
                value = rating?.value
        )

        /**
         * The Rating object is always created. Each nested list stays null when its source is
         * null, otherwise it is mapped element by element.
         */
        private fun toRating(detailedRating: ReviewBySkuQuery.DetailedRating?) = Rating(
                average = detailedRating?.average,
                image = detailedRating?.image,
                count = detailedRating?.count,
                composite = detailedRating?.composite?.map { toComposite(it) },
                attributes = detailedRating?.attributes?.map { toAttribute(it) },
                tripTypes = detailedRating?.tripTypes?.map { toTripType(it) }
        )

        private fun toComposite(it: ReviewBySkuQuery.Composite) = Composite(
                count = it.count,
                name = it.name
        )

        private fun toAttribute(it: ReviewBySkuQuery.Attribute) = Attributes(
                id = it.id,
                name = it.name,
                rating = it.rating,
                image = it.image
        )

        private fun toTripType(it: ReviewBySkuQuery.TripType) = TripTypes(
                count = it.count,
                id = it.id,
                name = it.name
        )

        /**
         * Ranking is always created, even when the source ranking is null, with every field then
         * null.
         */
        private fun toRanking(ranking: ReviewBySkuQuery.Ranking?) = Ranking(
                value = ranking?.value,
                outOf = ranking?.outOf,
                text = ranking?.text
        )
    }
}
