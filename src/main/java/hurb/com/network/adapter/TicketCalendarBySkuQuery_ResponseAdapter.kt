package hurb.com.network.adapter

import hurb.com.network.TicketCalendarBySkuQuery
import jc.b_2
import jc.d_2
import jc.y_2
import nc.f_2
import nc.g_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object TicketCalendarBySkuQuery_ResponseAdapter {
  object Data : b_2<TicketCalendarBySkuQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("ticketCalendarBySku")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): TicketCalendarBySkuQuery.Data {
      var ticketCalendarBySku: TicketCalendarBySkuQuery.TicketCalendarBySku? = null

      while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          // This field is read as non-nullable, so a JSON null is not accepted.
          0 -> ticketCalendarBySku = d_2.d(TicketCalendarBySku, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing "ticketCalendarBySku" key leaves the value null and the !! throws a
      // NullPointerException.
      return TicketCalendarBySkuQuery.Data(
        ticketCalendarBySku = ticketCalendarBySku!!
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y_2, value: TicketCalendarBySkuQuery.Data) {
      writer.H0("ticketCalendarBySku")
      d_2.d(TicketCalendarBySku, false).toJson(writer, customScalarAdapters, value.ticketCalendarBySku)
    }
  }

  object TicketCalendarBySku : b_2<TicketCalendarBySkuQuery.TicketCalendarBySku> {
    val RESPONSE_NAMES: List<String> = listOf("startDate", "endDate", "availabilities")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): TicketCalendarBySkuQuery.TicketCalendarBySku {
      var startDate: Any? = null
      var endDate: Any? = null
      var availabilities: List<TicketCalendarBySkuQuery.Availability?>? = null

      while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          // startDate and endDate go through the d_2.g adapter, and a missing key leaves them null
          // without an error.
          0 -> startDate = d_2.g.fromJson(reader, customScalarAdapters)
          1 -> endDate = d_2.g.fromJson(reader, customScalarAdapters)
          // Both the list and its elements are non-nullable, so a null entry in "availabilities"
          // is not accepted.
          2 -> availabilities = d_2.a(d_2.d(Availability, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketCalendarBySkuQuery.TicketCalendarBySku(
        startDate = startDate,
        endDate = endDate,
        availabilities = availabilities!!
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y_2, value: TicketCalendarBySkuQuery.TicketCalendarBySku) {
      writer.H0("startDate")
      d_2.g.toJson(writer, customScalarAdapters, value.startDate)
      writer.H0("endDate")
      d_2.g.toJson(writer, customScalarAdapters, value.endDate)
      writer.H0("availabilities")
      d_2.a(d_2.d(Availability, false)).b(writer, customScalarAdapters, value.availabilities)
    }
  }

  object Availability : b_2<TicketCalendarBySkuQuery.Availability> {
    val RESPONSE_NAMES: List<String> = listOf("date", "price")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): TicketCalendarBySkuQuery.Availability {
      var date: Any? = null
      var price: TicketCalendarBySkuQuery.Price? = null

      while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> date = d_2.g.fromJson(reader, customScalarAdapters)
          1 -> price = d_2.d(Price, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketCalendarBySkuQuery.Availability(
        date = date,
        price = price!!
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y_2, value: TicketCalendarBySkuQuery.Availability) {
      writer.H0("date")
      d_2.g.toJson(writer, customScalarAdapters, value.date)
      writer.H0("price")
      d_2.d(Price, false).toJson(writer, customScalarAdapters, value.price)
    }
  }

  object Price : b_2<TicketCalendarBySkuQuery.Price> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "currency")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): TicketCalendarBySkuQuery.Price {
      // amount and currency are both optional, so a price object may hold neither.
      var amount: Double? = null
      var currency: String? = null

      while(true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> amount = d_2.c.fromJson(reader, customScalarAdapters)
          1 -> currency = d_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TicketCalendarBySkuQuery.Price(
        amount = amount,
        currency = currency
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: y_2, value: TicketCalendarBySkuQuery.Price) {
      writer.H0("amount")
      d_2.c.toJson(writer, customScalarAdapters, value.amount)
      writer.H0("currency")
      d_2.a.toJson(writer, customScalarAdapters, value.currency)
    }
  }
}
