package app.booking.policy

import app.helpers.RemoteConfigValues

/**
 * Maps integer codes to cancellation policies. fromCode returns null for a code the remote
 * configuration blocks and for a code with no match. For example, 5 gives FIXED_MONTH unless it is
 * blocked.
 */
enum class CancellationPolicy(val code: Int) {
    FLEXIBLE(1), FIXED(2), GUARANTEED(3), ESSENTIAL(4), FIXED_MONTH(5);

    companion object {
        fun fromCode(code: Int?): CancellationPolicy? {
            if (RemoteConfigValues.instance.isPeriodTypeBlocked(code)) {
                return null
            } else {
                for (type in values()) {
                    if (type.code == code) {
                        return type
                    }
                }
            }
            return null
        }
    }
}
