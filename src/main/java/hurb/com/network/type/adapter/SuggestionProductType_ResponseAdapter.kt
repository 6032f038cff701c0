package hurb.com.network.type.adapter

import hurb.com.network.type.SuggestionProductType
import jc.b_2
import jc.y_2
import nc.f_2
import nc.g_2

object SuggestionProductType_ResponseAdapter : b_2<SuggestionProductType> {
    /**
     * A raw string becomes the enum through safeValueOf, which also covers unrecognised values.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: y_2): SuggestionProductType {
        val rawValue = reader.X0()
        return SuggestionProductType.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: y_2,
        value: SuggestionProductType
    ) {
        // Writes the raw string form, matching the read path.
        writer.g1(value.rawValue)
    }
}
