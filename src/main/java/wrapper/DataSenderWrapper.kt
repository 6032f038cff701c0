package wrapper

import java.io.Serializable

/**
 * Carries a callback through a fragment's arguments, so the dialog can hand its result back to
 * the view that opened it.
 */
class DataSenderWrapper<T>(private val callback: (T) -> Unit) : Serializable {
    fun callback(): (T) -> Unit = callback
}
