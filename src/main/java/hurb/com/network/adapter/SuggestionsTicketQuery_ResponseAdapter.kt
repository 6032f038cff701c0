/*
 * Converts the JSON response of the suggestions-ticket query into SuggestionsTicketQuery model
 * objects and back. Data reads the nullable suggestionsTicket object, SuggestionsTicket reads its
 * results list and total, and Result reads each list element. Result first looks only at
 * __typename, then rewinds the reader and hands the same element to AsTicketLocationSuggestion or
 * AsTicketProductSuggestion for each fragment whose type condition matches. This rewind works only
 * because SuggestionsTicket reads each Result with a buffered obj(true) adapter. Each adapter
 * reads fields in any order and writes them back in the fixed order of its RESPONSE_NAMES.
 */
package hurb.com.network.adapter

import hurb.com.network.SuggestionsTicketQuery
import hurb.com.network.type.TicketSuggestionType
import hurb.com.network.type.adapter.TicketSuggestionType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SuggestionsTicketQuery_ResponseAdapter {
  object Data : Adapter<SuggestionsTicketQuery.Data> {
    /**
     * The position of each name here is the index selectName returns, so the when branches below
     * must follow this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("suggestionsTicket")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestionsTicketQuery.Data {
      var suggestionsTicket: SuggestionsTicketQuery.SuggestionsTicket? = null

      // selectName returns the index of the next known field, skipping unknown ones, and -1 once
      // the object has no more fields, which ends the loop through else.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable wrapper turns a JSON null into a null Kotlin value; a missing key also
          // leaves it null, so Data never fails on this field.
          0 -> suggestionsTicket = SuggestionsTicket.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SuggestionsTicketQuery.Data(
        suggestionsTicket = suggestionsTicket
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestionsTicketQuery.Data) {
      writer.name("suggestionsTicket")
      // The key is always written, as null when value.suggestionsTicket is null.
      SuggestionsTicket.obj().nullable().toJson(writer, customScalarAdapters, value.suggestionsTicket)
    }
  }

  object SuggestionsTicket : Adapter<SuggestionsTicketQuery.SuggestionsTicket> {
    val RESPONSE_NAMES: List<String> = listOf("results", "total")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestionsTicketQuery.SuggestionsTicket {
      var results: List<SuggestionsTicketQuery.Result>? = null
      var total: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element in memory so that Result.fromJson can rewind and read
          // the same object again for each fragment; an empty array gives an empty list.
          0 -> results = Result.obj(true).list().fromJson(reader, customScalarAdapters)
          // A missing "total" fails at the !! below.
          1 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "results" is absent, results!! throws here, even when total was read.
      return SuggestionsTicketQuery.SuggestionsTicket(
        results = results!!,
        total = total!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestionsTicketQuery.SuggestionsTicket) {
      writer.name("results")
      // The list adapter matches how the list is read above.
      Result.obj(true).list().toJson(writer, customScalarAdapters, value.results)
      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)
    }
  }

  object Result : Adapter<SuggestionsTicketQuery.Result> {
    /**
     * Only __typename is read on the first pass; every other key is skipped here and read later by
     * the fragment adapters after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestionsTicketQuery.Result {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      @Suppress("NAME_SHADOWING")
      val __typename_ = __typename
      // __typename decides which fragments apply, so an element without it cannot be read at all.
      if (__typename_ == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Each fragment is read again from the start if the concrete type matches it
      var asTicketLocationSuggestion: SuggestionsTicketQuery.AsTicketLocationSuggestion? = null
      // For example, with __typename "TicketProductSuggestion" this check is false and the next
      // one is true, so only asTicketProductSuggestion is set.
      if(possibleTypes("TicketLocationSuggestion").evaluate(customScalarAdapters.adapterContext.variables(), __typename_, customScalarAdapters.adapterContext, null)) {
        // The first pass has already consumed the object to its end, so the reader must go back to
        // its start before a fragment can read text, filter, type and sku.
        reader.rewind()
        asTicketLocationSuggestion = AsTicketLocationSuggestion.fromJson(reader, customScalarAdapters)
      }

      var asTicketProductSuggestion: SuggestionsTicketQuery.AsTicketProductSuggestion? = null
      if(possibleTypes("TicketProductSuggestion").evaluate(customScalarAdapters.adapterContext.variables(), __typename_, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        asTicketProductSuggestion = AsTicketProductSuggestion.fromJson(reader, customScalarAdapters)
      }

      // When __typename matches neither fragment, both fragment fields stay null, but the Result
      // is still returned with its __typename.
      return SuggestionsTicketQuery.Result(
        __typename = __typename_,
        asTicketLocationSuggestion = asTicketLocationSuggestion, 
        asTicketProductSuggestion = asTicketProductSuggestion
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestionsTicketQuery.Result) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Each fragment present adds its own fields after __typename, location fields first, then
      // product fields.
      if (value.asTicketLocationSuggestion != null) {
        AsTicketLocationSuggestion.toJson(writer, customScalarAdapters, value.asTicketLocationSuggestion)
      }
      if (value.asTicketProductSuggestion != null) {
        AsTicketProductSuggestion.toJson(writer, customScalarAdapters, value.asTicketProductSuggestion)
      }
    }
  }

  object AsTicketLocationSuggestion : Adapter<SuggestionsTicketQuery.AsTicketLocationSuggestion> {
    /**
     * Every field here is required, so a partial object fails at the !! below.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "text", "filter", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestionsTicketQuery.AsTicketLocationSuggestion {
      var __typename: String? = null
      var text: String? = null
      var filter: String? = null
      var type: TicketSuggestionType? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> filter = StringAdapter.fromJson(reader, customScalarAdapters)
          // type goes through the enum's own adapter, not StringAdapter, so the raw string becomes
          // a TicketSuggestionType value.
          3 -> type = TicketSuggestionType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing key leaves its variable null, so !! throws NullPointerException rather than
      // returning a partial fragment.
      return SuggestionsTicketQuery.AsTicketLocationSuggestion(
        __typename = __typename!!,
        text = text!!,
        filter = filter!!,
        type = type!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestionsTicketQuery.AsTicketLocationSuggestion) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("filter")
      StringAdapter.toJson(writer, customScalarAdapters, value.filter)
      writer.name("type")
      TicketSuggestionType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  object AsTicketProductSuggestion : Adapter<SuggestionsTicketQuery.AsTicketProductSuggestion> {
    /**
     * Same fields as the location fragment plus sku at index 4.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "text", "filter", "type", "sku")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestionsTicketQuery.AsTicketProductSuggestion {
      var __typename: String? = null
      var text: String? = null
      var filter: String? = null
      var type: TicketSuggestionType? = null
      // sku goes through AnyAdapter and is kept untyped as Any?.
      var sku: Any? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> filter = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = TicketSuggestionType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> sku = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All five fields are required here; a response lacking sku fails at sku!! even if the other
      // four are present.
      return SuggestionsTicketQuery.AsTicketProductSuggestion(
        __typename = __typename!!,
        text = text!!,
        filter = filter!!,
        type = type!!,
        sku = sku!!
      )
    }

    /**
     * Fields are written in RESPONSE_NAMES order, sku last.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestionsTicketQuery.AsTicketProductSuggestion) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("filter")
      StringAdapter.toJson(writer, customScalarAdapters, value.filter)
      writer.name("type")
      TicketSuggestionType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("sku")
      AnyAdapter.toJson(writer, customScalarAdapters, value.sku)
    }
  }
}
