/*
 * Declares the remote source for offer lists, single offers and offer suggestions, each returned
 * as an RxJava Single that emits one result or an error.
 */
package hurb.com.network.offer.remote

import hurb.com.domain.offer.model.Offer
import hurb.com.domain.offer.model.OffersList
import io.reactivex.rxjava3.core.Single

interface IOfferRemoteData {
    fun getOffersList(mapOfferRequest: HashMap<String, Any?>): Single<OffersList>

    fun getOffer(offerId: String, mapOfferRequest: HashMap<String, Any?>): Single<Offer>

    fun getOfferSuggestions(offerId: String, type: String): Single<OffersList>
}
