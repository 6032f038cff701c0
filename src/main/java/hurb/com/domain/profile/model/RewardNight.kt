package hurb.com.domain.profile.model

import java.io.Serializable

/**
 * A free night from the loyalty card: what it is for, its average value and when it expires.
 */
data class RewardNight(
    val id: Int,
    val product: String?,
    val averageValue: Double,
    val expiresAt: String?
) : Serializable
