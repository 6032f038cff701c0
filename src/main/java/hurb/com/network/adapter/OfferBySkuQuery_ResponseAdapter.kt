/*
 * Converts the OfferBySkuQuery response between JSON and the query's nested Kotlin classes, with
 * one stateless singleton adapter for each nested type. Reading starts at Data, which hands the
 * "offerBySku" object to OfferBySku; that adapter calls the adapters for its nested objects and
 * lists, and these call theirs in turn, down to leaves such as Coordinates, Step or Regulation.
 * Each fromJson loops over reader.selectName with its own RESPONSE_NAMES and stores each value in
 * a local that starts as null. It then builds the class, applying !! to every field the class
 * requires. Each toJson writes the same names in RESPONSE_NAMES order through the same adapter
 * chains, so the two directions mirror each other. The adapters share no state beyond their
 * constant name lists.
 */
package hurb.com.network.adapter

import hurb.com.network.OfferBySkuQuery
import hurb.com.network.type.VideoMediaType
import hurb.com.network.type.adapter.VideoMediaType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

// obj() wraps an object adapter, nullable() makes it nullable
// and list() turns it into a list adapter.
object OfferBySkuQuery_ResponseAdapter {

    /**
     * Root adapter of the response, reading the single "offerBySku" field into the query's Data
     * class. No other adapter in this file calls it, so it sits at the top of the adapter tree
     * here.
     */
    object Data : Adapter<OfferBySkuQuery.Data> {
        /**
         * Names are matched by position: selectName returns the index of the name in this list,
         * and the when below maps index 0 to offerBySku. Adding a name means adding a branch with
         * the same index.
         */
        val RESPONSE_NAMES = listOf("offerBySku")
        /**
         * Works on the fields of an object its caller has already opened, the same contract the
         * obj() wrappers in this file give to nested adapters.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfferBySkuQuery.Data {
            var offerBySku: OfferBySkuQuery.OfferBySku? = null

            // selectName skips names that are not in RESPONSE_NAMES and returns -1 once the object
            // has no more names; the else branch turns that into the loop exit. Because names are
            // matched rather than read in sequence, the response may list them in any order.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() opens the nested object, lets OfferBySku read its fields and closes
                    // it, so the reader comes back positioned for the next name of this object. If
                    // the name appears twice, the later value overwrites the earlier one.
                    0 -> offerBySku = OfferBySku.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // !! throws when the response had no "offerBySku" name at all, so a Data is never
            // built without its offer.
            return OfferBySkuQuery.Data(offerBySku!!)
        }

        /**
         * Writes only the field name and value; the braces of the enclosing object come from the
         * caller, matching how fromJson expects an opened object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfferBySkuQuery.Data) {
            writer.name("offerBySku")
            // The obj() wrapper writes the opening and closing braces around OfferBySku.toJson, so
            // the nested fields land inside their own JSON object.
            OfferBySku.obj().toJson(writer, customScalarAdapters, value.offerBySku)
        }
    }

    /**
     * Adapter for the offer object itself, the widest in the file with sixteen names; it reads
     * scalars directly and hands every nested object and list to the adapters further down.
     */
    object OfferBySku : Adapter<OfferBySkuQuery.OfferBySku> {
        /**
         * Index order here drives the when branches: "title" sits at index 4, so selectName
         * returns 4 and branch 4 reads it with StringAdapter. Reordering this list without
         * renumbering the branches would send values into the wrong variables.
         */
        val RESPONSE_NAMES = listOf("id", "sku", "slug", "link", "title", "description", "active", "generic", "media", "visibility", "type", "amenities", "destination", "usage", "commercial", "options")
        /**
         * Every local starts as null and is only set when its name appears; the constructor call
         * at the end decides which of them may stay null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfferBySkuQuery.OfferBySku {
            // id and sku are typed Any? and read with AnyAdapter, so whatever JSON value arrives
            // is kept as a generic Kotlin value rather than converted to one fixed type.
            var id: Any? = null
            var sku: Any? = null
            var slug: String? = null
            var link: String? = null
            var title: String? = null
            var description: String? = null
            var active: Boolean? = null
            var generic: Boolean? = null
            var media: OfferBySkuQuery.Media? = null
            var visibility: OfferBySkuQuery.Visibility? = null
            var type: OfferBySkuQuery.Type? = null
            var amenities: List<OfferBySkuQuery.Amenity?>? = null
            var destination: OfferBySkuQuery.Destination? = null
            var usage: OfferBySkuQuery.Usage? = null
            var commercial: OfferBySkuQuery.Commercial? = null
            var options: List<OfferBySkuQuery.Option?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
                    1 -> sku = AnyAdapter.fromJson(reader, customScalarAdapters)
                    // slug and description use NullableStringAdapter, so a JSON null becomes a
                    // Kotlin null and they reach the constructor without !!; link and title use
                    // the non-nullable StringAdapter and are asserted later.
                    2 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> link = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // active and generic are required booleans: if either name is missing, its
                    // local stays null and the constructor's !! throws.
                    6 -> active = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    7 -> generic = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // The object adapters for media and visibility are not wrapped in nullable(), so
                    // the response must carry these as objects, and the constructor below requires
                    // them.
                    8 -> media = Media.obj().fromJson(reader, customScalarAdapters)
                    9 -> visibility = Visibility.obj().fromJson(reader, customScalarAdapters)
                    // From "type" onward the object adapters are wrapped in nullable(), so a JSON null
                    // for any of these fields gives a Kotlin null.
                    10 -> type = Type.obj().nullable().fromJson(reader, customScalarAdapters)
                    // The chain .nullable().list().nullable() allows three layers of null: the list may
                    // be null, and so may each item in it. An empty list stays an empty list and
                    // is not turned into null.
                    11 -> amenities = Amenity.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    // Nullability stops at the object: when destination is present,
                    // Destination.fromJson still requires its four fields, so a partial
                    // destination object throws for the whole offer. The same holds for usage and
                    // commercial with their own required fields.
                    12 -> destination = Destination.obj().nullable().fromJson(reader, customScalarAdapters)
                    13 -> usage = Usage.obj().nullable().fromJson(reader, customScalarAdapters)
                    14 -> commercial = Commercial.obj().nullable().fromJson(reader, customScalarAdapters)
                    // options uses the same three-layer chain as amenities; each item that is not
                    // JSON null is read by the Option adapter below.
                    15 -> options = Option.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A response lacking id, sku, link, title, active, generic, media or visibility throws
            // here at the matching !!; the other eight fields pass through as null when their name
            // is missing or its value is null.
            return OfferBySkuQuery.OfferBySku(
                id = id!!,
                sku = sku!!,
                slug = slug,
                link = link!!,
                title = title!!,
                description = description,
                active = active!!,
                generic = generic!!,
                media = media!!,
                visibility = visibility!!,
                type = type,
                amenities = amenities,
                destination = destination,
                usage = usage,
                commercial = commercial,
                options = options
            )
        }

        /**
         * Writes all sixteen names in RESPONSE_NAMES order, each through the same adapter chain
         * fromJson uses, so this output has the shape fromJson reads. Nullable fields are written
         * as JSON null rather than left out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfferBySkuQuery.OfferBySku) {
            writer.name("id")
            AnyAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("sku")
            AnyAdapter.toJson(writer, customScalarAdapters, value.sku)
            writer.name("slug")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
            writer.name("link")
            StringAdapter.toJson(writer, customScalarAdapters, value.link)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("active")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
            writer.name("generic")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.generic)
            writer.name("media")
            Media.obj().toJson(writer, customScalarAdapters, value.media)
            writer.name("visibility")
            Visibility.obj().toJson(writer, customScalarAdapters, value.visibility)
            writer.name("type")
            // Each chain must match the nullability of its field: passing value.type, which may be
            // null, to an adapter without nullable() would no longer type-check.
            Type.obj().nullable().toJson(writer, customScalarAdapters, value.type)
            writer.name("amenities")
            Amenity.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.amenities)
            writer.name("destination")
            Destination.obj().nullable().toJson(writer, customScalarAdapters, value.destination)
            writer.name("usage")
            Usage.obj().nullable().toJson(writer, customScalarAdapters, value.usage)
            writer.name("commercial")
            Commercial.obj().nullable().toJson(writer, customScalarAdapters, value.commercial)
            writer.name("options")
            Option.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.options)
        }
    }

    /**
     * Reads two optional lists with the three-layer chain; OfferBySku requires the Media object
     * itself, but it may carry no images or videos.
     */
    object Media : Adapter<OfferBySkuQuery.Media> {
        val RESPONSE_NAMES = listOf("images", "videos")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfferBySkuQuery.Media {
            var images: List<OfferBySkuQuery.Image?>? = null
            var videos: List<OfferBySkuQuery.Video?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // An images array such as [first, null] yields a two-item list whose second
                    // item is null; null items are kept in place, not filtered out.
                    0 -> images = Image.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    1 -> videos = Video.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Neither list is asserted, so a Media object with no names at all still gives a Media
            // with two null lists.
            return OfferBySkuQuery.Media(
                images = images,
                videos = videos
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfferBySkuQuery.Media) {
            writer.name("images")
            Image.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.images)
            writer.name("videos")
            Video.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.videos)
        }
    }

    /**
     * All four image fields are required: none is read with a nullable adapter and the constructor
     * applies !! to each, so one incomplete image throws for the whole response even though the
     * list allows null items.
     */
    object Image : Adapter<OfferBySkuQuery.Image> {
        val RESPONSE_NAMES = listOf("main", "name", "description", "url")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfferBySkuQuery.Image {
            var main: Boolean? = null
            var name: String? = null
            var description: String? = null
            var url: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> main = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return OfferBySkuQuery.Image(
                main = main!!,
                name = name!!,
                description = description!!,
                url = url!!
            )
        }

        /**
         * Every value here is non-null, so each is written with a plain adapter and no JSON null
         * can appear in an image's output.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfferBySkuQuery.Image) {
            writer.name("main")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.main)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("description")
            StringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    /**
     * Reads a video where id, url and description are required strings and only the type may be
     * null.
     */
    object Video : Adapter<OfferBySkuQuery.Video> {
        val RESPONSE_NAMES = listOf("id", "type", "url", "description")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfferBySkuQuery.Video {
            var id: String? = null
            var type: VideoMediaType? = null
            var url: String? = null
            var description: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The type is read through VideoMediaType_ResponseAdapter wrapped in nullable(), so
                    // a JSON null gives a null enum value rather than an error.
                    1 -> type = VideoMediaType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // type is passed without !!, so a video whose type is null or absent is still built;
            // the other three fields throw when missing.
            return OfferBySkuQuery.Video(
                id = id!!,
                type = type,
                url = url!!,
                description = description!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfferBySkuQuery.Video) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("type")
            // Writing mirrors reading: a null type is written as JSON null through the nullable()
            // wrapper.
            VideoMediaType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("description")
            StringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
    }

    /**
     * Two required booleans; since OfferBySku reads this object without nullable() and asserts it
     * with !!, every offer must carry both flags.
     */
    object Visibility : Adapter<OfferBySkuQuery.Visibility> {
        val RESPONSE_NAMES = listOf("app", "web")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfferBySkuQuery.Visibility {
            var app: Boolean? = null
            var web: Boolean? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> app = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> web = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return OfferBySkuQuery.Visibility(
                app = app!!,
                web = web!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfferBySkuQuery.Visibility) {
            writer.name("app")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.app)
            writer.name("web")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.web)
        }
    }

    /**
     * Reads the offer's type object: id as a generic value, a required name, and an optional
     * information block whose steps nest one level further.
     */
    object Type : Adapter<OfferBySkuQuery.Type> {
        val RESPONSE_NAMES = listOf("id", "name", "information")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfferBySkuQuery.Type {
            var id: Any? = null
            var name: String? = null
            var information: OfferBySkuQuery.Information? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // information uses nullable(), so a JSON null and an absent name both leave it
                    // null and the Type is still built.
                    2 -> information = Information.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // id and name throw when missing; information passes through as read.
            return OfferBySkuQuery.Type(
                id = id!!,
                name = name!!,
                information = information
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfferBySkuQuery.Type) {
            writer.name("id")
            AnyAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("information")
            Information.obj().nullable().toJson(writer, customScalarAdapters, value.information)
        }
    }

    /**
     * title is required while subtitle and steps may be null; steps uses the same three-layer
     * chain as the other optional lists in this file.
     */
    object Information : Adapter<OfferBySkuQuery.Information> {
        val RESPONSE_NAMES = listOf("title", "subtitle", "steps")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfferBySkuQuery.Information {
            var title: String? = null
            var subtitle: String? = null
            var steps: List<OfferBySkuQuery.Step?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Each step that is not JSON null goes through Step.fromJson, which requires
                    // all three of its fields.
                    2 -> steps = Step.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return OfferBySkuQuery.Information(
                title = title!!,
                subtitle = subtitle,
                steps = steps
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfferBySkuQuery.Information) {
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("subtitle")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
            writer.name("steps")
            Step.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.steps)
        }
    }

    /**
     * step is read with AnyAdapter, so its value is kept as whatever JSON value the server sends,
     * such as a number or a string; title and description are required strings.
     */
    object Step : Adapter<OfferBySkuQuery.Step> {
        val RESPONSE_NAMES = listOf("step", "title", "description")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfferBySkuQuery.Step {
            var step: Any? = null
            var title: String? = null
            var description: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> step = AnyAdapter.fromJson(reader, customScalarAdapters)
                    1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All three fields are asserted, so a step object missing any one of its names throws
            // for the whole response.
            return OfferBySkuQuery.Step(
                step = step!!,
                title = title!!,
                description = description!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfferBySkuQuery.Step) {
            writer.name("step")
            AnyAdapter.toJson(writer, customScalarAdapters, value.step)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("description")
            StringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
    }

    /**
     * Every amenity field is required: id, categoryId and type are generic values through
     * AnyAdapter and name, icon and category are strings, each asserted with !!. The item-level
     * nullable() in OfferBySku only covers an item that is JSON null, not a partial object, so an
     * amenity missing one name still throws.
     */
    object Amenity : Adapter<OfferBySkuQuery.Amenity> {
        val RESPONSE_NAMES = listOf("id", "name", "icon", "category", "categoryId", "type")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfferBySkuQuery.Amenity {
            var id: Any? = null
            var name: String? = null
            var icon: String? = null
            var category: String? = null
            var categoryId: Any? = null
            var type: Any? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> icon = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> category = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> categoryId = AnyAdapter.fromJson(reader, customScalarAdapters)
                    5 -> type = AnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return OfferBySkuQuery.Amenity(
                id = id!!,
                name = name!!,
                icon = icon!!,
                category = category!!,
                categoryId = categoryId!!,
                type = type!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfferBySkuQuery.Amenity) {
            writer.name("id")
            AnyAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("icon")
            StringAdapter.toJson(writer, customScalarAdapters, value.icon)
            writer.name("category")
            StringAdapter.toJson(writer, customScalarAdapters, value.category)
            writer.name("categoryId")
            AnyAdapter.toJson(writer, customScalarAdapters, value.categoryId)
            writer.name("type")
            AnyAdapter.toJson(writer, customScalarAdapters, value.type)
        }
    }

    /**
     * Adapter for the destination. Unlike most nested lists, "cities" is not wrapped in nullable(), so
     * the list itself may not be null.
     */
    object Destination : Adapter<OfferBySkuQuery.Destination> {
        /**
         * isMysteryBox, travel and accommodation are all required as well: travel and
         * accommodation use bare obj(), and the constructor applies !! to all four fields.
         */
        val RESPONSE_NAMES = listOf("isMysteryBox", "travel", "accommodation", "cities")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfferBySkuQuery.Destination {
            var isMysteryBox: Boolean? = null
            var travel: OfferBySkuQuery.Travel? = null
            var accommodation: OfferBySkuQuery.Accommodation? = null
            var cities: List<OfferBySkuQuery.City?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> isMysteryBox = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // Travel and Accommodation are read without nullable(), so a JSON null at
                    // either name does not fit their object adapters.
                    1 -> travel = Travel.obj().fromJson(reader, customScalarAdapters)
                    2 -> accommodation = Accommodation.obj().fromJson(reader, customScalarAdapters)
                    // Here only the items are nullable: .nullable().list() allows a null city, but
                    // a null list does not fit this shape.
                    3 -> cities = City.obj().nullable().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // cities!! throws only when the "cities" name is absent; an empty JSON array gives an
            // empty list and passes.
            return OfferBySkuQuery.Destination(
                isMysteryBox = isMysteryBox!!,
                travel = travel!!,
                accommodation = accommodation!!,
                cities = cities!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfferBySkuQuery.Destination) {
            writer.name("isMysteryBox")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isMysteryBox)
            writer.name("travel")
            Travel.obj().toJson(writer, customScalarAdapters, value.travel)
            writer.name("accommodation")
            Accommodation.obj().toJson(writer, customScalarAdapters, value.accommodation)
            writer.name("cities")
            City.obj().nullable().list().toJson(writer, customScalarAdapters, value.cities)
        }
    }

    /**
     * Three required flags, each asserted with !!, so an object missing any one of them throws.
     */
    object Travel : Adapter<OfferBySkuQuery.Travel> {
        val RESPONSE_NAMES = listOf("isRoundTrip", "isMultiTrack", "hasAirfare")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfferBySkuQuery.Travel {
            var isRoundTrip: Boolean? = null
            var isMultiTrack: Boolean? = null
            var hasAirfare: Boolean? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> isRoundTrip = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> isMultiTrack = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    2 -> hasAirfare = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return OfferBySkuQuery.Travel(
                isRoundTrip = isRoundTrip!!,
                isMultiTrack = isMultiTrack!!,
                hasAirfare = hasAirfare!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfferBySkuQuery.Travel) {
            writer.name("isRoundTrip")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isRoundTrip)
            writer.name("isMultiTrack")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isMultiTrack)
            writer.name("hasAirfare")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasAirfare)
        }
    }

    /**
     * Two required flags, built the same way as Travel.
     */
    object Accommodation : Adapter<OfferBySkuQuery.Accommodation> {
        val RESPONSE_NAMES = listOf("hasHosting", "isSingleDestination")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfferBySkuQuery.Accommodation {
            var hasHosting: Boolean? = null
            var isSingleDestination: Boolean? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> hasHosting = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> isSingleDestination = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return OfferBySkuQuery.Accommodation(
                hasHosting = hasHosting!!,
                isSingleDestination = isSingleDestination!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfferBySkuQuery.Accommodation) {
            writer.name("hasHosting")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasHosting)
            writer.name("isSingleDestination")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isSingleDestination)
        }
    }

    /**
     * Reads a city where id is an Int and city a required string, while atlasId, country,
     * countryCode, state, stateCode and coordinates may be null.
     */
    object City : Adapter<OfferBySkuQuery.City> {
        /**
         * Eight names, indices 0 to 7, matched to the branches below; the same order fixes the
         * output order in toJson.
         */
        val RESPONSE_NAMES = listOf("id", "atlasId", "city", "country", "countryCode", "state", "stateCode", "coordinates")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfferBySkuQuery.City {
            var id: Int? = null
            var atlasId: String? = null
            var city: String? = null
            var country: String? = null
            var countryCode: String? = null
            var state: String? = null
            var stateCode: String? = null
            var coordinates: OfferBySkuQuery.Coordinates? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // IntAdapter yields a Kotlin Int, so the id is held as a 32-bit number.
                    0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> atlasId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> city = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> countryCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> stateCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // coordinates may be null; when present, Coordinates requires both lat and
                    // lon.
                    7 -> coordinates = Coordinates.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only id and city are asserted; the six nullable fields pass through as read.
            return OfferBySkuQuery.City(
                id = id!!,
                atlasId = atlasId,
                city = city!!,
                country = country,
                countryCode = countryCode,
                state = state,
                stateCode = stateCode,
                coordinates = coordinates
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfferBySkuQuery.City) {
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("atlasId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.atlasId)
            writer.name("city")
            StringAdapter.toJson(writer, customScalarAdapters, value.city)
            writer.name("country")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
            writer.name("countryCode")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
            writer.name("state")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
            writer.name("stateCode")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.stateCode)
            writer.name("coordinates")
            Coordinates.obj().nullable().toJson(writer, customScalarAdapters, value.coordinates)
        }
    }

    /**
     * Reads a latitude and longitude pair as Doubles.
     */
    object Coordinates : Adapter<OfferBySkuQuery.Coordinates> {
        val RESPONSE_NAMES = listOf("lat", "lon")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfferBySkuQuery.Coordinates {
            var lat: Double? = null
            var lon: Double? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> lat = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    1 -> lon = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both values are required, so an object with only "lat" throws here.
            return OfferBySkuQuery.Coordinates(
                lat = lat!!,
                lon = lon!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfferBySkuQuery.Coordinates) {
            writer.name("lat")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.lat)
            writer.name("lon")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.lon)
        }
    }

    /**
     * Reads six required scalars followed by two optional objects; cartLimit and pricesFrom are
     * held as Int while upfrontDiscount is held as Double.
     */
    object Commercial : Adapter<OfferBySkuQuery.Commercial> {
        val RESPONSE_NAMES = listOf("cartLimit", "showYield", "allowCredits", "upfrontDiscount", "freeCancelation", "pricesFrom", "area", "salePeriod")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfferBySkuQuery.Commercial {
            var cartLimit: Int? = null
            var showYield: Boolean? = null
            var allowCredits: Boolean? = null
            var upfrontDiscount: Double? = null
            var freeCancelation: Boolean? = null
            var pricesFrom: Int? = null
            var area: OfferBySkuQuery.Area? = null
            var salePeriod: OfferBySkuQuery.SalePeriod? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> cartLimit = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> showYield = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    2 -> allowCredits = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    3 -> upfrontDiscount = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    4 -> freeCancelation = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    5 -> pricesFrom = IntAdapter.fromJson(reader, customScalarAdapters)
                    // area and salePeriod may be null; when present, each of their two fields is
                    // required.
                    6 -> area = Area.obj().nullable().fromJson(reader, customScalarAdapters)
                    7 -> salePeriod = SalePeriod.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Missing any of the six scalars throws at its !!; area and salePeriod pass through as
            // read.
            return OfferBySkuQuery.Commercial(
                cartLimit = cartLimit!!,
                showYield = showYield!!,
                allowCredits = allowCredits!!,
                upfrontDiscount = upfrontDiscount!!,
                freeCancelation = freeCancelation!!,
                pricesFrom = pricesFrom!!,
                area = area,
                salePeriod = salePeriod
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfferBySkuQuery.Commercial) {
            writer.name("cartLimit")
            IntAdapter.toJson(writer, customScalarAdapters, value.cartLimit)
            writer.name("showYield")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.showYield)
            writer.name("allowCredits")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.allowCredits)
            writer.name("upfrontDiscount")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.upfrontDiscount)
            writer.name("freeCancelation")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.freeCancelation)
            writer.name("pricesFrom")
            IntAdapter.toJson(writer, customScalarAdapters, value.pricesFrom)
            writer.name("area")
            Area.obj().nullable().toJson(writer, customScalarAdapters, value.area)
            writer.name("salePeriod")
            SalePeriod.obj().nullable().toJson(writer, customScalarAdapters, value.salePeriod)
        }
    }

    /**
     * Reads an Int id and a required name, both asserted.
     */
    object Area : Adapter<OfferBySkuQuery.Area> {
        val RESPONSE_NAMES = listOf("id", "name")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfferBySkuQuery.Area {
            var id: Int? = null
            var name: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return OfferBySkuQuery.Area(
                id = id!!,
                name = name!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfferBySkuQuery.Area) {
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * Dates are kept as the raw strings the server sends; nothing here parses or checks their
     * format, so any string value is accepted.
     */
    object SalePeriod : Adapter<OfferBySkuQuery.SalePeriod> {
        val RESPONSE_NAMES = listOf("startDate", "endDate")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfferBySkuQuery.SalePeriod {
            var startDate: String? = null
            var endDate: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> startDate = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> endDate = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return OfferBySkuQuery.SalePeriod(
                startDate = startDate!!,
                endDate = endDate!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfferBySkuQuery.SalePeriod) {
            writer.name("startDate")
            StringAdapter.toJson(writer, customScalarAdapters, value.startDate)
            writer.name("endDate")
            StringAdapter.toJson(writer, customScalarAdapters, value.endDate)
        }
    }

    /**
     * Reads each item of the options list: id, sku, title, description, active, basePrice, guests
     * and nights are required, while origin and the three lists may be null.
     */
    object Option : Adapter<OfferBySkuQuery.Option> {
        val RESPONSE_NAMES = listOf("id", "sku", "title", "description", "active", "basePrice", "origin", "guests", "nights", "destinationNights", "roomTypes", "usagePeriods")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfferBySkuQuery.Option {
            var id: Any? = null
            var sku: String? = null
            var title: String? = null
            var description: String? = null
            var active: Boolean? = null
            // basePrice and guests are read with AnyAdapter, so their JSON form is kept as a
            // generic value, and code reading them from the built Option must check the runtime
            // type itself.
            var basePrice: Any? = null
            var origin: OfferBySkuQuery.Origin? = null
            var guests: Any? = null
            var nights: Int? = null
            // destinationNights is typed List<DestinationNight>? with non-null items, which is why
            // its adapter chain below has no nullable() before list().
            var destinationNights: List<OfferBySkuQuery.DestinationNight>? = null
            var roomTypes: List<OfferBySkuQuery.RoomType?>? = null
            var usagePeriods: List<OfferBySkuQuery.UsagePeriod?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
                    1 -> sku = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> active = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    5 -> basePrice = AnyAdapter.fromJson(reader, customScalarAdapters)
                    // origin is read by the Origin adapter, which reads the same names as City but
                    // builds OfferBySkuQuery.Origin.
                    6 -> origin = Origin.obj().nullable().fromJson(reader, customScalarAdapters)
                    7 -> guests = AnyAdapter.fromJson(reader, customScalarAdapters)
                    8 -> nights = IntAdapter.fromJson(reader, customScalarAdapters)
                    // Unlike the other option lists, the items here are not wrapped in nullable(), so
                    // the list may be null but an item in it may not.
                    9 -> destinationNights = DestinationNight.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    10 -> roomTypes = RoomType.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    11 -> usagePeriods = UsagePeriod.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing id, sku, title, description, active, basePrice, guests or nights throws
            // here; origin and the three lists may be absent or null.
            return OfferBySkuQuery.Option(
                id = id!!,
                sku = sku!!,
                title = title!!,
                description = description!!,
                active = active!!,
                basePrice = basePrice!!,
                origin = origin,
                guests = guests!!,
                nights = nights!!,
                destinationNights = destinationNights,
                roomTypes = roomTypes,
                usagePeriods = usagePeriods
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfferBySkuQuery.Option) {
            writer.name("id")
            AnyAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("sku")
            StringAdapter.toJson(writer, customScalarAdapters, value.sku)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("description")
            StringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("active")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
            writer.name("basePrice")
            AnyAdapter.toJson(writer, customScalarAdapters, value.basePrice)
            writer.name("origin")
            Origin.obj().nullable().toJson(writer, customScalarAdapters, value.origin)
            writer.name("guests")
            AnyAdapter.toJson(writer, customScalarAdapters, value.guests)
            writer.name("nights")
            IntAdapter.toJson(writer, customScalarAdapters, value.nights)
            writer.name("destinationNights")
            // The write chain matches the read chain exactly: list() then nullable(), with no
            // item-level nullable(), so a null item would not type-check here either.
            DestinationNight.obj().list().nullable().toJson(writer, customScalarAdapters, value.destinationNights)
            writer.name("roomTypes")
            RoomType.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.roomTypes)
            writer.name("usagePeriods")
            UsagePeriod.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.usagePeriods)
        }
    }

    /**
     * Every field is nullable: id and nights go through NullableAnyAdapter and city through
     * NullableStringAdapter, so even an empty object {} gives a DestinationNight with three nulls.
     * The items of the list may not be null themselves, but their contents may.
     */
    object DestinationNight : Adapter<OfferBySkuQuery.DestinationNight> {
        val RESPONSE_NAMES = listOf("id", "city", "nights")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfferBySkuQuery.DestinationNight {
            var id: Any? = null
            var city: String? = null
            var nights: Any? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    1 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> nights = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // No !! here: each value passes through as read, including null.
            return OfferBySkuQuery.DestinationNight(
                id = id,
                city = city,
                nights = nights
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfferBySkuQuery.DestinationNight) {
            writer.name("id")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("city")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
            writer.name("nights")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.nights)
        }
    }

    /**
     * Same loose shape as DestinationNight: both fields may be null, so an object with neither
     * name still yields a RoomType.
     */
    object RoomType : Adapter<OfferBySkuQuery.RoomType> {
        val RESPONSE_NAMES = listOf("id", "type")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfferBySkuQuery.RoomType {
            var id: Any? = null
            var type: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    1 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return OfferBySkuQuery.RoomType(
                id = id,
                type = type
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfferBySkuQuery.RoomType) {
            writer.name("id")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("type")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
        }
    }

    /**
     * Same names and adapters as SalePeriod but builds a separate class; both dates are required
     * raw strings.
     */
    object UsagePeriod : Adapter<OfferBySkuQuery.UsagePeriod> {
        val RESPONSE_NAMES = listOf("startDate", "endDate")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfferBySkuQuery.UsagePeriod {
            var startDate: String? = null
            var endDate: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> startDate = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> endDate = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return OfferBySkuQuery.UsagePeriod(
                startDate = startDate!!,
                endDate = endDate!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfferBySkuQuery.UsagePeriod) {
            writer.name("startDate")
            StringAdapter.toJson(writer, customScalarAdapters, value.startDate)
            writer.name("endDate")
            StringAdapter.toJson(writer, customScalarAdapters, value.endDate)
        }
    }

    /**
     * Reads the same eight names as City with the same adapters, but builds OfferBySkuQuery.Origin
     * and nests Coordinates1 instead of Coordinates; a change to one of these two shapes does not
     * carry over to the other.
     */
    object Origin : Adapter<OfferBySkuQuery.Origin> {
        val RESPONSE_NAMES = listOf("id", "atlasId", "city", "country", "countryCode", "state", "stateCode", "coordinates")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfferBySkuQuery.Origin {
            var id: Int? = null
            var atlasId: String? = null
            var city: String? = null
            var country: String? = null
            var countryCode: String? = null
            var state: String? = null
            var stateCode: String? = null
            var coordinates: OfferBySkuQuery.Coordinates1? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> atlasId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> city = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> countryCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> stateCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> coordinates = Coordinates1.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return OfferBySkuQuery.Origin(
                id = id!!,
                atlasId = atlasId,
                city = city!!,
                country = country,
                countryCode = countryCode,
                state = state,
                stateCode = stateCode,
                coordinates = coordinates
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfferBySkuQuery.Origin) {
            writer.name("id")
            IntAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("atlasId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.atlasId)
            writer.name("city")
            StringAdapter.toJson(writer, customScalarAdapters, value.city)
            writer.name("country")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
            writer.name("countryCode")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
            writer.name("state")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
            writer.name("stateCode")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.stateCode)
            writer.name("coordinates")
            Coordinates1.obj().nullable().toJson(writer, customScalarAdapters, value.coordinates)
        }
    }

    /**
     * Reads Origin's coordinates as two required Doubles, with the same shape as Coordinates.
     */
    object Coordinates1 : Adapter<OfferBySkuQuery.Coordinates1> {
        val RESPONSE_NAMES = listOf("lat", "lon")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfferBySkuQuery.Coordinates1 {
            var lat: Double? = null
            var lon: Double? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> lat = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    1 -> lon = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return OfferBySkuQuery.Coordinates1(
                lat = lat!!,
                lon = lon!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfferBySkuQuery.Coordinates1) {
            writer.name("lat")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.lat)
            writer.name("lon")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.lon)
        }
    }

    /**
     * Adapter for the usage block. The period and regulation objects are not wrapped in nullable(), so
     * both must be present.
     */
    object Usage : Adapter<OfferBySkuQuery.Usage> {
        /**
         * additionalInformation is the only nullable field; hasFlightForm is a required boolean
         * asserted with !! like period and regulation.
         */
        val RESPONSE_NAMES = listOf("period", "additionalInformation", "hasFlightForm", "regulation")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfferBySkuQuery.Usage {
            var period: OfferBySkuQuery.Period? = null
            var additionalInformation: String? = null
            var hasFlightForm: Boolean? = null
            var regulation: OfferBySkuQuery.Regulation? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> period = Period.obj().fromJson(reader, customScalarAdapters)
                    1 -> additionalInformation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> hasFlightForm = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    3 -> regulation = Regulation.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return OfferBySkuQuery.Usage(
                period = period!!,
                additionalInformation = additionalInformation,
                hasFlightForm = hasFlightForm!!,
                regulation = regulation!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfferBySkuQuery.Usage) {
            writer.name("period")
            Period.obj().toJson(writer, customScalarAdapters, value.period)
            writer.name("additionalInformation")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.additionalInformation)
            writer.name("hasFlightForm")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasFlightForm)
            writer.name("regulation")
            Regulation.obj().toJson(writer, customScalarAdapters, value.regulation)
        }
    }

    /**
     * minDate and maxDate are required strings, kept as sent with no date parsing.
     */
    object Period : Adapter<OfferBySkuQuery.Period> {
        val RESPONSE_NAMES = listOf("minDate", "maxDate")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfferBySkuQuery.Period {
            var minDate: String? = null
            var maxDate: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> minDate = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> maxDate = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return OfferBySkuQuery.Period(
                minDate = minDate!!,
                maxDate = maxDate!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfferBySkuQuery.Period) {
            writer.name("minDate")
            StringAdapter.toJson(writer, customScalarAdapters, value.minDate)
            writer.name("maxDate")
            StringAdapter.toJson(writer, customScalarAdapters, value.maxDate)
        }
    }

    /**
     * Every one of the nine fields is a nullable string, so the constructor has no !! and an empty
     * object {} gives a Regulation with every field null. Usage still requires the Regulation
     * object itself to be present.
     */
    object Regulation : Adapter<OfferBySkuQuery.Regulation> {
        val RESPONSE_NAMES = listOf("postPurchase", "confirmation", "fines", "tax", "paymentMethods", "validity", "groups", "children", "documentation")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OfferBySkuQuery.Regulation {
            var postPurchase: String? = null
            var confirmation: String? = null
            var fines: String? = null
            var tax: String? = null
            var paymentMethods: String? = null
            var validity: String? = null
            var groups: String? = null
            var children: String? = null
            var documentation: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> postPurchase = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> confirmation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> fines = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> tax = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> paymentMethods = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> validity = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> groups = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> children = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> documentation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return OfferBySkuQuery.Regulation(
                postPurchase = postPurchase,
                confirmation = confirmation,
                fines = fines,
                tax = tax,
                paymentMethods = paymentMethods,
                validity = validity,
                groups = groups,
                children = children,
                documentation = documentation
            )
        }

        /**
         * Each null field is written as JSON null after its name, so the output always carries all
         * nine names.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OfferBySkuQuery.Regulation) {
            writer.name("postPurchase")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.postPurchase)
            writer.name("confirmation")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.confirmation)
            writer.name("fines")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.fines)
            writer.name("tax")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.tax)
            writer.name("paymentMethods")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.paymentMethods)
            writer.name("validity")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.validity)
            writer.name("groups")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.groups)
            writer.name("children")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.children)
            writer.name("documentation")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.documentation)
        }
    }
}
