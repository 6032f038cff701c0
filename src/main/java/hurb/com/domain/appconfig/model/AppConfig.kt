package hurb.com.domain.appconfig.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pn.c_2

/**
 * Serialized names differ from property names: stores maps to posList, storeContentConfig to
 * suggestedPOS.
 */
@Parcelize
data class AppConfig(
    val skip: Boolean = false,
    @c_2("posList")
    val stores: List<Store>?,
    @c_2("suggestedPOS")
    var storeContentConfig: StoreContentConfig?,
    val languages: List<Language>? = emptyList(),
    val currencies: List<Currency>? = emptyList()
) : Parcelable
