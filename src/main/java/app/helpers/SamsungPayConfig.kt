package app.helpers

/**
 * The app's Samsung Pay partner registration.
 */
object SamsungPayConfig {
    fun getServiceId(): String = "YOUR_SAMSUNG_PAY_SERVICE_ID"
}
