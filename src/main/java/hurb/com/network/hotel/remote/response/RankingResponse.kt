/*
 * Copies a network ranking's value, outOf and text unchanged into the domain Ranking, keeping any
 * nulls.
 */
package hurb.com.network.hotel.remote.response

import hurb.com.domain.hotel.model.Ranking

data class RankingResponse(
    var value: Int? = null,
    var outOf: Int? = null,
    var text: String? = null
) {
    fun toRanking(): Ranking = Ranking(
        value = value,
        outOf = outOf,
        text = text
    )
}
