/*
 * Holds one booked room of an order with the name of the person responsible for it, and passes
 * between Android components as a Parcelable. The responsible name and fulfilled flag are the only
 * mutable parts: setting the name marks the room fulfilled, and equals and hashCode include both,
 * so a room's hash changes once a name is set. writeToParcel and the creator in the companion read
 * and write the fields in the same order, with fulfilled stored as a presence flag followed by its
 * value.
 */
package app.checkout.model

import android.os.Parcel
import android.os.Parcelable
import app.helpers.ParseUtils

/**
 * Used to store information about each room booked within an order
 */
data class RoomItem(
        val responsibleId: Int = 0,
        val sku: String = "",
        val roomName: String = "",
        private var responsibleName: String? = null,
        private var fulfilled: Boolean? = false
) : Parcelable {

    val trimmedResponsibleName: String?
        get() {
            // Trims leading and trailing characters up to the space character, such as spaces,
            // tabs and newlines; a name that ParseUtils reports as empty or null gives null.
            return if (!ParseUtils.isEmptyOrNull(responsibleName)) responsibleName!!.trim { it <= ' ' } else null
        }

    fun getResponsibleName(): String? {
        return responsibleName
    }

    fun getFulfilled(): Boolean? {
        return fulfilled
    }

    fun setResponsibleName(responsibleName: String?) {
        this.responsibleName = responsibleName
        // Marks the room fulfilled even when the name passed is null.
        fulfilled = true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoomItem) return false

        if (responsibleId != other.responsibleId) return false
        if (sku != other.sku) return false
        if (roomName != other.roomName) return false
        if (responsibleName != other.responsibleName) return false
        if (fulfilled != other.fulfilled) return false

        return true
    }

    override fun hashCode(): Int {
        var result = responsibleId
        result = 31 * result + sku.hashCode()
        result = 31 * result + roomName.hashCode()
        result = 31 * result + (responsibleName?.hashCode() ?: 0)
        result = 31 * result + (fulfilled?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String {
        return "Responsible(id=$responsibleId, sku=$sku, roomName=$roomName, responsibleName=$responsibleName, isFulfilled=$fulfilled)"
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(responsibleId)
        parcel.writeString(sku)
        parcel.writeString(roomName)
        parcel.writeString(responsibleName)
        // Presence flag first: null writes a single 0; true writes 1 then 1; false writes 1 then
        // 0. The creator reads the second int only when the first one is non-zero.
        parcel.writeInt(if (fulfilled == null) 0 else 1)
        if (fulfilled != null) {
            parcel.writeInt(if (fulfilled!!) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        internal class ResponsibleCreator : Parcelable.Creator<RoomItem> {
            /**
             * A null sku or room name read from the parcel becomes an empty string.
             */
            override fun createFromParcel(parcel: Parcel) = RoomItem(
                    responsibleId = parcel.readInt(),
                    sku = parcel.readString() ?: "",
                    roomName = parcel.readString() ?: "",
                    responsibleName = parcel.readString(),
                    fulfilled = if ((parcel.readInt() == 0)) null else parcel.readInt() != 0

            )

            override fun newArray(size: Int): Array<RoomItem?> {
                return arrayOfNulls(size)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RoomItem> = ResponsibleCreator()
    }

}
