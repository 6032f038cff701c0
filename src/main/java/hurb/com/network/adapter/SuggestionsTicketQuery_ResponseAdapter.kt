package hurb.com.network.adapter

import hurb.com.network.SuggestionsTicketQuery
import hurb.com.network.type.TicketSuggestionType
import hurb.com.network.type.adapter.TicketSuggestionType_ResponseAdapter
import jc.b_2
import jc.d_2
import jc.m_2
import jc.y_2
import nc.f_2
import nc.g_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SuggestionsTicketQuery_ResponseAdapter {
  object Data : b_2<SuggestionsTicketQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("suggestionsTicket")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): SuggestionsTicketQuery.Data {
      var suggestionsTicket: SuggestionsTicketQuery.SuggestionsTicket? = null

      while(true) {
        // Fields are matched by their index in RESPONSE_NAMES; any other value, including the end
        // of the object, stops the loop.
        when (reader.Q1(RESPONSE_NAMES)) {
          // The field is nullable here, so a JSON null yields a null suggestionsTicket instead of
          // an error.
          0 -> suggestionsTicket = d_2.b(d_2.d(SuggestionsTicket, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing "suggestionsTicket" key leaves the value null; nothing here rejects it.
      return SuggestionsTicketQuery.Data(
        suggestionsTicket = suggestionsTicket
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y_2, value: SuggestionsTicketQuery.Data) {
      writer.H0("suggestionsTicket")
      d_2.b(d_2.d(SuggestionsTicket, false)).toJson(writer, customScalarAdapters, value.suggestionsTicket)
    }
  }

  object SuggestionsTicket : b_2<SuggestionsTicketQuery.SuggestionsTicket> {
    val RESPONSE_NAMES: List<String> = listOf("results", "total")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): SuggestionsTicketQuery.SuggestionsTicket {
      var results: List<SuggestionsTicketQuery.Result?>? = null
      var total: Int? = null

      while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          // The list and each element may be null, so a result entry of null is kept in place
          // rather than dropped.
          0 -> results = d_2.a(d_2.c(Result, true)).fromJson(reader, customScalarAdapters)
          // A missing "total" stays null; callers cannot tell a missing count from a null one.
          1 -> total = d_2.b.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SuggestionsTicketQuery.SuggestionsTicket(
        results = results,
        total = total
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y_2, value: SuggestionsTicketQuery.SuggestionsTicket) {
      writer.H0("results")
      // The list adapter is written through b rather than toJson, matching how the list is read
      // above.
      d_2.a(d_2.c(Result, true)).b(writer, customScalarAdapters, value.results)
      writer.H0("total")
      d_2.b.toJson(writer, customScalarAdapters, value.total)
    }
  }

  object Result : b_2<SuggestionsTicketQuery.Result> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): SuggestionsTicketQuery.Result {
      var __typename: String? = null

      while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          // Only "__typename" is consumed in this first pass; the other keys are read later by the
          // fragment adapters.
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      @Suppress("NAME_SHADOWING")
      val __typename_ = __typename
      // The concrete type decides which fragments apply, so a result without "__typename" cannot
      // be parsed and fails here.
      if (__typename_ == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Each fragment is read again from the start if the concrete type matches it
      var asTicketLocationSuggestion: SuggestionsTicketQuery.AsTicketLocationSuggestion? = null
      // Each fragment check runs on the same __typename, so a type may fill both fragments or
      // neither.
      if(m_2.b(m_2.c("TicketLocationSuggestion"), customScalarAdapters.f().c(), __typename_, customScalarAdapters.f(), null)) {
        // The reader is rewound before each fragment so that fragment sees the whole object;
        // without it the fragment would start past the fields already read.
        reader.u0()
        asTicketLocationSuggestion = AsTicketLocationSuggestion.fromJson(reader, customScalarAdapters)
      }

      var asTicketProductSuggestion: SuggestionsTicketQuery.AsTicketProductSuggestion? = null
      if(m_2.b(m_2.c("TicketProductSuggestion"), customScalarAdapters.f().c(), __typename_, customScalarAdapters.f(), null)) {
        reader.u0()
        asTicketProductSuggestion = AsTicketProductSuggestion.fromJson(reader, customScalarAdapters)
      }

      return SuggestionsTicketQuery.Result(
        __typename = __typename_,
        asTicketLocationSuggestion = asTicketLocationSuggestion, 
        asTicketProductSuggestion = asTicketProductSuggestion
      )
    }

    /**
     * Fragments write their own "__typename" again after the one written here, so the output
     * repeats that key when a fragment is present.
     */
    override fun toJson(writer: g_2, customScalarAdapters: y_2, value: SuggestionsTicketQuery.Result) {
      writer.H0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      if (value.asTicketLocationSuggestion != null) {
        AsTicketLocationSuggestion.toJson(writer, customScalarAdapters, value.asTicketLocationSuggestion)
      }
      if (value.asTicketProductSuggestion != null) {
        AsTicketProductSuggestion.toJson(writer, customScalarAdapters, value.asTicketProductSuggestion)
      }
    }
  }

  object AsTicketLocationSuggestion : b_2<SuggestionsTicketQuery.AsTicketLocationSuggestion> {
    /**
     * Every field here is optional, so a partial object still parses with nulls in place of the
     * missing keys.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "text", "filter", "type")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): SuggestionsTicketQuery.AsTicketLocationSuggestion {
      var __typename: String? = null
      var text: String? = null
      var filter: String? = null
      var type: TicketSuggestionType? = null

      while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> text = d_2.a.fromJson(reader, customScalarAdapters)
          2 -> filter = d_2.a.fromJson(reader, customScalarAdapters)
          3 -> type = TicketSuggestionType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SuggestionsTicketQuery.AsTicketLocationSuggestion(
        __typename = __typename,
        text = text,
        filter = filter,
        type = type
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y_2, value: SuggestionsTicketQuery.AsTicketLocationSuggestion) {
      writer.H0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      writer.H0("text")
      d_2.a.toJson(writer, customScalarAdapters, value.text)
      writer.H0("filter")
      d_2.a.toJson(writer, customScalarAdapters, value.filter)
      writer.H0("type")
      TicketSuggestionType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  object AsTicketProductSuggestion : b_2<SuggestionsTicketQuery.AsTicketProductSuggestion> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "text", "filter", "type", "sku")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): SuggestionsTicketQuery.AsTicketProductSuggestion {
      var __typename: String? = null
      var text: String? = null
      var filter: String? = null
      var type: TicketSuggestionType? = null
      // sku goes through the d_2.g adapter and is kept untyped as Any?.
      var sku: Any? = null

      while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> text = d_2.a.fromJson(reader, customScalarAdapters)
          2 -> filter = d_2.a.fromJson(reader, customScalarAdapters)
          3 -> type = TicketSuggestionType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> sku = d_2.g.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SuggestionsTicketQuery.AsTicketProductSuggestion(
        __typename = __typename,
        text = text,
        filter = filter,
        type = type,
        sku = sku
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y_2, value: SuggestionsTicketQuery.AsTicketProductSuggestion) {
      writer.H0("__typename")
      d_2.a.toJson(writer, customScalarAdapters, value.__typename)
      writer.H0("text")
      d_2.a.toJson(writer, customScalarAdapters, value.text)
      writer.H0("filter")
      d_2.a.toJson(writer, customScalarAdapters, value.filter)
      writer.H0("type")
      TicketSuggestionType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.H0("sku")
      d_2.g.toJson(writer, customScalarAdapters, value.sku)
    }
  }
}
