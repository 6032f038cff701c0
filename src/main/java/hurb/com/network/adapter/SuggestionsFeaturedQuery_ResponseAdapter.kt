/*
 * Parses and writes the response data of the featured-suggestions query. Data holds an optional
 * suggestionsFeatured object. That object, read by the SuggestionsFeatured adapter, holds a
 * required list of Result entries, and each Result has three required strings. Each fromJson loops
 * over an object's keys with selectName, stores the value whose name matches an index in
 * RESPONSE_NAMES, and builds the model once the loop ends. toJson writes the same fields back in a
 * fixed order without opening or closing the object itself.
 */
package hurb.com.network.adapter

import hurb.com.network.SuggestionsFeaturedQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SuggestionsFeaturedQuery_ResponseAdapter {
  object Data: Adapter<SuggestionsFeaturedQuery.Data> {
    /**
     * Indices in this list must line up with the when branches below; reordering one without the
     * other assigns values to the wrong field.
     */
    val RESPONSE_NAMES: List<String> = listOf("suggestionsFeatured")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestionsFeaturedQuery.Data {
      var _suggestionsFeatured: SuggestionsFeaturedQuery.SuggestionsFeatured? = null
      while (true) {
        // Keys may arrive in any order, and if a name repeats, the later value overwrites the
        // earlier one; any result other than 0 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _suggestionsFeatured = SuggestionsFeatured.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key never appeared, suggestionsFeatured stays null and Data is still built.
      return SuggestionsFeaturedQuery.Data(
        suggestionsFeatured = _suggestionsFeatured
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SuggestionsFeaturedQuery.Data,
    ) {
      writer.name("suggestionsFeatured")
      // A null suggestionsFeatured is written as JSON null rather than being left out.
      SuggestionsFeatured.obj().nullable().toJson(writer, customScalarAdapters, value.suggestionsFeatured)
    }
  }

  object Result: Adapter<SuggestionsFeaturedQuery.Result> {
    /**
     * Index 0 is text, 1 is filter and 2 is suggestionType, matching the branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("text", "filter", "suggestionType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestionsFeaturedQuery.Result {
      var _text: String? = null
      var _filter: String? = null
      var _suggestionType: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _filter = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _suggestionType = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required: a missing key leaves its variable null, and the !! then
      // throws NullPointerException.
      return SuggestionsFeaturedQuery.Result(
        text = _text!!,
        filter = _filter!!,
        suggestionType = _suggestionType!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SuggestionsFeaturedQuery.Result,
    ) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)

      writer.name("filter")
      StringAdapter.toJson(writer, customScalarAdapters, value.filter)

      writer.name("suggestionType")
      StringAdapter.toJson(writer, customScalarAdapters, value.suggestionType)
    }
  }

  object SuggestionsFeatured: Adapter<SuggestionsFeaturedQuery.SuggestionsFeatured> {
    val RESPONSE_NAMES: List<String> = listOf("results")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestionsFeaturedQuery.SuggestionsFeatured {
      var _results: List<SuggestionsFeaturedQuery.Result>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element is read as its own object, and neither the list nor its elements may be
          // null.
          0 -> _results = Result.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without a results key makes !! throw NullPointerException.
      return SuggestionsFeaturedQuery.SuggestionsFeatured(
        results = _results!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SuggestionsFeaturedQuery.SuggestionsFeatured,
    ) {
      writer.name("results")
      Result.obj().list().toJson(writer, customScalarAdapters, value.results)
    }
  }
}
