/*
 * Carries the settings for a cancellation alert (an enable flag, an article id, a webview flag and
 * four text fields) and makes them Parcelable. Parcel values are positional, so writeToParcel and
 * CREATOR must keep the same field order.
 */
package hurb.com.domain.profile.model

import android.os.Parcel
import android.os.Parcelable

data class CancellationAlertConfig(
        val enable: Boolean,
        val zendeskArticleId: Long,
        val webviewEnabled: Boolean,
        val title: String,
        val subtitle: String,
        val url: String,
        val webviewTitle: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are stored as ints, 1 for true and 0 for false. createFromParcel treats any
        // non-zero int as true.
        parcel.writeInt(if (enable) 1 else 0)
        parcel.writeLong(zendeskArticleId)
        parcel.writeInt(if (webviewEnabled) 1 else 0)
        // Strings follow in the order title, subtitle, url, webviewTitle, and the reader repeats
        // that order.
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(url)
        parcel.writeString(webviewTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CancellationAlertConfig> {
            override fun createFromParcel(parcel: Parcel): CancellationAlertConfig = CancellationAlertConfig(
                    parcel.readInt() != 0,
                    parcel.readLong(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())

            override fun newArray(size: Int): Array<CancellationAlertConfig?> = arrayOfNulls(size)
        }
    }
}
