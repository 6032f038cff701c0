package app.util

/**
 * Object utility methods
 */
object ObjectUtils {

    /**
     * Extracts the [Class] declaring name.
     *
     * @param obj the object instance
     * @return the name of the class as [String]
     */
    fun getSimpleClassName(obj: Any): String {
        // For a nested or inner class this returns the outer class's simple name, so a ViewModel's
        // State reports as the ViewModel.
        return (obj::class.java.enclosingClass
            ?: obj.javaClass).simpleName
    }

    /**
     * Triggers a block of code if all given objects are not null.
     *
     * @param objects refer to the objects to evaluate
     * @param block the block of code to trigger
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> invokeIfAllNonNull(vararg objects: T?, block: (List<T>) -> Unit): Unit? =
        if (objects.all { it != null }) {
            // The block gets every argument in the original order, already known to be non-null.
            block.invoke(objects.toList() as List<T>)
        } else {
            // Null here means the block did not run, which callers can tell apart from Unit.
            null
        }
}
