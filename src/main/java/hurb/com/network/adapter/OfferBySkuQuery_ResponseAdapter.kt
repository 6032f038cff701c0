package hurb.com.network.adapter

import hurb.com.network.OfferBySkuQuery
import hurb.com.network.type.VideoMediaType
import hurb.com.network.type.adapter.VideoMediaType_ResponseAdapter
import jc.b_2
import jc.d_2
import jc.y_2
import nc.f_2
import nc.g_2

// d_2.d(adapter, false, 1, null) wraps an object adapter, d_2.b(adapter) makes it nullable
// and d_2.a(adapter) turns it into a list adapter.
object OfferBySkuQuery_ResponseAdapter {

    /**
     * Adapter for the query's top-level data object, which holds the single field "offerBySku".
     */
    object Data : b_2<OfferBySkuQuery.Data> {
        /**
         * The position of each name in this list is the index the when branches below match on, so
         * reordering, inserting or removing a name needs the same change to the branch numbers.
         */
        val RESPONSE_NAMES = listOf("offerBySku")
        override fun fromJson(reader: f_2, customScalarAdapters: y_2): OfferBySkuQuery.Data {
            var offerBySku: OfferBySkuQuery.OfferBySku? = null

            // The loop runs until the result matches no index in RESPONSE_NAMES; each matching
            // result fills one local and goes round again.
            while (true) {
                when (reader.Q1(RESPONSE_NAMES)) {
                    // If the same key turns up twice, the later value overwrites the earlier one.
                    0 -> offerBySku = d_2.d(OfferBySku, false, 1, null).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The result is built only after the loop ends. A missing or null "offerBySku" makes
            // the !! throw a NullPointerException rather than return a partial Data.
            return OfferBySkuQuery.Data(offerBySku!!)
        }

        /**
         * Writes the one field name before its value, mirroring the key read in fromJson.
         */
        override fun toJson(writer: g_2, customScalarAdapters: y_2, value: OfferBySkuQuery.Data) {
            writer.H0("offerBySku")
            d_2.d(OfferBySku, false, 1, null).toJson(writer, customScalarAdapters, value.offerBySku)
        }
    }

    /**
     * Adapter for the offer itself: sixteen fields, some required and some optional.
     */
    object OfferBySku : b_2<OfferBySkuQuery.OfferBySku> {
        /**
         * The index of each name here must match its branch number below. For example "media" is
         * at position 8 and is read by branch 8, so moving a name silently sends a value to the
         * wrong local.
         */
        val RESPONSE_NAMES = listOf("id", "sku", "slug", "link", "title", "description", "active", "generic", "media", "visibility", "type", "amenities", "destination", "usage", "commercial", "options")
        override fun fromJson(reader: f_2, customScalarAdapters: y_2): OfferBySkuQuery.OfferBySku {
            // Every local starts as null so that a key the response leaves out is still null when
            // the object is built. Whether it may stay null is decided only at construction.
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
                when (reader.Q1(RESPONSE_NAMES)) {
                    // The id and sku are kept as Any, so the concrete type depends on the adapter
                    // and is not checked here.
                    0 -> id = d_2.g.fromJson(reader, customScalarAdapters)
                    1 -> sku = d_2.g.fromJson(reader, customScalarAdapters)
                    2 -> slug = d_2.i.fromJson(reader, customScalarAdapters)
                    3 -> link = d_2.a.fromJson(reader, customScalarAdapters)
                    4 -> title = d_2.a.fromJson(reader, customScalarAdapters)
                    5 -> description = d_2.i.fromJson(reader, customScalarAdapters)
                    6 -> active = d_2.f.fromJson(reader, customScalarAdapters)
                    7 -> generic = d_2.f.fromJson(reader, customScalarAdapters)
                    // The object adapters for media and visibility are not wrapped in d_2.b, so
                    // the response must carry these as objects, and the constructor below requires
                    // them.
                    8 -> media = d_2.d(Media, false, 1, null).fromJson(reader, customScalarAdapters)
                    9 -> visibility = d_2.d(Visibility, false, 1, null).fromJson(reader, customScalarAdapters)
                    // From "type" onward the object adapters are wrapped in d_2.b, so a JSON null
                    // for any of these fields gives a Kotlin null.
                    10 -> type = d_2.b(d_2.d(Type, false, 1, null)).fromJson(reader, customScalarAdapters)
                    // The chain d_2.b(d_2.a(d_2.b(...))) allows three layers of null: the list may
                    // be null, and so may each item in it. An empty list stays an empty list and
                    // is not turned into null.
                    11 -> amenities = d_2.b(d_2.a(d_2.b(d_2.d(Amenity, false, 1, null)))).fromJson(reader, customScalarAdapters)
                    12 -> destination = d_2.b(d_2.d(Destination, false, 1, null)).fromJson(reader, customScalarAdapters)
                    13 -> usage = d_2.b(d_2.d(Usage, false, 1, null)).fromJson(reader, customScalarAdapters)
                    14 -> commercial = d_2.b(d_2.d(Commercial, false, 1, null)).fromJson(reader, customScalarAdapters)
                    15 -> options = d_2.b(d_2.a(d_2.b(d_2.d(Option, false, 1, null)))).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Required fields use !!, and any one of them being absent throws a
            // NullPointerException for the whole offer. The fields slug, description, type,
            // amenities, destination, usage, commercial and options are passed through and may be
            // null.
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
         * Every field is written, including those that are null, in the same order as
         * RESPONSE_NAMES. The adapter for each field must match the one used in fromJson so the
         * output can be read back.
         */
        override fun toJson(writer: g_2, customScalarAdapters: y_2, value: OfferBySkuQuery.OfferBySku) {
            writer.H0("id")
            d_2.g.toJson(writer, customScalarAdapters, value.id)
            writer.H0("sku")
            d_2.g.toJson(writer, customScalarAdapters, value.sku)
            writer.H0("slug")
            d_2.i.toJson(writer, customScalarAdapters, value.slug)
            writer.H0("link")
            d_2.a.toJson(writer, customScalarAdapters, value.link)
            writer.H0("title")
            d_2.a.toJson(writer, customScalarAdapters, value.title)
            writer.H0("description")
            d_2.i.toJson(writer, customScalarAdapters, value.description)
            writer.H0("active")
            d_2.f.toJson(writer, customScalarAdapters, value.active)
            writer.H0("generic")
            d_2.f.toJson(writer, customScalarAdapters, value.generic)
            writer.H0("media")
            d_2.d(Media, false, 1, null).toJson(writer, customScalarAdapters, value.media)
            writer.H0("visibility")
            d_2.d(Visibility, false, 1, null).toJson(writer, customScalarAdapters, value.visibility)
            writer.H0("type")
            d_2.b(d_2.d(Type, false, 1, null)).toJson(writer, customScalarAdapters, value.type)
            writer.H0("amenities")
            d_2.b(d_2.a(d_2.b(d_2.d(Amenity, false, 1, null)))).toJson(writer, customScalarAdapters, value.amenities)
            writer.H0("destination")
            d_2.b(d_2.d(Destination, false, 1, null)).toJson(writer, customScalarAdapters, value.destination)
            writer.H0("usage")
            d_2.b(d_2.d(Usage, false, 1, null)).toJson(writer, customScalarAdapters, value.usage)
            writer.H0("commercial")
            d_2.b(d_2.d(Commercial, false, 1, null)).toJson(writer, customScalarAdapters, value.commercial)
            writer.H0("options")
            d_2.b(d_2.a(d_2.b(d_2.d(Option, false, 1, null)))).toJson(writer, customScalarAdapters, value.options)
        }
    }

    /**
     * Both media lists are optional. A response with neither key gives a Media with two null
     * lists, and no error is raised.
     */
    object Media : b_2<OfferBySkuQuery.Media> {
        val RESPONSE_NAMES = listOf("images", "videos")
        override fun fromJson(reader: f_2, customScalarAdapters: y_2): OfferBySkuQuery.Media {
            var images: List<OfferBySkuQuery.Image?>? = null
            var videos: List<OfferBySkuQuery.Video?>? = null

            while (true) {
                when (reader.Q1(RESPONSE_NAMES)) {
                    // The images and videos lists are both nullable, and each item in them may
                    // also be null.
                    0 -> images = d_2.b(d_2.a(d_2.b(d_2.d(Image, false, 1, null)))).fromJson(reader, customScalarAdapters)
                    1 -> videos = d_2.b(d_2.a(d_2.b(d_2.d(Video, false, 1, null)))).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // No !! is used here, so Media is never rejected for missing keys. It can still fail
            // if a nested Image or Video lacks a required field.
            return OfferBySkuQuery.Media(
                images = images,
                videos = videos
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: y_2, value: OfferBySkuQuery.Media) {
            writer.H0("images")
            d_2.b(d_2.a(d_2.b(d_2.d(Image, false, 1, null)))).toJson(writer, customScalarAdapters, value.images)
            writer.H0("videos")
            d_2.b(d_2.a(d_2.b(d_2.d(Video, false, 1, null)))).toJson(writer, customScalarAdapters, value.videos)
        }
    }

    /**
     * Every image field is required, so one image missing its description throws, even though the
     * image list itself allows null items.
     */
    object Image : b_2<OfferBySkuQuery.Image> {
        val RESPONSE_NAMES = listOf("main", "name", "description", "url")
        override fun fromJson(reader: f_2, customScalarAdapters: y_2): OfferBySkuQuery.Image {
            var main: Boolean? = null
            var name: String? = null
            var description: String? = null
            var url: String? = null

            while (true) {
                when (reader.Q1(RESPONSE_NAMES)) {
                    0 -> main = d_2.f.fromJson(reader, customScalarAdapters)
                    1 -> name = d_2.a.fromJson(reader, customScalarAdapters)
                    2 -> description = d_2.a.fromJson(reader, customScalarAdapters)
                    3 -> url = d_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A JSON null for an item in the list is accepted by the outer wrapper, but an item
            // object that is present must carry all four keys.
            return OfferBySkuQuery.Image(
                main = main!!,
                name = name!!,
                description = description!!,
                url = url!!
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: y_2, value: OfferBySkuQuery.Image) {
            writer.H0("main")
            d_2.f.toJson(writer, customScalarAdapters, value.main)
            writer.H0("name")
            d_2.a.toJson(writer, customScalarAdapters, value.name)
            writer.H0("description")
            d_2.a.toJson(writer, customScalarAdapters, value.description)
            writer.H0("url")
            d_2.a.toJson(writer, customScalarAdapters, value.url)
        }
    }

    /**
     * Adapter for a video item, where "type" is the only optional field.
     */
    object Video : b_2<OfferBySkuQuery.Video> {
        val RESPONSE_NAMES = listOf("id", "type", "url", "description")
        override fun fromJson(reader: f_2, customScalarAdapters: y_2): OfferBySkuQuery.Video {
            var id: String? = null
            var type: VideoMediaType? = null
            var url: String? = null
            var description: String? = null

            while (true) {
                when (reader.Q1(RESPONSE_NAMES)) {
                    0 -> id = d_2.a.fromJson(reader, customScalarAdapters)
                    // The type is read through VideoMediaType_ResponseAdapter wrapped in d_2.b, so
                    // a JSON null gives a null enum value rather than an error.
                    1 -> type = d_2.b(VideoMediaType_ResponseAdapter).fromJson(reader, customScalarAdapters)
                    2 -> url = d_2.a.fromJson(reader, customScalarAdapters)
                    3 -> description = d_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The type is the only field passed through without !!.
            return OfferBySkuQuery.Video(
                id = id!!,
                type = type,
                url = url!!,
                description = description!!
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: y_2, value: OfferBySkuQuery.Video) {
            writer.H0("id")
            d_2.a.toJson(writer, customScalarAdapters, value.id)
            writer.H0("type")
            // This must use the same nullable wrapper as in fromJson so that a null type is
            // written back as null.
            d_2.b(VideoMediaType_ResponseAdapter).toJson(writer, customScalarAdapters, value.type)
            writer.H0("url")
            d_2.a.toJson(writer, customScalarAdapters, value.url)
            writer.H0("description")
            d_2.a.toJson(writer, customScalarAdapters, value.description)
        }
    }

    /**
     * Both flags are required, and a Visibility with either flag missing throws on construction.
     */
    object Visibility : b_2<OfferBySkuQuery.Visibility> {
        val RESPONSE_NAMES = listOf("app", "web")
        override fun fromJson(reader: f_2, customScalarAdapters: y_2): OfferBySkuQuery.Visibility {
            var app: Boolean? = null
            var web: Boolean? = null

            while (true) {
                when (reader.Q1(RESPONSE_NAMES)) {
                    0 -> app = d_2.f.fromJson(reader, customScalarAdapters)
                    1 -> web = d_2.f.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return OfferBySkuQuery.Visibility(
                app = app!!,
                web = web!!
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: y_2, value: OfferBySkuQuery.Visibility) {
            writer.H0("app")
            d_2.f.toJson(writer, customScalarAdapters, value.app)
            writer.H0("web")
            d_2.f.toJson(writer, customScalarAdapters, value.web)
        }
    }

    /**
     * Adapter for the offer type, with an optional nested information block.
     */
    object Type : b_2<OfferBySkuQuery.Type> {
        val RESPONSE_NAMES = listOf("id", "name", "information")
        override fun fromJson(reader: f_2, customScalarAdapters: y_2): OfferBySkuQuery.Type {
            var id: Any? = null
            var name: String? = null
            var information: OfferBySkuQuery.Information? = null

            while (true) {
                when (reader.Q1(RESPONSE_NAMES)) {
                    0 -> id = d_2.g.fromJson(reader, customScalarAdapters)
                    1 -> name = d_2.a.fromJson(reader, customScalarAdapters)
                    // The information block is nullable, and so are its subtitle and step list.
                    2 -> information = d_2.b(d_2.d(Information, false, 1, null)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The id and name are required, while information may be null.
            return OfferBySkuQuery.Type(
                id = id!!,
                name = name!!,
                information = information
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: y_2, value: OfferBySkuQuery.Type) {
            writer.H0("id")
            d_2.g.toJson(writer, customScalarAdapters, value.id)
            writer.H0("name")
            d_2.a.toJson(writer, customScalarAdapters, value.name)
            writer.H0("information")
            d_2.b(d_2.d(Information, false, 1, null)).toJson(writer, customScalarAdapters, value.information)
        }
    }

    /**
     * Only the title is required here.
     */
    object Information : b_2<OfferBySkuQuery.Information> {
        val RESPONSE_NAMES = listOf("title", "subtitle", "steps")
        override fun fromJson(reader: f_2, customScalarAdapters: y_2): OfferBySkuQuery.Information {
            var title: String? = null
            var subtitle: String? = null
            var steps: List<OfferBySkuQuery.Step?>? = null

            while (true) {
                when (reader.Q1(RESPONSE_NAMES)) {
                    0 -> title = d_2.a.fromJson(reader, customScalarAdapters)
                    1 -> subtitle = d_2.i.fromJson(reader, customScalarAdapters)
                    // The steps list follows the same pattern as the other nullable lists: the
                    // list may be null and so may each step in it.
                    2 -> steps = d_2.b(d_2.a(d_2.b(d_2.d(Step, false, 1, null)))).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return OfferBySkuQuery.Information(
                title = title!!,
                subtitle = subtitle,
                steps = steps
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: y_2, value: OfferBySkuQuery.Information) {
            writer.H0("title")
            d_2.a.toJson(writer, customScalarAdapters, value.title)
            writer.H0("subtitle")
            d_2.i.toJson(writer, customScalarAdapters, value.subtitle)
            writer.H0("steps")
            d_2.b(d_2.a(d_2.b(d_2.d(Step, false, 1, null)))).toJson(writer, customScalarAdapters, value.steps)
        }
    }

    /**
     * Each step keeps "step" as Any, while title and description are required strings.
     */
    object Step : b_2<OfferBySkuQuery.Step> {
        val RESPONSE_NAMES = listOf("step", "title", "description")
        override fun fromJson(reader: f_2, customScalarAdapters: y_2): OfferBySkuQuery.Step {
            var step: Any? = null
            var title: String? = null
            var description: String? = null

            while (true) {
                when (reader.Q1(RESPONSE_NAMES)) {
                    0 -> step = d_2.g.fromJson(reader, customScalarAdapters)
                    1 -> title = d_2.a.fromJson(reader, customScalarAdapters)
                    2 -> description = d_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A step missing any of its three keys throws, so one bad step fails the whole offer.
            return OfferBySkuQuery.Step(
                step = step!!,
                title = title!!,
                description = description!!
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: y_2, value: OfferBySkuQuery.Step) {
            writer.H0("step")
            d_2.g.toJson(writer, customScalarAdapters, value.step)
            writer.H0("title")
            d_2.a.toJson(writer, customScalarAdapters, value.title)
            writer.H0("description")
            d_2.a.toJson(writer, customScalarAdapters, value.description)
        }
    }

    /**
     * All six amenity fields are required. The id, categoryId and type are kept as Any.
     */
    object Amenity : b_2<OfferBySkuQuery.Amenity> {
        val RESPONSE_NAMES = listOf("id", "name", "icon", "category", "categoryId", "type")
        override fun fromJson(reader: f_2, customScalarAdapters: y_2): OfferBySkuQuery.Amenity {
            var id: Any? = null
            var name: String? = null
            var icon: String? = null
            var category: String? = null
            var categoryId: Any? = null
            var type: Any? = null

            while (true) {
                when (reader.Q1(RESPONSE_NAMES)) {
                    0 -> id = d_2.g.fromJson(reader, customScalarAdapters)
                    1 -> name = d_2.a.fromJson(reader, customScalarAdapters)
                    2 -> icon = d_2.a.fromJson(reader, customScalarAdapters)
                    3 -> category = d_2.a.fromJson(reader, customScalarAdapters)
                    4 -> categoryId = d_2.g.fromJson(reader, customScalarAdapters)
                    5 -> type = d_2.g.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A single missing key in any amenity throws, even though the amenities list allows
            // null items.
            return OfferBySkuQuery.Amenity(
                id = id!!,
                name = name!!,
                icon = icon!!,
                category = category!!,
                categoryId = categoryId!!,
                type = type!!
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: y_2, value: OfferBySkuQuery.Amenity) {
            writer.H0("id")
            d_2.g.toJson(writer, customScalarAdapters, value.id)
            writer.H0("name")
            d_2.a.toJson(writer, customScalarAdapters, value.name)
            writer.H0("icon")
            d_2.a.toJson(writer, customScalarAdapters, value.icon)
            writer.H0("category")
            d_2.a.toJson(writer, customScalarAdapters, value.category)
            writer.H0("categoryId")
            d_2.g.toJson(writer, customScalarAdapters, value.categoryId)
            writer.H0("type")
            d_2.g.toJson(writer, customScalarAdapters, value.type)
        }
    }

    /**
     * Adapter for the destination. Unlike most nested lists, "cities" is not wrapped in d_2.b, so
     * the list itself may not be null.
     */
    object Destination : b_2<OfferBySkuQuery.Destination> {
        val RESPONSE_NAMES = listOf("isMysteryBox", "travel", "accommodation", "cities")
        override fun fromJson(reader: f_2, customScalarAdapters: y_2): OfferBySkuQuery.Destination {
            var isMysteryBox: Boolean? = null
            var travel: OfferBySkuQuery.Travel? = null
            var accommodation: OfferBySkuQuery.Accommodation? = null
            var cities: List<OfferBySkuQuery.City?>? = null

            while (true) {
                when (reader.Q1(RESPONSE_NAMES)) {
                    0 -> isMysteryBox = d_2.f.fromJson(reader, customScalarAdapters)
                    // The travel and accommodation objects have no nullable wrapper, so both must
                    // be present as objects.
                    1 -> travel = d_2.d(Travel, false, 1, null).fromJson(reader, customScalarAdapters)
                    2 -> accommodation = d_2.d(Accommodation, false, 1, null).fromJson(reader, customScalarAdapters)
                    // Here only the items are nullable: d_2.a(d_2.b(...)) allows a null city, but
                    // a null list does not fit this shape.
                    3 -> cities = d_2.a(d_2.b(d_2.d(City, false, 1, null))).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All four fields are required. A destination without "cities" throws even when the
            // list would have been empty.
            return OfferBySkuQuery.Destination(
                isMysteryBox = isMysteryBox!!,
                travel = travel!!,
                accommodation = accommodation!!,
                cities = cities!!
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: y_2, value: OfferBySkuQuery.Destination) {
            writer.H0("isMysteryBox")
            d_2.f.toJson(writer, customScalarAdapters, value.isMysteryBox)
            writer.H0("travel")
            d_2.d(Travel, false, 1, null).toJson(writer, customScalarAdapters, value.travel)
            writer.H0("accommodation")
            d_2.d(Accommodation, false, 1, null).toJson(writer, customScalarAdapters, value.accommodation)
            writer.H0("cities")
            d_2.a(d_2.b(d_2.d(City, false, 1, null))).b(writer, customScalarAdapters, value.cities)
        }
    }

    /**
     * The three travel flags are all required booleans.
     */
    object Travel : b_2<OfferBySkuQuery.Travel> {
        val RESPONSE_NAMES = listOf("isRoundTrip", "isMultiTrack", "hasAirfare")
        override fun fromJson(reader: f_2, customScalarAdapters: y_2): OfferBySkuQuery.Travel {
            var isRoundTrip: Boolean? = null
            var isMultiTrack: Boolean? = null
            var hasAirfare: Boolean? = null

            while (true) {
                when (reader.Q1(RESPONSE_NAMES)) {
                    0 -> isRoundTrip = d_2.f.fromJson(reader, customScalarAdapters)
                    1 -> isMultiTrack = d_2.f.fromJson(reader, customScalarAdapters)
                    2 -> hasAirfare = d_2.f.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return OfferBySkuQuery.Travel(
                isRoundTrip = isRoundTrip!!,
                isMultiTrack = isMultiTrack!!,
                hasAirfare = hasAirfare!!
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: y_2, value: OfferBySkuQuery.Travel) {
            writer.H0("isRoundTrip")
            d_2.f.toJson(writer, customScalarAdapters, value.isRoundTrip)
            writer.H0("isMultiTrack")
            d_2.f.toJson(writer, customScalarAdapters, value.isMultiTrack)
            writer.H0("hasAirfare")
            d_2.f.toJson(writer, customScalarAdapters, value.hasAirfare)
        }
    }

    /**
     * The two accommodation flags are both required.
     */
    object Accommodation : b_2<OfferBySkuQuery.Accommodation> {
        val RESPONSE_NAMES = listOf("hasHosting", "isSingleDestination")
        override fun fromJson(reader: f_2, customScalarAdapters: y_2): OfferBySkuQuery.Accommodation {
            var hasHosting: Boolean? = null
            var isSingleDestination: Boolean? = null

            while (true) {
                when (reader.Q1(RESPONSE_NAMES)) {
                    0 -> hasHosting = d_2.f.fromJson(reader, customScalarAdapters)
                    1 -> isSingleDestination = d_2.f.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return OfferBySkuQuery.Accommodation(
                hasHosting = hasHosting!!,
                isSingleDestination = isSingleDestination!!
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: y_2, value: OfferBySkuQuery.Accommodation) {
            writer.H0("hasHosting")
            d_2.f.toJson(writer, customScalarAdapters, value.hasHosting)
            writer.H0("isSingleDestination")
            d_2.f.toJson(writer, customScalarAdapters, value.isSingleDestination)
        }
    }

    /**
     * The city id is an Int, unlike the Any ids used elsewhere, and it and the city name are the
     * only required fields.
     */
    object City : b_2<OfferBySkuQuery.City> {
        val RESPONSE_NAMES = listOf("id", "atlasId", "city", "country", "countryCode", "state", "stateCode", "coordinates")
        override fun fromJson(reader: f_2, customScalarAdapters: y_2): OfferBySkuQuery.City {
            var id: Int? = null
            var atlasId: String? = null
            var city: String? = null
            var country: String? = null
            var countryCode: String? = null
            var state: String? = null
            var stateCode: String? = null
            var coordinates: OfferBySkuQuery.Coordinates? = null

            while (true) {
                when (reader.Q1(RESPONSE_NAMES)) {
                    0 -> id = d_2.b.fromJson(reader, customScalarAdapters)
                    1 -> atlasId = d_2.i.fromJson(reader, customScalarAdapters)
                    2 -> city = d_2.a.fromJson(reader, customScalarAdapters)
                    3 -> country = d_2.i.fromJson(reader, customScalarAdapters)
                    4 -> countryCode = d_2.i.fromJson(reader, customScalarAdapters)
                    5 -> state = d_2.i.fromJson(reader, customScalarAdapters)
                    6 -> stateCode = d_2.i.fromJson(reader, customScalarAdapters)
                    // The coordinates are optional, but when present both lat and lon must be
                    // given.
                    7 -> coordinates = d_2.b(d_2.d(Coordinates, false, 1, null)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The optional location fields (atlasId, country, countryCode, state, stateCode,
            // coordinates) pass through as null when absent.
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

        override fun toJson(writer: g_2, customScalarAdapters: y_2, value: OfferBySkuQuery.City) {
            writer.H0("id")
            d_2.b.toJson(writer, customScalarAdapters, value.id)
            writer.H0("atlasId")
            d_2.i.toJson(writer, customScalarAdapters, value.atlasId)
            writer.H0("city")
            d_2.a.toJson(writer, customScalarAdapters, value.city)
            writer.H0("country")
            d_2.i.toJson(writer, customScalarAdapters, value.country)
            writer.H0("countryCode")
            d_2.i.toJson(writer, customScalarAdapters, value.countryCode)
            writer.H0("state")
            d_2.i.toJson(writer, customScalarAdapters, value.state)
            writer.H0("stateCode")
            d_2.i.toJson(writer, customScalarAdapters, value.stateCode)
            writer.H0("coordinates")
            d_2.b(d_2.d(Coordinates, false, 1, null)).toJson(writer, customScalarAdapters, value.coordinates)
        }
    }

    /**
     * Coordinates for a City. Origin uses its own twin type, Coordinates1, with the same shape.
     */
    object Coordinates : b_2<OfferBySkuQuery.Coordinates> {
        val RESPONSE_NAMES = listOf("lat", "lon")
        override fun fromJson(reader: f_2, customScalarAdapters: y_2): OfferBySkuQuery.Coordinates {
            var lat: Double? = null
            var lon: Double? = null

            while (true) {
                when (reader.Q1(RESPONSE_NAMES)) {
                    0 -> lat = d_2.c.fromJson(reader, customScalarAdapters)
                    1 -> lon = d_2.c.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both values are required Doubles, so a point with only one axis throws.
            return OfferBySkuQuery.Coordinates(
                lat = lat!!,
                lon = lon!!
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: y_2, value: OfferBySkuQuery.Coordinates) {
            writer.H0("lat")
            d_2.c.toJson(writer, customScalarAdapters, value.lat)
            writer.H0("lon")
            d_2.c.toJson(writer, customScalarAdapters, value.lon)
        }
    }

    /**
     * Adapter for the commercial block. Its first six fields are required, while the area and sale
     * period are optional.
     */
    object Commercial : b_2<OfferBySkuQuery.Commercial> {
        val RESPONSE_NAMES = listOf("cartLimit", "showYield", "allowCredits", "upfrontDiscount", "freeCancelation", "pricesFrom", "area", "salePeriod")
        override fun fromJson(reader: f_2, customScalarAdapters: y_2): OfferBySkuQuery.Commercial {
            var cartLimit: Int? = null
            var showYield: Boolean? = null
            var allowCredits: Boolean? = null
            var upfrontDiscount: Double? = null
            var freeCancelation: Boolean? = null
            var pricesFrom: Int? = null
            var area: OfferBySkuQuery.Area? = null
            var salePeriod: OfferBySkuQuery.SalePeriod? = null

            while (true) {
                when (reader.Q1(RESPONSE_NAMES)) {
                    // The cartLimit and pricesFrom are read as Int, while upfrontDiscount is read
                    // as Double.
                    0 -> cartLimit = d_2.b.fromJson(reader, customScalarAdapters)
                    1 -> showYield = d_2.f.fromJson(reader, customScalarAdapters)
                    2 -> allowCredits = d_2.f.fromJson(reader, customScalarAdapters)
                    3 -> upfrontDiscount = d_2.c.fromJson(reader, customScalarAdapters)
                    4 -> freeCancelation = d_2.f.fromJson(reader, customScalarAdapters)
                    5 -> pricesFrom = d_2.b.fromJson(reader, customScalarAdapters)
                    6 -> area = d_2.b(d_2.d(Area, false, 1, null)).fromJson(reader, customScalarAdapters)
                    7 -> salePeriod = d_2.b(d_2.d(SalePeriod, false, 1, null)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Any of the six required numeric or boolean fields being absent throws a
            // NullPointerException.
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

        override fun toJson(writer: g_2, customScalarAdapters: y_2, value: OfferBySkuQuery.Commercial) {
            writer.H0("cartLimit")
            d_2.b.toJson(writer, customScalarAdapters, value.cartLimit)
            writer.H0("showYield")
            d_2.f.toJson(writer, customScalarAdapters, value.showYield)
            writer.H0("allowCredits")
            d_2.f.toJson(writer, customScalarAdapters, value.allowCredits)
            writer.H0("upfrontDiscount")
            d_2.c.toJson(writer, customScalarAdapters, value.upfrontDiscount)
            writer.H0("freeCancelation")
            d_2.f.toJson(writer, customScalarAdapters, value.freeCancelation)
            writer.H0("pricesFrom")
            d_2.b.toJson(writer, customScalarAdapters, value.pricesFrom)
            writer.H0("area")
            d_2.b(d_2.d(Area, false, 1, null)).toJson(writer, customScalarAdapters, value.area)
            writer.H0("salePeriod")
            d_2.b(d_2.d(SalePeriod, false, 1, null)).toJson(writer, customScalarAdapters, value.salePeriod)
        }
    }

    /**
     * An area needs both its Int id and its name.
     */
    object Area : b_2<OfferBySkuQuery.Area> {
        val RESPONSE_NAMES = listOf("id", "name")
        override fun fromJson(reader: f_2, customScalarAdapters: y_2): OfferBySkuQuery.Area {
            var id: Int? = null
            var name: String? = null

            while (true) {
                when (reader.Q1(RESPONSE_NAMES)) {
                    0 -> id = d_2.b.fromJson(reader, customScalarAdapters)
                    1 -> name = d_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return OfferBySkuQuery.Area(
                id = id!!,
                name = name!!
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: y_2, value: OfferBySkuQuery.Area) {
            writer.H0("id")
            d_2.b.toJson(writer, customScalarAdapters, value.id)
            writer.H0("name")
            d_2.a.toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * The sale dates are kept as plain Strings, and no date parsing or ordering check happens
     * here.
     */
    object SalePeriod : b_2<OfferBySkuQuery.SalePeriod> {
        val RESPONSE_NAMES = listOf("startDate", "endDate")
        override fun fromJson(reader: f_2, customScalarAdapters: y_2): OfferBySkuQuery.SalePeriod {
            var startDate: String? = null
            var endDate: String? = null

            while (true) {
                when (reader.Q1(RESPONSE_NAMES)) {
                    0 -> startDate = d_2.a.fromJson(reader, customScalarAdapters)
                    1 -> endDate = d_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return OfferBySkuQuery.SalePeriod(
                startDate = startDate!!,
                endDate = endDate!!
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: y_2, value: OfferBySkuQuery.SalePeriod) {
            writer.H0("startDate")
            d_2.a.toJson(writer, customScalarAdapters, value.startDate)
            writer.H0("endDate")
            d_2.a.toJson(writer, customScalarAdapters, value.endDate)
        }
    }

    /**
     * Adapter for one purchasable option within the offer.
     */
    object Option : b_2<OfferBySkuQuery.Option> {
        val RESPONSE_NAMES = listOf("id", "sku", "title", "description", "active", "basePrice", "origin", "guests", "nights", "destinationNights", "roomTypes", "usagePeriods")
        override fun fromJson(reader: f_2, customScalarAdapters: y_2): OfferBySkuQuery.Option {
            // The id, basePrice and guests are kept as Any, so their runtime type comes from the
            // adapter used to read them.
            var id: Any? = null
            var sku: String? = null
            var title: String? = null
            var description: String? = null
            var active: Boolean? = null
            var basePrice: Any? = null
            var origin: OfferBySkuQuery.Origin? = null
            var guests: Any? = null
            var nights: Int? = null
            var destinationNights: List<OfferBySkuQuery.DestinationNight>? = null
            var roomTypes: List<OfferBySkuQuery.RoomType?>? = null
            var usagePeriods: List<OfferBySkuQuery.UsagePeriod?>? = null

            while (true) {
                when (reader.Q1(RESPONSE_NAMES)) {
                    0 -> id = d_2.g.fromJson(reader, customScalarAdapters)
                    1 -> sku = d_2.a.fromJson(reader, customScalarAdapters)
                    2 -> title = d_2.a.fromJson(reader, customScalarAdapters)
                    3 -> description = d_2.a.fromJson(reader, customScalarAdapters)
                    4 -> active = d_2.f.fromJson(reader, customScalarAdapters)
                    5 -> basePrice = d_2.g.fromJson(reader, customScalarAdapters)
                    // The origin uses the Origin adapter, which in turn uses Coordinates1 rather
                    // than Coordinates.
                    6 -> origin = d_2.b(d_2.d(Origin, false, 1, null)).fromJson(reader, customScalarAdapters)
                    7 -> guests = d_2.g.fromJson(reader, customScalarAdapters)
                    8 -> nights = d_2.b.fromJson(reader, customScalarAdapters)
                    // Unlike the other option lists, the items here are not wrapped in d_2.b, so
                    // the list may be null but an item in it may not.
                    9 -> destinationNights = d_2.b(d_2.a(d_2.d(DestinationNight, false, 1, null))).fromJson(reader, customScalarAdapters)
                    10 -> roomTypes = d_2.b(d_2.a(d_2.b(d_2.d(RoomType, false, 1, null)))).fromJson(reader, customScalarAdapters)
                    11 -> usagePeriods = d_2.b(d_2.a(d_2.b(d_2.d(UsagePeriod, false, 1, null)))).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The id, sku, title, description, active, basePrice, guests and nights are required.
            // The origin and the three lists may be null.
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

        override fun toJson(writer: g_2, customScalarAdapters: y_2, value: OfferBySkuQuery.Option) {
            writer.H0("id")
            d_2.g.toJson(writer, customScalarAdapters, value.id)
            writer.H0("sku")
            d_2.a.toJson(writer, customScalarAdapters, value.sku)
            writer.H0("title")
            d_2.a.toJson(writer, customScalarAdapters, value.title)
            writer.H0("description")
            d_2.a.toJson(writer, customScalarAdapters, value.description)
            writer.H0("active")
            d_2.f.toJson(writer, customScalarAdapters, value.active)
            writer.H0("basePrice")
            d_2.g.toJson(writer, customScalarAdapters, value.basePrice)
            writer.H0("origin")
            d_2.b(d_2.d(Origin, false, 1, null)).toJson(writer, customScalarAdapters, value.origin)
            writer.H0("guests")
            d_2.g.toJson(writer, customScalarAdapters, value.guests)
            writer.H0("nights")
            d_2.b.toJson(writer, customScalarAdapters, value.nights)
            writer.H0("destinationNights")
            // This must keep the same non-null item shape as in fromJson, which fits the
            // List<DestinationNight> type with non-null elements.
            d_2.b(d_2.a(d_2.d(DestinationNight, false, 1, null))).toJson(writer, customScalarAdapters, value.destinationNights)
            writer.H0("roomTypes")
            d_2.b(d_2.a(d_2.b(d_2.d(RoomType, false, 1, null)))).toJson(writer, customScalarAdapters, value.roomTypes)
            writer.H0("usagePeriods")
            d_2.b(d_2.a(d_2.b(d_2.d(UsagePeriod, false, 1, null)))).toJson(writer, customScalarAdapters, value.usagePeriods)
        }
    }

    /**
     * Every field of a destination night is optional, so construction never throws here, whatever
     * keys are missing.
     */
    object DestinationNight : b_2<OfferBySkuQuery.DestinationNight> {
        val RESPONSE_NAMES = listOf("id", "city", "nights")
        override fun fromJson(reader: f_2, customScalarAdapters: y_2): OfferBySkuQuery.DestinationNight {
            var id: Any? = null
            var city: String? = null
            var nights: Any? = null

            while (true) {
                when (reader.Q1(RESPONSE_NAMES)) {
                    // The id and nights use the same adapter and are kept as Any?.
                    0 -> id = d_2.m.fromJson(reader, customScalarAdapters)
                    1 -> city = d_2.i.fromJson(reader, customScalarAdapters)
                    2 -> nights = d_2.m.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return OfferBySkuQuery.DestinationNight(
                id = id,
                city = city,
                nights = nights
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: y_2, value: OfferBySkuQuery.DestinationNight) {
            writer.H0("id")
            d_2.m.toJson(writer, customScalarAdapters, value.id)
            writer.H0("city")
            d_2.i.toJson(writer, customScalarAdapters, value.city)
            writer.H0("nights")
            d_2.m.toJson(writer, customScalarAdapters, value.nights)
        }
    }

    /**
     * Both room-type fields are optional, so an empty object gives a RoomType with two nulls.
     */
    object RoomType : b_2<OfferBySkuQuery.RoomType> {
        val RESPONSE_NAMES = listOf("id", "type")
        override fun fromJson(reader: f_2, customScalarAdapters: y_2): OfferBySkuQuery.RoomType {
            var id: Any? = null
            var type: String? = null

            while (true) {
                when (reader.Q1(RESPONSE_NAMES)) {
                    0 -> id = d_2.m.fromJson(reader, customScalarAdapters)
                    1 -> type = d_2.i.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return OfferBySkuQuery.RoomType(
                id = id,
                type = type
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: y_2, value: OfferBySkuQuery.RoomType) {
            writer.H0("id")
            d_2.m.toJson(writer, customScalarAdapters, value.id)
            writer.H0("type")
            d_2.i.toJson(writer, customScalarAdapters, value.type)
        }
    }

    /**
     * Same shape as SalePeriod, but a distinct type. Both dates are required Strings.
     */
    object UsagePeriod : b_2<OfferBySkuQuery.UsagePeriod> {
        val RESPONSE_NAMES = listOf("startDate", "endDate")
        override fun fromJson(reader: f_2, customScalarAdapters: y_2): OfferBySkuQuery.UsagePeriod {
            var startDate: String? = null
            var endDate: String? = null

            while (true) {
                when (reader.Q1(RESPONSE_NAMES)) {
                    0 -> startDate = d_2.a.fromJson(reader, customScalarAdapters)
                    1 -> endDate = d_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return OfferBySkuQuery.UsagePeriod(
                startDate = startDate!!,
                endDate = endDate!!
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: y_2, value: OfferBySkuQuery.UsagePeriod) {
            writer.H0("startDate")
            d_2.a.toJson(writer, customScalarAdapters, value.startDate)
            writer.H0("endDate")
            d_2.a.toJson(writer, customScalarAdapters, value.endDate)
        }
    }

    /**
     * Same field list as City, but with its coordinates typed as Coordinates1, so the two adapters
     * must be kept in step by hand.
     */
    object Origin : b_2<OfferBySkuQuery.Origin> {
        val RESPONSE_NAMES = listOf("id", "atlasId", "city", "country", "countryCode", "state", "stateCode", "coordinates")
        override fun fromJson(reader: f_2, customScalarAdapters: y_2): OfferBySkuQuery.Origin {
            var id: Int? = null
            var atlasId: String? = null
            var city: String? = null
            var country: String? = null
            var countryCode: String? = null
            var state: String? = null
            var stateCode: String? = null
            var coordinates: OfferBySkuQuery.Coordinates1? = null

            while (true) {
                when (reader.Q1(RESPONSE_NAMES)) {
                    0 -> id = d_2.b.fromJson(reader, customScalarAdapters)
                    1 -> atlasId = d_2.i.fromJson(reader, customScalarAdapters)
                    2 -> city = d_2.a.fromJson(reader, customScalarAdapters)
                    3 -> country = d_2.i.fromJson(reader, customScalarAdapters)
                    4 -> countryCode = d_2.i.fromJson(reader, customScalarAdapters)
                    5 -> state = d_2.i.fromJson(reader, customScalarAdapters)
                    6 -> stateCode = d_2.i.fromJson(reader, customScalarAdapters)
                    7 -> coordinates = d_2.b(d_2.d(Coordinates1, false, 1, null)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // As in City, only the id and city name are required.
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

        override fun toJson(writer: g_2, customScalarAdapters: y_2, value: OfferBySkuQuery.Origin) {
            writer.H0("id")
            d_2.b.toJson(writer, customScalarAdapters, value.id)
            writer.H0("atlasId")
            d_2.i.toJson(writer, customScalarAdapters, value.atlasId)
            writer.H0("city")
            d_2.a.toJson(writer, customScalarAdapters, value.city)
            writer.H0("country")
            d_2.i.toJson(writer, customScalarAdapters, value.country)
            writer.H0("countryCode")
            d_2.i.toJson(writer, customScalarAdapters, value.countryCode)
            writer.H0("state")
            d_2.i.toJson(writer, customScalarAdapters, value.state)
            writer.H0("stateCode")
            d_2.i.toJson(writer, customScalarAdapters, value.stateCode)
            writer.H0("coordinates")
            d_2.b(d_2.d(Coordinates1, false, 1, null)).toJson(writer, customScalarAdapters, value.coordinates)
        }
    }

    /**
     * Twin of Coordinates for Origin, where both lat and lon are required.
     */
    object Coordinates1 : b_2<OfferBySkuQuery.Coordinates1> {
        val RESPONSE_NAMES = listOf("lat", "lon")
        override fun fromJson(reader: f_2, customScalarAdapters: y_2): OfferBySkuQuery.Coordinates1 {
            var lat: Double? = null
            var lon: Double? = null

            while (true) {
                when (reader.Q1(RESPONSE_NAMES)) {
                    0 -> lat = d_2.c.fromJson(reader, customScalarAdapters)
                    1 -> lon = d_2.c.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return OfferBySkuQuery.Coordinates1(
                lat = lat!!,
                lon = lon!!
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: y_2, value: OfferBySkuQuery.Coordinates1) {
            writer.H0("lat")
            d_2.c.toJson(writer, customScalarAdapters, value.lat)
            writer.H0("lon")
            d_2.c.toJson(writer, customScalarAdapters, value.lon)
        }
    }

    /**
     * Adapter for the usage block. The period and regulation objects are not wrapped in d_2.b, so
     * both must be present.
     */
    object Usage : b_2<OfferBySkuQuery.Usage> {
        val RESPONSE_NAMES = listOf("period", "additionalInformation", "hasFlightForm", "regulation")
        override fun fromJson(reader: f_2, customScalarAdapters: y_2): OfferBySkuQuery.Usage {
            var period: OfferBySkuQuery.Period? = null
            var additionalInformation: String? = null
            var hasFlightForm: Boolean? = null
            var regulation: OfferBySkuQuery.Regulation? = null

            while (true) {
                when (reader.Q1(RESPONSE_NAMES)) {
                    // A null or missing period throws at construction.
                    0 -> period = d_2.d(Period, false, 1, null).fromJson(reader, customScalarAdapters)
                    1 -> additionalInformation = d_2.i.fromJson(reader, customScalarAdapters)
                    2 -> hasFlightForm = d_2.f.fromJson(reader, customScalarAdapters)
                    3 -> regulation = d_2.d(Regulation, false, 1, null).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only additionalInformation may be null here.
            return OfferBySkuQuery.Usage(
                period = period!!,
                additionalInformation = additionalInformation,
                hasFlightForm = hasFlightForm!!,
                regulation = regulation!!
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: y_2, value: OfferBySkuQuery.Usage) {
            writer.H0("period")
            d_2.d(Period, false, 1, null).toJson(writer, customScalarAdapters, value.period)
            writer.H0("additionalInformation")
            d_2.i.toJson(writer, customScalarAdapters, value.additionalInformation)
            writer.H0("hasFlightForm")
            d_2.f.toJson(writer, customScalarAdapters, value.hasFlightForm)
            writer.H0("regulation")
            d_2.d(Regulation, false, 1, null).toJson(writer, customScalarAdapters, value.regulation)
        }
    }

    /**
     * Both period bounds are required Strings, and nothing checks that minDate comes before
     * maxDate.
     */
    object Period : b_2<OfferBySkuQuery.Period> {
        val RESPONSE_NAMES = listOf("minDate", "maxDate")
        override fun fromJson(reader: f_2, customScalarAdapters: y_2): OfferBySkuQuery.Period {
            var minDate: String? = null
            var maxDate: String? = null

            while (true) {
                when (reader.Q1(RESPONSE_NAMES)) {
                    0 -> minDate = d_2.a.fromJson(reader, customScalarAdapters)
                    1 -> maxDate = d_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return OfferBySkuQuery.Period(
                minDate = minDate!!,
                maxDate = maxDate!!
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: y_2, value: OfferBySkuQuery.Period) {
            writer.H0("minDate")
            d_2.a.toJson(writer, customScalarAdapters, value.minDate)
            writer.H0("maxDate")
            d_2.a.toJson(writer, customScalarAdapters, value.maxDate)
        }
    }

    /**
     * Every regulation field is an optional String, so a regulation object with no keys at all is
     * accepted and every field is left null.
     */
    object Regulation : b_2<OfferBySkuQuery.Regulation> {
        val RESPONSE_NAMES = listOf("postPurchase", "confirmation", "fines", "tax", "paymentMethods", "validity", "groups", "children", "documentation")
        override fun fromJson(reader: f_2, customScalarAdapters: y_2): OfferBySkuQuery.Regulation {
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
                when (reader.Q1(RESPONSE_NAMES)) {
                    0 -> postPurchase = d_2.i.fromJson(reader, customScalarAdapters)
                    1 -> confirmation = d_2.i.fromJson(reader, customScalarAdapters)
                    2 -> fines = d_2.i.fromJson(reader, customScalarAdapters)
                    3 -> tax = d_2.i.fromJson(reader, customScalarAdapters)
                    4 -> paymentMethods = d_2.i.fromJson(reader, customScalarAdapters)
                    5 -> validity = d_2.i.fromJson(reader, customScalarAdapters)
                    6 -> groups = d_2.i.fromJson(reader, customScalarAdapters)
                    7 -> children = d_2.i.fromJson(reader, customScalarAdapters)
                    8 -> documentation = d_2.i.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // No !! is used, so Regulation itself never throws for a missing key. Usage still
            // requires the regulation object to exist.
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

        override fun toJson(writer: g_2, customScalarAdapters: y_2, value: OfferBySkuQuery.Regulation) {
            writer.H0("postPurchase")
            d_2.i.toJson(writer, customScalarAdapters, value.postPurchase)
            writer.H0("confirmation")
            d_2.i.toJson(writer, customScalarAdapters, value.confirmation)
            writer.H0("fines")
            d_2.i.toJson(writer, customScalarAdapters, value.fines)
            writer.H0("tax")
            d_2.i.toJson(writer, customScalarAdapters, value.tax)
            writer.H0("paymentMethods")
            d_2.i.toJson(writer, customScalarAdapters, value.paymentMethods)
            writer.H0("validity")
            d_2.i.toJson(writer, customScalarAdapters, value.validity)
            writer.H0("groups")
            d_2.i.toJson(writer, customScalarAdapters, value.groups)
            writer.H0("children")
            d_2.i.toJson(writer, customScalarAdapters, value.children)
            writer.H0("documentation")
            d_2.i.toJson(writer, customScalarAdapters, value.documentation)
        }
    }
}
