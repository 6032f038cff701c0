package hurb.com.network.adapter

import hurb.com.network.PriceBySkuWithProductTagBySkuQuery
import jc.Adapter
import jc.Adapters
import jc.CustomScalarAdapters
import nc.JsonReader
import nc.JsonWriter

public object PriceBySkuWithProductTagBySkuQuery_ResponseAdapter {
  /**
   * @see [PriceBySkuWithProductTagBySkuQuery.Data]
   */
  public object Data : Adapter<PriceBySkuWithProductTagBySkuQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("priceBySku", "productTagBySku")

    /**
     * Both lists are optional; a missing key, a null and an empty array are distinguished only by
     * null versus empty list.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PriceBySkuWithProductTagBySkuQuery.Data {
      var _priceBySku: List<PriceBySkuWithProductTagBySkuQuery.PriceBySku>? = null
      var _productTagBySku: List<PriceBySkuWithProductTagBySkuQuery.ProductTagBySku>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _priceBySku = Adapters.nullable(Adapters.list(Adapters.obj(PriceBySku))).fromJson(reader, customScalarAdapters)
          1 -> _productTagBySku = Adapters.nullable(Adapters.list(Adapters.obj(ProductTagBySku))).fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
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
      writer.name("priceBySku")
      Adapters.nullable(Adapters.list(Adapters.obj(PriceBySku))).toJson(writer, customScalarAdapters,
          value.priceBySku)
      writer.name("productTagBySku")
      Adapters.nullable(Adapters.list(Adapters.obj(ProductTagBySku))).toJson(writer,
          customScalarAdapters, value.productTagBySku)
    }
  }

  /**
   * @see [PriceBySkuWithProductTagBySkuQuery.PriceBySku]
   */
  public object PriceBySku : Adapter<PriceBySkuWithProductTagBySkuQuery.PriceBySku> {
    public val RESPONSE_NAMES: List<String> = listOf("sku", "price")

    /**
     * Fields may come in any order; the loop stops at the first name not listed in RESPONSE_NAMES.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PriceBySkuWithProductTagBySkuQuery.PriceBySku {
      var _sku: Any? = null
      var _price: PriceBySkuWithProductTagBySkuQuery.Price? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _sku = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _price = Adapters.obj(Price).fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      // sku and price are required; if either is missing the non-null assertion throws while
      // parsing.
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
      Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.sku)
      writer.name("price")
      Adapters.obj(Price).toJson(writer, customScalarAdapters, value.price)
    }
  }

  /**
   * @see [PriceBySkuWithProductTagBySkuQuery.Price]
   */
  public object Price : Adapter<PriceBySkuWithProductTagBySkuQuery.Price> {
    /**
     * Index order here drives the when branches; changing one without the other misassigns fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("currency", "amount", "originalAmount",
        "discount", "isFullPrice")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PriceBySkuWithProductTagBySkuQuery.Price {
      var _currency: String? = null
      var _amount: Double? = null
      var _originalAmount: Double? = null
      var _discount: Double? = null
      var _isFullPrice: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currency = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _amount = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _originalAmount = Adapters.NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          // discount uses its own adapter, unlike the two amounts; toJson below uses the same one
          // so values round-trip.
          3 -> _discount = Adapters.j.fromJson(reader, customScalarAdapters)
          4 -> _isFullPrice = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      return PriceBySkuWithProductTagBySkuQuery.Price(
        currency = _currency,
        amount = _amount,
        originalAmount = _originalAmount,
        discount = _discount,
        isFullPrice = _isFullPrice
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PriceBySkuWithProductTagBySkuQuery.Price,
    ) {
      writer.name("currency")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("amount")
      Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("originalAmount")
      Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.originalAmount)
      writer.name("discount")
      Adapters.j.toJson(writer, customScalarAdapters, value.discount)
      writer.name("isFullPrice")
      Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFullPrice)
    }
  }

  /**
   * @see [PriceBySkuWithProductTagBySkuQuery.ProductTagBySku]
   */
  public object ProductTagBySku : Adapter<PriceBySkuWithProductTagBySkuQuery.ProductTagBySku> {
    public val RESPONSE_NAMES: List<String> = listOf("sku", "tags")

    /**
     * Unlike a price entry, a tag entry needs only sku; tags may be null or absent.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PriceBySkuWithProductTagBySkuQuery.ProductTagBySku {
      var _sku: Any? = null
      var _tags: List<PriceBySkuWithProductTagBySkuQuery.Tag>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _sku = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _tags = Adapters.nullable(Adapters.list(Adapters.obj(Tag))).fromJson(reader,
              customScalarAdapters)
          else ->  break
        }
      }
      // A missing sku throws here, while missing tags leave the list null.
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
      Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.sku)
      writer.name("tags")
      Adapters.nullable(Adapters.list(Adapters.obj(Tag))).toJson(writer, customScalarAdapters,
          value.tags)
    }
  }

  /**
   * @see [PriceBySkuWithProductTagBySkuQuery.Tag]
   */
  public object Tag : Adapter<PriceBySkuWithProductTagBySkuQuery.Tag> {
    /**
     * Index order must match the when branches; a reorder here silently swaps string fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("name", "slug", "textColor", "image",
        "backgroundColor")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PriceBySkuWithProductTagBySkuQuery.Tag {
      var _name: String? = null
      var _slug: String? = null
      var _textColor: String? = null
      var _image: String? = null
      var _backgroundColor: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _slug = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _textColor = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // image uses a different adapter from the other string fields; toJson writes it with the
          // same one.
          3 -> _image = Adapters.i.fromJson(reader, customScalarAdapters)
          4 -> _backgroundColor = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      return PriceBySkuWithProductTagBySkuQuery.Tag(
        name = _name,
        slug = _slug,
        textColor = _textColor,
        image = _image,
        backgroundColor = _backgroundColor
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PriceBySkuWithProductTagBySkuQuery.Tag,
    ) {
      writer.name("name")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("slug")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("textColor")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.textColor)
      writer.name("image")
      Adapters.i.toJson(writer, customScalarAdapters, value.image)
      writer.name("backgroundColor")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor)
    }
  }
}
