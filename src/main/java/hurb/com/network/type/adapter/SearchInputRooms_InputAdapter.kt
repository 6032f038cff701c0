/*
 * Writes a SearchInputRooms as two keys, adults and then children, with no Optional checks, so
 * both keys are written every time. Parsing is refused by error() with an IllegalStateException.
 */
package hurb.com.network.type.adapter

import hurb.com.network.type.SearchInputRooms
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

object SearchInputRooms_InputAdapter : Adapter<SearchInputRooms> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchInputRooms = error("Input type used in output position")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchInputRooms
    ) {
        writer.name("adults")
        AnyAdapter.toJson(writer, customScalarAdapters, value.adults)
        writer.name("children")
        // children is written as a JSON array, with each element passed through AnyAdapter.
        AnyAdapter.list().toJson(writer, customScalarAdapters, value.children)
    }
}
