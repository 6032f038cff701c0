// Stands in for the app's backend: hotels, packages and tickets of the seed, their prices for the
// dates and guests a request gives, and the shared shapes (unified items, labels) built from them.
package stub.server

import java.text.Normalizer
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlin.math.ceil
import kotlin.math.max

/** What a price depends on besides the product: currency, locale, promotion ids, stay and guests. */
internal data class PriceCtx(
    val currency: String = "BRL",
    val locale: String? = "pt-BR",
    val promotion: String? = null,
    val campaign: String? = null,
    val checkin: LocalDate? = null,
    val checkout: LocalDate? = null,
    val adults: Int = 2,
    val childrenAges: List<Int> = emptyList(),
    val rooms: Int = 1,
    val maxInstallments: Int = 12,
) {
    val nights: Int? = if (checkin != null && checkout != null) ChronoUnit.DAYS.between(checkin, checkout).toInt() else null
}

/** A price in BRL before and after the promotion and campaign discounts. */
internal data class Quote(val original: Double, val amount: Double, val percent: Int, val taxes: Double = 0.0)

/** A cart item sku resolved to its product and, for rooms and ticket rates, the dates it carries. */
internal data class Line(
    val kind: String,
    val product: Obj,
    val unit: Obj?,
    val checkin: LocalDate? = null,
    val checkout: LocalDate? = null,
    val session: String? = null,
)

internal class Catalog(private val s: State) {
    val hotels: List<Obj> = s.seed.objs("hotels").onEach { it["_kind"] = "hotel" }
    val packages: List<Obj> = s.seed.objs("packages").onEach { it["_kind"] = "package" }
    val tickets: List<Obj> = s.seed.objs("tickets").onEach { it["_kind"] = "ticket" }
    val all: List<Obj> get() = hotels + packages + tickets

    fun hotel(key: String?): Obj? = hotels.firstOrNull { matchesKey(it, key) }

    fun pkg(key: String?): Obj? = packages.firstOrNull { matchesKey(it, key) }

    fun ticket(key: String?): Obj? = tickets.firstOrNull { matchesKey(it, key) }

    fun product(key: String?): Obj? = hotel(key) ?: pkg(key) ?: ticket(key)

    private fun matchesKey(p: Obj, key: String?): Boolean =
        key != null && (p.str("sku").equals(key, true) || p.str("id") == key || p.str("slug") == key)

    fun kind(p: Obj): String = p.str("_kind") ?: "hotel"

    fun name(p: Obj): String = p.str("name") ?: p.str("title") ?: ""

    fun city(p: Obj): String? = when (kind(p)) {
        "package" -> p.obj("destination")?.objs("cities")?.firstOrNull()?.str("city")
        else -> p.obj("address")?.str("city")
    }

    fun state(p: Obj): String? = when (kind(p)) {
        "package" -> p.obj("destination")?.objs("cities")?.firstOrNull()?.str("state")
        else -> p.obj("address")?.str("state")
    }

    fun country(p: Obj): String? = when (kind(p)) {
        "package" -> p.obj("destination")?.objs("cities")?.firstOrNull()?.str("country")
        else -> p.obj("address")?.str("country")
    }

    fun geo(p: Obj): Pair<Double, Double>? = when (kind(p)) {
        "hotel" -> p.obj("geo")?.let { (it.num("lat") ?: 0.0) to (it.num("lon") ?: 0.0) }
        "package" -> p.obj("destination")?.objs("cities")?.firstOrNull()?.let { (it.num("lat") ?: 0.0) to (it.num("lon") ?: 0.0) }
        else -> p.obj("address")?.let { (it.num("lat") ?: 0.0) to (it.num("lon") ?: 0.0) }
    }

    fun url(p: Obj): String = when (kind(p)) {
        "hotel" -> s.siteUrl("/br/hotel/${p.str("slug")}")
        "package" -> s.siteUrl("/br/pacotes/${p.str("slug")}")
        else -> s.siteUrl("/br/ingressos/${p.str("slug")}")
    }

    fun images(p: Obj): List<String> = p.strs("images").mapNotNull { s.media(it) }

    fun active(p: Obj): Boolean = p.bool("active") ?: true

    // Text search

    fun haystack(p: Obj): String = normalize(
        listOf(name(p), city(p), state(p), country(p), p.str("description"), p.str("sku"), p.str("slug"))
            .plus(p.objs("tags").map { it.str("label") }).joinToString(" "),
    )

    fun matchesText(p: Obj, q: String?): Boolean {
        val words = normalize(q ?: "").split(" ").filter { it.isNotBlank() }
        val text = haystack(p)
        return words.all { text.contains(it) }
    }

    // Discounts

    fun quote(kind: String, brl: Double, ctx: PriceCtx, taxes: Double = 0.0): Quote {
        var factor = 1.0
        listOf("promotions" to ctx.promotion, "campaigns" to ctx.campaign).forEach { (list, id) ->
            s.seed.objs(list).firstOrNull { id != null && it.str("id") == id.trim() && kind in it.strs("productTypes") }
                ?.let { factor *= 1 - (it.num("percent") ?: 0.0) / 100 }
        }
        val percent = Math.round((1 - factor) * 100).toInt()
        return Quote(money(brl), money(brl * factor), percent, money(taxes * factor))
    }

    // Hotels

    private fun childPays(hotel: Obj, age: Int) = age > (hotel.int("maxFreeChildrenAge") ?: 0)

    fun fits(room: Obj, adults: Int, children: Int): Boolean =
        adults in 1..(room.int("maxAdults") ?: 2) && children <= (room.int("maxChildren") ?: 0)

    fun nightly(hotel: Obj, room: Obj, adults: Int, childrenAges: List<Int>): Double =
        (room.num("nightly") ?: 0.0) +
            max(0, adults - (room.int("includedAdults") ?: 2)) * (room.num("extraAdult") ?: 0.0) +
            childrenAges.count { childPays(hotel, it) } * (room.num("extraChild") ?: 0.0)

    /** Guests spread over the rooms, adults first, one child at a time. */
    fun split(adults: Int, childrenAges: List<Int>, rooms: Int): List<Pair<Int, List<Int>>> {
        val n = max(1, rooms)
        return (0 until n).map { i ->
            val a = adults / n + if (i < adults % n) 1 else 0
            a to childrenAges.filterIndexed { index, _ -> index % n == i }
        }
    }

    /** Nett price in BRL of [rooms] units of a room for the stay, or null when the guests don't fit. */
    fun roomStay(hotel: Obj, room: Obj, nights: Int, adults: Int, childrenAges: List<Int>, rooms: Int): Double? {
        val parts = split(adults, childrenAges, rooms)
        if (parts.any { !fits(room, it.first, it.second.size) }) return null
        return parts.sumOf { nightly(hotel, room, it.first, it.second) * nights }
    }

    fun taxes(hotel: Obj, nett: Double): Double = money(nett * (hotel.num("taxPercent") ?: 0.0) / 100)

    /** Lowest nightly rate for two adults (or the room's included adults). */
    fun hotelFrom(hotel: Obj): Double = hotel.objs("rooms").minOfOrNull {
        nightly(hotel, it, minOf(2, it.int("maxAdults") ?: 2), emptyList())
    } ?: 0.0

    // Packages

    fun options(p: Obj): List<Obj> = p.objs("options")

    fun option(key: String?): Pair<Obj, Obj>? = packages.firstNotNullOfOrNull { p ->
        options(p).firstOrNull { it.str("sku").equals(key, true) || it.str("id") == key }?.let { p to it }
    }

    fun packageFrom(p: Obj): Obj? = options(p).filter { it.bool("active") != false }.ifEmpty { options(p) }
        .minByOrNull { it.num("basePrice") ?: 0.0 }

    // Tickets

    fun ticketOption(key: String?): Pair<Obj, Obj>? = tickets.firstNotNullOfOrNull { t ->
        t.objs("options").firstOrNull { it.str("sku").equals(key, true) }?.let { t to it }
    }

    fun adultPrice(t: Obj): Double = t.objs("ageBands").firstOrNull { it.str("paxType") == "ADULT" }?.num("price")
        ?: t.objs("ageBands").firstOrNull()?.num("price") ?: 0.0

    fun bandFor(t: Obj, age: Int): Obj? = t.objs("ageBands").firstOrNull {
        it.str("paxType") != "ADULT" && age >= (it.int("ageFrom") ?: 0) && age <= (it.int("ageTo") ?: 0)
    }

    fun paxPrice(t: Obj, option: Obj?, adults: Int, childrenAges: List<Int>): Double {
        val factor = option?.num("priceFactor") ?: 1.0
        val children = childrenAges.sumOf { bandFor(t, it)?.num("price") ?: adultPrice(t) }
        return money((adults * adultPrice(t) + children) * factor)
    }

    fun operatesOn(t: Obj, date: LocalDate): Boolean {
        val days = t.strs("operationDays")
        val weekday = date.dayOfWeek.name
        return ("ALL" in days || weekday in days) && date.dayOfWeek.name !in t.strs("closedWeekdays")
    }

    fun bookableDates(t: Obj): ClosedRange<LocalDate> =
        s.today().plusDays(1)..s.today().plusDays((t.int("daysAhead") ?: 90).toLong())

    fun bookedPax(t: Obj, date: LocalDate): Int = s.orders.filter { it.str("state") != "canceled" }
        .flatMap { it.objs("lines") }
        .filter { it.str("productSku") == t.str("sku") && it.str("checkin") == date.toString() }
        .sumOf { (it.int("adults") ?: 0) + (it.strs("childrenAge").size) }

    fun ticketAvailable(t: Obj, date: LocalDate, pax: Int): Boolean =
        date in bookableDates(t) && operatesOn(t, date) &&
            bookedPax(t, date) + pax <= (t.int("capacityPerDay") ?: 50)

    fun rateSku(option: Obj, date: LocalDate, session: String): String =
        "${option.str("sku")}_${date}_${session.replace(":", "")}"

    // Cart item skus

    fun resolve(sku: String): Line? {
        val parts = sku.split("_")
        val base = parts[0]
        hotels.forEach { h ->
            h.objs("rooms").firstOrNull { "${h.str("sku")}-${it.str("id")}".equals(base, true) }?.let { room ->
                return Line("hotel", h, room, State.parseDate(parts.getOrNull(1)), State.parseDate(parts.getOrNull(2)))
            }
        }
        option(base)?.let { (p, o) -> return Line("package", p, o) }
        ticketOption(base)?.let { (t, o) ->
            val session = parts.getOrNull(2)?.let { if (it.length == 4) it.take(2) + ":" + it.drop(2) else it }
            return Line("ticket", t, o, State.parseDate(parts.getOrNull(1)), session = session)
        }
        product(base)?.let { return Line(kind(it), it, null) }
        return null
    }

    // Shared shapes

    fun labels(p: Obj, q: Quote, ctx: PriceCtx, currency: String): Obj {
        val amount = s.convert(q.amount, currency)
        val installments = max(1, ctx.maxInstallments)
        val (duration, people) = when (kind(p)) {
            "hotel" -> (ctx.nights ?: 1).let { "$it ${if (it == 1) "diária" else "diárias"}" } to "${ctx.adults} adultos"
            "package" -> packageFrom(p).let { o -> "${o?.int("nights") ?: 0} noites" to "${o?.int("guests") ?: 2} pessoas" }
            else -> p.obj("duration").let { d -> "${d?.str("value")} ${if (d?.str("unit") == "HOUR") "horas" else "dias"}" } to "1 adulto"
        }
        return obj(
            "duration" to duration,
            "people" to people,
            "installments" to "em até ${installments}x de ${s.formatMoney(money(amount / installments), currency, ctx.locale)}",
            "discount" to if (q.percent > 0) "${q.percent}% OFF" else null,
        )
    }

    /** Price of a product for a listing: the stay when dates are given, else the lowest price. */
    fun listQuote(p: Obj, ctx: PriceCtx): Quote = when (kind(p)) {
        "hotel" -> {
            val nights = ctx.nights?.takeIf { it > 0 } ?: 1
            val nett = p.objs("rooms").mapNotNull { roomStay(p, it, nights, ctx.adults, ctx.childrenAges, ctx.rooms) }.minOrNull()
                ?: (hotelFrom(p) * nights)
            quote("hotel", nett, ctx)
        }
        "package" -> quote("package", packageFrom(p)?.num("basePrice") ?: 0.0, ctx)
        else -> quote("ticket", adultPrice(p) * (p.objs("options").minOfOrNull { it.num("priceFactor") ?: 1.0 } ?: 1.0), ctx)
    }

    fun freeCancellation(p: Obj): Boolean = when (kind(p)) {
        "hotel" -> p.objs("rooms").any { it.bool("freeCancellation") == true }
        "package" -> (p.int("freeCancellationDays") ?: 0) > 0
        else -> (p.int("freeCancellationHours") ?: 0) > 0
    }

    /** The UnifiedItemResponse shape (recommendations, offer suggestions, upsell). */
    fun unifiedItem(p: Obj, ctx: PriceCtx): Obj {
        val currency = ctx.currency
        val q = listQuote(p, ctx)
        val geo = geo(p)
        val option = if (kind(p) == "package") packageFrom(p) else null
        return obj(
            "sku" to p.str("sku"),
            "id" to (p.str("id") ?: p.str("sku")),
            "name" to name(p),
            "description" to (p.str("smallDescription") ?: p.str("summary") ?: p.str("description")),
            "type" to kind(p),
            "quantityDescriptors" to obj(
                "people" to (option?.int("guests") ?: ctx.adults),
                "duration" to (option?.int("nights") ?: ctx.nights ?: p.obj("duration")?.int("value") ?: 1),
            ),
            "labels" to labels(p, q, ctx, currency),
            "image" to images(p).firstOrNull(),
            "stars" to (p.int("stars") ?: 0),
            "price" to obj("amount" to s.convert(q.amount, currency), "originalAmount" to s.convert(q.original, currency)),
            "address" to obj(
                "geoLocation" to obj("lat" to geo?.first, "lon" to geo?.second),
                "state" to state(p),
                "city" to city(p),
            ),
            "url" to url(p),
            "tags" to p.objs("tags").mapNotNull { it.str("label") },
            "amenities" to p.objs("amenities").map { obj("name" to (it.str("name") ?: it.str("label"))) },
            "freeCancellation" to freeCancellation(p),
        )
    }

    /** Products near another one: same city first, then same state or country, never itself. */
    fun related(p: Obj, candidates: List<Obj>): List<Obj> = candidates.filter { it !== p && active(it) }
        .sortedBy {
            when {
                city(it) == city(p) -> 0
                state(it) == state(p) -> 1
                country(it) == country(p) -> 2
                else -> 3
            }
        }

    companion object {
        fun normalize(text: String): String = Normalizer.normalize(text.lowercase(), Normalizer.Form.NFD)
            .replace(Regex("\\p{M}+"), "")

        fun slug(text: String?): String = normalize(text ?: "").replace(Regex("[^a-z0-9]+"), "-").trim('-')

        fun ceilDiv(a: Int, b: Int): Int = ceil(a.toDouble() / max(1, b)).toInt()
    }
}
