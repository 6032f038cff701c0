package extensions

import br.com.drarerio.R
import hurb.com.domain.base.Error
import hurb.com.domain.base.State

/** The message shown for a failed request, by the failure's type. */
fun State.Error.toMessageId(): Int = when (type) {
    Error.UNKNOWN_HOST -> R.string.error_verify_connection
    else -> R.string.generic_error
}

fun State.Error.toMessageRes(): Int = toMessageId()
