/*
 * Holds two nullable strings and copies them to and from an Android Parcel; writeToParcel and the
 * Parcel constructor must keep the same field order, since the Parcel stores values by position,
 * not by name.
 */
package hurb.com.domain.profile.model

import android.os.Parcel
import android.os.Parcelable

data class FlightOptions(
  var acceptFlightUrl: String?,
  var expirationDate: String?
) : Parcelable {
  constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString()
  )

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(acceptFlightUrl)
    parcel.writeString(expirationDate)
  }

  companion object CREATOR : Parcelable.Creator<FlightOptions> {
    override fun createFromParcel(parcel: Parcel): FlightOptions {
      return FlightOptions(parcel)
    }

    override fun newArray(size: Int): Array<FlightOptions?> {
      return arrayOfNulls(size)
    }
  }
}
