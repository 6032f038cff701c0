/*
 * Fetches search suggestions through the Apollo GraphQL client and turns them into domain
 * SuggestionList objects. Both fetch methods read the same request-map keys, rewrite the product
 * type "offer" to the package type, and build one InputL10n from pos, locale and currency. The
 * featured call runs inside a cold Flow that wraps the query in safeCall and emits a single list.
 * getSuggestionList picks the ticket or general query by type and returns an Rx Single that fails
 * on the first GraphQL error. The companion mappers flatten the query-specific result variants
 * into GenericSuggestion entries, always with id 0.
 */
package hurb.com.network.suggestion.remote

import hurb.com.domain.suggestion.model.GenericSuggestion
import hurb.com.domain.suggestion.model.SuggestionList
import hurb.com.network.SuggestionsFeaturedQuery
import hurb.com.network.SuggestionsQuery
import hurb.com.network.SuggestionsTicketQuery
import hurb.com.network.base.BaseRemoteData
import hurb.com.network.remote.GraphException
import hurb.com.network.remote.RemoteClientGraphqlFactory
import hurb.com.network.suggestion.remote.request.SuggestionProductType
import hurb.com.network.type.InputL10n
import hurb.com.network.type.SuggestionVisibilityType
import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import io.reactivex.rxjava3.core.Single
import com.apollographql.apollo3.rx3.rxSingle

class SuggestionRemoteData constructor(
    private val configClient: RemoteClientGraphqlFactory,
) : BaseRemoteData(), ISuggestionRemoteData {

    /**
     * The map is read only when the Flow is collected, because the reads sit inside the flow
     * builder; a collector that never starts sends no request.
     */
    override fun getSuggestionFeaturedList(mapRequest: HashMap<String, Any>): Flow<SuggestionList> = flow {
        // Unchecked casts: a missing key or a value of another type throws at collection, before
        // safeCall is entered.
        val limit = mapRequest["limit"] as Int
        var productType = mapRequest["productType"] as String

        // Only the exact string "offer" is replaced by the package value; any other string passes
        // through unchanged.
        productType = if (productType == "offer") {
            SuggestionProductType.PACKAGE.value
        } else {
            productType
        }

        val pos = mapRequest["pos"] as String
        val locale = mapRequest["locale"] as String
        val currency = mapRequest["currency"] as String

        // Both locale and currency are non-null casts, so presentIfNotNull always yields a present
        // value here.
        val l10nInput = InputL10n(
            pos = pos,
            locale = Optional.presentIfNotNull(locale),
            currency = Optional.presentIfNotNull(currency)
        )

        safeCall {
            // The product type string is resolved through the local enum first, and then mapped by
            // raw value onto the generated GraphQL enum with safeValueOf.
            val apiCall = configClient.apolloClient.query(
                SuggestionsFeaturedQuery(
                    limit = limit,
                    productType = hurb.com.network.type.SuggestionProductType.safeValueOf(
                        SuggestionProductType.fromSuggestionProductType(productType).value
                    ),
                    l10n = l10nInput
                )
            )

            // execute suspends until the response arrives; only data is read, and a null
            // suggestionsFeatured maps to an empty list.
            val response = apiCall.execute()
            emit(toSuggestionsFeatured(response.data?.suggestionsFeatured))
        }
    }

    override fun getSuggestionList(
        type: String,
        mapRequest: HashMap<String, Any>
    ): Single<SuggestionList> {
        // Unlike the featured call, these casts run eagerly when the method is called, so a bad
        // map throws before any Single exists.
        val text = mapRequest["text"] as String
        val limit = mapRequest["limit"] as Int
        var productType = mapRequest["productType"] as String

        productType = if (productType == "offer") {
            SuggestionProductType.PACKAGE.value
        } else {
            productType
        }

        val pos = mapRequest["pos"] as String
        val locale = mapRequest["locale"] as String
        val currency = mapRequest["currency"] as String

        val l10nInput = InputL10n(
            pos = pos,
            locale = Optional.presentIfNotNull(locale),
            currency = Optional.presentIfNotNull(currency)
        )

        // Only the exact type "ticket" selects the ticket query, which sends no product type;
        // every other value goes to the general query with the product type.
        return if (type == "ticket") {
            // Both queries limit results to APP visibility and wrap limit with presentIfNotNull;
            // since limit is a non-null Int, it is always sent.
            configClient.apolloClient.query(
                SuggestionsTicketQuery(
                    q = text,
                    limit = Optional.presentIfNotNull(limit),
                    visibility = Optional.presentIfNotNull(listOf(SuggestionVisibilityType.APP)),
                    l10n = l10nInput
                )
            ).rxSingle().map { response ->
                // The first GraphQL error, if any, fails the request
                val error = response.errors?.firstOrNull()
                if (error != null) {
                    throw GraphException(error.message)
                }
                // Null data with no errors produces an empty SuggestionList rather than a failure.
                toSuggestionsList(response.data?.suggestionsTicket)
            }
        } else {
            configClient.apolloClient.query(
                SuggestionsQuery(
                    q = text,
                    limit = Optional.presentIfNotNull(limit),
                    productType = Optional.presentIfNotNull(
                        hurb.com.network.type.SuggestionProductType.safeValueOf(
                            SuggestionProductType.fromSuggestionProductType(productType).value
                        )
                    ),
                    visibility = Optional.presentIfNotNull(listOf(SuggestionVisibilityType.APP)),
                    l10n = l10nInput
                )
            ).rxSingle().map { response ->
                // The first GraphQL error, if any, fails the request
                val error = response.errors?.firstOrNull()
                if (error != null) {
                    throw GraphException(error.message)
                }
                toSuggestionsList(response.data?.suggestions)
            }
        }
    }

    companion object {
        /**
         * Copies text, suggestionType and filter from each featured result; type is left empty and
         * id is fixed at 0.
         */
        fun toSuggestionsFeatured(suggestionsFeatured: SuggestionsFeaturedQuery.SuggestionsFeatured?): SuggestionList {
            return SuggestionList(
                suggestionsFeatured?.results?.map {
                    GenericSuggestion(
                        0,
                        text = it.text,
                        suggestionType = it.suggestionType,
                        type = "",
                        filter = it.filter
                    )
                } ?: emptyList()
            )
        }

        /**
         * Each ticket result is either a location or a product variant, and the location fields
         * are tried first. Fields missing from both variants become "". The sku comes only from
         * the product variant, and the safe cast gives null when it is absent or not a String.
         */
        fun toSuggestionsList(suggestionList: SuggestionsTicketQuery.SuggestionsTicket?): SuggestionList {
            return SuggestionList(
                suggestionList?.results?.map { result ->
                    GenericSuggestion(
                        0,
                        text = result.asTicketLocationSuggestion?.text ?: result.asTicketProductSuggestion?.text ?: "",
                        suggestionType = "",
                        type = (
                                result.asTicketLocationSuggestion?.type?.rawValue
                                    ?: result.asTicketProductSuggestion?.type?.rawValue ?: ""
                                ),
                        filter = result.asTicketLocationSuggestion?.filter ?: result.asTicketProductSuggestion?.filter ?: "",
                        sku = result.asTicketProductSuggestion?.sku as? String
                    )
                } ?: emptyList()
            )
        }

        /**
         * Variants are tried in the order location, tag, product. suggestionType and type both
         * receive that same suggestionType. filter has no "" fallback, so it stays null when no
         * variant matches.
         */
        fun toSuggestionsList(suggestionList: SuggestionsQuery.Suggestions?): SuggestionList {
            return SuggestionList(
                suggestionList?.results?.map { result: SuggestionsQuery.Result ->
                    GenericSuggestion(
                        0,
                        text = result.asLocationSuggestion?.text ?: result.asTagSuggestion?.text ?: result.asProductSuggestion?.text ?: "",
                        suggestionType = (
                                (
                                        result.asLocationSuggestion?.suggestionType ?: result.asTagSuggestion?.suggestionType
                                            ?: result.asProductSuggestion?.suggestionType
                                            ?: ""
                                        )
                                ),
                        type = result.asLocationSuggestion?.suggestionType ?: result.asTagSuggestion?.suggestionType
                        ?: result.asProductSuggestion?.suggestionType ?: "",
                        filter = result.asLocationSuggestion?.filter ?: result.asTagSuggestion?.filter ?: result.asProductSuggestion?.filter,
                        sku = result.asProductSuggestion?.sku as? String
                    )
                } ?: emptyList()
            )
        }
    }
}
