package hurb.com.network.adapter

import hurb.com.network.PriceBySkuWithReviewBySkuQuery
import jc.b_2
import jc.d_2
import jc.y_2
import nc.f_2
import nc.g_2
import wt.s_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "UNUSED_VARIABLE", "RedundantExplicitType", "CanBeVal",
    "UNCHECKED_CAST")
/**
 * Each nested object converts one level of the query result to and from JSON, and its
 * RESPONSE_NAMES indexes line up with the when branches in fromJson.
 */
object PriceBySkuWithReviewBySkuQuery_ResponseAdapter {
  object Data : b_2<PriceBySkuWithReviewBySkuQuery.Data> {
    val RESPONSE_NAMES: List<String> = s_2.m("priceBySku", "reviewBySku")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): PriceBySkuWithReviewBySkuQuery.Data {
      var priceBySku: List<PriceBySkuWithReviewBySkuQuery.PriceBySku?>? = null
      var reviewBySku: PriceBySkuWithReviewBySkuQuery.ReviewBySku? = null

      // Each pass reads the next field the reader matches against RESPONSE_NAMES and fills the
      // slot with that index; any other result ends the object, so the fields may arrive in any
      // order.
      while (true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          // The list and each element may be null, and so may the whole field; an absent key
          // leaves it null too.
          0 -> priceBySku = d_2.b(d_2.a(d_2.d(PriceBySku))).fromJson(reader, customScalarAdapters)
          1 -> reviewBySku = d_2.b(d_2.d(ReviewBySku)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PriceBySkuWithReviewBySkuQuery.Data(
        priceBySku = priceBySku,
        reviewBySku = reviewBySku
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: PriceBySkuWithReviewBySkuQuery.Data
    ) {
      // Written in the same order as RESPONSE_NAMES, so a response written here reads back in one
      // pass per field.
      writer.H0("priceBySku")
      d_2.b(d_2.a(d_2.d(PriceBySku))).toJson(writer, customScalarAdapters, value.priceBySku)
      writer.H0("reviewBySku")
      d_2.b(d_2.d(ReviewBySku)).toJson(writer, customScalarAdapters, value.reviewBySku)
    }
  }

  object PriceBySku : b_2<PriceBySkuWithReviewBySkuQuery.PriceBySku> {
    val RESPONSE_NAMES: List<String> = s_2.m("sku", "price")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): PriceBySkuWithReviewBySkuQuery.PriceBySku {
      var sku: Any? = null
      var price: PriceBySkuWithReviewBySkuQuery.Price? = null

      while (true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> sku = d_2.g.fromJson(reader, customScalarAdapters)
          1 -> price = d_2.d(Price).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Non-null assertions: a response missing sku or price throws a NullPointerException here
      // instead of building a partial object.
      return PriceBySkuWithReviewBySkuQuery.PriceBySku(
        sku = sku!!,
        price = price!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: PriceBySkuWithReviewBySkuQuery.PriceBySku
    ) {
      writer.H0("sku")
      d_2.g.toJson(writer, customScalarAdapters, value.sku)
      writer.H0("price")
      d_2.d(Price).toJson(writer, customScalarAdapters, value.price)
    }
  }

  object Price : b_2<PriceBySkuWithReviewBySkuQuery.Price> {
    val RESPONSE_NAMES: List<String> = s_2.m("currency", "amount", "originalAmount",
        "discount", "isFullPrice")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): PriceBySkuWithReviewBySkuQuery.Price {
      var currency: String? = null
      var amount: Double? = null
      var originalAmount: Double? = null
      var discount: Double? = null
      var isFullPrice: Boolean? = null

      while (true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> currency = d_2.a.fromJson(reader, customScalarAdapters)
          1 -> amount = d_2.c.fromJson(reader, customScalarAdapters)
          2 -> originalAmount = d_2.c.fromJson(reader, customScalarAdapters)
          // Discount goes through a different adapter from amount and originalAmount, so changing
          // one of these lines does not change the others.
          3 -> discount = d_2.j.fromJson(reader, customScalarAdapters)
          4 -> isFullPrice = d_2.f.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only currency is required; amount, originalAmount, discount and isFullPrice stay null when
      // absent.
      return PriceBySkuWithReviewBySkuQuery.Price(
        currency = currency!!,
        amount = amount,
        originalAmount = originalAmount,
        discount = discount,
        isFullPrice = isFullPrice
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: PriceBySkuWithReviewBySkuQuery.Price
    ) {
      writer.H0("currency")
      d_2.a.toJson(writer, customScalarAdapters, value.currency)
      writer.H0("amount")
      d_2.c.toJson(writer, customScalarAdapters, value.amount)
      writer.H0("originalAmount")
      d_2.c.toJson(writer, customScalarAdapters, value.originalAmount)
      writer.H0("discount")
      d_2.j.toJson(writer, customScalarAdapters, value.discount)
      writer.H0("isFullPrice")
      d_2.f.toJson(writer, customScalarAdapters, value.isFullPrice)
    }
  }

  object ReviewBySku : b_2<PriceBySkuWithReviewBySkuQuery.ReviewBySku> {
    val RESPONSE_NAMES: List<String> = s_2.e("tripAdvisor")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): PriceBySkuWithReviewBySkuQuery.ReviewBySku {
      var tripAdvisor: List<PriceBySkuWithReviewBySkuQuery.TripAdvisor?>? = null

      loop@ while (true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> tripAdvisor = d_2.a(d_2.d(TripAdvisor)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing tripAdvisor list throws here, though its elements may still be null.
      return PriceBySkuWithReviewBySkuQuery.ReviewBySku(
        tripAdvisor = tripAdvisor!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: PriceBySkuWithReviewBySkuQuery.ReviewBySku
    ) {
      writer.H0("tripAdvisor")
      d_2.a(d_2.d(TripAdvisor)).b(writer, customScalarAdapters,
          value.tripAdvisor)
    }
  }

  object TripAdvisor : b_2<PriceBySkuWithReviewBySkuQuery.TripAdvisor> {
    val RESPONSE_NAMES: List<String> = s_2.m("sku", "count", "rating")

    override fun fromJson(reader: f_2, customScalarAdapters: y_2): PriceBySkuWithReviewBySkuQuery.TripAdvisor {
      var sku: Any? = null
      var count: Int? = null
      var rating: Double? = null

      while (true) {
        when (reader.Q1(RESPONSE_NAMES)) {
          0 -> sku = d_2.g.fromJson(reader, customScalarAdapters)
          1 -> count = d_2.b.fromJson(reader, customScalarAdapters)
          2 -> rating = d_2.c.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Sku is the one optional field here; count and rating must be present or this throws.
      return PriceBySkuWithReviewBySkuQuery.TripAdvisor(
        sku = sku,
        count = count!!,
        rating = rating!!
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: y_2,
      value: PriceBySkuWithReviewBySkuQuery.TripAdvisor
    ) {
      writer.H0("sku")
      d_2.g.toJson(writer, customScalarAdapters, value.sku)
      writer.H0("count")
      d_2.b.toJson(writer, customScalarAdapters, value.count)
      writer.H0("rating")
      d_2.c.toJson(writer, customScalarAdapters, value.rating)
    }
  }
}
