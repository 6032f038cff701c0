package extras

/**
 * One process-wide map through which screens hand values to the next screen instead of the
 * intent. Values stay until a caller removes them or clears the store. The screens reach the
 * store and its map under several names.
 */
class ExtrasStore private constructor() {

    @get:JvmName("extrasMap")
    val extras: HashMap<String, Any?> = hashMapOf()

    val bundle get() = extras

    fun getExtras() = extras
    fun extras() = extras

    fun put(key: String, value: Any?) {
        extras[key] = value
    }

    fun get(key: String) = extras[key]

    fun contains(key: String) = extras.containsKey(key)
    fun has(key: String) = contains(key)
    fun hasExtra(key: String) = contains(key)

    fun clear() = extras.clear()
    fun clearAttributes() = clear()

    companion object {
        private val store = ExtrasStore()

        @JvmStatic
        fun getInstance() = store
        fun get() = store
        fun instance() = store
        fun session() = store
        fun getStore() = store
    }
}
