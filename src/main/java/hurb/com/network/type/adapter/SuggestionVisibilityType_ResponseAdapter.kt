package hurb.com.network.type.adapter

import hurb.com.network.type.SuggestionVisibilityType
import jc.b_2
import jc.y_2
import nc.f_2
import nc.g_2

object SuggestionVisibilityType_ResponseAdapter : b_2<SuggestionVisibilityType> {
    /**
     * The wire string is read and passed to safeValueOf, which decides what unknown values become.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: y_2): SuggestionVisibilityType {
        val rawValue = reader.X0()
        return SuggestionVisibilityType.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: y_2,
        value: SuggestionVisibilityType
    ) {
        // Output is the raw string, so reading it again yields the same value.
        writer.g1(value.rawValue)
    }
}
