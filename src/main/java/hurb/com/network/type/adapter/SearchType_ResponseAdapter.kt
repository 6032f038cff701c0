package hurb.com.network.type.adapter

import hurb.com.network.type.SearchType
import jc.b_2
import jc.y_2
import nc.f_2
import nc.g_2

object SearchType_ResponseAdapter : b_2<SearchType> {
    /**
     * Reads a raw string and leaves its mapping, including unknown values, to safeValueOf.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: y_2): SearchType {
        val rawValue = reader.X0()
        return SearchType.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: y_2,
        value: SearchType
    ) {
        // Writes rawValue, the same text fromJson expects.
        writer.g1(value.rawValue)
    }
}
