// Stands in for the app's backend (REST and GraphQL server): JSON helpers, request and response
// shapes shared by the stand-in's handlers.
package stub.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.URI
import java.net.URLDecoder

internal typealias Obj = MutableMap<String, Any?>

internal val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping()
    .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()

@Suppress("UNCHECKED_CAST")
internal fun parseJson(text: String?): Any? =
    if (text.isNullOrBlank()) null else runCatching { gson.fromJson(text, Any::class.java) }.getOrNull()

@Suppress("UNCHECKED_CAST")
internal fun deepCopy(value: Any?): Any? = when (value) {
    is Map<*, *> -> LinkedHashMap<String, Any?>().also { m -> value.forEach { (k, v) -> m[k.toString()] = deepCopy(v) } }
    is List<*> -> value.mapTo(ArrayList()) { deepCopy(it) }
    else -> value
}

internal fun obj(vararg pairs: Pair<String, Any?>): Obj = linkedMapOf(*pairs)

@Suppress("UNCHECKED_CAST")
internal fun Any?.asObj(): Obj? = this as? Obj

internal fun Map<String, Any?>.str(k: String): String? = when (val v = this[k]) {
    null -> null
    is Double -> if (v == Math.floor(v) && !v.isInfinite()) v.toLong().toString() else v.toString()
    else -> v.toString()
}

internal fun Map<String, Any?>.num(k: String): Double? = when (val v = this[k]) {
    is Number -> v.toDouble()
    is String -> v.toDoubleOrNull()
    else -> null
}

internal fun Map<String, Any?>.int(k: String): Int? = num(k)?.toInt()

internal fun Map<String, Any?>.long(k: String): Long? = num(k)?.toLong()

internal fun Map<String, Any?>.bool(k: String): Boolean? = when (val v = this[k]) {
    is Boolean -> v
    is String -> v.equals("true", true) || v == "1"
    is Number -> v.toInt() != 0
    else -> null
}

@Suppress("UNCHECKED_CAST")
internal fun Map<String, Any?>.obj(k: String): Obj? = this[k] as? Obj

@Suppress("UNCHECKED_CAST")
internal fun Map<String, Any?>.objs(k: String): MutableList<Obj> =
    (this[k] as? MutableList<Any?>)?.filterIsInstance<MutableMap<*, *>>()?.map { it as Obj }?.toMutableList()
        ?: mutableListOf()

/** Appends to the list stored under [k], creating it when missing. */
@Suppress("UNCHECKED_CAST")
internal fun Obj.append(k: String, value: Any?) {
    val list = this[k] as? MutableList<Any?> ?: mutableListOf<Any?>().also { this[k] = it }
    list.add(value)
}

internal fun Map<String, Any?>.strs(k: String): List<String> =
    (this[k] as? List<*>)?.mapNotNull { v -> v?.let { if (it is Double && it == Math.floor(it)) it.toLong().toString() else it.toString() } }
        ?: emptyList()

/** Money rounded to cents, as a plain double for JSON. */
internal fun money(value: Double): Double = BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toDouble()

internal fun moneyText(value: Double): String = BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString()

/** A request as the handlers see it; path and query are decoded, as the signature covers them. */
internal class Req(
    val method: String,
    val uri: URI,
    private val headers: Map<String, List<String>>,
    val body: String,
) {
    val path: String = ("/" + uri.path.split("/").filter { it.isNotEmpty() }.joinToString("/"))

    val query: Map<String, String> = (uri.rawQuery ?: "").split("&").filter { it.isNotEmpty() }.associate { part ->
        val key = URLDecoder.decode(part.substringBefore("="), "UTF-8")
        val value = URLDecoder.decode(part.substringAfter("=", ""), "UTF-8")
        key to value
    }

    val json: Obj? by lazy { parseJson(body).asObj() }

    fun header(name: String): String? =
        headers.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value?.firstOrNull()

    /** What AssignRequest signs: the decoded path plus "?" and the decoded query when there is one. */
    val signedUrl: String get() = uri.query?.let { "${uri.path}?$it" } ?: uri.path
}

internal class Res(val status: Int, val contentType: String, val bytes: ByteArray) {
    companion object {
        fun json(status: Int, body: Any?): Res =
            Res(status, "application/json; charset=utf-8", gson.toJson(body).toByteArray(Charsets.UTF_8))

        fun ok(body: Any?): Res = json(200, body)
    }
}

/** Thrown by handlers to answer with the error body the app's KrakenError and ErrorApi read. */
internal class HttpError(val status: Int, val code: String, message: String, val extra: Obj? = null) :
    RuntimeException(message) {
    fun toRes(): Res = Res.json(
        status,
        obj(
            "error" to obj("code" to code, "message" to message),
            "errors" to listOf(message),
        ).apply { extra?.let { putAll(it) } },
    )
}
