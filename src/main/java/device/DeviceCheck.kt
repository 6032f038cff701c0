package device

/**
 * Devices on which the system splash screen is left out before the first frame. None is listed,
 * so every device shows it.
 */
object DeviceCheck {
    private val skipSplashModels = emptySet<String>()

    fun shouldSkipSplash(): Boolean = android.os.Build.MODEL in skipSplashModels
}
