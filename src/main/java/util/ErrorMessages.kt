package util

import extensions.toMessageId
import hurb.com.domain.base.State

/** The message shown for a failed request when its cause carries none. */
fun getErrorMessage(error: State.Error): Int = error.toMessageId()
