package hurb.com.domain.profile.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One rule of a booked package, shown on the voucher.
 */
@Parcelize
data class Rule(
    val title: String?,
    val description: String?
) : Parcelable
