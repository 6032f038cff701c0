/*
 * Writes a SearchInputTermFilter as a values array of nullable strings followed by an operator
 * enum string. Both keys are written every time, and the adapter cannot read. The package and
 * ticket filter adapters nest it through obj().
 */
package hurb.com.network.type.adapter

import hurb.com.network.type.SearchInputTermFilter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

object SearchInputTermFilter_InputAdapter : Adapter<SearchInputTermFilter> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchInputTermFilter = error("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchInputTermFilter
    ) {
        writer.name("values")
        NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.values)
        writer.name("operator")
        // operator goes straight to the enum adapter, without nullable(), so this key has no null
        // form here.
        SearchFilterOperator_ResponseAdapter.toJson(writer, customScalarAdapters, value.operator)
    }
}
