/*
 * Holds credit and money amounts for order fines as nullable BigDecimals and parcels both through
 * Java serialization. Credit is written first, then money, and the Parcel constructor reads them
 * back in that order.
 */
package hurb.com.domain.profile.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class OrderFines(
        val credit: BigDecimal? = null,
        val money: BigDecimal? = null
    ) : Parcelable {
        private constructor(parcel: Parcel) : this(
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?
        )

        override fun describeContents(): Int = 0

        /**
         * A null amount is written as null by writeSerializable and comes back as null through the
         * nullable cast.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(this.credit)
            parcel.writeSerializable(this.money)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<OrderFines> {
                override fun createFromParcel(parcel: Parcel): OrderFines = OrderFines(parcel)
                override fun newArray(size: Int): Array<OrderFines?> = arrayOfNulls(size)
            }
        }
    }
