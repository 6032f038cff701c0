package hurb.com.network.type.adapter

import hurb.com.network.type.SearchInputPagination
import jc.b_2
import jc.d_2
import jc.p0_2
import jc.y_2
import nc.f_2
import nc.g_2

object SearchInputPagination_InputAdapter : b_2<SearchInputPagination> {
    /**
     * Input objects are only ever written as variables, so reading one back fails at once with an
     * error rather than returning a partial value.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: y_2): SearchInputPagination = error("Input type used in output position")

    override fun toJson(
        writer: g_2,
        customScalarAdapters: y_2,
        value: SearchInputPagination
    ) {
        val page = value.page
        // An absent page is left out of the object entirely, which differs from sending it as
        // null; only the c_2 case writes the key.
        if (page is p0_2.c_2) {
            writer.H0("page")
            d_2.e(d_2.m).b(writer, customScalarAdapters, page)
        }
        val limit = value.limit
        if (limit is p0_2.c_2) {
            writer.H0("limit")
            d_2.e(d_2.m).b(writer, customScalarAdapters, limit)
        }
        val sort = value.sort
        if (sort is p0_2.c_2) {
            writer.H0("sort")
            // Sort is written through the enum adapter, so its raw string form reaches the wire.
            d_2.e(d_2.b(SearchInputSort_ResponseAdapter)).b(writer, customScalarAdapters, sort)
        }
        val sortOrder = value.sortOrder
        if (sortOrder is p0_2.c_2) {
            writer.H0("sortOrder")
            d_2.e(d_2.b(SearchInputSortOrder_ResponseAdapter)).b(writer, customScalarAdapters, sortOrder)
        }
    }
}
