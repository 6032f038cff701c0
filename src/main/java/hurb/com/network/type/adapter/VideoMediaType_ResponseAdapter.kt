package hurb.com.network.type.adapter

import hurb.com.network.type.VideoMediaType
import jc.b_2
import jc.y_2
import nc.f_2
import nc.g_2

object VideoMediaType_ResponseAdapter : b_2<VideoMediaType> {
    /**
     * Media type text is mapped by safeValueOf, which also decides how unknown values are handled.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: y_2): VideoMediaType {
        val rawValue = reader.X0()
        return VideoMediaType.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: y_2,
        value: VideoMediaType
    ) {
        // The raw string is written back unchanged, matching what reading accepts.
        writer.g1(value.rawValue)
    }
}
