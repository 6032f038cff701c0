/*
 * Fetches tickets and their date calendars over GraphQL and converts the generated query models
 * into domain objects. Each public method reads pos, locale and currency from the request map and
 * builds an Apollo query with that localisation. It wraps the query in an RxJava Single and maps
 * the response through the matching mapper object. That mapper checks for GraphQL errors and then
 * calls back into the companion's toTicket or toTicketCalendar. The companion holds those pure
 * conversion functions, so the mappers can use them without an instance. No request is sent until
 * the returned Single is subscribed.
 */
package hurb.com.network.ticket.remote

import android.content.SharedPreferences
import com.apollographql.apollo3.rx3.rxSingle
import com.apollographql.apollo3.api.Optional
import hurb.com.domain.profile.model.Price
import hurb.com.domain.ticket.model.PriceAgeBands
import hurb.com.domain.ticket.model.PriceDetails
import hurb.com.domain.ticket.model.ProductDuration
import hurb.com.domain.ticket.model.Ticket
import hurb.com.domain.ticket.model.TicketAddress
import hurb.com.domain.ticket.model.TicketAgeBands
import hurb.com.domain.ticket.model.TicketAvailability
import hurb.com.domain.ticket.model.TicketCalendar
import hurb.com.domain.ticket.model.TicketCancellationNoShowPolicy
import hurb.com.domain.ticket.model.TicketCancellationPoliciesRule
import hurb.com.domain.ticket.model.TicketDestination
import hurb.com.domain.ticket.model.TicketFeatured
import hurb.com.domain.ticket.model.TicketMultimedia
import hurb.com.domain.ticket.model.TicketOptionRate
import hurb.com.domain.ticket.model.TicketOptions
import hurb.com.domain.ticket.model.TicketSchedule
import hurb.com.network.TicketAvailabilityBySkuQuery
import hurb.com.network.TicketBySkuQuery
import hurb.com.network.TicketCalendarBySkuQuery
import hurb.com.network.base.BaseRemoteData
import hurb.com.network.remote.RemoteClientGraphqlFactory
import hurb.com.network.type.InputL10n
import io.reactivex.rxjava3.core.Single

/**
 * Each method reads configClient.apolloClient at call time rather than caching a client in this
 * class.
 */
class TicketRemoteData(
    private val configClient: RemoteClientGraphqlFactory,
    private val settings: SharedPreferences
) : ITicketRemoteData, BaseRemoteData() {


    /**
     * Loads the descriptive ticket for one SKU. The Single emits the Ticket built by
     * TicketBySkuMapper, or fails with the GraphException the mapper throws, because an exception
     * raised inside map becomes the Single's error. Rates in this result carry only locale,
     * session and sku; priced rates with policies and limits come from getTicketAvailability.
     */
    override fun getTicket(
        ticketId: String,
        mapRequest: HashMap<String, Any>
    ): Single<Ticket> {

        // Values in mapRequest must be Strings or absent: if a key holds another type, these
        // unchecked casts throw ClassCastException synchronously, before any Single exists. A
        // missing pos falls back to "br". A missing locale or currency is still wrapped in
        // Optional.present, so it is sent as an explicit null rather than left out.
        val pos = mapRequest["pos"] as String?
        val locale = mapRequest["locale"] as String?
        val currency = mapRequest["currency"] as String?

        return configClient
            .apolloClient
            .query(
                TicketBySkuQuery(
                    ticketId, l10n = InputL10n(
                        pos ?: "br",
                        Optional.present(locale),
                        Optional.present(currency)
                    )
                )
            ).rxSingle()
            .map(TicketBySkuMapper::invoke)
    }

    /**
     * Asks for the ticket priced for one date and party, for example adults = 2 and children = 1.
     * The response passes through TicketAvailabilityBySkuMapper. Unlike the plain ticket mapper,
     * it also puts the error's extensions code into the GraphException. It then goes to the
     * availability overload of toTicket, which fills per-rate prices, age bands, policies and
     * purchase limits.
     */
    override fun getTicketAvailability(
        ticketId: String,
        date: String,
        adults: Int,
        children: Int,
        childrenAge: String,
        mapRequest: HashMap<String, Any>
    ): Single<Ticket> {
        // The same localisation rules as getTicket apply here. children and childrenAge are always
        // sent as present values, so a count of 0 goes to the server as 0 rather than being
        // omitted.
        val pos = mapRequest["pos"] as String?
        val locale = mapRequest["locale"] as String?
        val currency = mapRequest["currency"] as String?

        return configClient
            .apolloClient
            .query(
                TicketAvailabilityBySkuQuery(
                    ticketId,
                    date = date,
                    adults = adults,
                    children = Optional.present(children),
                    childrenAge = Optional.present(childrenAge),
                    l10n = InputL10n(pos ?: "br", Optional.present(locale), Optional.present(currency))
                )
            ).rxSingle()
            .map(TicketAvailabilityBySkuMapper::invoke)
    }

    /**
     * Requests per-day availability between startDate and endDate for the given party, returning a
     * TicketCalendar with one date and price per entry. Here childrenAge is a list of ages,
     * whereas getTicketAvailability takes it as a single String, matching each query's input type.
     */
    override fun getTicketCalendar(
        ticketId: String,
        startDate: String,
        endDate: String,
        adults: Int,
        children: Int,
        childrenAge: List<Int>,
        mapRequest: HashMap<String, Any>
    ): Single<TicketCalendar> {
        // The dates are passed through unparsed and wrapped as present, so no format or range
        // check happens here. An endDate before startDate reaches the server unchanged.
        val pos = mapRequest["pos"] as String?
        val locale = mapRequest["locale"] as String?
        val currency = mapRequest["currency"] as String?

        return configClient
            .apolloClient
            .query(
                TicketCalendarBySkuQuery(
                    ticketId,
                    startDate = Optional.present(startDate),
                    endDate = Optional.present(endDate),
                    adults = adults,
                    children = Optional.present(children),
                    childrenAge = Optional.present(childrenAge),
                    l10n = InputL10n(pos ?: "br", Optional.present(locale), Optional.present(currency))
                )
            ).rxSingle()
            .map(TicketCalendarBySkuMapper::invoke)
    }

    /**
     * These conversion functions keep no state and are reached as TicketRemoteData.toTicket and
     * toTicketCalendar from the mapper objects, so they must stay callable without an instance.
     */
    companion object {
        // Maps the name of every rate combinable with the given one to its minimum purchase limit
        private fun populateValidWIthRateIdPurchaseValues(
            data: List<TicketAvailabilityBySkuQuery.Rate>,
            rate: TicketAvailabilityBySkuQuery.Rate
        ): HashMap<String, Int> {
            // Keys are rate names. A rate with no name is stored under an empty-string key. When
            // two matching rates share a name they collapse into one entry, and the one later in
            // data wins.
            val validValues = hashMapOf<String, Int>()
            // Matching rates are first gathered in the order they appear in data and only then
            // copied into the map. Ids listed in validWithRateId that match no rate in data are
            // ignored.
            val list: ArrayList<TicketAvailabilityBySkuQuery.Rate> = arrayListOf()
            data.forEach {
                // Membership is tested only against the given rate's own list, so the relation is
                // read one way. The given rate appears in the result only if its own id is in that
                // list. Example: rate A lists ids 2 and 3, and data holds rate 1 "Adult" (limit
                // 2), rate 2 "Child" (limit null) and rate 3 "Senior" (limit 4). The result is
                // {Child=1, Senior=4}.
                if (rate.validWithRateId.contains(it.id)) {
                    list.add(it)
                }
            }

            list.forEach {
                // A missing minPurchaseLimit defaults to 1, so every combinable rate gets a usable
                // minimum.
                validValues[it.name ?: ""] = it.minPurchaseLimit ?: 1
            }

            return validValues
        }

        /**
         * Builds a Ticket from the availability query payload. A null payload still yields a
         * Ticket: every field read through data?. is null, and price falls back to 0.0 for both
         * amounts. Destination, schedule and duration are still built as wrapper objects. The sku
         * scalar is cast with as String?, so a non-String value throws ClassCastException and the
         * mapper's Single fails.
         */
        fun toTicket(data: TicketAvailabilityBySkuQuery.TicketAvailabilityBySku?): Ticket {
            // The three address lists are converted the same way and are told apart only by the
            // addressType string each entry carries. A missing list stays null rather than
            // becoming empty.
            return Ticket(
                name = data?.name,
                meetingPoints = data?.meetingPoints?.map {
                    // Each address gets a nested TicketDestination. The country keeps its code,
                    // while the destination's own code is set to null, and state and city carry
                    // only atlasId and name.
                    TicketAddress(
                        city = it.destination?.country?.name,
                        destination = TicketDestination(
                            atlasId = it.destination?.atlasId,
                            name = it.destination?.name,
                            code = null,
                            country = TicketDestination(
                                atlasId = it.destination?.country?.atlasId,
                                name = it.destination?.country?.name,
                                code = it.destination?.country?.code
                            ),
                            state = TicketDestination(
                                atlasId = it.destination?.state?.atlasId,
                                name = it.destination?.state?.name
                            ),
                            city = TicketDestination(
                                atlasId = it.destination?.city?.atlasId,
                                name = it.destination?.city?.name
                            )
                        ),
                        addressLine = it.addressLine,
                        longitude = it.longitude,
                        latitude = it.latitude,
                        zipCode = it.zipcode,
                        complement = it.complement,
                        description = it.description,
                        pickupInstructions = it.pickupInstructions,
                        addressType = "meetingPoints"
                    )
                },
                pickUps = data?.pickUps?.map {
                    // Same construction as for meeting points, with only addressType changed. A
                    // change to one address mapping must be repeated in the other two and in the
                    // TicketBySku overload.
                    TicketAddress(
                        city = it.destination?.country?.name,
                        destination = TicketDestination(
                            atlasId = it.destination?.atlasId,
                            name = it.destination?.name,
                            code = null,
                            country = TicketDestination(
                                atlasId = it.destination?.country?.atlasId,
                                name = it.destination?.country?.name,
                                code = it.destination?.country?.code
                            ),
                            state = TicketDestination(
                                atlasId = it.destination?.state?.atlasId,
                                name = it.destination?.state?.name
                            ),
                            city = TicketDestination(
                                atlasId = it.destination?.city?.atlasId,
                                name = it.destination?.city?.name
                            )
                        ),
                        addressLine = it.addressLine,
                        longitude = it.longitude,
                        latitude = it.latitude,
                        zipCode = it.zipcode,
                        complement = it.complement,
                        description = it.description,
                        pickupInstructions = it.pickupInstructions,
                        addressType = "pickUps"
                    )
                },
                attractionAddress = data?.attractionAddresses?.map {
                    // Third copy of the address mapping, tagged with the name of the response
                    // field it comes from.
                    TicketAddress(
                        city = it.destination?.country?.name,
                        destination = TicketDestination(
                            atlasId = it.destination?.atlasId,
                            name = it.destination?.name,
                            code = null,
                            country = TicketDestination(
                                atlasId = it.destination?.country?.atlasId,
                                name = it.destination?.country?.name,
                                code = it.destination?.country?.code
                            ),
                            state = TicketDestination(
                                atlasId = it.destination?.state?.atlasId,
                                name = it.destination?.state?.name
                            ),
                            city = TicketDestination(
                                atlasId = it.destination?.city?.atlasId,
                                name = it.destination?.city?.name
                            )
                        ),
                        addressLine = it.addressLine,
                        longitude = it.longitude,
                        latitude = it.latitude,
                        zipCode = it.zipcode,
                        complement = it.complement,
                        description = it.description,
                        pickupInstructions = it.pickupInstructions,
                        addressType = "attractionAddresses"
                    )
                },
                destination = TicketDestination(
                    atlasId = data?.destination?.atlasId,
                    name = data?.destination?.name,
                    code = null,
                    country = TicketDestination(
                        atlasId = data?.destination?.country?.atlasId,
                        name = data?.destination?.country?.name,
                        code = data?.destination?.country?.code
                    ),
                    state = TicketDestination(
                        atlasId = data?.destination?.state?.atlasId,
                        name = data?.destination?.state?.name
                    ),
                    city = TicketDestination(
                        atlasId = data?.destination?.city?.atlasId,
                        name = data?.destination?.city?.name
                    )
                ),
                description = data?.description,
                summary = data?.summary,
                inclusions = data?.features?.inclusions?.map {
                    // Inclusions and exclusions share the TicketFeatured shape and keep only code
                    // and name. A missing features block leaves both lists null.
                    TicketFeatured(code = it.code, name = it.name)
                },
                exclusions = data?.features?.exclusions?.map {
                    TicketFeatured(code = it.code, name = it.name)
                },
                importantInfos = data?.importantInfos,
                highLights = data?.highlights,
                sku = data?.sku as String?,
                url = data?.url,
                images = data?.multimedias?.map {
                    // Only the url of each multimedia item is kept.
                    TicketMultimedia(url = it.url)
                },
                price = Price(amount = data?.price?.amount ?: 0.0, originalAmount = data?.price?.originalAmount ?: 0.0),
                schedule = TicketSchedule(operationDays = data?.schedule?.operationDays),
                duration = ProductDuration(value = data?.duration?.value, unit = data?.duration?.unit.toString()),
                validationType = data?.voucherType,
                options = data?.options?.map {
                    // Each option is mapped together with all its rates.
                    // validWithRateIdMinPurchaseValues is computed against it.rates, the sibling
                    // rates of the same option, so rates in other options never count as
                    // combinable. Option and rate fields such as price, rates, policies and
                    // priceDetails are read without ?. because their generated types are non-null.
                    // noShowPolicy is always built, holding nulls when the response has none.
                    TicketOptions(
                        sku = it.sku.toString(),
                        name = it.name,
                        description = it.description,
                        price = Price(amount = it.price.amount, originalAmount = it.price.originalAmount),
                        rates = it.rates.map { rate ->
                            TicketOptionRate(
                                id = rate.id,
                                name = rate.name,
                                locale = rate.locale,
                                session = rate.session,
                                sku = rate.sku.toString(),
                                price = Price(amount = rate.price.amount, originalAmount = rate.price.originalAmount),
                                priceDetails = PriceDetails(ageBands = rate.priceDetails.ageBands.map { ageBands ->
                                    TicketAgeBands(
                                        paxType = ageBands.paxType,
                                        ageFrom = ageBands.ageFrom,
                                        ageTo = ageBands.ageTo,
                                        price = PriceAgeBands(
                                            amount = ageBands.price.amount,
                                            currency = ageBands.price.currency
                                        )
                                    )
                                }),
                                cancellationPolicyLabel = rate.cancellationPolicyLabel,
                                cancellationPoliciesText = rate.cancellationPoliciesText,
                                huCancellationPoliciesText = rate.huCancellationPoliciesText,
                                huFreeCancellation = rate.huFreeCancellation,
                                policies = rate.policies.map { policy ->
                                    TicketCancellationPoliciesRule(
                                        chargingType = policy.chargingType,
                                        value = policy.value,
                                        currency = policy.currency,
                                        from = policy.from,
                                        to = policy.to
                                    )
                                },
                                noShowPolicy = TicketCancellationNoShowPolicy(
                                    chargingType = rate.noShowPolicy?.chargingType,
                                    value = rate.noShowPolicy?.value,
                                    currency = rate.noShowPolicy?.currency,
                                ),
                                minPurchaseLimit = rate.minPurchaseLimit,
                                purchaseLimit = rate.purchaseLimit,
                                validWithRateId = rate.validWithRateId,
                                validWithRateIdMinPurchaseValues = populateValidWIthRateIdPurchaseValues(it.rates, rate)
                            )
                        },
                        cancellationPolicyLabel = it.cancellationPolicyLabel,
                        cancellationPoliciesText = it.cancellationPoliciesText,
                        huCancellationPoliciesText = it.huCancellationPoliciesText,
                        huFreeCancellation = it.huFreeCancellation,
                        policies = it.policies.map { policy ->
                            TicketCancellationPoliciesRule(
                                chargingType = policy.chargingType,
                                value = policy.value,
                                currency = policy.currency,
                                from = policy.from,
                                to = policy.to
                            )
                        },
                        noShowPolicy = TicketCancellationNoShowPolicy(
                            chargingType = it.noShowPolicy?.chargingType,
                            value = it.noShowPolicy?.value,
                            currency = it.noShowPolicy?.currency
                        )
                    )

                },
                isSellableWithoutPassengers = data?.isSellableWithoutPassengers
            )
        }

        /**
         * Converts calendar data using the safe cast as? for startDate, endDate and each
         * availability date. A scalar that is not a String therefore becomes null instead of
         * throwing, unlike the sku cast in toTicket. A null payload gives a TicketCalendar with
         * all three fields null, and an empty availabilities list stays empty.
         */
        fun toTicketCalendar(data: TicketCalendarBySkuQuery.TicketCalendarBySku?): TicketCalendar {
            return TicketCalendar(
                startDate = data?.startDate as? String,
                endDate = data?.endDate as? String,
                availabilities = data?.availabilities?.map {
                    // One TicketAvailability per day entry. Its Price carries amount and currency
                    // rather than the originalAmount used for ticket prices.
                    TicketAvailability(
                        date = it.date as? String,
                        price = Price(amount = it.price.amount, currency = it.price.currency)
                    )
                }
            )
        }

        /**
         * Overload for the plain ticket query, chosen by the parameter type. It mirrors the
         * availability overload for addresses, destination, features, media, price, schedule and
         * duration. Its rates keep only locale, session and sku. It also fills ticket-level
         * ageBands, without prices, and isOutOfStock, which the availability overload does not
         * pass.
         */
        fun toTicket(data: TicketBySkuQuery.TicketBySku?): Ticket{
            return Ticket(
                name = data?.name,
                meetingPoints = data?.meetingPoints?.map {
                    // Address mapping identical to the availability overload, tagged as a meeting
                    // point.
                    TicketAddress(
                        city = it.destination?.country?.name,
                        destination = TicketDestination(
                            atlasId = it.destination?.atlasId,
                            name = it.destination?.name,
                            code = null,
                            country = TicketDestination(
                                atlasId = it.destination?.country?.atlasId,
                                name = it.destination?.country?.name,
                                code = it.destination?.country?.code
                            ),
                            state = TicketDestination(
                                atlasId = it.destination?.state?.atlasId,
                                name = it.destination?.state?.name
                            ),
                            city = TicketDestination(
                                atlasId = it.destination?.city?.atlasId,
                                name = it.destination?.city?.name
                            )
                        ),
                        addressLine = it.addressLine,
                        longitude = it.longitude,
                        latitude = it.latitude,
                        zipCode = it.zipcode,
                        complement = it.complement,
                        description = it.description,
                        pickupInstructions = it.pickupInstructions,
                        addressType = "meetingPoints"
                    )
                },
                pickUps = data?.pickUps?.map {
                    // The three address blocks here differ only in their addressType tag, just as
                    // in the availability overload.
                    TicketAddress(
                        city = it.destination?.country?.name,
                        destination = TicketDestination(
                            atlasId = it.destination?.atlasId,
                            name = it.destination?.name,
                            code = null,
                            country = TicketDestination(
                                atlasId = it.destination?.country?.atlasId,
                                name = it.destination?.country?.name,
                                code = it.destination?.country?.code
                            ),
                            state = TicketDestination(
                                atlasId = it.destination?.state?.atlasId,
                                name = it.destination?.state?.name
                            ),
                            city = TicketDestination(
                                atlasId = it.destination?.city?.atlasId,
                                name = it.destination?.city?.name
                            )
                        ),
                        addressLine = it.addressLine,
                        longitude = it.longitude,
                        latitude = it.latitude,
                        zipCode = it.zipcode,
                        complement = it.complement,
                        description = it.description,
                        pickupInstructions = it.pickupInstructions,
                        addressType = "pickUps"
                    )
                },
                attractionAddress = data?.attractionAddresses?.map {
                    // Tagged with the attraction-address field name, so entries stay
                    // distinguishable from meeting points and pick-ups.
                    TicketAddress(
                        city = it.destination?.country?.name,
                        destination = TicketDestination(
                            atlasId = it.destination?.atlasId,
                            name = it.destination?.name,
                            code = null,
                            country = TicketDestination(
                                atlasId = it.destination?.country?.atlasId,
                                name = it.destination?.country?.name,
                                code = it.destination?.country?.code
                            ),
                            state = TicketDestination(
                                atlasId = it.destination?.state?.atlasId,
                                name = it.destination?.state?.name
                            ),
                            city = TicketDestination(
                                atlasId = it.destination?.city?.atlasId,
                                name = it.destination?.city?.name
                            )
                        ),
                        addressLine = it.addressLine,
                        longitude = it.longitude,
                        latitude = it.latitude,
                        zipCode = it.zipcode,
                        complement = it.complement,
                        description = it.description,
                        pickupInstructions = it.pickupInstructions,
                        addressType = "attractionAddresses"
                    )
                },
                destination = TicketDestination(
                    atlasId = data?.destination?.atlasId,
                    name = data?.destination?.name,
                    code = null,
                    country = TicketDestination(
                        atlasId = data?.destination?.country?.atlasId,
                        name = data?.destination?.country?.name,
                        code = data?.destination?.country?.code
                    ),
                    state = TicketDestination(
                        atlasId = data?.destination?.state?.atlasId,
                        name = data?.destination?.state?.name
                    ),
                    city = TicketDestination(
                        atlasId = data?.destination?.city?.atlasId,
                        name = data?.destination?.city?.name
                    )
                ),
                description = data?.description,
                summary = data?.summary,
                inclusions = data?.features?.inclusions?.map {
                    // As in the availability overload, a missing features block leaves inclusions
                    // and exclusions null.
                    TicketFeatured(code = it.code, name = it.name)
                },
                exclusions = data?.features?.exclusions?.map {
                    TicketFeatured(code = it.code, name = it.name)
                },
                importantInfos = data?.importantInfos,
                highLights = data?.highlights,
                sku = data?.sku as String?,
                url = data?.url,
                images = data?.multimedias?.map {
                    TicketMultimedia(url = it.url)
                },
                price = Price(amount = data?.price?.amount ?: 0.0, originalAmount = data?.price?.originalAmount ?: 0.0),
                schedule = TicketSchedule(operationDays = data?.schedule?.operationDays),
                duration = ProductDuration(value = data?.duration?.value, unit = data?.duration?.unit.toString()),
                validationType = data?.voucherType,
                options = data?.options?.map {
                    // Options keep their own price and policies, but each rate is reduced to
                    // locale, session and sku. Fields such as price, age bands, purchase limits
                    // and validWithRateIdMinPurchaseValues therefore take the defaults
                    // TicketOptionRate declares.
                    TicketOptions(
                        sku = it.sku.toString(),
                        name = it.name,
                        description = it.description,
                        price = Price(amount = it.price.amount, originalAmount = it.price.originalAmount),
                        rates = it.rates.map { rate ->
                            TicketOptionRate(
                                locale = rate.locale,
                                session = rate.session,
                                sku = rate.sku.toString()
                            )
                        },
                        cancellationPolicyLabel = it.cancellationPolicyLabel,
                        cancellationPoliciesText = it.cancellationPoliciesText,
                        huCancellationPoliciesText = it.huCancellationPoliciesText,
                        huFreeCancellation = it.huFreeCancellation,
                        policies = it.policies.map { policy ->
                            TicketCancellationPoliciesRule(
                                chargingType = policy.chargingType,
                                value = policy.value,
                                currency = policy.currency,
                                from = policy.from,
                                to = policy.to
                            )
                        },
                        noShowPolicy = TicketCancellationNoShowPolicy(
                            chargingType = it.noShowPolicy?.chargingType,
                            value = it.noShowPolicy?.value,
                            currency = it.noShowPolicy?.currency
                        )
                    )

                },
                ageBands = data?.ageBands?.map { ageBands ->
                    TicketAgeBands(
                        paxType = ageBands.paxType,
                        ageFrom = ageBands.ageFrom,
                        ageTo = ageBands.ageTo
                    )
                },
                isOutOfStock = data?.isOutOfStock,
                isSellableWithoutPassengers = data?.isSellableWithoutPassengers
            )
        }
    }

}
