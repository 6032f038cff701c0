/*
 * Declares offer data access: a list of offers, one offer with a request map for taxes, and
 * suggestions for an offer by type, each returned as a Single.
 */
package hurb.com.domain.offer

import hurb.com.domain.offer.model.Offer
import hurb.com.domain.offer.model.OffersList
import java.util.HashMap
import io.reactivex.rxjava3.core.Single

interface IOfferRepository {

    fun getOffersList(mapOfferRequest: HashMap<String, Any?>, breakFridayList: List<String>): Single<OffersList>

    fun getOffer(offerId: String, mapRequestToTaxes: HashMap<String, Any?>): Single<Offer>
    fun getOfferSuggestions(offerId: String, type: String): Single<OffersList>
}
