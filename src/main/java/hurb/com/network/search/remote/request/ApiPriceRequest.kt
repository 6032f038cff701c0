/*
 * Serializable request body carrying Kraken metadata and SKU identifiers.
 */
package hurb.com.network.search.remote.request

import hurb.com.domain.KrakenMeta
import java.io.Serializable

data class ApiPriceRequest(
    val meta: KrakenMeta,
    val skus: List<String>
): Serializable
