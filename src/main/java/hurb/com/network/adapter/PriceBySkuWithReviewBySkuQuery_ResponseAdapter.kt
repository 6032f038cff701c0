/*
 * Turns the JSON response of a query that fetches prices and reviews for a list of SKUs into typed
 * result objects, and writes those objects back out as JSON. Data reads the top-level priceBySku
 * list and reviewBySku object and hands each to PriceBySku and ReviewBySku, which pass their
 * nested objects on to Price and TripAdvisor. Every fromJson accepts keys in whatever order they
 * arrive and keeps each in a nullable local. It builds its result only after the object ends, so
 * required fields are checked once, at the end. Each toJson writes its fields in a fixed order
 * that mirrors the reader.
 */
package hurb.com.network.adapter

import hurb.com.network.PriceBySkuWithReviewBySkuQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "UNUSED_VARIABLE", "RedundantExplicitType", "CanBeVal",
    "UNCHECKED_CAST")
object PriceBySkuWithReviewBySkuQuery_ResponseAdapter {
  object Data : Adapter<PriceBySkuWithReviewBySkuQuery.Data> {
    /**
     * The positions in this list are the numbers matched in the when below, so reordering the
     * names means renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("priceBySku", "reviewBySku")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceBySkuWithReviewBySkuQuery.Data {
      var priceBySku: List<PriceBySkuWithReviewBySkuQuery.PriceBySku>? = null
      var reviewBySku: PriceBySkuWithReviewBySkuQuery.ReviewBySku? = null

      // selectName gives the index of the next key found in RESPONSE_NAMES, and any other result
      // ends the loop. Keys may come in any order: {"reviewBySku":…,"priceBySku":…} selects 1 and
      // then 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list may be null; an absent key leaves it null too.
          0 -> priceBySku = PriceBySku.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // A null or missing reviewBySku is allowed, but when it is present, ReviewBySku requires
          // its tripAdvisor list.
          1 -> reviewBySku = ReviewBySku.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PriceBySkuWithReviewBySkuQuery.Data(
        priceBySku = priceBySku,
        reviewBySku = reviewBySku
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PriceBySkuWithReviewBySkuQuery.Data
    ) {
      // Both keys are always written, with JSON null for a null value, even though the reader
      // tolerates either key being absent.
      writer.name("priceBySku")
      PriceBySku.obj().list().nullable().toJson(writer, customScalarAdapters, value.priceBySku)
      writer.name("reviewBySku")
      ReviewBySku.obj().nullable().toJson(writer, customScalarAdapters, value.reviewBySku)
    }
  }

  /**
   * Reads one element of the priceBySku array; the obj() and list() wrappers in Data supply the
   * object braces and the array around it.
   */
  object PriceBySku : Adapter<PriceBySkuWithReviewBySkuQuery.PriceBySku> {
    val RESPONSE_NAMES: List<String> = listOf("sku", "price")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceBySkuWithReviewBySkuQuery.PriceBySku {
      var sku: Any? = null
      var price: PriceBySkuWithReviewBySkuQuery.Price? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter keeps sku as whatever JSON value arrives, such as a string, number, map or
          // list, without converting it.
          0 -> sku = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> price = Price.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // sku and price are both required: if either key is missing, the !! here throws
      // NullPointerException and the whole response fails to parse.
      return PriceBySkuWithReviewBySkuQuery.PriceBySku(
        sku = sku!!,
        price = price!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PriceBySkuWithReviewBySkuQuery.PriceBySku
    ) {
      writer.name("sku")
      AnyAdapter.toJson(writer, customScalarAdapters, value.sku)
      writer.name("price")
      // Price writes only name/value pairs, and the obj() wrapper adds the braces of the nested
      // object.
      Price.obj().toJson(writer, customScalarAdapters, value.price)
    }
  }

  object Price : Adapter<PriceBySkuWithReviewBySkuQuery.Price> {
    val RESPONSE_NAMES: List<String> = listOf("currency", "amount", "originalAmount",
        "discount", "isFullPrice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceBySkuWithReviewBySkuQuery.Price {
      var currency: String? = null
      var amount: Double? = null
      var originalAmount: Double? = null
      var discount: Double? = null
      var isFullPrice: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> originalAmount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // discount is the only field read with a nullable adapter, so it accepts an explicit
          // JSON null as well as a missing key.
          3 -> discount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> isFullPrice = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only discount stays null when absent; the other fields are required.
      return PriceBySkuWithReviewBySkuQuery.Price(
        currency = currency!!,
        amount = amount!!,
        originalAmount = originalAmount!!,
        discount = discount,
        isFullPrice = isFullPrice!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PriceBySkuWithReviewBySkuQuery.Price
    ) {
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("originalAmount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.originalAmount)
      writer.name("discount")
      // A null discount is still written under its key, as JSON null.
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.discount)
      writer.name("isFullPrice")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFullPrice)
    }
  }

  /**
   * Wraps the list of TripAdvisor entries; unlike the priceBySku list, this list has no nullable()
   * wrapper.
   */
  object ReviewBySku : Adapter<PriceBySkuWithReviewBySkuQuery.ReviewBySku> {
    val RESPONSE_NAMES: List<String> = listOf("tripAdvisor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceBySkuWithReviewBySkuQuery.ReviewBySku {
      var tripAdvisor: List<PriceBySkuWithReviewBySkuQuery.TripAdvisor>? = null

      // The labelled break leaves the while loop, just as the plain break does in the other
      // adapters.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tripAdvisor = TripAdvisor.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing tripAdvisor list throws here.
      return PriceBySkuWithReviewBySkuQuery.ReviewBySku(
        tripAdvisor = tripAdvisor!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PriceBySkuWithReviewBySkuQuery.ReviewBySku
    ) {
      writer.name("tripAdvisor")
      // Writes an array with one object per entry, so an empty list becomes [].
      TripAdvisor.obj().list().toJson(writer, customScalarAdapters,
          value.tripAdvisor)
    }
  }

  object TripAdvisor : Adapter<PriceBySkuWithReviewBySkuQuery.TripAdvisor> {
    val RESPONSE_NAMES: List<String> = listOf("sku", "count", "rating")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceBySkuWithReviewBySkuQuery.TripAdvisor {
      var sku: Any? = null
      var count: Int? = null
      var rating: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> sku = AnyAdapter.fromJson(reader, customScalarAdapters)
          // count is read as an Int and rating as a Double, so {"sku":"X","count":12,"rating":4.5}
          // yields count 12 and rating 4.5.
          1 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> rating = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // sku, count and rating must be present or this throws.
      return PriceBySkuWithReviewBySkuQuery.TripAdvisor(
        sku = sku!!,
        count = count!!,
        rating = rating!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PriceBySkuWithReviewBySkuQuery.TripAdvisor
    ) {
      // Fields are written in the same order as RESPONSE_NAMES, though the reader does not depend
      // on that order.
      writer.name("sku")
      AnyAdapter.toJson(writer, customScalarAdapters, value.sku)
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("rating")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.rating)
    }
  }
}
