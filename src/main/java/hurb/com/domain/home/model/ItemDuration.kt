/*
 * Holds a list of double values with a unit string and makes the pair Parcelable. It writes the
 * count, each value, then the unit, and the Parcel constructor reads them back in that same order.
 */
package hurb.com.domain.home.model

import android.os.Parcel
import android.os.Parcelable

data class ItemDuration(
    val values: List<Double>,
    val unit: String,
): Parcelable {
    /** The showcase mapping's form, unit first. */
    constructor(durationUnit: String, durationValues: List<Double>) : this(durationValues, durationUnit)

    /**
     * A null unit string in the parcel becomes an empty string. An empty list was written as just
     * a 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size -> (0 until size).map { parcel.readDouble() }.toList() },
        parcel.readString().orEmpty()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(values.size)
        values.forEach { parcel.writeDouble(it) }
        parcel.writeString(unit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemDuration> {
        override fun createFromParcel(parcel: Parcel): ItemDuration {
            return ItemDuration(parcel)
        }

        override fun newArray(size: Int): Array<ItemDuration?> {
            return arrayOfNulls(size)
        }
    }
}
