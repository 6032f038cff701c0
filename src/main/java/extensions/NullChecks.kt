package extensions

/**
 * Runs block with the values only when none of them is null and returns its result; with any null
 * value block is skipped and the result is null.
 */
inline fun <T : Any, R> ifAllNotNull(values: Array<T?>, block: (List<T>) -> R): R? =
    if (values.all { it != null }) block(values.filterNotNull()) else null
