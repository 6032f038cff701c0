package tracking

/**
 * A named loading period that is either running or not.
 */
class LoadingSession(val name: String) {
    var isRunning = false
        private set

    fun start() {
        isRunning = true
    }

    fun stop() {
        isRunning = false
    }
}
