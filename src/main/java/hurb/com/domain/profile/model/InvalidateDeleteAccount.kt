/*
 * Pairs a code with a list of reasons and round-trips both through an Android Parcel as a count
 * followed by each reason written inline.
 */
package hurb.com.domain.profile.model

import android.os.Parcel
import android.os.Parcelable

data class InvalidateDeleteAccount(
  val code: String,
  val reasons: List<ReasonDeleteAccount>
) : Parcelable {
  constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    mutableListOf<ReasonDeleteAccount>().apply {
      // The leading count sets how many reasons are read: 2 means two inline records follow, 0
      // gives an empty list.
      repeat(parcel.readInt()) {
        add(ReasonDeleteAccount.CREATOR.createFromParcel(parcel))
      }
    }
  )

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(code)
    parcel.writeInt(reasons.size)
    reasons.forEach { it.writeToParcel(parcel, flags) }
  }

  companion object CREATOR : Parcelable.Creator<InvalidateDeleteAccount> {
    override fun createFromParcel(parcel: Parcel): InvalidateDeleteAccount {
      return InvalidateDeleteAccount(parcel)
    }

    override fun newArray(size: Int): Array<InvalidateDeleteAccount?> {
      return arrayOfNulls(size)
    }
  }
}
