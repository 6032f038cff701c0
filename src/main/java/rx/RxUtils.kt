package rx

import messaging.UnifiedItemsChannel

object RxUtils {
    /** Departure-filtered results, sent back to the results screen like any other filter's. */
    val DispatchUnifiedHotels get() = UnifiedItemsChannel
}
