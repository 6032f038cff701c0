/*
 * Parcelable wrapper for a nullable list of Order values so the list can cross Android Parcels.
 * writeToParcel and the Parcel constructor must mirror each other exactly, because a parcel is
 * read back in the same order it was written. Each element is handled by Order's own writeToParcel
 * and Order.CREATOR.
 */
package hurb.com.domain.profile.model

import android.os.Parcel
import android.os.Parcelable

data class ListOrders(
    val orders: List<Order>? = emptyList()
) : Parcelable {
    // A null list is stored as a 0 marker; otherwise 1, the size, then each order
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            // Returning null here keeps a written null list apart from an empty one, which is
            // stored with size 0.
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<Order>(size)
            for (i in 0 until size) {
                list.add(Order.CREATOR.createFromParcel(parcel))
            }
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val orders = this.orders
        if (orders == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orders.size)
            for (order in orders) {
                order.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListOrders> {
        override fun createFromParcel(parcel: Parcel): ListOrders {
            return ListOrders(parcel)
        }

        override fun newArray(size: Int): Array<ListOrders?> {
            return arrayOfNulls(size)
        }
    }
}
