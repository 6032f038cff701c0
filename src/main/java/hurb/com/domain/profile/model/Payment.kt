/*
 * Carries one payment's amounts, installment plan, status, gateway data and Pix data so it can
 * travel between Android components as a Parcelable. The Parcel constructor must read fields in
 * exactly the order writeToParcel writes them. Nested Status, GatewayInfo, Pix and Installment
 * values are written inline through their own writeToParcel and rebuilt through their CREATOR, so
 * a change to any of them also changes this layout.
 */
package hurb.com.domain.profile.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * The BigDecimal defaults of ZERO apply only when an argument is omitted; an explicit null stays
 * null.
 */
data class Payment(
    val installments: Int?,
    val perInstallment: BigDecimal? = BigDecimal.ZERO,
    val amount: BigDecimal? = BigDecimal.ZERO,
    val currency: String?,
    val date: String?,
    val discount: BigDecimal? = BigDecimal.ZERO,
    val status: Status?,
    val visualizationAmount: BigDecimal? = BigDecimal.ZERO,
    val visualizationCurrency: String?,
    var gatewayInfo: GatewayInfo?,
    val paymentMethod: String?,
    val pix: Pix?,
    val installmentsDetails: List<Installment>?
) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readSerializable() as BigDecimal?,
        parcel.readSerializable() as BigDecimal?,
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as BigDecimal?,
        if (parcel.readInt() == 0) null else Status.CREATOR.createFromParcel(parcel),
        parcel.readSerializable() as BigDecimal?,
        parcel.readString(),
        if (parcel.readInt() == 0) null else GatewayInfo.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Pix.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else {
            // The count written ahead of the items sets how many Installment entries to read. A
            // count of 0 yields an empty list, which stays distinct from the null case marked by
            // the flag.
            val size = parcel.readInt()
            val list = ArrayList<Installment>(size)
            var index = 0
            while (index != size) {
                list.add(Installment.CREATOR.createFromParcel(parcel))
                index++
            }
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (installments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(installments)
        }
        // BigDecimal fields and strings carry no presence flag, because writeSerializable and
        // writeString encode null themselves.
        parcel.writeSerializable(perInstallment)
        parcel.writeSerializable(amount)
        parcel.writeString(currency)
        parcel.writeString(date)
        parcel.writeSerializable(discount)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            status.writeToParcel(parcel, flags)
        }
        parcel.writeSerializable(visualizationAmount)
        parcel.writeString(visualizationCurrency)
        // Copying the mutable property into a local lets the null check smart-cast it, since the
        // var could otherwise change between the check and the call.
        val gatewayInfo = this.gatewayInfo
        if (gatewayInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            gatewayInfo.writeToParcel(parcel, flags)
        }
        parcel.writeString(paymentMethod)
        if (pix == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pix.writeToParcel(parcel, flags)
        }
        if (installmentsDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(installmentsDetails.size)
            for (installment in installmentsDetails) {
                installment.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Payment> {
        override fun createFromParcel(parcel: Parcel): Payment {
            return Payment(parcel)
        }

        override fun newArray(size: Int): Array<Payment?> {
            return arrayOfNulls(size)
        }
    }
}
