package hurb.com.network.type.adapter

import hurb.com.network.type.SearchInputRooms
import jc.b_2
import jc.d_2
import jc.y_2
import nc.f_2
import nc.g_2

object SearchInputRooms_InputAdapter : b_2<SearchInputRooms> {
    override fun fromJson(reader: f_2, customScalarAdapters: y_2): SearchInputRooms = error("Input type used in output position")

    override fun toJson(
        writer: g_2,
        customScalarAdapters: y_2,
        value: SearchInputRooms
    ) {
        // Both fields are always written; there is no absent case here, so every rooms entry
        // carries adults and children.
        writer.H0("adults")
        d_2.g.toJson(writer, customScalarAdapters, value.adults)
        writer.H0("children")
        // The list wrapper writes each child entry with the same adapter used for adults.
        d_2.a(d_2.g).b(writer, customScalarAdapters, value.children)
    }
}
