// Stands in for the app's backend: the in-memory state the REST and GraphQL handlers read and
// change, loaded from seed.json.
package stub.server

import java.security.SecureRandom
import java.text.NumberFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/** A message the server would have e-mailed (password recovery, account deletion code). */
data class Mail(val to: String, val subject: String, val text: String, val code: String?)

internal class State(seedText: String) {
    val seed: Obj = parseJson(seedText).asObj() ?: throw IllegalArgumentException("seed is not a JSON object")

    /** Base URL of the running server, used to make the seed's "/media/..." paths absolute. */
    var baseUrl: String = "http://127.0.0.1/"

    /** Shifts the server clock, e.g. to make the app's signatures stale. */
    var clockSkewSeconds: Long = 0

    val zone: ZoneId = ZoneId.systemDefault()

    /** Day the relative dates of the seed count from. */
    val startDay: LocalDate = LocalDate.now(zone)

    val users: MutableList<Obj> = seed.objs("users").map { deepCopy(it).asObj()!! }.toMutableList()
    val sessions: MutableMap<String, String> = linkedMapOf()
    val carts: MutableMap<String, Obj> = linkedMapOf()
    val orders: MutableList<Obj> = mutableListOf()
    val contacts: MutableMap<String, Obj> = linkedMapOf()
    val deletions: MutableMap<String, Obj> = linkedMapOf()
    val devices: MutableList<Obj> = mutableListOf()
    val mails: MutableList<Mail> = mutableListOf()
    private var sequence = 200000L
    private val random = SecureRandom()

    fun nextId(): Long = ++sequence

    fun token(bytes: Int = 24): String = ByteArray(bytes).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

    fun digits(count: Int): String = (1..count).joinToString("") { random.nextInt(10).toString() }

    fun nowSeconds(): Long = System.currentTimeMillis() / 1000 + clockSkewSeconds

    fun now(): ZonedDateTime = Instant.ofEpochSecond(nowSeconds()).atZone(zone)

    fun today(): LocalDate = now().toLocalDate()

    fun day(offset: Int?): LocalDate = startDay.plusDays((offset ?: 0).toLong())

    fun media(path: String?): String? = when {
        path == null -> null
        path.startsWith("/") -> baseUrl.trimEnd('/') + path
        else -> path
    }

    fun siteUrl(path: String): String = (seed.str("site") ?: "https://travelsite.example") + path

    // Stores, languages and currencies

    val stores: List<Obj> get() = seed.objs("stores")

    fun store(id: String?): Obj? = stores.firstOrNull { it.str("id").equals(id, ignoreCase = true) }

    /** The store named by pos, else the one whose locale matches, else the first. */
    fun storeFor(pos: String?, locale: String? = null): Obj =
        store(pos)
            ?: stores.firstOrNull { locale != null && it.str("locale").equals(locale, ignoreCase = true) }
            ?: stores.firstOrNull { locale != null && it.str("locale")?.substringAfter('-').equals(locale.substringAfter('-'), true) }
            ?: stores.first()

    fun currency(id: String?): Obj? = seed.objs("currencies").firstOrNull { it.str("id").equals(id, ignoreCase = true) }

    fun language(id: String?): Obj? = seed.objs("languages").firstOrNull { it.str("id").equals(id, ignoreCase = true) }

    /** The currency asked for when the server knows it, else the store's default. */
    fun currencyFor(asked: String?, store: Obj): String =
        currency(asked)?.str("id") ?: store.str("defaultCurrency") ?: "BRL"

    /** Seed prices are in BRL. */
    fun convert(brl: Double, currency: String): Double = money(brl * (currency(currency)?.num("rate") ?: 1.0))

    fun toBrl(amount: Double, currency: String): Double = money(amount / (currency(currency)?.num("rate") ?: 1.0))

    fun formatMoney(amount: Double, currency: String, locale: String?): String {
        val format = NumberFormat.getNumberInstance(Locale.forLanguageTag(locale ?: "pt-BR"))
        format.minimumFractionDigits = 2
        format.maximumFractionDigits = 2
        return "${currency(currency)?.str("symbol") ?: currency} ${format.format(amount)}"
    }

    // Users and sessions

    fun userById(id: String?): Obj? = users.firstOrNull { it.str("id") == id }

    fun userByEmail(email: String?): Obj? =
        users.firstOrNull { email != null && it.str("email").equals(email.trim(), ignoreCase = true) }

    fun userByToken(token: String?): Obj? = sessions[token]?.let { userById(it) }

    fun openSession(user: Obj): String = token().also { sessions[it] = user.str("id")!! }

    fun mail(to: String, subject: String, text: String, code: String? = null) {
        mails.add(Mail(to, subject, text, code))
    }

    companion object {
        /** The date pattern of the app's REST Gson, seven fraction digits. */
        val GSON_DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSS")

        fun parseDate(text: String?): LocalDate? = text?.trim()?.takeIf { it.isNotEmpty() }?.let {
            runCatching { LocalDate.parse(it.take(10)) }.getOrNull()
                ?: runCatching { LocalDate.parse(it, DateTimeFormatter.ofPattern("dd/MM/yyyy")) }.getOrNull()
                ?: runCatching { LocalDate.parse(it, DateTimeFormatter.BASIC_ISO_DATE) }.getOrNull()
        }
    }
}
