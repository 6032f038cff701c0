/*
 * Converts the JSON response of the price, review and tag query into Kotlin data classes and back.
 * Data is the entry point: it sends each top-level key to PriceBySku, ReviewBySku or
 * ProductTagBySku, which in turn hand nested objects to Price, TripAdvisor and Tag. Each nested
 * adapter is wrapped with obj(), list() and nullable() to match the shape of its field. Every
 * fromJson stores fields in local variables in whatever order the keys arrive, then builds the
 * object after the loop, so required fields are checked only at that point. The adapters keep no
 * state between calls.
 */
package hurb.com.network.adapter

import hurb.com.network.PriceBySkuWithReviewBySkuWithProductTagBySkuQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PriceBySkuWithReviewBySkuWithProductTagBySkuQuery_ResponseAdapter {

  /**
   * Reads the three top-level fields, all optional: a key that is absent from the JSON, or sent as
   * null, leaves its field null instead of failing.
   */
  object Data : Adapter<PriceBySkuWithReviewBySkuWithProductTagBySkuQuery.Data> {
    /**
     * Positions in this list must match the when branches in fromJson, because selectName returns
     * the key's position; index 1 is reviewBySku, and reordering the list without its branches
     * would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("priceBySku", "reviewBySku",
        "productTagBySku")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PriceBySkuWithReviewBySkuWithProductTagBySkuQuery.Data {
      var _priceBySku: List<PriceBySkuWithReviewBySkuWithProductTagBySkuQuery.PriceBySku>? =
          null
      var _reviewBySku: PriceBySkuWithReviewBySkuWithProductTagBySkuQuery.ReviewBySku? = null
      var _productTagBySku: List<PriceBySkuWithReviewBySkuWithProductTagBySkuQuery.ProductTagBySku>? =
          null
      // Loops until selectName returns an index that has no branch, which ends the object; a key
      // that appears twice simply overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // priceBySku is an array of objects that may itself be null; each element goes through
          // PriceBySku inside obj(), which handles the object braces around it.
          0 -> _priceBySku =
              PriceBySku.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _reviewBySku =
              ReviewBySku.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _productTagBySku =
              ProductTagBySku.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PriceBySkuWithReviewBySkuWithProductTagBySkuQuery.Data(_priceBySku, _reviewBySku,
          _productTagBySku)
    }

    /**
     * Writes every key, emitting JSON null for a null field rather than dropping the key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PriceBySkuWithReviewBySkuWithProductTagBySkuQuery.Data,
    ) {
      writer.name("priceBySku")
      PriceBySku.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.priceBySku)

      writer.name("reviewBySku")
      ReviewBySku.obj().nullable().toJson(writer, customScalarAdapters,
          value.reviewBySku)

      writer.name("productTagBySku")
      ProductTagBySku.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.productTagBySku)
    }
  }

  /**
   * Pairs a SKU with its price; both are required, so a missing sku or price key fails at the !!
   * checks when the object is built.
   */
  object PriceBySku : Adapter<PriceBySkuWithReviewBySkuWithProductTagBySkuQuery.PriceBySku> {
    val RESPONSE_NAMES: List<String> = listOf("sku", "price")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PriceBySkuWithReviewBySkuWithProductTagBySkuQuery.PriceBySku {
      var _sku: Any? = null
      var _price: PriceBySkuWithReviewBySkuWithProductTagBySkuQuery.Price? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The SKU is read with AnyAdapter, so it stays an untyped value, and the same adapter
          // writes it back unchanged in form.
          0 -> _sku = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _price = Price.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PriceBySkuWithReviewBySkuWithProductTagBySkuQuery.PriceBySku(_sku!!, _price!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PriceBySkuWithReviewBySkuWithProductTagBySkuQuery.PriceBySku,
    ) {
      writer.name("sku")
      AnyAdapter.toJson(writer, customScalarAdapters, value.sku)

      writer.name("price")
      Price.obj().toJson(writer, customScalarAdapters, value.price)
    }
  }

  /**
   * Builds a Price from five fields; amount and originalAmount are read as doubles, so a whole
   * number such as 100 in the JSON arrives as 100.0.
   */
  object Price : Adapter<PriceBySkuWithReviewBySkuWithProductTagBySkuQuery.Price> {
    val RESPONSE_NAMES: List<String> = listOf("currency", "amount", "originalAmount",
        "discount", "isFullPrice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PriceBySkuWithReviewBySkuWithProductTagBySkuQuery.Price {
      var _currency: String? = null
      var _amount: Double? = null
      var _originalAmount: Double? = null
      var _discount: Double? = null
      var _isFullPrice: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currency = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _originalAmount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // discount is the only nullable field here: a JSON null and a missing key both leave it
          // null, and it reaches the constructor without a !! check.
          3 -> _discount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isFullPrice = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A key missing from the JSON fails at the !! below, even for fields read with
      // non-nullable adapters.
      return PriceBySkuWithReviewBySkuWithProductTagBySkuQuery.Price(_currency!!, _amount!!,
          _originalAmount!!, _discount, _isFullPrice!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PriceBySkuWithReviewBySkuWithProductTagBySkuQuery.Price,
    ) {
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)

      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)

      writer.name("originalAmount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.originalAmount)

      writer.name("discount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.discount)

      writer.name("isFullPrice")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFullPrice)
    }
  }

  /**
   * tripAdvisor is read without nullable(), so unlike the top-level lists it must be present as an
   * array; an absent key fails at the !! on return.
   */
  object ReviewBySku : Adapter<PriceBySkuWithReviewBySkuWithProductTagBySkuQuery.ReviewBySku> {
    val RESPONSE_NAMES: List<String> = listOf("tripAdvisor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PriceBySkuWithReviewBySkuWithProductTagBySkuQuery.ReviewBySku {
      var _tripAdvisor: List<PriceBySkuWithReviewBySkuWithProductTagBySkuQuery.TripAdvisor>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tripAdvisor = TripAdvisor.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PriceBySkuWithReviewBySkuWithProductTagBySkuQuery.ReviewBySku(_tripAdvisor!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PriceBySkuWithReviewBySkuWithProductTagBySkuQuery.ReviewBySku,
    ) {
      writer.name("tripAdvisor")
      TripAdvisor.obj().list().toJson(writer, customScalarAdapters,
          value.tripAdvisor)
    }
  }

  /**
   * Each review summary requires sku, count and rating; count goes through IntAdapter and rating
   * through DoubleAdapter, and an absent key for any of the three fails at the !! on return.
   */
  object TripAdvisor : Adapter<PriceBySkuWithReviewBySkuWithProductTagBySkuQuery.TripAdvisor> {
    val RESPONSE_NAMES: List<String> = listOf("sku", "count", "rating")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PriceBySkuWithReviewBySkuWithProductTagBySkuQuery.TripAdvisor {
      var _sku: Any? = null
      var _count: Int? = null
      var _rating: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _sku = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _rating = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PriceBySkuWithReviewBySkuWithProductTagBySkuQuery.TripAdvisor(_sku!!, _count!!, _rating!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PriceBySkuWithReviewBySkuWithProductTagBySkuQuery.TripAdvisor,
    ) {
      writer.name("sku")
      AnyAdapter.toJson(writer, customScalarAdapters, value.sku)

      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)

      writer.name("rating")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.rating)
    }
  }

  /**
   * Holds a SKU and its optional tag list; tags may be absent, null or an empty array, which gives
   * an empty list, and only sku is enforced by !!.
   */
  object ProductTagBySku : Adapter<PriceBySkuWithReviewBySkuWithProductTagBySkuQuery.ProductTagBySku> {
    val RESPONSE_NAMES: List<String> = listOf("sku", "tags")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PriceBySkuWithReviewBySkuWithProductTagBySkuQuery.ProductTagBySku {
      var _sku: Any? = null
      var _tags: List<PriceBySkuWithReviewBySkuWithProductTagBySkuQuery.Tag>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _sku = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _tags =
              Tag.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PriceBySkuWithReviewBySkuWithProductTagBySkuQuery.ProductTagBySku(_sku!!, _tags)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PriceBySkuWithReviewBySkuWithProductTagBySkuQuery.ProductTagBySku,
    ) {
      writer.name("sku")
      AnyAdapter.toJson(writer, customScalarAdapters, value.sku)

      writer.name("tags")
      Tag.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.tags)
    }
  }

  /**
   * Branch numbers follow this list, which puts backgroundColor at index 1; the Tag adapter in
   * ProductTagBySkuQuery_ResponseAdapter orders its names differently, so branches copied from one
   * adapter into the other would store values in the wrong fields.
   */
  object Tag : Adapter<PriceBySkuWithReviewBySkuWithProductTagBySkuQuery.Tag> {
    val RESPONSE_NAMES: List<String> = listOf("name", "backgroundColor", "image",
        "textColor", "slug")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PriceBySkuWithReviewBySkuWithProductTagBySkuQuery.Tag {
      var _name: String? = null
      var _backgroundColor: String? = null
      var _image: String? = null
      var _textColor: String? = null
      var _slug: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _backgroundColor = StringAdapter.fromJson(reader, customScalarAdapters)
          // image is the only optional tag field and the only one passed to the constructor
          // without !!.
          2 -> _image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _textColor = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _slug = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PriceBySkuWithReviewBySkuWithProductTagBySkuQuery.Tag(_name!!, _backgroundColor!!,
          _image, _textColor!!, _slug!!)
    }

    /**
     * Writes the keys in the same order as RESPONSE_NAMES, with image written as JSON null when it
     * is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PriceBySkuWithReviewBySkuWithProductTagBySkuQuery.Tag,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("backgroundColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor)

      writer.name("image")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)

      writer.name("textColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.textColor)

      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
    }
  }
}
