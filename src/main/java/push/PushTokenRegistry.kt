package push

import hurb.com.network.remote.IUserManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Keeps the device's current push token where the app sends it from: the user manager's device
 * FCM token, which the device registration and the Salesforce contact read.
 */
class PushTokenRegistry private constructor() : KoinComponent {
    private val userManager: IUserManager by inject()

    fun updateToken(token: String) {
        userManager.deviceFcm = token
    }

    companion object {
        val instance: PushTokenRegistry by lazy { PushTokenRegistry() }
    }
}
