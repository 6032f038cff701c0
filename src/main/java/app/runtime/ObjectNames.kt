package app.runtime

import naming.ClassNames
import types.TypeInfo

/**
 * Helpers that describe an object by its Kotlin class.
 */
object ObjectNames {

    /** Returns the class name of [o] followed by "@" and its hash code. */
    fun describe(o: Any) : String {
        // Uses the runtime class, so a subclass instance shows the subclass name, not the declared
        // type.
        return ClassNames.nameOf(o::class) + "@" + o.hashCode()
    }

    /** Wraps the Kotlin class of [o]. */
    fun typeInfoOf(o: Any): TypeInfo {
        // Wraps the runtime class of o.
        return TypeInfo(o::class)
    }
}
