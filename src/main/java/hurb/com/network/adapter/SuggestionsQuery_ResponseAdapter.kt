package hurb.com.network.adapter

import hurb.com.network.SuggestionsQuery

import jc.b_2
import jc.d_2
import jc.m_2
import jc.y_2

import nc.f_2
import nc.g_2

object SuggestionsQuery_ResponseAdapter {
  object Data : b_2<SuggestionsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("suggestions")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): SuggestionsQuery.Data {
      var suggestions: SuggestionsQuery.Suggestions? = null
      while (true) {
        // The loop reads only keys listed in RESPONSE_NAMES, with the index of the matched name
        // selecting the branch; it stops at the first non-matching result, so adding a field needs
        // both a name here and a matching branch.
        when (reader.Q1(RESPONSE_NAMES)) {
          // The whole suggestions object may be null; the adapter is wrapped so a JSON null maps
          // to a null field.
          0 -> suggestions = d_2.b(d_2.d(Suggestions, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SuggestionsQuery.Data(suggestions)
    }

    override fun toJson(writer: g_2, customScalarAdapters: y_2, `value`: SuggestionsQuery.Data) {
      writer.H0("suggestions")
      d_2.b(d_2.d(Suggestions, false)).toJson(writer, customScalarAdapters, value.suggestions)
    }
  }

  object Suggestions : b_2<SuggestionsQuery.Suggestions> {
    /**
     * The index of each name in this list is the branch number in fromJson, so reordering the
     * names requires renumbering the branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("results", "total")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): SuggestionsQuery.Suggestions {
      var results: List<SuggestionsQuery.Result?>? = null
      var total: Int? = null
      while (true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          // The outer wrapper makes the list itself nullable, and each element is read through a
          // nullable object adapter, so both an absent list and null entries are accepted.
          0 -> results = d_2.a(d_2.c(Result, true)).fromJson(reader, customScalarAdapters)
          1 -> total = d_2.b.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SuggestionsQuery.Suggestions(results, total)
    }

    override fun toJson(writer: g_2, customScalarAdapters: y_2, `value`: SuggestionsQuery.Suggestions) {
      writer.H0("results")
      // Writing mirrors reading, so null list and null elements pass through unchanged.
      d_2.a(d_2.c(Result, true)).b(writer, customScalarAdapters, value.results)
      writer.H0("total")
      d_2.b.toJson(writer, customScalarAdapters, value.total)
    }
  }

  object Result : b_2<SuggestionsQuery.Result> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): SuggestionsQuery.Result {
      var __typename: String? = null
      while (true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A result whose fields carry no __typename cannot be matched to any fragment, so reading
      // fails here instead of returning an unresolvable result.
      __typename ?: throw IllegalStateException("__typename was not found")

      var asLocationSuggestion:
          SuggestionsQuery.AsLocationSuggestion? = null
      var asProductSuggestion:
          SuggestionsQuery.AsProductSuggestion? = null
      var asTagSuggestion: SuggestionsQuery.AsTagSuggestion? = null
      // Each type check is independent and not an else-if chain, so more than one fragment may be
      // filled if the type matches several, and none if it matches no listed type.
      if (m_2.b(m_2.c("LocationSuggestion"), customScalarAdapters.f().c(),
          __typename, customScalarAdapters.f(), null)) {
        // Rewinds the reader to the start of this object, because the loop above already consumed
        // it; each fragment adapter must read the same fields again from the beginning.
        reader.u0()
        asLocationSuggestion = AsLocationSuggestion.fromJson(reader, customScalarAdapters)
      }

      if (m_2.b(m_2.c("ProductSuggestion"), customScalarAdapters.f().c(),
          __typename, customScalarAdapters.f(), null)) {
        // The rewind is repeated before every fragment read, since the previous fragment read left
        // the reader at the end of the object.
        reader.u0()
        asProductSuggestion = AsProductSuggestion.fromJson(reader, customScalarAdapters)
      }

      if (m_2.b(m_2.c("TagSuggestion"), customScalarAdapters.f().c(), __typename,
          customScalarAdapters.f(), null)) {
        reader.u0()
        asTagSuggestion = AsTagSuggestion.fromJson(reader, customScalarAdapters)
      }
      return SuggestionsQuery.Result(
          __typename = __typename,
          asLocationSuggestion = asLocationSuggestion,
          asProductSuggestion = asProductSuggestion,
          asTagSuggestion = asTagSuggestion
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y_2, `value`: SuggestionsQuery.Result) {
      writer.H0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // Only fragments that were filled are written, so their fields follow __typename in the same
      // object; a result with every fragment null writes __typename alone.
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

  object AsLocationSuggestion : b_2<SuggestionsQuery.AsLocationSuggestion> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "text",
      "filter",
      "suggestionType",
      "country",
      "state",
      "city"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: y_2):
        SuggestionsQuery.AsLocationSuggestion {
      var __typename: String? = null
      var text: String? = null
      var filter: String? = null
      var suggestionType: String? = null
      var country: String? = null
      var state: String? = null
      var city: String? = null
      while (true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> text = d_2.a.fromJson(reader, customScalarAdapters)
          2 -> filter = d_2.a.fromJson(reader, customScalarAdapters)
          3 -> suggestionType = d_2.a.fromJson(reader, customScalarAdapters)
          // Country, state and city use a different scalar adapter from the text fields, unlike
          // the other string fields.
          4 -> country = d_2.i.fromJson(reader, customScalarAdapters)
          5 -> state = d_2.i.fromJson(reader, customScalarAdapters)
          6 -> city = d_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field stays nullable here, so a key missing from the response yields null rather
      // than an error.
      return SuggestionsQuery.AsLocationSuggestion(
        __typename = __typename,
        text = text,
        filter = filter,
        suggestionType = suggestionType,
        country = country,
        state = state,
        city = city
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      `value`: SuggestionsQuery.AsLocationSuggestion
    ) {
      writer.H0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      writer.H0("text")
      d_2.a.toJson(writer, customScalarAdapters, value.text)
      writer.H0("filter")
      d_2.a.toJson(writer, customScalarAdapters, value.filter)
      writer.H0("suggestionType")
      d_2.a.toJson(writer, customScalarAdapters, value.suggestionType)
      writer.H0("country")
      d_2.i.toJson(writer, customScalarAdapters, value.country)
      writer.H0("state")
      d_2.i.toJson(writer, customScalarAdapters, value.state)
      writer.H0("city")
      d_2.i.toJson(writer, customScalarAdapters, value.city)
    }
  }

  object AsProductSuggestion : b_2<SuggestionsQuery.AsProductSuggestion> {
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

    override fun fromJson(reader: f_2, customScalarAdapters: y_2):
        SuggestionsQuery.AsProductSuggestion {
      var __typename: String? = null
      var text: String? = null
      var filter: String? = null
      var suggestionType: String? = null
      var sku: Any? = null
      var productType: String? = null
      var country: String? = null
      var state: String? = null
      var city: String? = null
      while (true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> text = d_2.a.fromJson(reader, customScalarAdapters)
          2 -> filter = d_2.a.fromJson(reader, customScalarAdapters)
          3 -> suggestionType = d_2.a.fromJson(reader, customScalarAdapters)
          // The sku is read into Any through a generic adapter, so its JSON shape is kept as it
          // arrives rather than forced to a string.
          4 -> sku = d_2.g.fromJson(reader, customScalarAdapters)
          5 -> productType = d_2.a.fromJson(reader, customScalarAdapters)
          6 -> country = d_2.i.fromJson(reader, customScalarAdapters)
          7 -> state = d_2.i.fromJson(reader, customScalarAdapters)
          8 -> city = d_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SuggestionsQuery.AsProductSuggestion(
        __typename = __typename,
        text = text,
        filter = filter,
        suggestionType = suggestionType,
        sku = sku,
        productType = productType,
        country = country,
        state = state,
        city = city
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      `value`: SuggestionsQuery.AsProductSuggestion
    ) {
      writer.H0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      writer.H0("text")
      d_2.a.toJson(writer, customScalarAdapters, value.text)
      writer.H0("filter")
      d_2.a.toJson(writer, customScalarAdapters, value.filter)
      writer.H0("suggestionType")
      d_2.a.toJson(writer, customScalarAdapters, value.suggestionType)
      writer.H0("sku")
      d_2.g.toJson(writer, customScalarAdapters, value.sku)
      writer.H0("productType")
      d_2.a.toJson(writer, customScalarAdapters, value.productType)
      writer.H0("country")
      d_2.i.toJson(writer, customScalarAdapters, value.country)
      writer.H0("state")
      d_2.i.toJson(writer, customScalarAdapters, value.state)
      writer.H0("city")
      d_2.i.toJson(writer, customScalarAdapters, value.city)
    }
  }

  object AsTagSuggestion : b_2<SuggestionsQuery.AsTagSuggestion> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "text",
      "filter",
      "suggestionType"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: y_2):
        SuggestionsQuery.AsTagSuggestion {
      var __typename: String? = null
      var text: String? = null
      var filter: String? = null
      var suggestionType: String? = null
      while (true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> text = d_2.a.fromJson(reader, customScalarAdapters)
          2 -> filter = d_2.a.fromJson(reader, customScalarAdapters)
          3 -> suggestionType = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SuggestionsQuery.AsTagSuggestion(
        __typename = __typename,
        text = text,
        filter = filter,
        suggestionType = suggestionType
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      `value`: SuggestionsQuery.AsTagSuggestion
    ) {
      writer.H0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      writer.H0("text")
      d_2.a.toJson(writer, customScalarAdapters, value.text)
      writer.H0("filter")
      d_2.a.toJson(writer, customScalarAdapters, value.filter)
      writer.H0("suggestionType")
      d_2.a.toJson(writer, customScalarAdapters, value.suggestionType)
    }
  }
}
