/*
 * Converts the JSON response of the ticket-calendar query into TicketCalendarBySkuQuery models and
 * back. Data holds a required ticketCalendarBySku object, which carries startDate, endDate and a
 * list of Availability entries, each with a date and a Price of amount and currency. Each fromJson
 * collects fields in whatever order the JSON gives them, then builds the model, and every field is
 * required. A missing field fails with a NullPointerException at the !! operator. Each toJson
 * writes fields in the order of its RESPONSE_NAMES.
 */
package hurb.com.network.adapter

import hurb.com.network.TicketCalendarBySkuQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object TicketCalendarBySkuQuery_ResponseAdapter {
  object Data : Adapter<TicketCalendarBySkuQuery.Data> {
    /**
     * The list position of each name is the index matched by the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("ticketCalendarBySku")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketCalendarBySkuQuery.Data {
      var ticketCalendarBySku: TicketCalendarBySkuQuery.TicketCalendarBySku? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() without nullable makes this object required; if the key is absent,
          // ticketCalendarBySku!! below throws.
          0 -> ticketCalendarBySku = TicketCalendarBySku.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketCalendarBySkuQuery.Data(
        ticketCalendarBySku = ticketCalendarBySku!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketCalendarBySkuQuery.Data) {
      writer.name("ticketCalendarBySku")
      TicketCalendarBySku.obj().toJson(writer, customScalarAdapters, value.ticketCalendarBySku)
    }
  }

  object TicketCalendarBySku : Adapter<TicketCalendarBySkuQuery.TicketCalendarBySku> {
    /**
     * Indexes 0, 1 and 2 map to startDate, endDate and availabilities in the loop below.
     */
    val RESPONSE_NAMES: List<String> = listOf("startDate", "endDate", "availabilities")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketCalendarBySkuQuery.TicketCalendarBySku {
      var startDate: Any? = null
      var endDate: Any? = null
      var availabilities: List<TicketCalendarBySkuQuery.Availability>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // startDate and endDate go through AnyAdapter; a missing key fails at the !! below.
          0 -> startDate = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> endDate = AnyAdapter.fromJson(reader, customScalarAdapters)
          // Each array element is read as an object by Availability; an empty array yields an
          // empty list, which still passes the !! check.
          2 -> availabilities = Availability.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketCalendarBySkuQuery.TicketCalendarBySku(
        startDate = startDate!!,
        endDate = endDate!!,
        availabilities = availabilities!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketCalendarBySkuQuery.TicketCalendarBySku) {
      writer.name("startDate")
      AnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      AnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
      writer.name("availabilities")
      Availability.obj().list().toJson(writer, customScalarAdapters, value.availabilities)
    }
  }

  object Availability : Adapter<TicketCalendarBySkuQuery.Availability> {
    /**
     * Index 0 is date and index 1 is price.
     */
    val RESPONSE_NAMES: List<String> = listOf("date", "price")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketCalendarBySkuQuery.Availability {
      var date: Any? = null
      var price: TicketCalendarBySkuQuery.Price? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // date is kept untyped, as whatever AnyAdapter produces from the JSON value.
          0 -> date = AnyAdapter.fromJson(reader, customScalarAdapters)
          // price is a nested object handled by the Price adapter.
          1 -> price = Price.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so an entry lacking date or price fails the whole response.
      return TicketCalendarBySkuQuery.Availability(
        date = date!!,
        price = price!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketCalendarBySkuQuery.Availability) {
      writer.name("date")
      AnyAdapter.toJson(writer, customScalarAdapters, value.date)
      writer.name("price")
      Price.obj().toJson(writer, customScalarAdapters, value.price)
    }
  }

  object Price : Adapter<TicketCalendarBySkuQuery.Price> {
    /**
     * Index 0 is amount and index 1 is currency.
     */
    val RESPONSE_NAMES: List<String> = listOf("amount", "currency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketCalendarBySkuQuery.Price {
      var amount: Double? = null
      var currency: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // amount is read as a Double; a JSON integer price such as 120 becomes 120.0.
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A Price missing either amount or currency throws here.
      return TicketCalendarBySkuQuery.Price(
        amount = amount!!,
        currency = currency!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketCalendarBySkuQuery.Price) {
      // Written in the same order it is read, amount first and then currency.
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }
}
