/*
 * Converts the JSON response of ReviewBySkuQuery to and from its Kotlin model tree, with one
 * adapter object per selected type. Reading starts at Data, which passes the reviewBySku object to
 * ReviewBySku, which reads a list of TripAdvisor entries. Each TripAdvisor entry delegates to
 * DetailedRating, Review and Ranking, and those delegate in turn to Composite, Attribute,
 * TripType, User, Location and Rating. Each fromJson reads only the fields inside one object, and
 * nested objects go through obj(), which opens and closes the JSON object around the wrapped
 * adapter. The list() and nullable() wrappers add array and null handling.
 */
package hurb.com.network.adapter

import hurb.com.network.ReviewBySkuQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


/**
 * Holds only constant name lists and no mutable state, so every parse and write goes through the
 * same singleton adapters.
 */
object ReviewBySkuQuery_ResponseAdapter {
  object Data : Adapter<ReviewBySkuQuery.Data> {
    /**
     * selectName returns a position in this list, and the when branches below are numbered by that
     * position. Reordering these names without renumbering the branches would store values in the
     * wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("reviewBySku")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReviewBySkuQuery.Data {
      // This stays null if the key never appears. Because of nullable(), a JSON null also leaves
      // it null, so Data can hold no reviewBySku at all.
      var _reviewBySku: ReviewBySkuQuery.ReviewBySku? = null
      // Keeps reading keys of the current object until selectName returns something other than a
      // listed index, such as -1. The else branch then ends the loop, and the fields collected so
      // far are used.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The key order in the JSON does not matter here. A repeated key simply reassigns the
          // variable, so the last occurrence wins.
          0 -> _reviewBySku = ReviewBySku.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ReviewBySkuQuery.Data(
        reviewBySku = _reviewBySku
      )
    }

    /**
     * Writes only the name and value; the object braces around them belong to the caller,
     * mirroring fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReviewBySkuQuery.Data) {
      writer.name("reviewBySku")
      // When reviewBySku is null, nullable() writes a JSON null instead of calling the ReviewBySku
      // adapter.
      ReviewBySku.obj().nullable().toJson(writer, customScalarAdapters, value.reviewBySku)
    }
  }

  object ReviewBySku : Adapter<ReviewBySkuQuery.ReviewBySku> {
    /**
     * This is a single name, so selectName can only return 0 for a match.
     */
    val RESPONSE_NAMES: List<String> = listOf("tripAdvisor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReviewBySkuQuery.ReviewBySku {
      var _tripAdvisor: List<ReviewBySkuQuery.TripAdvisor>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable() around list() here, so tripAdvisor is expected to be a JSON
          // array of objects. For example, [] yields an empty list, not null.
          0 -> _tripAdvisor = TripAdvisor.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The !! makes tripAdvisor required. If the key was never seen, the variable is still null
      // and building the model throws a NullPointerException.
      return ReviewBySkuQuery.ReviewBySku(
        tripAdvisor = _tripAdvisor!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReviewBySkuQuery.ReviewBySku) {
      writer.name("tripAdvisor")
      // Writes the list as a JSON array, passing each element through TripAdvisor inside its own
      // object.
      TripAdvisor.obj().list().toJson(writer, customScalarAdapters, value.tripAdvisor)
    }
  }

  object TripAdvisor : Adapter<ReviewBySkuQuery.TripAdvisor> {
    /**
     * These four names map to branches 0 to 3 below, in this exact order.
     */
    val RESPONSE_NAMES: List<String> = listOf("sku", "detailedRating", "reviews", "ranking")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReviewBySkuQuery.TripAdvisor {
      // sku has no fixed type. AnyAdapter keeps whatever JSON value arrives, such as a string,
      // number, map or list.
      var _sku: Any? = null
      var _detailedRating: ReviewBySkuQuery.DetailedRating? = null
      var _reviews: List<ReviewBySkuQuery.Review>? = null
      var _ranking: ReviewBySkuQuery.Ranking? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _sku = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _detailedRating = DetailedRating.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // nullable() wraps list(), so the reviews array as a whole may be null or missing, but
          // each element in it is read as a Review object.
          2 -> _reviews = Review.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _ranking = Ranking.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only sku is required. Its !! throws if the key was absent or held a null, while the other
      // three fields may stay null.
      return ReviewBySkuQuery.TripAdvisor(
        sku = _sku!!,
        detailedRating = _detailedRating,
        reviews = _reviews,
        ranking = _ranking
      )
    }

    /**
     * Writes all four fields in a fixed order whatever order they were read in. Null optional
     * fields are still written, as explicit JSON nulls.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReviewBySkuQuery.TripAdvisor) {
      writer.name("sku")
      // AnyAdapter writes sku according to its runtime type, so the value read from the response
      // is written back in the same JSON form.
      AnyAdapter.toJson(writer, customScalarAdapters, value.sku)
      writer.name("detailedRating")
      DetailedRating.obj().nullable().toJson(writer, customScalarAdapters,
          value.detailedRating)
      writer.name("reviews")
      Review.obj().list().nullable().toJson(writer, customScalarAdapters, value.reviews)
      writer.name("ranking")
      Ranking.obj().nullable().toJson(writer, customScalarAdapters, value.ranking)
    }
  }

  object DetailedRating : Adapter<ReviewBySkuQuery.DetailedRating> {
    /**
     * There are six names, matched by branches 0 to 5. Each field is optional, so an empty object
     * {} yields a DetailedRating with every field null.
     */
    val RESPONSE_NAMES: List<String> = listOf("average", "count", "composite", "image", "attributes", "tripTypes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReviewBySkuQuery.DetailedRating {
      var _average: Double? = null
      var _count: Int? = null
      var _composite: List<ReviewBySkuQuery.Composite>? = null
      var _image: String? = null
      var _attributes: List<ReviewBySkuQuery.Attribute>? = null
      var _tripTypes: List<ReviewBySkuQuery.TripType>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The value is read as a Double, so an integer in the JSON such as 4 becomes 4.0.
          0 -> _average = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // composite, attributes and tripTypes all follow the same pattern. The array may be null
          // or absent, but its elements are read as objects by their own adapters.
          2 -> _composite = Composite.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _attributes = Attribute.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          5 -> _tripTypes = TripType.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ReviewBySkuQuery.DetailedRating(
        average = _average,
        count = _count,
        composite = _composite,
        image = _image,
        attributes = _attributes,
        tripTypes = _tripTypes
      )
    }

    /**
     * The output field order is fixed here and does not depend on the order of RESPONSE_NAMES in
     * fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReviewBySkuQuery.DetailedRating) {
      writer.name("average")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.average)
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("composite")
      Composite.obj().list().nullable().toJson(writer, customScalarAdapters, value.composite)
      writer.name("image")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("attributes")
      Attribute.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.attributes)
      writer.name("tripTypes")
      TripType.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.tripTypes)
    }
  }

  object Composite : Adapter<ReviewBySkuQuery.Composite> {
    /**
     * Position 0 is count and position 1 is name. For example, {"name":"x","count":3} sets name on
     * the first pass through the loop and count on the second.
     */
    val RESPONSE_NAMES: List<String> = listOf("count", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReviewBySkuQuery.Composite {
      var _count: Int? = null
      var _name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Neither field is required, so a missing key leaves that property null without an error.
      return ReviewBySkuQuery.Composite(
        count = _count,
        name = _name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReviewBySkuQuery.Composite) {
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object Attribute : Adapter<ReviewBySkuQuery.Attribute> {
    /**
     * In this type, id is read as a nullable String and rating as a nullable Double.
     */
    val RESPONSE_NAMES: List<String> = listOf("image", "name", "id", "rating")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReviewBySkuQuery.Attribute {
      var _image: String? = null
      var _name: String? = null
      var _id: String? = null
      var _rating: Double? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _rating = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReviewBySkuQuery.Attribute(
        image = _image,
        name = _name,
        id = _id,
        rating = _rating
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReviewBySkuQuery.Attribute) {
      writer.name("image")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("rating")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.rating)
    }
  }

  object TripType : Adapter<ReviewBySkuQuery.TripType> {
    /**
     * Here id is listed first and count last, unlike Composite, so the branch numbers differ even
     * though the fields look alike.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReviewBySkuQuery.TripType {
      var _id: String? = null
      var _name: String? = null
      var _count: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReviewBySkuQuery.TripType(
        id = _id,
        name = _name,
        count = _count
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReviewBySkuQuery.TripType) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }

  object Review : Adapter<ReviewBySkuQuery.Review> {
    /**
     * Reading a Review fills five independent optional fields. user and rating are nested objects,
     * and the rest are plain values.
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "text", "user", "publishedAt", "rating")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReviewBySkuQuery.Review {
      var _title: String? = null
      var _text: String? = null
      var _user: ReviewBySkuQuery.User? = null
      var _publishedAt: String? = null
      var _rating: ReviewBySkuQuery.Rating? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          // publishedAt is kept exactly as the string received; no date parsing happens in this
          // adapter.
          3 -> _publishedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _rating = Rating.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any field the JSON omits stays null. For example, a review with only a title yields every
      // other property null.
      return ReviewBySkuQuery.Review(
        title = _title,
        text = _text,
        user = _user,
        publishedAt = _publishedAt,
        rating = _rating
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReviewBySkuQuery.Review) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("user")
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
      writer.name("publishedAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.publishedAt)
      writer.name("rating")
      Rating.obj().nullable().toJson(writer, customScalarAdapters, value.rating)
    }
  }

  object User : Adapter<ReviewBySkuQuery.User> {
    /**
     * name is a plain string and location is a nested object, which goes through Location's own
     * adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "location")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReviewBySkuQuery.User {
      var _name: String? = null
      var _location: ReviewBySkuQuery.Location? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _location = Location.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReviewBySkuQuery.User(
        name = _name,
        location = _location
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReviewBySkuQuery.User) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("location")
      Location.obj().nullable().toJson(writer, customScalarAdapters, value.location)
    }
  }

  object Location : Adapter<ReviewBySkuQuery.Location> {
    /**
     * This is the deepest level of the Review branch: Review, then User, then Location, whose only
     * field is a nullable name.
     */
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReviewBySkuQuery.Location {
      var _name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReviewBySkuQuery.Location(
        name = _name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReviewBySkuQuery.Location) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object Rating : Adapter<ReviewBySkuQuery.Rating> {
    /**
     * Here value is an integer, while image is a nullable string.
     */
    val RESPONSE_NAMES: List<String> = listOf("image", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReviewBySkuQuery.Rating {
      var _image: String? = null
      var _value: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReviewBySkuQuery.Rating(
        image = _image,
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReviewBySkuQuery.Rating) {
      writer.name("image")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
      writer.name("value")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  object Ranking : Adapter<ReviewBySkuQuery.Ranking> {
    /**
     * Example trace: {"outOf":5,"value":2} makes selectName return 1 and then 0. That gives
     * value=2 and outOf=5, and text stays null because its key never appears.
     */
    val RESPONSE_NAMES: List<String> = listOf("value", "outOf", "text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReviewBySkuQuery.Ranking {
      var _value: Int? = null
      var _outOf: Int? = null
      var _text: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _outOf = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ReviewBySkuQuery.Ranking(
        value = _value,
        outOf = _outOf,
        text = _text
      )
    }

    /**
     * Writes value, outOf and text in that order, as explicit JSON nulls where they are absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReviewBySkuQuery.Ranking) {
      writer.name("value")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("outOf")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.outOf)
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }
}
