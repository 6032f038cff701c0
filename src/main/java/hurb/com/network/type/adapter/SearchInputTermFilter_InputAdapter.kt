package hurb.com.network.type.adapter

import hurb.com.network.type.SearchInputTermFilter
import jc.b_2
import jc.d_2
import jc.y_2
import nc.f_2
import nc.g_2

object SearchInputTermFilter_InputAdapter : b_2<SearchInputTermFilter> {
    /**
     * Only the writing direction is supported; reading this type throws.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: y_2): SearchInputTermFilter = error("Input type used in output position")

    override fun toJson(
        writer: g_2,
        customScalarAdapters: y_2,
        value: SearchInputTermFilter
    ) {
        // Values and operator are always sent together; neither field is optional in this object.
        writer.H0("values")
        d_2.a(d_2.i).b(writer, customScalarAdapters, value.values)
        writer.H0("operator")
        // The operator goes through its enum adapter, which writes its raw string.
        SearchFilterOperator_ResponseAdapter.toJson(writer, customScalarAdapters, value.operator)
    }
}
