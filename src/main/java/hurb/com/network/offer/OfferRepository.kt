/*
 * Loads a single offer or a list of offers from the offer remote source, then enriches them with
 * prices, discount labels and product tags from one search request keyed by SKU. Prices and tags
 * are matched to each offer or option by comparing SKUs. A failed enrichment request falls back to
 * the un-enriched data, so only a failure of the primary fetch reaches the caller. That failure is
 * converted through parseRemoteError and BaseThrowable.parseError into an error Single.
 */
package hurb.com.network.offer

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.home.model.ProductTag
import hurb.com.domain.offer.IOfferRepository
import hurb.com.domain.offer.model.Labels
import hurb.com.domain.offer.model.Offer
import hurb.com.domain.offer.model.OffersList
import hurb.com.domain.offer.model.Price
import hurb.com.domain.profile.model.Label
import hurb.com.domain.profile.model.Price as ItemPrice
import hurb.com.network.base.parseRemoteError
import hurb.com.network.offer.remote.IOfferRemoteData
import hurb.com.network.remote.IUserManager
import hurb.com.network.search.remote.ISearchRemoteData
import io.reactivex.rxjava3.core.Single
import kotlin.math.ceil

class OfferRepository(
    private val remoteData: IOfferRemoteData,
    private val remoteDataSearch: ISearchRemoteData,
    private val userManager: IUserManager
) : IOfferRepository {
    /**
     * Gathers the offer's own SKU plus every option SKU so one search request covers the offer and
     * all its options.
     */
    override fun getOffer(offerId: String, params: HashMap<String, Any?>): Single<Offer> {
        return remoteData.getOffer(offerId, params)
            .flatMap { offer ->

                val skus = mutableListOf<String>()

                offer.sku?.let { skus.add(it) }
                offer.options?.forEach { it.sku?.let { skus.add(it) } }

                // Without any SKU there is nothing to match, so the offer is returned as fetched
                // and no search request is made.
                if (skus.isEmpty()) return@flatMap Single.just(offer)

                // The pair's first list carries prices and its second list carries tags; both are
                // searched by SKU, and a SKU with no entry leaves that field unmatched.
                remoteDataSearch.getPriceBySkuWithProductTagBySku(skus, params)
                    .map { offerInfos ->
                        val dataPrice = offerInfos.first.find { it.sku == offer.sku }?.price


                        // Labels are always replaced, so a SKU with no price match ends up with a
                        // null discount. For example, a discount of 15.7 becomes "-15%", because
                        // toInt truncates.
                        offer.copy(
                            price = dataPrice?.let {
                                // The amount is rounded up but originalAmount is truncated. For
                                // example, 199.2 becomes 200.0 and 250.9 becomes 250.
                                Price(
                                    amount = ceil(it.amount),
                                    originalAmount = it.originalAmount.toInt(),
                                    isFullPrice = it.isFullPrice
                                )
                            } ?: offer.price,
                            labels = Labels(
                                discount = dataPrice?.discount?.let { "-${it.toInt()}%" }
                            ),
                            tags = offerInfos.second.find { it.sku == offer.sku }?.tags?.map { t ->
                                ProductTag(t.name, t.image, t.textColor, t.backgroundColor)
                            },
                            options = offer.options?.map { option ->
                                val optionPrice = offerInfos.first.find { it.sku == option.sku }?.price

                                // Each option is matched by its own SKU. An option with no price
                                // match keeps its previous price but still loses any earlier
                                // discount label.
                                option.copy(
                                    price = optionPrice?.let {
                                        Price(
                                            amount = ceil(it.amount),
                                            originalAmount = it.originalAmount.toInt(),
                                            isFullPrice = it.isFullPrice
                                        )
                                    } ?: option.price,
                                    labels = Labels(
                                        discount = optionPrice?.discount?.let { "-${it.toInt()}%" }
                                    )
                                )
                            },
                            // true when the "oferta-de-1-real" tag is present, otherwise left unset
                            hasOneRealOffer = offerInfos.second.find { it.sku == offer.sku }?.tags?.find { it.slug == "oferta-de-1-real" }?.let { true }
                        )

                    }.onErrorResumeNext {
                        // Any error from the search request or the mapping yields the offer
                        // unchanged, so enrichment never fails this call.
                        Single.just(
                            offer
                        )
                    }

            }
            .onErrorResumeNext { e -> BaseThrowable.parseError(e.parseRemoteError()).toSingleError() }
    }

    override fun getOfferSuggestions(
        offerId: String,
        type: String
    ): Single<OffersList> {
        // Suggestions are passed through without enrichment; only remote errors are mapped.
        return remoteData.getOfferSuggestions(offerId, type)
            .onErrorResumeNext { e -> BaseThrowable.parseError(e.parseRemoteError()).toSingleError() }
    }

    override fun getOffersList(
        params: HashMap<String, Any?>,
        disabledOffers: List<String>
    ): Single<OffersList> {
        // SKUs are taken from the unfiltered response, so offers removed below are still part of
        // the search request.
        return remoteData.getOffersList(params)
            .flatMap { response ->
                val skus = response.offers.mapNotNull { it.sku }

                // Disabled offers are filtered out only for users who are not authenticated;
                // authenticated users receive the full list.
                val list = if (!userManager.isAuthenticate())
                    response.copy(
                        offers = response.offers.filter {
                            !disabledOffers.contains(it.sku)
                        }
                    )
                else response


                // If no offer has a SKU, the search request is skipped. If the request fails, the
                // filtered list is returned without prices.
                if (skus.isNotEmpty()) {
                    remoteDataSearch.getPriceBySkuWithProductTagBySku(skus, params).map { offerInfo ->
                        list.copy(
                            offers = list.offers.map { item ->
                                val dataPrice = offerInfo.first.find { it.sku == item.sku }?.price

                                // Duration, people and installments are copied from the existing
                                // labels; only the discount comes from the search data.
                                item.copy(
                                    labels = Label(
                                        duration = item.labels?.duration,
                                        people = item.labels?.people,
                                        installments = item.labels?.installments,
                                        discount = dataPrice?.discount?.let { "-${it.toInt()}%" }
                                    ),
                                    price = dataPrice?.let {
                                        // In this path originalAmount is rounded up as well (250.1
                                        // becomes 251.0). An item with no price match gets a
                                        // default ItemPrice() rather than keeping its existing
                                        // price.
                                        ItemPrice(
                                            amount = ceil(it.amount),
                                            originalAmount = ceil(it.originalAmount),
                                            isFullPrice = it.isFullPrice
                                        )
                                    } ?: ItemPrice(),
                                    tags = offerInfo.second.find { it.sku == item.sku }?.tags?.map { t ->
                                        ProductTag(t.name, t.image, t.textColor, t.backgroundColor)
                                    }
                                )
                            }
                        )
                    }
                        .onErrorResumeNext { Single.just(list) }
                } else Single.just(list)


            }
            .onErrorResumeNext { e -> BaseThrowable.parseError(e.parseRemoteError()).toSingleError() }
    }


}
