/*
 * Wraps an AppEventsLoggerImpl and forwards each logging call to it. Most methods first check
 * AppContext.isInitialized() and drop the event without notice when it returns false. The three
 * constructors differ only in how the wrapped implementation is built. The companion object gives
 * static access to executor, flush behavior and registration id through AppEventsLoggerImpl, and
 * to user data through UserDataStore.
 */
package analytics

import android.content.Context
import android.os.Bundle
import java.math.BigDecimal
import java.util.Currency
import java.util.concurrent.Executor
import sdk.AccessToken
import sdk.AppContext

class AppEventsLogger(private val logger: AppEventsLoggerImpl) {

    constructor(context: Context) : this(AppEventsLoggerImpl(context, null, null))

    constructor(
        context: Context,
        applicationId: String?
    ) : this(AppEventsLoggerImpl(context, applicationId, null))

    constructor(
        activityName: String?,
        applicationId: String?,
        accessToken: AccessToken?
    ) : this(AppEventsLoggerImpl(activityName, applicationId, accessToken))

    /**
     * Has no initialization check, so it always reaches the implementation.
     */
    fun flush() = logger.flush()

    /**
     * Logs when bit 2 of "previous" is set or the context is initialized. For example, previous=3
     * gives 3 and 2 = 2, so the event is logged even before initialization. A bundle with no
     * "previous" reads as 0, and then only initialization decides.
     */
    fun logSettingsChanged(parameters: Bundle) {
        if ((parameters.getInt("previous") and 2) != 0 ||
            AppContext.isInitialized()
        ) {
            logger.logEventImpl(
                "fb_sdk_settings_changed",
                null,
                parameters
            )
        }
    }

    fun logEventWithValue(
        eventName: String?,
        amount: Double,
        parameters: Bundle?
    ) {
        if (AppContext.isInitialized()) {
            logger.logEventWithValue(eventName, amount, parameters)
        }
    }

    fun logEventImplicitly(eventName: String?, parameters: Bundle?) {
        if (AppContext.isInitialized()) {
            logger.logEventImplicitly(eventName, parameters)
        }
    }

    /**
     * Unlike the other log methods, this one has no initialization check.
     */
    fun logStringEvent(string: String?, eventName: String?) {
        logger.logStringEvent(string, eventName)
    }

    fun logEvent(eventName: String?) {
        if (AppContext.isInitialized()) {
            logger.logEventImpl(eventName, null, null)
        }
    }

    fun logEventWithParams(eventName: String?, parameters: Bundle?) {
        if (AppContext.isInitialized()) {
            logger.logEventImpl(eventName, null, parameters)
        }
    }

    /**
     * A null amount is passed through as-is to logEventImpl, while logEventWithValue requires a
     * non-null Double and uses a different implementation method.
     */
    fun logEventWithOptionalValue(
        eventName: String?,
        amount: Double?,
        parameters: Bundle?
    ) {
        if (AppContext.isInitialized()) {
            logger.logEventImpl(eventName, amount, parameters)
        }
    }

    fun logPurchase(
        eventName: String?,
        purchaseAmount: BigDecimal,
        currency: Currency,
        parameters: Bundle?
    ) {
        if (AppContext.isInitialized()) {
            logger.logEventWithPurchase(
                eventName,
                purchaseAmount,
                currency,
                parameters
            )
        }
    }

    fun logPurchaseImplicitly(
        purchaseAmount: BigDecimal,
        currency: Currency,
        parameters: Bundle?
    ) {
        if (AppContext.isInitialized()) {
            logger.logPurchaseImplicitly(purchaseAmount, currency, parameters)
        }
    }

    companion object {
        /**
         * Builds the same logger as the three-argument constructor.
         */
        fun newLogger(
            activityName: String?,
            applicationId: String?,
            accessToken: AccessToken?
        ): AppEventsLogger {
            return AppEventsLogger(activityName, applicationId, accessToken)
        }

        fun getExecutor(): Executor {
            return AppEventsLoggerImpl.getAnalyticsExecutor()
        }

        fun getFlushBehavior(): AnalyticsLogger.FlushBehavior {
            return AppEventsLoggerImpl.getFlushBehavior()
        }

        fun getPushNotificationsRegistrationId(): String? {
            return AppEventsLoggerImpl.getPushNotificationsRegistrationId()
        }

        /**
         * Stores the map through UserDataStore with no initialization check.
         */
        fun setUserData(userData: Map<String, String>) {
            UserDataStore.setUserData(userData)
        }
    }
}
