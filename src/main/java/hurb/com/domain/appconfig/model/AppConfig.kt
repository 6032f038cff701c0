/*
 * Parcelable app configuration read with Gson. Nullable lists default to empty when the
 * constructor omits them.
 */
package hurb.com.domain.appconfig.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Gson fills stores from the "posList" key and storeContentConfig from the "suggestedPOS" key.
 * storeContentConfig is mutable.
 */
@Parcelize
data class AppConfig(
    val skip: Boolean = false,
    @SerializedName("posList")
    val stores: List<Store>?,
    @SerializedName("suggestedPOS")
    var storeContentConfig: StoreContentConfig?,
    val languages: List<Language>? = emptyList(),
    val currencies: List<Currency>? = emptyList()
) : Parcelable
