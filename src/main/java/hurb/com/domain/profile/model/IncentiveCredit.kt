/*
 * Holds incentive settings, with defaults that make a disabled, all-zero instance, and round-trips
 * them through an Android Parcel.
 */
package hurb.com.domain.profile.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class IncentiveCredit(
  val enabled: Boolean = false,
  val percentageIncentiveCredit: Int = 0,
  val maximumIncentiveGain: Int = 0,
  val amountPaidIncentiveCredit: BigDecimal = BigDecimal.ZERO
) : Parcelable {
  constructor(parcel: Parcel) : this(
    parcel.readInt() != 0,
    parcel.readInt(),
    parcel.readInt(),
    parcel.readSerializable() as BigDecimal
  )

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(if (enabled) 1 else 0)
    parcel.writeInt(percentageIncentiveCredit)
    parcel.writeInt(maximumIncentiveGain)
    parcel.writeSerializable(amountPaidIncentiveCredit)
  }

  companion object CREATOR : Parcelable.Creator<IncentiveCredit> {
    override fun createFromParcel(parcel: Parcel): IncentiveCredit {
      return IncentiveCredit(parcel)
    }

    override fun newArray(size: Int): Array<IncentiveCredit?> {
      return arrayOfNulls(size)
    }
  }
}
