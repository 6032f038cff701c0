/*
 * Holds an optional date range whose two ends can each be null, and can be serialized.
 */
package hurb.com.domain.offer.model

import java.io.Serializable
import java.util.Date

data class ValidPeriod(
    var from: Date? = null,
    var to: Date? = null
) : Serializable
