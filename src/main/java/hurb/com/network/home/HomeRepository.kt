/*
 * Loads the home page and its top menu from the remote source and maps their failures through
 * parseRemoteError and BaseThrowable.parseError. getHome gathers the distinct skus of all
 * collection items, fetches their prices and tags from the search source in one call, and fills
 * each item through withPrice.
 */
package hurb.com.network.home

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.home.IHomeRepository
import hurb.com.domain.home.model.CMSPageItems
import hurb.com.domain.home.model.Item
import hurb.com.domain.home.model.ProductTag
import hurb.com.domain.hotel.model.NavigationOption
import hurb.com.domain.profile.model.Label
import hurb.com.domain.profile.model.Price
import hurb.com.network.PriceBySkuWithProductTagBySkuQuery
import hurb.com.network.base.parseRemoteError
import hurb.com.network.home.remote.IHomeRemoteData
import hurb.com.network.search.remote.ISearchRemoteData
import io.reactivex.rxjava3.core.Single
import kotlin.math.ceil

/**
 * The showcase carries no prices: the products' prices, discounts and tags are looked up by sku,
 * as for the offer lists. When that lookup fails the page is shown without them.
 */
class HomeRepository(
    private val remoteData: IHomeRemoteData,
    private val remoteDataSearch: ISearchRemoteData
) : IHomeRepository {

    /**
     * The price lookup has its own onErrorResumeNext inside flatMap, so only a failed page request
     * reaches the outer error mapping.
     */
    override fun getHome(mapOfferRequest: HashMap<String, Any>): Single<CMSPageItems> =
        remoteData.getHome(mapOfferRequest)
            .flatMap { page ->
                val skus = page.collections.flatMap { it.items }.mapNotNull { it.sku }.distinct()
                // When there are no skus, the lookup is skipped. Otherwise the request map is
                // copied into the HashMap<String, Any?> that the search call takes.
                if (skus.isEmpty()) Single.just(page)
                else remoteDataSearch.getPriceBySkuWithProductTagBySku(skus, HashMap<String, Any?>(mapOfferRequest))
                    .map { (prices, tags) ->
                        page.copy(collections = page.collections.map { collection ->
                            collection.copy(items = collection.items.map { withPrice(it, prices, tags) })
                        })
                    }
                    .onErrorResumeNext { Single.just(page) }
            }
            .onErrorResumeNext { BaseThrowable.parseError(it.parseRemoteError()).toSingleError() }

    override fun getHomeTopMenu(mapRequest: HashMap<String, Any>): Single<List<NavigationOption>> =
        remoteData.getHomeTopMenu(mapRequest)
            .onErrorResumeNext { BaseThrowable.parseError(it.parseRemoteError()).toSingleError() }

    /**
     * An item whose sku has no price entry comes back unchanged, even when tags exist for it. Skus
     * are matched as strings through toString.
     */
    private fun withPrice(
        item: Item,
        prices: List<PriceBySkuWithProductTagBySkuQuery.PriceBySku>,
        tags: List<PriceBySkuWithProductTagBySkuQuery.ProductTagBySku>
    ): Item {
        val price = prices.find { it.sku.toString() == item.sku }?.price ?: return item
        // Amounts are rounded up, so 199.01 becomes 200.0. A discount of 15.7 is truncated to the
        // label "-15%", and a null discount clears the label's discount. Without a tag entry the
        // item keeps its tags.
        return item.copy(
            labels = (item.labels ?: Label()).copy(discount = price.discount?.let { "-${it.toInt()}%" }),
            price = Price(
                amount = ceil(price.amount),
                originalAmount = ceil(price.originalAmount),
                currency = price.currency,
                isFullPrice = price.isFullPrice
            ),
            tags = tags.find { it.sku.toString() == item.sku }?.tags?.map { t ->
                ProductTag(t.name, t.image, t.textColor, t.backgroundColor)
            } ?: item.tags
        )
    }
}
