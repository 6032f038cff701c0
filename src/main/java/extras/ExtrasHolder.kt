package extras

/**
 * Another name under which screens reach the one process-wide ExtrasStore.
 */
object ExtrasHolder {
    @JvmField
    val ExtrasStore: extras.ExtrasStore = extras.ExtrasStore.getInstance()
}
