/*
 * Combines two remote sources into domain hotel data: the hotel source gives the hotel and its
 * rooms, and the search source gives prices and product tags by SKU. getHotel chains them, copying
 * rounded prices into each room and the cheapest room price onto the hotel. Pricing failures fall
 * back to the unpriced hotel, while other failures are rewrapped through parseRemoteError and
 * BaseThrowable.
 */
package hurb.com.network.hotel

import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.home.model.ProductTag
import hurb.com.domain.hotel.IHotelRepository
import hurb.com.domain.hotel.model.ApiReviews
import hurb.com.domain.hotel.model.Hotel
import hurb.com.domain.profile.model.Price
import hurb.com.domain.profile.model.UnifiedItem
import hurb.com.network.PriceBySkuWithProductTagBySkuQuery
import hurb.com.network.base.parseRemoteError
import hurb.com.network.hotel.remote.IHotelRemoteData
import hurb.com.network.search.remote.ISearchRemoteData
import io.reactivex.rxjava3.core.Single

class HotelRepository(
    private val remoteData: IHotelRemoteData,
    private val remoteDataSearch: ISearchRemoteData
) : IHotelRepository {

    override fun getHotel(
        hotelId: String,
        requestMap: HashMap<String, Any?>
    ): Single<Hotel> {
        return remoteData.getHotel(hotelId, requestMap)
            .flatMap { hotel ->
                val skuList = mutableListOf<String>()

                // Room SKUs are collected first, then the hotel's own SKU, and rooms without a SKU
                // are skipped.
                hotel.rooms?.forEach { hotelRooms ->
                    hotelRooms.sku?.let { sku ->
                        skuList.add(sku)
                    }
                }

                hotel.sku?.let { sku ->
                    skuList.add(sku)
                }

                // With no SKUs there is nothing to price, so the hotel passes through unchanged.
                if (skuList.isEmpty()) {
                    Single.just(hotel)
                } else {
                    // The result is a pair: first holds price entries and second holds tag
                    // entries, both keyed by SKU.
                    remoteDataSearch.getPriceBySkuWithProductTagBySku(
                        skus = skuList,
                        mapRequest = requestMap,
                        showFullPrice = false,
                        showPerDay = true
                    ).map { p ->
                        // Cheapest price among the hotel's own rooms
                        val totalPrice = p.first.filter {
                            // Entries priced under the hotel-level SKU are skipped unless a room
                            // shares it, and amounts round up, e.g. 199.2 to 200.0.
                            isSkuAtRoomsSkuList(hotel, it)
                        }.minByOrNull { it.price!!.amount }?.price?.let { price ->
                            Price(
                                amount = Math.ceil(price.amount),
                                originalAmount = Math.ceil(price.originalAmount),
                                discount = price.discount?.toString()
                            )
                        }

                        // Each room takes the first price entry with its SKU, and with no match
                        // its price becomes null, replacing any earlier value.
                        val rooms = hotel.rooms?.map { rooms ->
                            val priceBySku = p.first.filter {
                                it.sku == rooms.sku
                            }.firstOrNull()

                            // The discount is truncated to a whole percent, e.g. 15.7 becomes
                            // "-15%".
                            val price = priceBySku?.price?.let { roomPrice ->
                                Price(
                                    amount = Math.ceil(roomPrice.amount),
                                    originalAmount = Math.ceil(roomPrice.originalAmount),
                                    discount = roomPrice.discount?.let {
                                        "-${it.toInt()}%"
                                    }
                                )
                            }

                            rooms.copy(
                                price = price
                            )
                        }

                        // Tags come only from the entry matching the hotel's own SKU, and if none
                        // matches, tags end up null.
                        val tags = p.second.filter {
                            it.sku == hotel.sku
                        }.firstOrNull()?.tags?.map { tag ->
                            ProductTag(
                                name = tag.name,
                                imageURL = tag.image,
                                textColor = tag.textColor,
                                backgroundColor = tag.backgroundColor
                            )
                        }


                        hotel.copy(
                            tags = tags,
                            rooms = rooms,
                            price = totalPrice
                        )
                    }.onErrorResumeNext {
                        // Any failure in the price lookup or in mapping its result yields the
                        // hotel as first fetched, so pricing never fails the call.
                        Single.just(hotel)
                    }
                }
            }
            .onErrorResumeNext { error->
                BaseThrowable.parseError(error.parseRemoteError()).toSingleError()
            }
    }

    /**
     * Casts the entry's SKU to String and checks it against every room SKU, returning false when
     * the hotel has no rooms.
     */
    fun isSkuAtRoomsSkuList(hotel: Hotel, it: PriceBySkuWithProductTagBySkuQuery.PriceBySku) =
        hotel.rooms?.map { it.sku }?.contains(it.sku as? String) ?: false


    /**
     * Passes the request straight through and only rewraps errors the same way getHotel does.
     */
    override fun getHotelRecommendation(
        mapRequest: HashMap<String, Any?>,
        hotelId: String
    ): Single<List<UnifiedItem>> {
        return remoteData.getHotelRecommendation(mapRequest, hotelId)
            .onErrorResumeNext { error->
                BaseThrowable.parseError(error.parseRemoteError()).toSingleError()
            }
    }

    override fun getReviews(
        sku: String,
        requestMap: HashMap<String, Any?>
    ): Single<ApiReviews> {
        return remoteData.getReviews(sku, requestMap).onErrorResumeNext { error->
            BaseThrowable.parseError(error.parseRemoteError()).toSingleError()
        }
    }
}
