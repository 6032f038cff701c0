package hurb.com.domain.appconfig.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A language the store offers; id is the code sent as locale (e.g. "pt").
 */
@Parcelize
data class Language(
    val id: String?,
    val name: String?
) : Parcelable
