package connectivity

import java.io.IOException

/**
 * A request given up because the device has no network; parseRemoteError reports it as
 * UNKNOWN_HOST, like a connection failure.
 */
class NoConnectivityException(message: String? = null) : IOException(message)
