/*
 * Parcelable feature identified by its name. Its type is derived from that name.
 */
package hurb.com.domain.appconfig.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Feature(
    val name: String?
) : Parcelable {
    /**
     * The type is recomputed on every access and is not parcelled. enabled is false exactly when
     * the type is UNKNOWN.
     */
    val type: SupportedFeature
        get() = SupportedFeature.fromName(name)
    val enabled: Boolean
        get() = type != SupportedFeature.UNKNOWN

}
