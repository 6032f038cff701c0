/*
 * Parses and writes the loyaltyCard response of LoyaltyCardQuery as three nested levels: Data
 * holds one LoyaltyCard, which holds a list of MyRewardNight entries with id, product,
 * averageValue and expiresAt. Each fromJson fills nullable locals while selectName matches names
 * against RESPONSE_NAMES, then builds its model with !!, so any field left unset throws a
 * NullPointerException. Nested levels are reached through obj(), which opens and closes the JSON
 * object around the inner adapter, and each toJson writes fields in the same order that fromJson
 * reads them.
 */
package hurb.com.network.adapter

import hurb.com.network.LoyaltyCardQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object LoyaltyCardQuery_ResponseAdapter {
  object Data : Adapter<LoyaltyCardQuery.Data> {
    /**
     * selectName returns an index into this list, so 0 stands for loyaltyCard.
     */
    val RESPONSE_NAMES: List<String> = listOf("loyaltyCard")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LoyaltyCardQuery.Data {
      var _loyaltyCard: LoyaltyCardQuery.LoyaltyCard? = null

      // The loop ends on the first name not in RESPONSE_NAMES; an absent loyaltyCard fails at the
      // !! below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _loyaltyCard = LoyaltyCard.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return LoyaltyCardQuery.Data(
        loyaltyCard = _loyaltyCard!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LoyaltyCardQuery.Data,
    ) {
      writer.name("loyaltyCard")
      LoyaltyCard.obj().toJson(writer, customScalarAdapters, value.loyaltyCard)
    }
  }

  object LoyaltyCard : Adapter<LoyaltyCardQuery.LoyaltyCard> {
    val RESPONSE_NAMES: List<String> = listOf("myRewardNights")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LoyaltyCardQuery.LoyaltyCard {
      var _myRewardNights: List<LoyaltyCardQuery.MyRewardNight>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each list element goes through the object adapter, and a missing field fails at the !!
          // below.
          0 -> _myRewardNights =
              MyRewardNight.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LoyaltyCardQuery.LoyaltyCard(
        myRewardNights = _myRewardNights!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LoyaltyCardQuery.LoyaltyCard,
    ) {
      writer.name("myRewardNights")
      // The list adapter writes a JSON array with one object per element, so an empty list is
      // written as [].
      MyRewardNight.obj().list().toJson(writer, customScalarAdapters,
          value.myRewardNights)
    }
  }

  object MyRewardNight : Adapter<LoyaltyCardQuery.MyRewardNight> {
    /**
     * Index order matters: the when branches below map 0 to id, 1 to product, 2 to averageValue
     * and 3 to expiresAt, so reordering this list without the branches swaps fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "product", "averageValue", "expiresAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LoyaltyCardQuery.MyRewardNight {
      // The four locals start null, so an entry with id, product and averageValue but no expiresAt
      // reaches the constructor with _expiresAt null and throws there.
      var _id: Int? = null
      var _product: String? = null
      var _averageValue: Double? = null
      var _expiresAt: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _product = StringAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _averageValue =
              DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _expiresAt = StringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return LoyaltyCardQuery.MyRewardNight(
        id = _id!!,
        product = _product!!,
        averageValue = _averageValue!!,
        expiresAt = _expiresAt!!
      )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order, inside the object that MyRewardNight.obj() has
     * opened.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LoyaltyCardQuery.MyRewardNight,
    ) {
      writer.name("id")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("product")
      StringAdapter.toJson(writer, customScalarAdapters, value.product)
      writer.name("averageValue")
      DoubleAdapter.toJson(writer, customScalarAdapters,
          value.averageValue)
      writer.name("expiresAt")
      StringAdapter.toJson(writer, customScalarAdapters,
          value.expiresAt)
    }
  }
}
