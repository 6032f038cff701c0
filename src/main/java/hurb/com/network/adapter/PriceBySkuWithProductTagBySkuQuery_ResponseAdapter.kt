/*
 * Converts the combined price and product-tag response between JSON and the
 * PriceBySkuWithProductTagBySkuQuery models. Data reads two independent optional lists. Price
 * entries flow through PriceBySku into Price, and tag entries flow through ProductTagBySku into
 * Tag, with obj() wrapping each nested adapter so it runs inside its own JSON object. Parsing
 * matches keys by name, so the server may send them in any order, and serialization writes them
 * back in RESPONSE_NAMES order. Required fields are checked only when each model is constructed,
 * so a missing or null one throws from that object's fromJson.
 */
package hurb.com.network.adapter

import hurb.com.network.PriceBySkuWithProductTagBySkuQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object PriceBySkuWithProductTagBySkuQuery_ResponseAdapter {
  /**
   * @see [PriceBySkuWithProductTagBySkuQuery.Data]
   */
  public object Data : Adapter<PriceBySkuWithProductTagBySkuQuery.Data> {
    /**
     * selectName returns positions in this list, so the numbered when branches below depend on
     * this exact order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("priceBySku", "productTagBySku")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PriceBySkuWithProductTagBySkuQuery.Data {
      var _priceBySku: List<PriceBySkuWithProductTagBySkuQuery.PriceBySku>? = null
      var _productTagBySku: List<PriceBySkuWithProductTagBySkuQuery.ProductTagBySku>? = null

      // The loop ends as soon as selectName yields an index with no branch; a key repeated in the
      // input overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() expects a JSON array whose elements are each decoded by PriceBySku inside
          // obj(), while the outer nullable() lets a JSON null through as a null list.
          0 -> _priceBySku = PriceBySku.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _productTagBySku = ProductTagBySku.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      // Both lists are nullable, so a response carrying only priceBySku still parses, with
      // productTagBySku left null.
      return PriceBySkuWithProductTagBySkuQuery.Data(
        priceBySku = _priceBySku,
        productTagBySku = _productTagBySku
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PriceBySkuWithProductTagBySkuQuery.Data,
    ) {
      // Both keys are always written, even when a list is null, because the nullable wrapper emits
      // JSON null instead of skipping the field.
      writer.name("priceBySku")
      PriceBySku.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.priceBySku)
      writer.name("productTagBySku")
      ProductTagBySku.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.productTagBySku)
    }
  }

  /**
   * @see [PriceBySkuWithProductTagBySkuQuery.PriceBySku]
   */
  public object PriceBySku : Adapter<PriceBySkuWithProductTagBySkuQuery.PriceBySku> {
    public val RESPONSE_NAMES: List<String> = listOf("sku", "price")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PriceBySkuWithProductTagBySkuQuery.PriceBySku {
      var _sku: Any? = null
      var _price: PriceBySkuWithProductTagBySkuQuery.Price? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _sku = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _price = Price.obj().fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      // sku and price are asserted non-null, so a price entry without a price object fails here
      // rather than producing a partial model.
      return PriceBySkuWithProductTagBySkuQuery.PriceBySku(
        sku = _sku!!,
        price = _price!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PriceBySkuWithProductTagBySkuQuery.PriceBySku,
    ) {
      writer.name("sku")
      AnyAdapter.toJson(writer, customScalarAdapters, value.sku)
      writer.name("price")
      Price.obj().toJson(writer, customScalarAdapters, value.price)
    }
  }

  /**
   * @see [PriceBySkuWithProductTagBySkuQuery.Price]
   */
  public object Price : Adapter<PriceBySkuWithProductTagBySkuQuery.Price> {
    public val RESPONSE_NAMES: List<String> = listOf("currency", "amount", "originalAmount",
        "discount", "isFullPrice")

    /**
     * Only discount is optional: with {"currency": "BRL", "amount": 90.0, "originalAmount": 100.0,
     * "isFullPrice": false} the model gets discount = null, while dropping amount would fail the
     * !! on _amount.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PriceBySkuWithProductTagBySkuQuery.Price {
      var _currency: String? = null
      var _amount: Double? = null
      var _originalAmount: Double? = null
      var _discount: Double? = null
      var _isFullPrice: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _amount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _originalAmount = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> _discount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isFullPrice = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      return PriceBySkuWithProductTagBySkuQuery.Price(
        currency = _currency!!,
        amount = _amount!!,
        originalAmount = _originalAmount!!,
        discount = _discount,
        isFullPrice = _isFullPrice!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PriceBySkuWithProductTagBySkuQuery.Price,
    ) {
      // The nullable adapters also accept these non-null values, so every key is written and a
      // null discount appears as "discount": null.
      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("amount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("originalAmount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.originalAmount)
      writer.name("discount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.discount)
      writer.name("isFullPrice")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFullPrice)
    }
  }

  /**
   * @see [PriceBySkuWithProductTagBySkuQuery.ProductTagBySku]
   */
  public object ProductTagBySku : Adapter<PriceBySkuWithProductTagBySkuQuery.ProductTagBySku> {
    public val RESPONSE_NAMES: List<String> = listOf("sku", "tags")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PriceBySkuWithProductTagBySkuQuery.ProductTagBySku {
      // Read through AnyAdapter, so it holds whatever JSON value the server sent for the sku.
      var _sku: Any? = null
      var _tags: List<PriceBySkuWithProductTagBySkuQuery.Tag>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _sku = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _tags = Tag.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else ->  break
        }
      }
      // Only sku is required here. Tags may be absent or null, and an empty JSON array gives an
      // empty list rather than null.
      return PriceBySkuWithProductTagBySkuQuery.ProductTagBySku(
        sku = _sku!!,
        tags = _tags
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PriceBySkuWithProductTagBySkuQuery.ProductTagBySku,
    ) {
      writer.name("sku")
      AnyAdapter.toJson(writer, customScalarAdapters, value.sku)
      writer.name("tags")
      // tags is written even when null, producing "tags": null, and each non-null element is
      // wrapped in its own object by obj().
      Tag.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.tags)
    }
  }

  /**
   * @see [PriceBySkuWithProductTagBySkuQuery.Tag]
   */
  public object Tag : Adapter<PriceBySkuWithProductTagBySkuQuery.Tag> {
    /**
     * The when branches below read these five keys by index, so inserting a name in the middle
     * would shift every later branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("name", "slug", "textColor", "image",
        "backgroundColor")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PriceBySkuWithProductTagBySkuQuery.Tag {
      // All five locals start null, and the assertions at construction decide which ones are
      // required.
      var _name: String? = null
      var _slug: String? = null
      var _textColor: String? = null
      var _image: String? = null
      var _backgroundColor: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _textColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _backgroundColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      // image is the only optional tag field: a tag such as {"name": "N", "slug": "n",
      // "textColor": "c", "backgroundColor": "b"} builds with image = null, but omitting slug
      // throws a NullPointerException here.
      return PriceBySkuWithProductTagBySkuQuery.Tag(
        name = _name!!,
        slug = _slug!!,
        textColor = _textColor!!,
        image = _image,
        backgroundColor = _backgroundColor!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PriceBySkuWithProductTagBySkuQuery.Tag,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("textColor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.textColor)
      // A null image is written as "image": null rather than omitted, which matches how the reader
      // treats an explicit null.
      writer.name("image")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("backgroundColor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor)
    }
  }
}
