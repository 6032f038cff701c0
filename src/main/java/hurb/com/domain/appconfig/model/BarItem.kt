/*
 * Parcelable bar entry with title and feature name; index defaults to zero.
 */
package hurb.com.domain.appconfig.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BarItem(
    val index: Int? = 0,
    val title: String?,
    val featureName: String?
) : Parcelable
