/*
 * Wraps one DeletionRequest and parcels it by handing both writing and reading to DeletionRequest.
 * It adds no data of its own to the parcel.
 */
package hurb.com.domain.profile.model

import android.os.Parcel
import android.os.Parcelable

data class DeletionConfirmReasonRequest(val reason: DeletionRequest): Parcelable {

    /**
     * Reads the nested type and description straight from this parcel, matching writeToParcel,
     * which passes the same parcel to reason.
     */
    private constructor(parcel: Parcel) : this(
            reason = DeletionRequest.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        reason.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<DeletionConfirmReasonRequest> {

        override fun createFromParcel(parcel: Parcel): DeletionConfirmReasonRequest = DeletionConfirmReasonRequest(parcel)

        override fun newArray(size: Int): Array<DeletionConfirmReasonRequest?> = arrayOfNulls(size)

    }

}
