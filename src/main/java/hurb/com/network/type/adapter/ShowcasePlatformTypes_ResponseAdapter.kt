package hurb.com.network.type.adapter

import hurb.com.network.type.ShowcasePlatformTypes
import jc.b_2
import jc.y_2
import nc.f_2
import nc.g_2

object ShowcasePlatformTypes_ResponseAdapter : b_2<ShowcasePlatformTypes> {
    /**
     * The enum is read from its raw string form, with unmatched values handled by safeValueOf.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: y_2): ShowcasePlatformTypes {
        val rawValue = reader.X0()
        return ShowcasePlatformTypes.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: y_2,
        value: ShowcasePlatformTypes
    ) {
        // Writing uses the raw string, so output matches what reading accepts.
        writer.g1(value.rawValue)
    }
}
