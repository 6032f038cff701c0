/*
 * Holds a currency and three non-null BigDecimal totals and flattens them into an Android Parcel.
 * The currency is written as a string and each amount through Java serialization.
 */
package hurb.com.domain.profile.model

import android.os.Parcel
import android.os.Parcelable

import java.math.BigDecimal

data class CreditSummary(
    val currency: String,
    val availableAmount: BigDecimal,
    val creditedAmount: BigDecimal,
    val debitedAmount: BigDecimal
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CreditSummary> {
        override fun createFromParcel(parcel: Parcel): CreditSummary {
            // Reads the amounts in the order they were written: available, credited, then debited.
            // Swapping two of them would still cast without error but would put each total under
            // the wrong name.
            return CreditSummary(
                parcel.readString(),
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal
            )
        }

        override fun newArray(size: Int): Array<CreditSummary?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeString(currency)
            writeSerializable(availableAmount)
            writeSerializable(creditedAmount)
            writeSerializable(debitedAmount)
        }
    }
}
