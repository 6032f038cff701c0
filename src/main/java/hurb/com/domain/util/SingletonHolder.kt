/*
 * Creates one instance per holder lazily from the first getInstance argument; later arguments are
 * ignored. Double-checked locking on the volatile field prevents duplicate creation.
 */
package hurb.com.domain.util

open class SingletonHolder<out T: Any, in A>(creator: (A) -> T) {
    @Volatile private var instance: T? = null
    private var creator: ((A) -> T)? = creator

    fun getInstance(arg: A): T {
        val i = instance
        if (i != null) {
            return i
        }

        return synchronized(this) {
            val i2 = instance
            if (i2 != null) {
                i2
            } else {
                val created = creator!!.invoke(arg)
                instance = created
                // Releasing creator lets anything it captured be collected.
                creator = null
                created
            }
        }
    }
}
