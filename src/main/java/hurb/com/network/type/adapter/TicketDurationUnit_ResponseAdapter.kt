package hurb.com.network.type.adapter

import hurb.com.network.type.TicketDurationUnit
import jc.b_2
import jc.y_2
import nc.f_2
import nc.g_2

object TicketDurationUnit_ResponseAdapter : b_2<TicketDurationUnit> {
    /**
     * Unit strings are mapped by safeValueOf, which also handles unknown inputs.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: y_2): TicketDurationUnit {
        val rawValue = reader.X0()
        return TicketDurationUnit.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: y_2,
        value: TicketDurationUnit
    ) {
        // The raw string is written so the round trip with fromJson holds.
        writer.g1(value.rawValue)
    }
}
