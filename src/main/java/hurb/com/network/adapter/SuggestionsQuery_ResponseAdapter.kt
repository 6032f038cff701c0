/*
 * Converts the JSON response of the suggestions query into SuggestionsQuery model objects and
 * writes them back out. Data holds the nullable suggestions object, and Suggestions holds a
 * results list and a total. Each result is first read only for its __typename, then rewound and
 * read again in full by whichever fragment adapter matches that type. Every fromJson walks field
 * names with selectName against its RESPONSE_NAMES, so the index in each when branch must match
 * the position of that name in the list.
 */
package hurb.com.network.adapter

import hurb.com.network.SuggestionsQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes


object SuggestionsQuery_ResponseAdapter {
  object Data : Adapter<SuggestionsQuery.Data> {
    /**
     * The single entry here is index 0 in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("suggestions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestionsQuery.Data {
      // This stays null when the key is absent, so a response without suggestions yields
      // Data(null) rather than an error.
      var suggestions: SuggestionsQuery.Suggestions? = null
      while (true) {
        // selectName returns the position of the current name in RESPONSE_NAMES, and any other
        // result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> suggestions = Suggestions.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SuggestionsQuery.Data(suggestions)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SuggestionsQuery.Data) {
      // The key is always written, and a null suggestions value becomes a JSON null through the
      // nullable wrapper.
      writer.name("suggestions")
      Suggestions.obj().nullable().toJson(writer, customScalarAdapters, value.suggestions)
    }
  }

  object Suggestions : Adapter<SuggestionsQuery.Suggestions> {
    /**
     * The index of each name is its branch number in fromJson: "results" is 0 and "total" is 1, so
     * reordering this list without the branches would send values to the wrong adapters.
     */
    public val RESPONSE_NAMES: List<String> = listOf("results", "total")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestionsQuery.Suggestions {
      var results: List<SuggestionsQuery.Result>? = null
      var total: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element is read through a buffered object adapter, so it can be rewound for the
          // fragments.
          0 -> results = Result.obj(true).list().fromJson(reader, customScalarAdapters)
          1 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so a response missing results or total fails here with a
      // NullPointerException from !!. An empty results array is accepted and gives an empty list.
      return SuggestionsQuery.Suggestions(results!!, total!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SuggestionsQuery.Suggestions) {
      writer.name("results")
      // Writing mirrors reading.
      Result.obj(true).list().toJson(writer, customScalarAdapters, value.results)
      // The total is written as a plain JSON number with no null case, matching the non-null read.
      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)
    }
  }

  object Result : Adapter<SuggestionsQuery.Result> {
    /**
     * Only __typename is selected on this first pass; all other fields are read by the fragment
     * adapters after the reader is rewound.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestionsQuery.Result {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without a type name no fragment can be chosen, so a missing __typename stops parsing of
      // the whole response.
      __typename ?: throw IllegalStateException("__typename was not found")

      var asLocationSuggestion:
          SuggestionsQuery.AsLocationSuggestion? = null
      var asProductSuggestion:
          SuggestionsQuery.AsProductSuggestion? = null
      var asTagSuggestion: SuggestionsQuery.AsTagSuggestion? = null
      // Each check tests the type name against a single type, so at most one fragment is filled.
      // For __typename "TagSuggestion", the first two checks fail and only asTagSuggestion is set;
      // an unknown type name leaves all three null. rewind moves the buffered reader back to the
      // start of this result object, so the fragment adapter sees every field again.
      if (possibleTypes("LocationSuggestion").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        asLocationSuggestion = AsLocationSuggestion.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("ProductSuggestion").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        asProductSuggestion = AsProductSuggestion.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("TagSuggestion").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        asTagSuggestion = AsTagSuggestion.fromJson(reader, customScalarAdapters)
      }
      // The type name is kept even when no fragment matched, so callers can still tell which type
      // was sent.
      return SuggestionsQuery.Result(
          __typename = __typename,
          asLocationSuggestion = asLocationSuggestion,
          asProductSuggestion = asProductSuggestion,
          asTagSuggestion = asTagSuggestion
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SuggestionsQuery.Result) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written into the same JSON object as __typename instead of being
      // nested under a key, matching how fromJson reads them from one flat object.
      if (value.asLocationSuggestion != null) {
        AsLocationSuggestion.toJson(writer, customScalarAdapters, value.asLocationSuggestion)
      }

      if (value.asProductSuggestion != null) {
        AsProductSuggestion.toJson(writer, customScalarAdapters, value.asProductSuggestion)
      }

      if (value.asTagSuggestion != null) {
        AsTagSuggestion.toJson(writer, customScalarAdapters, value.asTagSuggestion)
      }
    }
  }

  object AsLocationSuggestion : Adapter<SuggestionsQuery.AsLocationSuggestion> {
    /**
     * Positions in this list are the branch numbers in fromJson: __typename is 0 and city is 6.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "text",
      "filter",
      "suggestionType",
      "country",
      "state",
      "city"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SuggestionsQuery.AsLocationSuggestion {
      var __typename: String? = null
      var text: String? = null
      var filter: String? = null
      var suggestionType: String? = null
      var country: String? = null
      var state: String? = null
      var city: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> filter = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> suggestionType = StringAdapter.fromJson(reader, customScalarAdapters)
          // The nullable adapter accepts a JSON null for the three place fields.
          4 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // country, state and city stay null when missing; the other fields are required.
      return SuggestionsQuery.AsLocationSuggestion(
        __typename = __typename!!,
        text = text!!,
        filter = filter!!,
        suggestionType = suggestionType!!,
        country = country,
        state = state,
        city = city
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SuggestionsQuery.AsLocationSuggestion
    ) {
      // All seven keys are always written, and a null country, state or city comes out as a JSON
      // null.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("filter")
      StringAdapter.toJson(writer, customScalarAdapters, value.filter)
      writer.name("suggestionType")
      StringAdapter.toJson(writer, customScalarAdapters, value.suggestionType)
      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
    }
  }

  object AsProductSuggestion : Adapter<SuggestionsQuery.AsProductSuggestion> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "text",
      "filter",
      "suggestionType",
      "sku",
      "productType",
      "country",
      "state",
      "city"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SuggestionsQuery.AsProductSuggestion {
      var __typename: String? = null
      var text: String? = null
      var filter: String? = null
      var suggestionType: String? = null
      // sku is held as Any because AnyAdapter returns whatever JSON value it finds, such as a
      // number, string, list or map.
      var sku: Any? = null
      var productType: String? = null
      var country: String? = null
      var state: String? = null
      var city: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> filter = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> suggestionType = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> sku = AnyAdapter.fromJson(reader, customScalarAdapters)
          5 -> productType = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // sku and productType are required along with the four shared strings, so a missing one
      // throws a NullPointerException here.
      return SuggestionsQuery.AsProductSuggestion(
        __typename = __typename!!,
        text = text!!,
        filter = filter!!,
        suggestionType = suggestionType!!,
        sku = sku!!,
        productType = productType!!,
        country = country,
        state = state,
        city = city
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SuggestionsQuery.AsProductSuggestion
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("filter")
      StringAdapter.toJson(writer, customScalarAdapters, value.filter)
      writer.name("suggestionType")
      StringAdapter.toJson(writer, customScalarAdapters, value.suggestionType)
      // sku is written back through AnyAdapter, which is the same adapter used to read it.
      writer.name("sku")
      AnyAdapter.toJson(writer, customScalarAdapters, value.sku)
      writer.name("productType")
      StringAdapter.toJson(writer, customScalarAdapters, value.productType)
      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
    }
  }

  object AsTagSuggestion : Adapter<SuggestionsQuery.AsTagSuggestion> {
    /**
     * The tag fragment carries only the four shared fields and has no product or place fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "text",
      "filter",
      "suggestionType"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SuggestionsQuery.AsTagSuggestion {
      var __typename: String? = null
      var text: String? = null
      var filter: String? = null
      var suggestionType: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> filter = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> suggestionType = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All four fields are required, and a missing one throws a NullPointerException.
      return SuggestionsQuery.AsTagSuggestion(
        __typename = __typename!!,
        text = text!!,
        filter = filter!!,
        suggestionType = suggestionType!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SuggestionsQuery.AsTagSuggestion
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("filter")
      StringAdapter.toJson(writer, customScalarAdapters, value.filter)
      writer.name("suggestionType")
      StringAdapter.toJson(writer, customScalarAdapters, value.suggestionType)
    }
  }
}
