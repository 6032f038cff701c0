package hurb.com.network.type.adapter

import hurb.com.network.type.ShowcaseProductDurationUnit
import jc.b_2
import jc.y_2
import nc.f_2
import nc.g_2

object ShowcaseProductDurationUnit_ResponseAdapter : b_2<ShowcaseProductDurationUnit> {
    /**
     * Conversion from the wire string goes through safeValueOf, which decides how unknown units
     * are treated.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: y_2): ShowcaseProductDurationUnit {
        val rawValue = reader.X0()
        return ShowcaseProductDurationUnit.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: y_2,
        value: ShowcaseProductDurationUnit
    ) {
        // The raw string is written unchanged, mirroring how fromJson reads it.
        writer.g1(value.rawValue)
    }
}
