/*
 * Holds the parameters a universal link resolves to and parcels them by hand so they can travel
 * between Android components. writeToParcel and createFromParcel must walk the 24 fields in the
 * same order. Strings use writeString and readString, while the nullable numbers and the flag use
 * writeValue and readValue so that null is kept.
 */
package hurb.com.domain.search.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The search or product parameters a universal link resolves to; names follow the API's keys.
 */
data class ApiParameters(
    var platform: String? = null,
    var app_version: String? = null,
    var checkin: String? = null,
    var checkout: String? = null,
    var rooms: Int? = null,
    var adults: Int? = null,
    var children: Int? = null,
    var childrenAges: String? = null,
    var q: String? = null,
    var page: Int? = null,
    var filters: String? = null,
    var type: String? = null,
    var sku: String? = null,
    var prm: String? = null,
    var cmp: String? = null,
    var trv_reference: String? = null,
    var country_code: String? = null,
    var partner_sku: String? = null,
    var google_click_id: String? = null,
    var google_click_source: String? = null,
    var referrerUrl: String? = null,
    var id: Long? = null,
    var url: String? = null,
    var webView: Boolean? = null
) : Parcelable {

    /**
     * The order here is the parcel layout: 18 strings and 6 tagged values, interleaved as
     * declared. Inserting a field in the middle shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(platform)
        parcel.writeString(app_version)
        parcel.writeString(checkin)
        parcel.writeString(checkout)
        // rooms, adults, children, page, id and webView go through writeValue, which stores a type
        // marker before the value; a null writes only the marker.
        parcel.writeValue(rooms)
        parcel.writeValue(adults)
        parcel.writeValue(children)
        parcel.writeString(childrenAges)
        parcel.writeString(q)
        parcel.writeValue(page)
        parcel.writeString(filters)
        parcel.writeString(type)
        parcel.writeString(sku)
        parcel.writeString(prm)
        parcel.writeString(cmp)
        parcel.writeString(trv_reference)
        parcel.writeString(country_code)
        parcel.writeString(partner_sku)
        parcel.writeString(google_click_id)
        parcel.writeString(google_click_source)
        parcel.writeString(referrerUrl)
        parcel.writeValue(id)
        parcel.writeString(url)
        parcel.writeValue(webView)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApiParameters> {
        override fun createFromParcel(parcel: Parcel): ApiParameters {
            // readValue uses the loader only to resolve Parcelable or Serializable values.
            // Integer, Long and Boolean values do not need it.
            val loader = ApiParameters::class.java.classLoader
            // Named arguments are evaluated in the order written here, not in the constructor's
            // order, so this list's order is the read order and must match writeToParcel. Each
            // value read must be cast to the type that was written; id was written as a Long, so
            // the cast to Long? holds.
            return ApiParameters(
                platform = parcel.readString(),
                app_version = parcel.readString(),
                checkin = parcel.readString(),
                checkout = parcel.readString(),
                rooms = parcel.readValue(loader) as Int?,
                adults = parcel.readValue(loader) as Int?,
                children = parcel.readValue(loader) as Int?,
                childrenAges = parcel.readString(),
                q = parcel.readString(),
                page = parcel.readValue(loader) as Int?,
                filters = parcel.readString(),
                type = parcel.readString(),
                sku = parcel.readString(),
                prm = parcel.readString(),
                cmp = parcel.readString(),
                trv_reference = parcel.readString(),
                country_code = parcel.readString(),
                partner_sku = parcel.readString(),
                google_click_id = parcel.readString(),
                google_click_source = parcel.readString(),
                referrerUrl = parcel.readString(),
                id = parcel.readValue(loader) as Long?,
                url = parcel.readString(),
                webView = parcel.readValue(loader) as Boolean?
            )
        }

        override fun newArray(size: Int): Array<ApiParameters?> {
            return arrayOfNulls(size)
        }
    }
}
