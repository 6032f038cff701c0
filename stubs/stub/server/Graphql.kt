// Stands in for the app's backend: the GraphQL endpoint. It runs the app's own operation
// documents with graphql-java over schema.graphqls and answers from the same state as REST.
package stub.server

import graphql.ExecutionInput
import graphql.GraphQL
import graphql.GraphQLContext
import graphql.execution.CoercedVariables
import graphql.language.ArrayValue
import graphql.language.BooleanValue
import graphql.language.EnumValue
import graphql.language.FloatValue
import graphql.language.IntValue
import graphql.language.NullValue
import graphql.language.ObjectValue
import graphql.language.StringValue
import graphql.language.Value
import graphql.language.VariableReference
import graphql.schema.Coercing
import graphql.schema.DataFetcher
import graphql.schema.DataFetchingEnvironment
import graphql.schema.GraphQLScalarType
import graphql.schema.TypeResolver
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.SchemaGenerator
import graphql.schema.idl.SchemaParser
import graphql.schema.idl.TypeRuntimeWiring
import java.time.LocalDate
import java.time.ZoneOffset
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.log10
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

internal class Graphql(private val s: State, private val c: Catalog, private val o: Orders, schemaText: String) {

    private class Failure(message: String) : RuntimeException(message)

    private val graphql: GraphQL

    init {
        val wiring = RuntimeWiring.newRuntimeWiring()
        SCALARS.forEach { wiring.scalar(anyScalar(it)) }
        val byTypename = TypeResolver { env -> env.schema.getObjectType((env.getObject<Any>() as Map<*, *>)["__typename"] as String) }
        ABSTRACT.forEach { wiring.type(TypeRuntimeWiring.newTypeWiring(it).typeResolver(byTypename)) }
        wiring.type(TypeRuntimeWiring.newTypeWiring("Query").dataFetchers(queries()))
        wiring.type(TypeRuntimeWiring.newTypeWiring("Mutation").dataFetcher("orderGenerateInstallmentPix", DataFetcher { env ->
            val user = user(env)
            val id = env.getArgument<Any>("orderId").toString()
            val order = s.orders.firstOrNull { it.str("id") == id && it.str("userId") == user.str("id") }
            if (order == null) obj("__typename" to "OrderPaymentSlipError", "code" to "ORDER_NOT_FOUND", "message" to "Pedido $id não encontrado.")
            else o.installmentPix(order, (env.getArgument<Any>("installmentNumber") as Number).toInt())
        }))
        val schema = SchemaGenerator().makeExecutableSchema(SchemaParser().parse(schemaText), wiring.build())
        graphql = GraphQL.newGraphQL(schema).build()
    }

    fun handle(req: Req): Res {
        val body: Obj = if (req.method == "GET") {
            obj("query" to req.query["query"], "operationName" to req.query["operationName"], "variables" to parseJson(req.query["variables"]))
        } else {
            req.json ?: obj()
        }
        val query = body.str("query")
            ?: return Res.json(400, obj("errors" to listOf(obj("message" to "A query document is required."))))
        val token = req.header("Authorization")?.removePrefix("Bearer")?.trim()?.takeIf { it.isNotEmpty() }
        val input = ExecutionInput.newExecutionInput()
            .query(query)
            .operationName(body.str("operationName"))
            .variables(body.obj("variables") ?: emptyMap())
            .graphQLContext(if (token == null) emptyMap<Any, Any>() else mapOf<Any, Any>("token" to token))
            .build()
        return Res.ok(graphql.execute(input).toSpecification())
    }

    // Request helpers

    @Suppress("UNCHECKED_CAST")
    private fun arg(env: DataFetchingEnvironment, name: String): Obj? = (env.getArgument<Any?>(name) as? Map<String, Any?>)?.let { LinkedHashMap(it) }

    private fun argText(env: DataFetchingEnvironment, name: String): String? = env.getArgument<Any?>(name)?.toString()

    private fun argInt(env: DataFetchingEnvironment, name: String): Int? = when (val v = env.getArgument<Any?>(name)) {
        is Number -> v.toInt()
        is String -> v.toIntOrNull()
        else -> null
    }

    private fun argList(env: DataFetchingEnvironment, name: String): List<String> =
        (env.getArgument<Any?>(name) as? List<*>)?.mapNotNull { it?.toString() } ?: emptyList()

    private fun user(env: DataFetchingEnvironment): Obj {
        val token = env.graphQlContext.get<String?>("token") ?: throw Failure("UNAUTHENTICATED: entre na sua conta para continuar.")
        return s.userByToken(token) ?: throw Failure("INVALID_AUTH_TOKEN: sessão expirada.")
    }

    private data class L10n(val store: Obj, val currency: String, val locale: String?)

    private fun l10n(env: DataFetchingEnvironment): L10n {
        val input = arg(env, "l10n")
        val store = s.storeFor(input?.str("pos"), input?.str("locale"))
        return L10n(store, s.currencyFor(input?.str("currency"), store), input?.str("locale") ?: store.str("locale"))
    }

    private fun ctx(l: L10n, promotion: Obj? = null, checkin: LocalDate? = null, checkout: LocalDate? = null, rooms: List<Obj>? = null): PriceCtx {
        val adults = rooms?.sumOf { it.int("adults") ?: 0 }?.takeIf { it > 0 } ?: 2
        val ages = rooms?.flatMap { r -> (r["children"] as? List<*>)?.mapNotNull { (it as? Number)?.toInt() ?: it?.toString()?.toIntOrNull() }.orEmpty() }.orEmpty()
        return PriceCtx(l.currency, l.locale, promotion?.str("promotion"), promotion?.str("campaign"), checkin, checkout, adults, ages,
            max(1, rooms?.size ?: 1), l.store.int("maxInstallments") ?: 1)
    }

    private fun dateArg(env: DataFetchingEnvironment, name: String): LocalDate? = State.parseDate(argText(env, name))

    // Root fields

    private fun queries(): Map<String, DataFetcher<*>> = mapOf(
        "showcase" to DataFetcher { env -> showcase(argText(env, "category"), argText(env, "slug"), argText(env, "pos")) },
        "posContents" to DataFetcher { env ->
            val l = l10n(env)
            obj("header" to obj("navigation" to l.store.objs("contents").map {
                obj("label" to it.str("label"), "url" to s.siteUrl(it.str("url") ?: "/"), "target" to (it.str("target") ?: "_self"))
            }))
        },
        "offerBySku" to DataFetcher { env -> offer(argText(env, "sku"), env.getArgument<Any?>("showNotActive") == true, l10n(env)) },
        "priceBySku" to DataFetcher { env ->
            val l = l10n(env)
            val ctx = PriceCtx(l.currency, l.locale, argText(env, "promotion"), argText(env, "campaign"), maxInstallments = l.store.int("maxInstallments") ?: 1)
            prices(argList(env, "skuList"), ctx, env.getArgument<Any?>("showFullPrice") == true, env.getArgument<Any?>("showPerDay") == true)
        },
        "productTagBySku" to DataFetcher { env ->
            argList(env, "skuList").mapNotNull { c.product(it) }.map { p ->
                // A product without tags answers null, as the schema's nullable list allows.
                obj("sku" to p.str("sku"), "tags" to p.objs("productTags").ifEmpty { null }?.map {
                    obj("name" to it.str("name"), "slug" to it.str("slug"), "textColor" to it.str("textColor"),
                        "image" to s.media(it.str("image")), "backgroundColor" to it.str("backgroundColor"))
                })
            }
        },
        "reviewBySku" to DataFetcher { env -> obj("tripAdvisor" to argList(env, "skuList").mapNotNull { c.product(it) }.mapNotNull { review(it) }) },
        "searchHotel" to DataFetcher { env -> search(env, listOf("hotel"), "SearchResultHotelItem") },
        "searchPackage" to DataFetcher { env -> search(env, listOf("package"), "SearchResultPackageItem") },
        "searchTicket" to DataFetcher { env -> search(env, listOf("ticket"), "SearchResultTicketItemV2") },
        "searchByCoordinates" to DataFetcher { env -> search(env, listOf("hotel", "package"), null) },
        "suggestions" to DataFetcher { env ->
            suggestions(argText(env, "q").orEmpty(), argInt(env, "limit") ?: 10, argText(env, "productType"))
        },
        "suggestionsFeatured" to DataFetcher { env -> featured(argInt(env, "limit") ?: 10, argText(env, "productType")) },
        "suggestionsTicket" to DataFetcher { env -> ticketSuggestions(argText(env, "q").orEmpty(), argInt(env, "limit") ?: 10) },
        "ticketBySku" to DataFetcher { env -> ticket(argText(env, "sku"), l10n(env), null, 1, emptyList()) },
        "ticketAvailabilityBySku" to DataFetcher { env ->
            val date = dateArg(env, "date") ?: throw Failure("Data inválida.")
            val children = argInt(env, "children") ?: 0
            val ages = argText(env, "childrenAge").orEmpty().split(",").mapNotNull { it.trim().toIntOrNull() }.take(children)
            ticket(argText(env, "sku"), l10n(env), date, argInt(env, "adults") ?: 1, ages + List(max(0, children - ages.size)) { 0 })
        },
        "ticketCalendarBySku" to DataFetcher { env -> calendar(env) },
        "weatherForecast" to DataFetcher { env -> weather(env) },
        "loyaltyCard" to DataFetcher { env ->
            val user = user(env)
            obj("myRewardNights" to user.objs("rewardNights").map {
                obj("id" to it.int("id"), "product" to it.str("product"), "averageValue" to it.num("averageValue"),
                    "expiresAt" to (it.str("expiresAt") ?: s.day(it.int("expiresInDays")).toString()))
            })
        },
    )

    // CMS

    private fun showcase(category: String?, slug: String?, pos: String?): Obj? {
        val all = s.seed.objs("showcases").filter { it.str("category") == category && it.str("slug") == slug }
        val page = all.firstOrNull { pos != null && it.strs("pos").any { p -> p.equals(pos, true) } } ?: all.firstOrNull() ?: return null
        val hero = page.obj("hero")
        return obj(
            "category" to page.str("category"), "slug" to page.str("slug"), "locale" to s.storeFor(pos).str("locale"),
            "title" to page.str("title"), "description" to (page.str("description") ?: ""),
            "hero" to hero?.let {
                obj("title" to it.str("title"), "subtitle" to it.str("subtitle"), "theme" to it.str("theme"),
                    "image" to it.obj("image")?.let { img ->
                        obj("mobile" to s.media(img.str("mobile")), "desktop" to s.media(img.str("desktop")),
                            "fullWidth" to (img.bool("fullWidth") == true), "description" to img.str("description"))
                    })
            },
            "sections" to page.objs("sections").map { section(it) },
        )
    }

    private fun link(path: String?): String? = path?.let { if (it.startsWith("/")) s.siteUrl(it) else it }

    private fun image(path: String?, description: String?): Obj = obj("url" to s.media(path), "description" to description)

    private fun section(sec: Obj): Obj {
        val kind = sec.str("kind")!!
        val out = obj("__typename" to kind, "type" to (sec.str("type") ?: Catalog.slug(kind.removePrefix("ShowcaseSection"))), "category" to (sec.str("category") ?: ""), "title" to sec.str("title"))
        val items = sec.objs("items")
        when (kind) {
            "ShowcaseSectionBasicFeaturedBanner" -> out.putAll(obj(
                "basicFeaturedBannerBackgroundImage" to sec.obj("backgroundImage")?.let {
                    obj("mobile" to s.media(it.str("mobile")), "desktop" to s.media(it.str("desktop")), "description" to it.str("description"))
                },
                "basicFeaturedBannerCallToAction" to sec.obj("callToAction")?.let { obj("link" to link(it.str("link")), "target" to it.str("target")) },
            ))
            "ShowcaseSectionTilesCollection" -> out["tilesCollectionItems"] = items.map {
                obj("title" to it.str("title"), "url" to link(it.str("url")), "category" to it.str("category"), "slug" to it.str("slug"),
                    "image" to image(it.str("image"), it.str("title")))
            }
            "ShowcaseSectionLinkCollection" -> out["linkCollectionItems"] = items.map { obj("title" to it.str("title"), "link" to link(it.str("link"))) }
            "ShowcaseTextSection" -> out["text"] = sec.str("text")
            "ShowcaseSectionDestinationCollection" -> out["destinationCollectionItems"] = items.map {
                obj("title" to it.str("title"), "link" to link(it.str("link")), "image" to image(it.str("image"), it.str("title")))
            }
            "ShowcaseSectionWideTilesCollection" -> out["wideTilesCollectionItems"] = items.map {
                obj("title" to it.str("title"), "url" to link(it.str("url")), "image" to image(it.str("image"), it.str("title")))
            }
            "ShowcaseSectionIncentiveCollection" -> out["incentiveCollectionItems"] = items.map {
                obj("title" to it.str("title"), "message" to it.str("message"), "image" to image(it.str("image"), it.str("title")))
            }
            "ShowcaseSectionYoutubeVideo" -> out["videoId"] = sec.str("videoId")
            "ShowcaseSectionFeaturedBanner" -> out.putAll(obj(
                "image" to image(sec.str("image"), sec.str("title")), "subtitle" to sec.str("subtitle"),
                "callToAction" to sec.obj("callToAction")?.let { obj("text" to it.str("text"), "link" to link(it.str("link"))) },
                "theme" to (sec.str("theme") ?: "light"), "backgroundColor" to sec.str("backgroundColor"),
            ))
            "ShowcaseSectionFeaturedCollection" -> out["featuredCollectionItems"] = collection(sec, "FeaturedCollection")
            "ShowcaseSectionStandardCollection" -> {
                out["callToAction"] = sec.obj("callToAction")?.let { obj("text" to it.str("text"), "link" to link(it.str("link"))) }
                out["standardCollectionItems"] = collection(sec, "StandardCollection")
            }
        }
        return out
    }

    private fun collection(sec: Obj, name: String): List<Obj> {
        val campaigns = sec.objs("campaigns").map {
            obj("__typename" to "ShowcaseSection${name}Campaign", "type" to "campaign", "title" to it.str("title"), "url" to link(it.str("url")),
                "image" to image(it.str("image"), it.str("title")))
        }
        val products = sec.strs("skus").mapNotNull { c.product(it) }.filter { c.active(it) }.map { p ->
            val free = c.freeCancellation(p)
            val gallery = c.images(p).map { obj("url" to it, "description" to c.name(p)) }
            val common = obj("sku" to p.str("sku"), "url" to c.url(p), "title" to c.name(p), "gallery" to gallery,
                "huFreeCancellation" to free, "huCancellationPolicyLabel" to if (free) "Cancelamento grátis" else null)
            when (c.kind(p)) {
                "hotel" -> common.apply {
                    putAll(obj("__typename" to "ShowcaseSection${name}Hotel", "type" to "hotel", "stars" to (p.int("stars") ?: 0),
                        "address" to obj("city" to c.city(p), "country" to c.country(p))))
                }
                "package" -> common.apply {
                    putAll(obj("__typename" to "ShowcaseSection${name}Package", "type" to "package",
                        "flightIncluded" to (p.obj("destination")?.obj("travel")?.bool("hasAirfare") == true),
                        "amenities" to p.objs("amenities").mapNotNull { it.str("name") },
                        "duration" to obj("values" to c.options(p).mapNotNull { it.num("nights") }.distinct(), "unit" to "DAY")))
                }
                else -> common.apply {
                    putAll(obj("__typename" to "ShowcaseSection${name}Ticket", "type" to "ticket",
                        "duration" to p.obj("duration")?.let { obj("values" to listOf(it.num("value")), "unit" to it.str("unit")) },
                        "schedule" to obj("operationDays" to p.strs("operationDays")),
                        "address" to obj("city" to c.city(p), "country" to c.country(p), "destination" to (p.obj("destination")?.str("name") ?: c.city(p)))))
                }
            }
        }
        return campaigns + products
    }

    // Packages (offers)

    private fun location(l: Obj?): Obj? = l?.let {
        obj("id" to it.int("id"), "atlasId" to it.str("atlasId"), "city" to it.str("city"), "country" to it.str("country"),
            "countryCode" to it.str("countryCode"), "state" to it.str("state"), "stateCode" to it.str("stateCode"),
            "coordinates" to obj("lat" to it.num("lat"), "lon" to it.num("lon")))
    }

    private fun offer(sku: String?, showNotActive: Boolean, l: L10n): Obj {
        val p = c.pkg(sku) ?: c.option(sku)?.first ?: throw Failure("Oferta $sku não encontrada.")
        if (!c.active(p) && !showNotActive) throw Failure("A oferta $sku não está ativa.")
        val usage = p.obj("usage") ?: obj()
        val commercial = p.obj("commercial") ?: obj()
        val ctx = PriceCtx(l.currency, l.locale)
        val periodStart = s.day(usage.int("periodStartInDays"))
        val periodEnd = s.day(usage.int("periodEndInDays"))
        return obj(
            "id" to p.int("id"), "sku" to p.str("sku"), "slug" to p.str("slug"), "link" to c.url(p),
            "title" to p.str("title"), "description" to p.str("description"), "active" to c.active(p), "generic" to (p.bool("generic") == true),
            "media" to obj(
                "images" to c.images(p).mapIndexed { i, url -> obj("main" to (i == 0), "name" to "${p.str("slug")}-${i + 1}", "description" to p.str("title"), "url" to url) },
                "videos" to p.objs("videos"),
            ),
            "visibility" to (p.obj("visibility") ?: obj("app" to true, "web" to true)),
            "type" to p.obj("type"),
            "amenities" to p.objs("amenities"),
            "destination" to p.obj("destination")?.let { d ->
                obj("isMysteryBox" to (d.bool("isMysteryBox") == true), "travel" to d.obj("travel"), "accommodation" to d.obj("accommodation"),
                    "cities" to d.objs("cities").map { location(it) })
            },
            "usage" to obj(
                "period" to obj("minDate" to periodStart.toString(), "maxDate" to periodEnd.toString()),
                "additionalInformation" to usage.str("additionalInformation"),
                "hasFlightForm" to (usage.bool("hasFlightForm") == true),
                "regulation" to (usage.obj("regulation") ?: obj()),
            ),
            "commercial" to obj(
                "cartLimit" to (commercial.int("cartLimit") ?: 1), "showYield" to (commercial.bool("showYield") == true),
                "allowCredits" to (commercial.bool("allowCredits") == true), "upfrontDiscount" to (commercial.num("upfrontDiscount") ?: 0.0),
                "freeCancelation" to (commercial.bool("freeCancelation") == true),
                "pricesFrom" to s.convert(c.quote("package", c.packageFrom(p)?.num("basePrice") ?: 0.0, ctx).amount, l.currency).toInt(),
                "area" to commercial.obj("area"),
                "salePeriod" to obj("startDate" to s.day(-(commercial.int("saleStartDaysAgo") ?: 0)).toString(),
                    "endDate" to s.day(commercial.int("saleEndInDays")).toString()),
            ),
            "options" to c.options(p).map { op ->
                obj("id" to op.int("id"), "sku" to op.str("sku"), "title" to op.str("title"), "description" to (op.str("description") ?: ""),
                    "active" to (op.bool("active") != false && c.active(p)),
                    "basePrice" to max(1, s.convert(op.num("basePrice") ?: 0.0, l.currency).toInt()),
                    "origin" to location(op.obj("origin")), "guests" to (op.int("guests") ?: 1), "nights" to (op.int("nights") ?: 0),
                    "destinationNights" to op.objs("destinationNights"), "roomTypes" to op.objs("roomTypes"),
                    "usagePeriods" to listOf(obj("startDate" to periodStart.toString(), "endDate" to periodEnd.toString())))
            },
        )
    }

    // Prices and reviews

    private fun prices(skus: List<String>, ctx: PriceCtx, full: Boolean, perDay: Boolean): List<Obj> = skus.mapNotNull { sku ->
        roomPrice(sku, ctx, full, perDay) ?: c.product(sku)?.let { p ->
            var q = c.listQuote(p, ctx)
            if (c.kind(p) == "package" && perDay) {
                val nights = max(1, c.packageFrom(p)?.int("nights") ?: 1)
                q = Quote(money(q.original / nights), money(q.amount / nights), q.percent)
            }
            if (c.kind(p) == "hotel" && full) {
                q = Quote(q.original + c.taxes(p, q.original), q.amount + c.taxes(p, q.amount), q.percent)
            }
            p.str("sku")!! to q
        }
    }.map { (sku, q) ->
        obj("sku" to sku, "price" to obj(
            "currency" to ctx.currency,
            "amount" to s.convert(q.amount, ctx.currency),
            "originalAmount" to s.convert(q.original, ctx.currency),
            "discount" to if (q.percent > 0) q.percent.toDouble() else null,
            "isFullPrice" to full,
        ))
    }

    /** A room sku carrying its stay (as the hotel detail lists them) priced for that stay, or a night of it, two adults in one room. */
    private fun roomPrice(sku: String, ctx: PriceCtx, full: Boolean, perDay: Boolean): Pair<String, Quote>? {
        val line = c.resolve(sku)?.takeIf { it.kind == "hotel" && it.unit != null && it.checkin != null && it.checkout != null } ?: return null
        val stay = ctx.copy(checkin = line.checkin, checkout = line.checkout)
        val nett = c.roomStay(line.product, line.unit!!, stay.nights!!, stay.adults, stay.childrenAges, stay.rooms) ?: return null
        val q = c.quote("hotel", nett, stay, c.taxes(line.product, nett))
        val stayQuote = if (full) Quote(q.original + c.taxes(line.product, q.original), q.amount + q.taxes, q.percent) else q
        val nights = if (perDay) stay.nights!! else 1
        return sku to Quote(money(stayQuote.original / nights), money(stayQuote.amount / nights), stayQuote.percent)
    }

    private fun ratingImage(rating: Double?) = s.media("/media/rating-${"%.1f".format(java.util.Locale.US, rating ?: 0.0)}.png")

    private fun review(p: Obj): Obj? {
        val r = p.obj("review") ?: return null
        if ((r.int("count") ?: 0) == 0) return null
        return obj(
            "sku" to p.str("sku"), "count" to r.int("count"), "rating" to r.num("rating"),
            "detailedRating" to obj("average" to r.num("rating"), "count" to r.int("count"), "composite" to r.objs("composite"),
                "image" to ratingImage(r.num("rating")),
                "attributes" to r.objs("attributes").map { a -> LinkedHashMap(a).apply { put("image", ratingImage(a.num("rating"))) } },
                "tripTypes" to r.objs("tripTypes")),
            "reviews" to r.objs("reviews").map { v ->
                obj("title" to v.str("title"), "text" to v.str("text"),
                    "user" to obj("name" to v.str("user"), "location" to obj("name" to v.str("location"))),
                    "publishedAt" to s.day(-(v.int("daysAgo") ?: 0)).toString(),
                    "rating" to obj("image" to ratingImage(v.num("rating")), "value" to v.int("rating")))
            },
            "ranking" to r.obj("ranking"),
        )
    }

    // Search

    private data class Facet(val key: String, val filter: String, val label: String)

    private fun facets(p: Obj, price: Double): List<Facet> {
        val out = mutableListOf<Facet>()
        fun add(key: String, prefix: String, label: String?) { if (!label.isNullOrBlank()) out += Facet(key, prefix + Catalog.slug(label), label) }
        add("cities", "city_", c.city(p))
        add("states", "state_", c.state(p))
        add("countries", "country_", c.country(p))
        when (c.kind(p)) {
            "hotel" -> {
                p.int("stars")?.let { out += Facet("stars", "stars_$it", "$it") }
                add("food", "food_", p.str("food"))
                p.objs("amenities").forEach { add("amenities", "amenity_", it.str("name")) }
                (1..(p.int("maxAdults") ?: 2)).forEach { out += Facet("people", "total_people_$it", people(it)) }
                out += Facet("productType", "product_type_hotel", "Hotéis")
            }
            "package" -> {
                add("food", "food_", p.str("food"))
                c.options(p).forEach { op ->
                    add("departureCities", "departurecity_", op.obj("origin")?.str("city"))
                    op.int("nights")?.let { out += Facet("duration", "duration_$it", "$it noites") }
                    op.int("guests")?.let { out += Facet("people", "total_people_$it", people(it)) }
                }
                val usage = p.obj("usage")
                (s.day(usage?.int("periodStartInDays")).year..s.day(usage?.int("periodEndInDays")).year).forEach {
                    out += Facet("years", "year_$it", it.toString())
                }
                add("periodType", "period_type_", p.obj("type")?.str("name"))
                out += Facet("productType", "product_type_package", "Pacotes")
            }
            else -> add("destinations", "destination_", p.obj("destination")?.str("name"))
        }
        p.objs("tags").forEach { out += Facet("tags", "tag_" + (it.str("slug") ?: ""), it.str("label") ?: "") }
        priceGroup(price)?.let { out += Facet("prices", it.third, "") }
        return out.distinct()
    }

    private fun people(n: Int) = if (n == 1) "1 pessoa" else "$n pessoas"

    private fun priceGroup(price: Double): Triple<Int, Int, String>? =
        PRICE_GROUPS.zipWithNext().firstOrNull { (a, b) -> price >= a && price < b }?.let { (a, b) -> Triple(a, b, "pricegroup_$a-$b") }

    /** Tokens and operator of one filter, from {values, operator} or a plain list. */
    private fun filterValue(v: Any?): Pair<List<String>, String>? = when (v) {
        null -> null
        is Map<*, *> -> ((v["values"] as? List<*>)?.mapNotNull { it?.toString() } ?: emptyList()) to (v["operator"]?.toString() ?: "OR")
        is List<*> -> v.mapNotNull { it?.toString() } to "OR"
        else -> listOf(v.toString()) to "OR"
    }

    private fun passes(p: Obj, price: Double, filters: Obj?): Boolean {
        if (filters == null) return true
        val own = facets(p, price)
        return filters.all { (key, raw) ->
            if (raw == null) return@all true
            if (key == "priceInterval") {
                val interval = raw as? Map<*, *> ?: return@all true
                val lo = (interval["min"] as? Number)?.toDouble() ?: 0.0
                val hi = (interval["max"] as? Number)?.toDouble() ?: Double.MAX_VALUE
                return@all price in lo..hi
            }
            val (values, operator) = filterValue(raw) ?: return@all true
            if (values.isEmpty()) return@all true
            val mine = when (key) {
                "sku" -> listOfNotNull(p.str("sku"), p.str("id"))
                "neighborhoods", "poi" -> listOfNotNull(p.obj("address")?.str("district")).map { Catalog.slug(it) }
                else -> own.filter { it.key == key }.map { it.filter }
            }
            val hit: (String) -> Boolean = { v -> mine.any { m -> m.equals(v, true) || m.substringAfter('_').equals(Catalog.slug(v), true) } }
            when (operator) {
                "AND" -> values.all(hit)
                "NOT" -> values.none(hit)
                else -> values.any(hit)
            }
        }
    }

    private fun distanceKm(a: Pair<Double, Double>, b: Pair<Double, Double>): Double {
        val r = 6371.0
        val dLat = Math.toRadians(b.first - a.first)
        val dLon = Math.toRadians(b.second - a.second)
        val h = sin(dLat / 2).pow(2) + cos(Math.toRadians(a.first)) * cos(Math.toRadians(b.first)) * sin(dLon / 2).pow(2)
        return 2 * r * asin(sqrt(h))
    }

    private fun search(env: DataFetchingEnvironment, kinds: List<String>, typename: String?): Obj {
        val l = l10n(env)
        @Suppress("UNCHECKED_CAST")
        val rooms = (env.getArgument<Any?>("rooms") as? List<Map<String, Any?>>)?.map { LinkedHashMap(it) as Obj }
        val checkin = dateArg(env, "checkin")
        val checkout = dateArg(env, "checkout")
        val ctx = ctx(l, arg(env, "promotion"), checkin, checkout, rooms)
        val q = argText(env, "q")
        val coordinates = arg(env, "coordinates")
        val visibility = argList(env, "visibility")
        var pool = c.all.filter { c.kind(it) in kinds && c.active(it) }
            .filter { p -> visibility.isEmpty() || "ALL" in visibility || p.obj("visibility")?.bool("app") != false }
        if (coordinates != null) {
            val here = (coordinates.num("lat") ?: 0.0) to (coordinates.num("lon") ?: 0.0)
            val radius = argInt(env, "distance")?.takeIf { it > 0 }?.toDouble() ?: 50.0
            pool = pool.mapNotNull { p -> c.geo(p)?.let { g -> p to distanceKm(here, g) } }.filter { it.second <= radius }
                .sortedBy { it.second }.map { it.first }
        } else {
            pool = pool.filter { c.matchesText(it, q) }
        }
        val priced = pool.map { it to s.convert(c.listQuote(it, ctx).amount, l.currency) }
        val filtered = priced.filter { (p, price) -> passes(p, price, arg(env, "filters")) }
        val pagination = arg(env, "pagination")
        val sort = pagination?.str("sort") ?: "SCORE"
        val order = pagination?.str("sortOrder") ?: if (sort == "PRICE") "ASC" else "DESC"
        val score: (Pair<Obj, Double>) -> Double = { (p, price) ->
            val r = p.obj("review")
            when (sort) {
                "PRICE", "LOWEST_PRICE" -> price
                "REVIEW_SCORE" -> r?.num("rating") ?: 0.0
                "BEST_SELLERS" -> (s.orders.count { o -> o.objs("lines").any { it.str("productSku") == p.str("sku") } } * 1000.0) + (r?.num("count") ?: 0.0)
                "COST_BENEFIT" -> (r?.num("rating") ?: 0.0) / max(1.0, price)
                else -> (r?.num("rating") ?: 0.0) * log10(10 + (r?.num("count") ?: 0.0))
            }
        }
        val sorted = if (coordinates != null && pagination?.str("sort") == null) filtered
        else if (order == "ASC") filtered.sortedBy(score) else filtered.sortedByDescending(score)
        val page = max(1, pagination?.int("page") ?: 1)
        val limit = max(1, pagination?.int("limit") ?: 10)
        val pages = max(1, Catalog.ceilDiv(sorted.size, limit))
        val available = sorted.map { (p, _) -> p to available(p, checkin, checkout, rooms) }
        val results = available.drop((page - 1) * limit).take(limit).map { (p, ok) -> result(p, ok, typename) }
        val facetsAll = priced.flatMap { (p, price) -> facets(p, price) }
        val grouped = facetsAll.filter { it.key != "prices" }.groupBy { it.key }.mapValues { (_, list) ->
            list.groupBy { it.filter }.map { (filter, same) -> obj("label" to same.first().label, "filter" to filter, "count" to same.size) }
        }
        val prices = priced.map { it.second }
        return obj(
            "filters" to LinkedHashMap<String, Any?>(grouped).apply {
                put("priceInterval", if (prices.isEmpty()) null else obj("min" to prices.minOrNull(), "max" to prices.maxOrNull()))
                put("prices", priced.mapNotNull { priceGroup(it.second) }.groupBy { it }.map { (g, same) ->
                    obj("min" to g.first, "maxExclusive" to g.second, "filter" to g.third, "count" to same.size)
                })
            },
            "results" to results,
            "meta" to obj("count" to sorted.size, "countWithAvailability" to available.count { it.second },
                "countHotel" to sorted.count { c.kind(it.first) == "hotel" }, "countPackage" to sorted.count { c.kind(it.first) == "package" },
                "countTicket" to sorted.count { c.kind(it.first) == "ticket" }),
            "pagination" to obj("count" to pages, "current" to page, "hasNext" to (page < pages), "hasPrevious" to (page > 1)),
        )
    }

    private fun available(p: Obj, checkin: LocalDate?, checkout: LocalDate?, rooms: List<Obj>?): Boolean = when (c.kind(p)) {
        "hotel" -> {
            if (checkin == null || checkout == null || !checkout.isAfter(checkin) || checkin.isBefore(s.today())) checkin == null
            else (rooms ?: listOf(obj("adults" to 2))).all { r ->
                val ages = (r["children"] as? List<*>)?.size ?: 0
                p.objs("rooms").any { c.fits(it, r.int("adults") ?: 2, ages) }
            }
        }
        "package" -> {
            val commercial = p.obj("commercial")
            val end = s.day(commercial?.int("saleEndInDays"))
            c.active(p) && !end.isBefore(s.today())
        }
        else -> generateSequence(s.today().plusDays(1)) { it.plusDays(1) }.take(p.int("daysAhead") ?: 90).any { c.ticketAvailable(p, it, 1) }
    }

    private fun result(p: Obj, ok: Boolean, typename: String?): Obj {
        val geo = c.geo(p)
        val gallery = c.images(p).map { obj("url" to it, "description" to c.name(p)) }
        val amenities = when (c.kind(p)) {
            "ticket" -> p.obj("features")?.objs("inclusions").orEmpty().map { obj("name" to it.str("name"), "category" to "inclusion") }
            else -> p.objs("amenities").map { obj("name" to it.str("name"), "category" to (it.str("category") ?: "")) }
        }
        return when (c.kind(p)) {
            "ticket" -> obj(
                "__typename" to (typename ?: "SearchResultTicketItemV2"), "sku" to p.str("sku"), "name" to c.name(p), "url" to c.url(p),
                "duration" to p.obj("duration")?.let { obj("value" to it.num("value"), "unit" to it.str("unit")) },
                "schedule" to obj("operationDays" to p.strs("operationDays")),
                "address" to obj("city" to c.city(p), "state" to c.state(p), "country" to c.country(p), "destination" to p.obj("destination")?.str("name")),
                "gallery" to gallery, "amenities" to amenities, "isAvailable" to ok,
            )
            else -> {
                val base = obj(
                    "__typename" to (typename ?: if (c.kind(p) == "hotel") "SearchResultHotelItem" else "SearchResultPackageItem"),
                    "id" to p.str("id"), "sku" to p.str("sku"), "name" to c.name(p), "url" to c.url(p),
                    "category" to (p.str("category") ?: ""), "description" to (p.str("description") ?: ""),
                    "smallDescription" to (p.str("smallDescription") ?: ""),
                    "address" to obj("city" to c.city(p), "state" to c.state(p), "country" to c.country(p),
                        "geoLocation" to geo?.let { obj("lat" to it.first, "lon" to it.second) }),
                    "tags" to p.objs("tags").map { obj("label" to it.str("label"), "slug" to it.str("slug")) },
                    "gallery" to gallery, "amenities" to amenities, "isAvailable" to ok,
                )
                if (c.kind(p) == "hotel") base.apply { put("stars", p.int("stars") ?: 0); put("huFreeCancellation", c.freeCancellation(p)) }
                else base.apply {
                    val usage = p.obj("usage")
                    val from = c.packageFrom(p)
                    putAll(obj(
                        "startDate" to s.day(usage?.int("periodStartInDays")).toString(),
                        "endDate" to s.day(usage?.int("periodEndInDays")).toString(),
                        "duration" to c.options(p).mapNotNull { it.int("nights") }.distinct(),
                        "quantityDescriptors" to obj("duration" to (from?.int("nights") ?: 0), "durationType" to "NIGHT",
                            "nights" to from?.int("nights"), "maxFreeChildrenAge" to 2, "maxPeople" to (c.options(p).maxOfOrNull { it.int("guests") ?: 1 } ?: 1)),
                    ))
                }
            }
        }
    }

    // Suggestions

    private fun productTypeOf(p: Obj) = when (c.kind(p)) {
        "hotel" -> "HOTEL"
        "package" -> "PACKAGE"
        else -> "TICKET"
    }

    private fun startsWord(text: String, q: String): Int {
        val t = Catalog.normalize(text)
        val n = Catalog.normalize(q.trim())
        return when {
            n.isEmpty() -> 1
            t.startsWith(n) -> 0
            t.split(Regex("[^a-z0-9]+")).any { it.startsWith(n) } -> 1
            t.contains(n) -> 2
            else -> -1
        }
    }

    private fun suggestions(q: String, limit: Int, productType: String?): Obj {
        val products = c.all.filter { c.active(it) && (productType == null || productTypeOf(it) == productType) }
        val found = mutableListOf<Pair<Int, Obj>>()
        products.groupBy { c.city(it) }.forEach { (city, list) ->
            val p = list.first()
            if (city != null) startsWord(city, q).takeIf { it >= 0 }?.let {
                found += it to obj("__typename" to "LocationSuggestion", "text" to city, "filter" to "city_${Catalog.slug(city)}", "suggestionType" to "city",
                    "country" to c.country(p), "state" to c.state(p), "city" to city)
            }
        }
        products.groupBy { c.state(it) }.forEach { (state, list) ->
            if (state != null && state != c.city(list.first())) startsWord(state, q).takeIf { it >= 0 }?.let {
                found += it to obj("__typename" to "LocationSuggestion", "text" to state, "filter" to "state_${Catalog.slug(state)}", "suggestionType" to "state",
                    "country" to c.country(list.first()), "state" to state, "city" to null)
            }
        }
        products.groupBy { c.country(it) }.forEach { (country, _) ->
            if (country != null) startsWord(country, q).takeIf { it >= 0 }?.let {
                found += it to obj("__typename" to "LocationSuggestion", "text" to country, "filter" to "country_${Catalog.slug(country)}", "suggestionType" to "country",
                    "country" to country, "state" to null, "city" to null)
            }
        }
        products.forEach { p ->
            startsWord(c.name(p), q).takeIf { it >= 0 }?.let {
                found += (it + 1) to obj("__typename" to "ProductSuggestion", "text" to c.name(p), "filter" to p.str("sku"), "suggestionType" to "product",
                    "sku" to p.str("sku"), "productType" to productTypeOf(p), "country" to c.country(p), "state" to c.state(p), "city" to c.city(p))
            }
        }
        products.flatMap { it.objs("tags") }.distinctBy { it.str("slug") }.forEach { t ->
            startsWord(t.str("label") ?: "", q).takeIf { it >= 0 }?.let {
                found += (it + 2) to obj("__typename" to "TagSuggestion", "text" to t.str("label"), "filter" to "tag_${t.str("slug")}", "suggestionType" to "tag")
            }
        }
        val ordered = found.sortedBy { it.first }.map { it.second }
        return obj("results" to ordered.take(max(0, limit)), "total" to ordered.size)
    }

    private fun featured(limit: Int, productType: String?): Obj {
        val products = c.all.filter { c.active(it) && (productType == null || productTypeOf(it) == productType) }
        val cities = products.groupBy { c.city(it) }.filterKeys { it != null }.entries.sortedByDescending { (_, list) ->
            list.sumOf { it.obj("review")?.int("count") ?: 0 }
        }
        return obj("results" to cities.take(max(0, limit)).map { (city, _) ->
            obj("__typename" to "LocationSuggestion", "text" to city, "filter" to "city_${Catalog.slug(city)}", "suggestionType" to "city")
        })
    }

    private fun ticketSuggestions(q: String, limit: Int): Obj {
        val tickets = c.tickets.filter { c.active(it) }
        val found = mutableListOf<Pair<Int, Obj>>()
        tickets.mapNotNull { it.obj("destination")?.str("name") }.distinct().forEach { name ->
            startsWord(name, q).takeIf { it >= 0 }?.let {
                found += it to obj("__typename" to "TicketLocationSuggestion", "text" to name, "filter" to "destination_${Catalog.slug(name)}", "type" to "destination")
            }
        }
        tickets.forEach { t ->
            startsWord(c.name(t), q).takeIf { it >= 0 }?.let {
                found += (it + 1) to obj("__typename" to "TicketProductSuggestion", "text" to c.name(t), "filter" to t.str("sku"), "type" to "ticket", "sku" to t.str("sku"))
            }
        }
        val ordered = found.sortedBy { it.first }.map { it.second }
        return obj("results" to ordered.take(max(0, limit)), "total" to ordered.size)
    }

    // Tickets

    private fun ticketPrice(brl: Double, currency: String): Obj =
        obj("amount" to s.convert(brl, currency), "currency" to currency, "originalAmount" to money(brl), "originalCurrency" to "BRL")

    private fun ticketDestination(d: Obj?): Obj? = d?.let {
        obj("atlasId" to it.str("atlasId"), "name" to it.str("name"), "country" to it.obj("country"), "state" to it.obj("state"), "city" to it.obj("city"))
    }

    private fun ticket(sku: String?, l: L10n, date: LocalDate?, adults: Int, ages: List<Int>): Obj {
        val t = c.ticket(sku) ?: c.ticketOption(sku)?.first ?: throw Failure("Ingresso $sku não encontrado.")
        if (!c.active(t)) throw Failure("O ingresso $sku não está à venda.")
        val currency = l.currency
        val globick = t.bool("isSellableWithoutPassengers") == true
        val hours = t.int("freeCancellationHours") ?: 0
        val freeCancellation = hours > 0
        val policyText = if (freeCancellation) "Cancelamento grátis até $hours horas antes da atividade." else "Este ingresso não é reembolsável."
        val nextDate = date ?: generateSequence(s.today().plusDays(1)) { it.plusDays(1) }.take(t.int("daysAhead") ?: 90)
            .firstOrNull { c.ticketAvailable(t, it, 1) }
        val pax = if (globick) 1 else adults + ages.size
        val open = nextDate != null && c.ticketAvailable(t, nextDate, pax)
        val policies: (LocalDate?) -> List<Obj> = { d ->
            val start = d?.atStartOfDay()?.minusHours(hours.toLong())
            listOfNotNull(
                if (freeCancellation) obj("chargingType" to "PERCENTAGE", "currency" to currency, "value" to 0.0,
                    "from" to s.now().toLocalDateTime().withNano(0).toString(), "to" to (start?.toString() ?: "${hours}h")) else null,
                obj("chargingType" to "PERCENTAGE", "currency" to currency, "value" to 100.0,
                    "from" to (start?.toString() ?: "${hours}h"), "to" to (d?.atTime(23, 59)?.toString() ?: "0h")),
            )
        }
        val common = obj("cancellationPolicyLabel" to if (freeCancellation) "Cancelamento grátis" else "Não reembolsável",
            "cancellationPoliciesText" to policyText, "huCancellationPoliciesText" to policyText, "huFreeCancellation" to freeCancellation,
            "policies" to policies(nextDate), "noShowPolicy" to obj("chargingType" to "PERCENTAGE", "currency" to currency, "value" to 100.0))
        val remaining = nextDate?.let { (t.int("capacityPerDay") ?: 50) - c.bookedPax(t, it) } ?: 0
        val options = t.objs("options").map { op ->
            val unitBrl = c.paxPrice(t, op, 1, emptyList())
            val paxBrl = if (globick) unitBrl else c.paxPrice(t, op, adults, ages)
            val rates = if (!open) emptyList() else op.strs("sessions").map { session ->
                obj("id" to "${op.str("sku")}-${session.replace(":", "")}", "locale" to t.str("locale"), "session" to session,
                    "sku" to c.rateSku(op, nextDate!!, session), "name" to "${op.str("name")} $session",
                    "validWithRateId" to emptyList<String>(), "minPurchaseLimit" to 1, "purchaseLimit" to max(0, remaining),
                    "price" to ticketPrice(paxBrl, currency),
                    "priceDetails" to obj("ageBands" to t.objs("ageBands").map { band ->
                        obj("paxType" to band.str("paxType"), "ageFrom" to band.str("ageFrom"), "ageTo" to band.str("ageTo"),
                            "from" to 0, "to" to max(0, remaining),
                            "price" to obj("amount" to s.convert((band.num("price") ?: 0.0) * (op.num("priceFactor") ?: 1.0), currency), "currency" to currency))
                    }),
                    "cancellationPoliciesPerRoom" to false, "huCancellationPoliciesPerRoom" to false,
                ).apply { putAll(common) }
            }
            obj("sku" to op.str("sku"), "name" to op.str("name"), "description" to op.str("description"),
                "price" to ticketPrice(paxBrl, currency), "rates" to rates).apply { putAll(common) }
        }
        val dest = t.obj("destination")
        val address: (Obj) -> Obj = { a -> LinkedHashMap(a).apply { put("destination", ticketDestination(dest)) } }
        return obj(
            "sku" to t.str("sku"), "isSellableWithoutPassengers" to globick, "name" to c.name(t),
            "description" to (t.str("description") ?: ""), "locale" to (t.str("locale") ?: l.locale),
            "multimedias" to c.images(t).map { obj("url" to it) },
            "ageBands" to t.objs("ageBands").map { obj("paxType" to it.str("paxType"), "ageFrom" to it.str("ageFrom"), "ageTo" to it.str("ageTo")) },
            "isOutOfStock" to (nextDate == null),
            "price" to ticketPrice(options.minOfOrNull { (it.obj("price")!!.num("originalAmount") ?: 0.0) } ?: 0.0, currency),
            "options" to options,
            "duration" to t.obj("duration")?.let { obj("value" to it.num("value"), "unit" to it.str("unit")) },
            "schedule" to obj("operationDays" to t.strs("operationDays")),
            "features" to (t.obj("features") ?: obj("inclusions" to emptyList<Obj>(), "exclusions" to emptyList<Obj>())),
            "highlights" to t.strs("highlights"), "voucherType" to t.str("voucherType"), "importantInfos" to t.strs("importantInfos"),
            "summary" to t.str("summary"), "url" to c.url(t), "destination" to ticketDestination(dest),
            "meetingPoints" to t.objs("meetingPoints").map(address),
            "attractionAddresses" to t.objs("attractionAddresses").map(address),
            "pickUps" to t.objs("pickUps").map(address),
        )
    }

    private fun calendar(env: DataFetchingEnvironment): Obj {
        val sku = argText(env, "sku")
        val t = c.ticket(sku) ?: c.ticketOption(sku)?.first ?: throw Failure("Ingresso $sku não encontrado.")
        val l = l10n(env)
        val window = c.bookableDates(t)
        val start = maxOf(dateArg(env, "startDate") ?: window.start, window.start)
        val end = minOf(dateArg(env, "endDate") ?: start.plusDays(30), window.endInclusive)
        val adults = argInt(env, "adults") ?: 1
        val children = argInt(env, "children") ?: 0
        val ages = argList(env, "childrenAge").mapNotNull { it.toDoubleOrNull()?.toInt() }.take(children)
            .let { it + List(max(0, children - it.size)) { 0 } }
        val globick = t.bool("isSellableWithoutPassengers") == true
        val pax = if (globick) 1 else adults + ages.size
        val cheapest = t.objs("options").minByOrNull { it.num("priceFactor") ?: 1.0 }
        val price = if (globick) c.paxPrice(t, cheapest, 1, emptyList()) else c.paxPrice(t, cheapest, adults, ages)
        val days = if (end.isBefore(start)) emptyList() else generateSequence(start) { it.plusDays(1) }.takeWhile { !it.isAfter(end) }.toList()
        return obj(
            "startDate" to start.toString(),
            "endDate" to end.toString(),
            "availabilities" to days.filter { c.ticketAvailable(t, it, pax) }.map {
                obj("date" to it.toString(), "price" to obj("amount" to s.convert(price, l.currency), "currency" to l.currency))
            },
        )
    }

    // Weather

    private fun weather(env: DataFetchingEnvironment): List<Obj> {
        val city = argText(env, "city").orEmpty()
        val place = s.seed.objs("weather").firstOrNull { Catalog.normalize(it.str("city") ?: "") == Catalog.normalize(city) }
            ?: s.seed.objs("weather").firstOrNull { it.str("stateCode").equals(argText(env, "stateCode"), true) && it.str("countryCode").equals(argText(env, "countryCode"), true) }
            ?: return emptyList()
        val range = arg(env, "dateRange")
        val start = State.parseDate(range?.str("start")) ?: s.today()
        val end = minOf(State.parseDate(range?.str("end")) ?: start.plusDays(6), start.plusDays(15))
        if (end.isBefore(start)) return emptyList()
        val texts = place.strs("forecasts").ifEmpty { listOf("Ensolarado") }
        return generateSequence(start) { it.plusDays(1) }.takeWhile { !it.isAfter(end) }.map { d ->
            val n = abs((d.toEpochDay() * 31 + Catalog.normalize(place.str("city") ?: "").hashCode()) % 7).toInt()
            val text = texts[n % texts.size]
            obj(
                "temperature" to obj("min" to (place.num("min") ?: 15.0) + n % 3, "max" to (place.num("max") ?: 25.0) + n % 4 - 1),
                "description" to text,
                "forecast" to Catalog.slug(text),
                "date" to d.atStartOfDay().toEpochSecond(ZoneOffset.UTC),
            )
        }.toList()
    }

    companion object {
        val SCALARS = listOf("SKU", "Date", "NonNegativeInt", "PositiveInt", "EpochTimestamp", "PosID", "Locale", "SearchInputFilterValue")

        val ABSTRACT = listOf(
            "ShowcaseSection", "ShowcaseSectionFeaturedCollectionItem", "ShowcaseSectionStandardCollectionItem",
            "ShowcaseSectionFeaturedCollectionProductAddress", "ShowcaseSectionStandardCollectionProductAddress",
            "SearchResultItem", "Suggestion", "TicketSuggestion", "OrderPaymentRegenerateSlipPix",
        )

        val PRICE_GROUPS = listOf(0, 300, 600, 1000, 2000, 5000, 1_000_000)

        /** The app's custom scalars pass through as the JSON value they are. */
        fun anyScalar(name: String): GraphQLScalarType = GraphQLScalarType.newScalar().name(name).coercing(object : Coercing<Any, Any> {
            override fun serialize(dataFetcherResult: Any, graphQLContext: GraphQLContext, locale: java.util.Locale): Any = dataFetcherResult
            override fun parseValue(input: Any, graphQLContext: GraphQLContext, locale: java.util.Locale): Any = input
            override fun parseLiteral(input: Value<*>, variables: CoercedVariables, graphQLContext: GraphQLContext, locale: java.util.Locale): Any? =
                literal(input, variables)
        }).build()

        private fun literal(v: Value<*>, variables: CoercedVariables): Any? = when (v) {
            is StringValue -> v.value
            is IntValue -> v.value.toInt()
            is FloatValue -> v.value.toDouble()
            is BooleanValue -> v.isValue
            is EnumValue -> v.name
            is NullValue -> null
            is ArrayValue -> v.values.map { literal(it, variables) }
            is ObjectValue -> v.objectFields.associate { it.name to literal(it.value, variables) }
            is VariableReference -> variables.get(v.name)
            else -> null
        }
    }
}
