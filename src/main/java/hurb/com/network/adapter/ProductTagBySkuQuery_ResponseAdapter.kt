/*
 * Converts the JSON response of the tag query into Kotlin objects and back: Data hands each
 * productTagBySku element to ProductTagBySku, which hands each tag to Tag. Each fromJson gathers
 * fields in any key order and then builds the object, checking required fields with !! only after
 * the loop. The top-level list and each tags list may be null, while sku and every tag field
 * except image must be present.
 */
package hurb.com.network.adapter

import hurb.com.network.ProductTagBySkuQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ProductTagBySkuQuery_ResponseAdapter {

  /**
   * Both an absent productTagBySku key and an explicit null give a Data whose list is null, not an
   * empty list.
   */
  object Data : Adapter<ProductTagBySkuQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("productTagBySku")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductTagBySkuQuery.Data {
      var _productTagBySku: List<ProductTagBySkuQuery.ProductTagBySku>? = null
      while (true) {
        // The loop stops once selectName returns an index with no branch, leaving any key it never
        // saw at its null start value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _productTagBySku =
              ProductTagBySku.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ProductTagBySkuQuery.Data(_productTagBySku)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProductTagBySkuQuery.Data,
    ) {
      writer.name("productTagBySku")
      ProductTagBySku.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.productTagBySku)
    }
  }

  object ProductTagBySku : Adapter<ProductTagBySkuQuery.ProductTagBySku> {
    val RESPONSE_NAMES: List<String> = listOf("sku", "tags")

    /**
     * sku is read as an untyped value through AnyAdapter and must be present, while tags stays
     * null when missing; an empty array gives an empty list.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductTagBySkuQuery.ProductTagBySku {
      var _sku: Any? = null
      var _tags: List<ProductTagBySkuQuery.Tag>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _sku = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _tags =
              Tag.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ProductTagBySkuQuery.ProductTagBySku(_sku!!, _tags)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProductTagBySkuQuery.ProductTagBySku,
    ) {
      writer.name("sku")
      AnyAdapter.toJson(writer, customScalarAdapters, value.sku)

      writer.name("tags")
      Tag.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.tags)
    }
  }

  object Tag : Adapter<ProductTagBySkuQuery.Tag> {
    /**
     * Branch numbers follow this list, so here index 1 is slug and 2 is backgroundColor; this
     * differs from the Tag adapter of the combined price query, and changing one list means
     * changing the matching when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "slug", "backgroundColor", "image",
        "textColor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProductTagBySkuQuery.Tag {
      var _name: String? = null
      var _slug: String? = null
      var _backgroundColor: String? = null
      var _image: String? = null
      var _textColor: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _slug = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _backgroundColor = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _textColor = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing name, slug, backgroundColor or textColor throws NullPointerException here; image
      // alone may be null.
      return ProductTagBySkuQuery.Tag(_name!!, _slug!!, _backgroundColor!!, _image, _textColor!!)
    }

    /**
     * Writes keys in RESPONSE_NAMES order and writes image as JSON null when it is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProductTagBySkuQuery.Tag,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)

      writer.name("backgroundColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor)

      writer.name("image")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)

      writer.name("textColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.textColor)
    }
  }
}
