package hurb.com.network.type

import jc.p0_2

/**
 * Every filter defaults to p0_2.a_2, so callers pass only the filters they set.
 */
data class SearchTicketInputFilters(
        val destinations: p0_2<List<Double>> = p0_2.a_2,
        val priceInterval: p0_2<List<Double>> = p0_2.a_2,
        val prices: p0_2<List<Double>> = p0_2.a_2,
        val tags: p0_2<List<String>> = p0_2.a_2,
        val categories: p0_2<List<String>> = p0_2.a_2,
        val sku: p0_2<List<String>> = p0_2.a_2,
        val poi: p0_2<List<String>> = p0_2.a_2
)
