package hurb.com.network.type.adapter

import hurb.com.network.type.TicketSuggestionType
import jc.b_2
import jc.y_2
import nc.f_2
import nc.g_2

object TicketSuggestionType_ResponseAdapter : b_2<TicketSuggestionType> {
    /**
     * Reads the raw string; safeValueOf handles values outside the known set.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: y_2): TicketSuggestionType {
        val rawValue = reader.X0()
        return TicketSuggestionType.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: y_2,
        value: TicketSuggestionType
    ) {
        // Writes rawValue, mirroring the read path.
        writer.g1(value.rawValue)
    }
}
