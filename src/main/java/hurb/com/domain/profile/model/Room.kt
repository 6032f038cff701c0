package hurb.com.domain.profile.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The room booked in an order item and its meal plan.
 */
@Parcelize
data class Room(
    val description: String?,
    val meal: String?
) : Parcelable
