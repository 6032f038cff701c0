/*
 * Pins down how parseRemoteError turns failures into typed errors. An HTTP failure is typed by its
 * status code and takes the first entry of the body's errors array as its message. A HurbException
 * takes the type recorded by the most recent parseJsonKrakenError call, so that parse has to run
 * before the exception is converted. Unknown hosts, GraphQL errors and any other throwable each
 * map to a fixed type.
 */
package hurb.com.network.base

import hurb.com.domain.authentication.AuthenticationError
import hurb.com.domain.base.Error
import hurb.com.network.model.HurbException
import hurb.com.network.remote.GraphException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.net.UnknownHostException

class RemoteExtensionTest {

    /**
     * Builds a Retrofit HttpException with the given status and a JSON-typed body, the same shape
     * a failed call produces.
     */
    private fun httpError(code: Int, body: String) =
        HttpException(Response.error<Any>(code, body.toResponseBody("application/json".toMediaType())))

    @Test
    fun httpCodesGiveTheErrorTypeAndTheFirstMessage() {
        val invalidLogin = httpError(401, """{"errors":["Wrong password","Other"]}""").parseRemoteError()
        assertEquals(Error.INVALID_LOGIN, invalidLogin.type)
        assertEquals("Wrong password", invalidLogin.message)
        assertEquals(Error.INACTIVE_ACCOUNT, httpError(412, "{}").parseRemoteError().type)
        // A 502 with an empty body still gets its type from the status code alone.
        assertEquals(AuthenticationError.NOT_FOUND_EMAIL, httpError(502, "").parseRemoteError().type)
        // A body that isn't JSON falls back to GENERIC_ERROR rather than failing the parse.
        assertEquals(Error.GENERIC_ERROR, httpError(404, "not json").parseRemoteError().type)
    }

    @Test
    fun rejectedCallsTakeTheTypeOfTheLastKrakenErrorParsed() {
        // The parsed code NEED_RESET_PASSWORD becomes the type of the next HurbException
        // converted; its message comes from the exception itself.
        parseJsonKrakenError("""{"error":{"code":"NEED_RESET_PASSWORD","message":"Reset it"}}""")
        val reset = HurbException("Reset it").parseRemoteError()
        assertEquals(AuthenticationError.NEED_RESET_PASSWORD, reset.type)
        assertEquals("Reset it", reset.message)

        // A blank code is replaced by the HTTP code given.
        parseJsonKrakenError("""{"error":{"code":"","message":"Cart"}}""", 422)
        assertEquals(Error.INVALID_CART, HurbException("Cart").parseRemoteError().type)
    }

    @Test
    fun networkAndGraphqlFailures() {
        assertEquals(Error.UNKNOWN_HOST, UnknownHostException("gateway.example").parseRemoteError().type)
        assertEquals(Error.GRAPH_ERROR, GraphException("Bad query").parseRemoteError().type)
        // A throwable of any other kind, with no message at all, still gets GENERIC_ERROR.
        assertEquals(Error.GENERIC_ERROR, IllegalStateException().parseRemoteError().type)
    }
}
