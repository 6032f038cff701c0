/*
 * Holds four nullable strings and round-trips them through an Android Parcel in a fixed order.
 */
package hurb.com.domain.profile.model

import android.os.Parcel
import android.os.Parcelable

data class GatewayInfo(
  var billNumber: String?,
  var billExpiration: String?,
  var billPanelUrl: String?,
  var billUrl: String?
) : Parcelable {
  /**
   * Reads back in the order writeToParcel writes: bill number, expiration, panel URL, bill URL;
   * readString returns null where null was written, so absent values survive the trip.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString()
  )

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(billNumber)
    parcel.writeString(billExpiration)
    parcel.writeString(billPanelUrl)
    parcel.writeString(billUrl)
  }

  companion object CREATOR : Parcelable.Creator<GatewayInfo> {
    override fun createFromParcel(parcel: Parcel): GatewayInfo {
      return GatewayInfo(parcel)
    }

    override fun newArray(size: Int): Array<GatewayInfo?> {
      return arrayOfNulls(size)
    }
  }
}
