/*
 * Parcelable currency record; every field is nullable, without defaults.
 */
package hurb.com.domain.appconfig.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Currency(
    val id: String?,
    val symbol: String?,
    val name: String?
) : Parcelable
