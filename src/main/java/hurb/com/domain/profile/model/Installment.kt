/*
 * Holds one installment's non-null strings, number and two flags and round-trips them through an
 * Android Parcel in one fixed order.
 */
package hurb.com.domain.profile.model

import android.os.Parcel
import android.os.Parcelable

data class Installment(
  val barCode: String,
  val updateDate: String,
  val expirationDate: String,
  val installmentNumber: Int,
  val status: String,
  val type: String,
  val url: String,
  val value: String,
  val canRegenerate: Boolean,
  val canPayPix: Boolean
) : Parcelable {
  /**
   * Each !! throws if a string slot holds null; writeToParcel never writes one because every
   * string field is non-null, so the assertions hold for parcels it wrote.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readInt(),
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readInt() != 0,
    parcel.readInt() != 0
  )

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(barCode)
    parcel.writeString(updateDate)
    parcel.writeString(expirationDate)
    parcel.writeInt(installmentNumber)
    parcel.writeString(status)
    parcel.writeString(type)
    parcel.writeString(url)
    parcel.writeString(value)
    // Booleans go out as 1 or 0 and are read back as != 0, after all string and int fields.
    parcel.writeInt(if (canRegenerate) 1 else 0)
    parcel.writeInt(if (canPayPix) 1 else 0)
  }

  companion object CREATOR : Parcelable.Creator<Installment> {
    override fun createFromParcel(parcel: Parcel): Installment {
      return Installment(parcel)
    }

    override fun newArray(size: Int): Array<Installment?> {
      return arrayOfNulls(size)
    }
  }
}
