package util

import br.com.drarerio.R
import extensions.toMessageId
import hurb.com.domain.base.State

/**
 * Title and message shown for a failed login.
 */
object ErrorResources {
    fun messageRes(error: State.Error): Int = error.toMessageId()

    fun titleRes(error: State.Error): Int = R.string.error_login_label_error
}
