// Stands in for the app's backend: the check of the API-Token header that the app's native-lib
// (src/main/cpp/native-lib.c) computes for every REST request but the healthcheck.
package stub.server

import java.security.MessageDigest
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.math.abs

/**
 * API-Token is "<timestamp>.<hex>": hex is the lower-case HMAC-SHA256, keyed with the library's
 * key, over "method\nurl\nbody\ntimestamp", where url is the decoded path plus "?query" and body is
 * the request body or "{}" when empty. A signature older or newer than [WINDOW_SECONDS] against the
 * server clock is stale.
 */
internal object Signature {
    private const val KEY = "native-lib-api-token-key"

    const val WINDOW_SECONDS = 300L

    fun sign(method: String, url: String, body: String, timestamp: Long): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(KEY.toByteArray(Charsets.US_ASCII), "HmacSHA256"))
        val hex = mac.doFinal("$method\n$url\n$body\n$timestamp".toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
        return "$timestamp.$hex"
    }

    /** Null when the token is good, else the error code the app's KrakenResponseInterceptor reads. */
    fun check(token: String?, req: Req, nowSeconds: Long): String? {
        if (token.isNullOrBlank()) return "UNSIGNED_REQUEST"
        val timestamp = token.substringBefore('.').toLongOrNull() ?: return "UNSIGNED_REQUEST"
        val expected = sign(req.method, req.signedUrl, req.body.ifEmpty { "{}" }, timestamp)
        if (!MessageDigest.isEqual(expected.toByteArray(), token.trim().toByteArray())) return "UNSIGNED_REQUEST"
        if (abs(nowSeconds - timestamp) > WINDOW_SECONDS) return "EXPIRED_SIGNATURE"
        return null
    }
}
