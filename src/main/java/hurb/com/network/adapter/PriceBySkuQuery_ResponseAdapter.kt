/*
 * Converts the priceBySku response between JSON and the PriceBySkuQuery model classes. Data reads
 * the optional top-level list and passes each element to PriceBySku, which in turn passes its
 * price object to Price. The obj() wrapper on each nested adapter opens and closes that element's
 * JSON object around the delegated call. Reading matches keys by name, so the server may send
 * fields in any order, while writing emits keys in RESPONSE_NAMES order. A required field that is
 * missing or null makes fromJson throw when the model is constructed.
 */
package hurb.com.network.adapter

import hurb.com.network.PriceBySkuQuery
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

public object PriceBySkuQuery_ResponseAdapter {
  /**
   * @see [PriceBySkuQuery.Data]
   */
  public object Data : Adapter<PriceBySkuQuery.Data> {
    /**
     * selectName returns positions in this list, so the numbered when branches below must stay
     * aligned with this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("priceBySku")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PriceBySkuQuery.Data {
      var _priceBySku: List<PriceBySkuQuery.PriceBySku>? = null

      // The loop keeps pulling keys until selectName returns an index that has no branch, which
      // ends parsing of this object; a key seen twice keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _priceBySku = PriceBySku.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      // An absent priceBySku key and an explicit null both yield a null list here, because nothing
      // is required at this level.
      return PriceBySkuQuery.Data(
        priceBySku = _priceBySku
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PriceBySkuQuery.Data,
    ) {
      writer.name("priceBySku")
      PriceBySku.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.priceBySku)
    }
  }

  /**
   * @see [PriceBySkuQuery.PriceBySku]
   */
  public object PriceBySku : Adapter<PriceBySkuQuery.PriceBySku> {
    public val RESPONSE_NAMES: List<String> = listOf("sku", "price")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PriceBySkuQuery.PriceBySku {
      // Typed Any because the sku is read through AnyAdapter, which holds whatever JSON value the
      // server sent.
      var _sku: Any? = null
      var _price: PriceBySkuQuery.Price? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _sku = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _price = Price.obj().fromJson(reader, customScalarAdapters)
          else ->  break
        }
      }
      // The !! assertions make sku and price mandatory: for example, an element {"sku": "X"} with
      // no price key leaves _price null and fails here with a NullPointerException.
      return PriceBySkuQuery.PriceBySku(
        sku = _sku!!,
        price = _price!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PriceBySkuQuery.PriceBySku,
    ) {
      writer.name("sku")
      AnyAdapter.toJson(writer, customScalarAdapters, value.sku)
      writer.name("price")
      Price.obj().toJson(writer, customScalarAdapters, value.price)
    }
  }

  /**
   * @see [PriceBySkuQuery.Price]
   */
  public object Price : Adapter<PriceBySkuQuery.Price> {
    public val RESPONSE_NAMES: List<String> = listOf("currency", "amount", "originalAmount",
        "discount", "isFullPrice")

    /**
     * Only discount is nullable, so an absent key and an explicit null both end up as null for it;
     * the other fields are required.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PriceBySkuQuery.Price {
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
      return PriceBySkuQuery.Price(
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
      `value`: PriceBySkuQuery.Price,
    ) {
      // The nullable adapters also accept the non-null values, so every key is written and a null
      // discount appears as "discount": null rather than being omitted.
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
}
