/*
 * Carries an optional credit and money value across an Android Parcel, writing a 1 or 0 presence
 * flag before each that the Parcel constructor reads back in the same order.
 */
package hurb.com.domain.profile.model

import android.os.Parcel
import android.os.Parcelable

data class Fines(
  val credit: Credit?,
  val money: Money?
) : Parcelable {
  /**
   * On a 0 flag nothing more is read for that field, so the money flag follows directly.
   */
  constructor(parcel: Parcel) : this(
    if (parcel.readInt() == 0) null else Credit.CREATOR.createFromParcel(parcel),
    if (parcel.readInt() == 0) null else Money.CREATOR.createFromParcel(parcel)
  )

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (credit == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      credit.writeToParcel(parcel, flags)
    }
    if (money == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      money.writeToParcel(parcel, flags)
    }
  }

  companion object CREATOR : Parcelable.Creator<Fines> {
    override fun createFromParcel(parcel: Parcel): Fines {
      return Fines(parcel)
    }

    override fun newArray(size: Int): Array<Fines?> {
      return arrayOfNulls(size)
    }
  }
}
