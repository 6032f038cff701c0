package hurb.com.network.type.adapter

import hurb.com.network.type.SearchInputSortOrder
import jc.b_2
import jc.y_2
import nc.f_2
import nc.g_2

object SearchInputSortOrder_ResponseAdapter : b_2<SearchInputSortOrder> {
    /**
     * The raw string is mapped by safeValueOf, so any value outside the known set is left to that
     * function.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: y_2): SearchInputSortOrder {
        val rawValue = reader.X0()
        return SearchInputSortOrder.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: y_2,
        value: SearchInputSortOrder
    ) {
        // Writes the raw string form, so a value read by fromJson writes back the same text.
        writer.g1(value.rawValue)
    }
}
