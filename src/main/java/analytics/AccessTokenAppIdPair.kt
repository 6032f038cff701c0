/*
 * Pairs an access token string with an app id so the pair can serve as a value key. A token that
 * Utility.isNullOrEmpty reports as empty is stored as null. Equality and hashing use both fields.
 * Java serialization writes a private proxy, and the proxy's readResolve rebuilds the pair through
 * the primary constructor, so the same token handling runs again on deserialization.
 */
package analytics

import java.io.ObjectStreamException
import java.io.Serializable
import sdk.AccessToken
import sdk.AppContext
import util.Utility

internal class AccessTokenAppIdPair(accessTokenString: String?, appId: String) : Serializable {

    /**
     * With this rule, a pair built from "" equals a pair built from null with the same appId.
     */
    val accessToken: String? = if (Utility.isNullOrEmpty(accessTokenString)) null else accessTokenString

    val appId: String = appId

    constructor(accessToken: AccessToken) : this(accessToken.accessTokenString,
        AppContext.applicationId)

    @Throws(ObjectStreamException::class)
    private fun writeReplace(): Any {
        return SerializationProxy(accessToken, appId)
    }

    private class SerializationProxy internal constructor(
        private val accessToken: String?,
        private val appId: String
    ) : Serializable {

        @Throws(ObjectStreamException::class)
        private fun readResolve(): Any {
            return AccessTokenAppIdPair(accessToken, appId)
        }
    }

    override fun equals(obj: Any?): Boolean {
        if (obj !is AccessTokenAppIdPair) {
            return false
        }
        return (Utility.areObjectsEqual(obj.accessToken, accessToken)
            && Utility.areObjectsEqual(obj.appId, appId))
    }

    override fun hashCode(): Int {
        // A null token adds 0 before the xor with the app id hash, so equal pairs always get equal
        // hashes.
        return (if (accessToken == null) 0 else accessToken.hashCode()) xor appId.hashCode()
    }
}
