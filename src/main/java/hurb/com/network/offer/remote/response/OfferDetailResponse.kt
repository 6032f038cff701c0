/*
 * Pairs a required offer with an optional hasOneRealOffer flag that defaults to null.
 */
package hurb.com.network.offer.remote.response

data class OfferDetailResponse(
    val offer: OfferResponse,
    var hasOneRealOffer: Boolean? = null
)
