/*
 * Turns remote failures into BaseThrowable values that hold an error enum and an optional message,
 * parsing all JSON with one shared Moshi instance. The enum comes from the exception type or the
 * HTTP status. For HurbException it comes from the Kraken code that parseJsonKrakenError last
 * stored in krakenError, so that parse must run before parseRemoteError.
 */
package hurb.com.network.base

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.squareup.moshi.Moshi
import hurb.com.domain.appconfig.AppConfigError
import hurb.com.domain.authentication.AuthenticationError
import hurb.com.domain.base.BaseThrowable
import hurb.com.domain.base.Error
import hurb.com.domain.profile.ProfileError
import hurb.com.network.model.ErrorApi
import hurb.com.network.model.HurbException
import hurb.com.network.model.KrakenError
import hurb.com.network.remote.GraphException
import connectivity.NoConnectivityException
import java.net.ConnectException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import retrofit2.HttpException

// Last parsed Kraken error, used to map a later HurbException to an error type
private var krakenError: KrakenError? = null

/**
 * Built on first use and then shared. KotlinJsonAdapterFactory lets it decode Kotlin classes such
 * as ErrorApi and KrakenError by reflection.
 */
val moshi: Moshi by lazy {
    Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()
}

/**
 * Maps an HTTP status to an error enum. For example, 401 gives Error.INVALID_LOGIN, and an
 * unlisted status such as 404 gives Error.GENERIC_ERROR.
 */
private fun extractErrorTypeFromHttpCode(httpCode: Int): Enum<*> = when (httpCode) {
    401 -> Error.INVALID_LOGIN
    412 -> Error.INACTIVE_ACCOUNT
    500 -> Error.POST_CANCELLATION_INTERNAL_ERROR
    502 -> AuthenticationError.NOT_FOUND_EMAIL
    else -> Error.GENERIC_ERROR
}

/**
 * Matches the code string exactly, so a null or unknown code gives Error.GENERIC_ERROR. "422" can
 * arrive here when parseJsonKrakenError fills a blank code from the HTTP status.
 */
private fun extractErrorTypeFromKrakenError(errorCode: String?): Enum<*> {
    when (errorCode) {
        "NEED_RESET_PASSWORD" -> return AuthenticationError.NEED_RESET_PASSWORD
        "POST_CANCELLATION_INTERNAL_ERROR" -> return ProfileError.POST_CANCELLATION_INTERNAL_ERROR
        "INVALID_CREDENTIALS" -> return AuthenticationError.INVALID_CREDENTIALS
        "INVALID_PARAMETERS" -> return AppConfigError.INVALID_PARAMETERS
        "422" -> return Error.INVALID_CART
        "INVALID_USER_DATA" -> return ProfileError.INVALID_USER_DATA
        else -> return Error.GENERIC_ERROR
    }
}

/**
 * Returns the first entry of the errors list in an ErrorApi JSON body. It returns null for null
 * input, for an empty or missing list, or for text that fails to parse.
 */
private fun parseJsonError(mError: String?): String? {
    var errorJsonResponse: String? = null
    if(mError == null){
        return null
    }
    try {
        val errorApi = moshi.adapter(ErrorApi::class.java).fromJson(mError)
        val errorArray = errorApi?.errors
        if (errorArray?.isNotEmpty() == true) {
            errorJsonResponse = errorArray[0]
        }
        return errorJsonResponse
    } catch (excption: Exception) {
        return errorJsonResponse
    }
}

fun parseJsonKrakenError(error: String?, code: Int? = null): KrakenError? {
    if(error == null){
        return null
    }
    try{
        val k = moshi.adapter(KrakenError::class.java).fromJson(error)
        // Stored even when the decoded value is null, which replaces any earlier error used by the
        // HurbException branch.
        krakenError = k
        val errorCode = k?.error?.code
        // A blank error code is replaced by the given HTTP code
        if(errorCode != null && errorCode.isBlank() && code != null){
            k?.error?.code = code.toString()
        }
        return k
    }catch (e: Exception){
        // A parse failure returns null without updating krakenError, so a later HurbException
        // still maps using the previous code.
        return null
    }
}

// Receiver form of parseJsonKrakenError, as the remote data classes call it.
@JvmName("parseJsonKrakenErrorOf")
fun String?.parseJsonKrakenError(code: Int? = null): KrakenError? = parseJsonKrakenError(this, code)

// Function form of parseRemoteError, as the repositories and error mappers call it.
@JvmName("parseRemoteErrorOf")
fun parseRemoteError(throwable: Throwable): BaseThrowable = throwable.parseRemoteError()

fun Throwable.parseRemoteError(): BaseThrowable {
    // The first matching branch wins. Each branch yields a Pair of error enum and message, which
    // is destructured into the BaseThrowable together with the receiver as the original throwable.
    return when (this) {
        is GraphException -> Error.GRAPH_ERROR to this.message
        is ConnectException, is NoConnectivityException, is UnknownHostException -> Error.UNKNOWN_HOST to parseJsonError(this.message)
        is SSLHandshakeException -> Error.SSL_HANDSHAKE to this.message
        is HttpException -> {
            val errorType = extractErrorTypeFromHttpCode(this.code())
            val errorMessage = parseJsonError(this.response()?.errorBody()?.string())
            errorType to errorMessage
        }
        is HurbException -> {
            val code = krakenError?.error?.code
            val errorType = extractErrorTypeFromKrakenError(code)
            errorType to this.message
        }
        else -> Error.GENERIC_ERROR to null
    }.let { (errorType, errorMessage) ->
        BaseThrowable((errorType as Enum<*>), errorMessage, this)
    }
}
