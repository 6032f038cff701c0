package hurb.com.domain.offer

import hurb.com.domain.offer.model.Offer
import hurb.com.domain.offer.model.OffersList
import java.util.HashMap
import ns.Single

/**
 * Each method may return null, and so may the value inside each Single, so callers must check
 * both.
 */
interface IOfferRepository {

    fun getOffersList(mapOfferRequest: HashMap<String, Any?>, breakFridayList: List<String>): Single<OffersList?>?

    fun getOffer(offerId: String, mapRequestToTaxes: HashMap<String, Any?>): Single<Offer?>?
    fun getOfferSuggestions(offerId: String, type: String?): Single<OffersList?>?
}
