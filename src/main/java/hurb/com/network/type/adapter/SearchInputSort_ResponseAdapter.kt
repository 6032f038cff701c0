package hurb.com.network.type.adapter

import hurb.com.network.type.SearchInputSort
import jc.b_2
import jc.y_2
import nc.f_2
import nc.g_2

object SearchInputSort_ResponseAdapter : b_2<SearchInputSort> {
    /**
     * Unknown raw strings are handled by safeValueOf rather than by this reader.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: y_2): SearchInputSort {
        val rawValue = reader.X0()
        return SearchInputSort.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: y_2,
        value: SearchInputSort
    ) {
        // Writing uses rawValue, keeping the round trip symmetric with fromJson.
        writer.g1(value.rawValue)
    }
}
