/*
 * Titled group of Items with an optional call to action, flattened into a Parcel and rebuilt from
 * it. The parcel holds the group type name, the item count followed by each Item, the title, then
 * a 0 or 1 flag before the call to action.
 */
package hurb.com.domain.home.model

import android.os.Parcel
import android.os.Parcelable
import hurb.com.domain.home.GroupType

data class Collection(
    val group_type: GroupType,
    val items: List<Item>,
    val title: String,
    val callToAction : CollectionCallToAction?
): Parcelable {
    constructor(parcel: Parcel) : this(
        enumValueOf<GroupType>(parcel.readString()!!),
        parcel.readInt().let { size ->
            ArrayList<Item>(size).apply {
                var count = size
                // Reads exactly the count that was written, so for 2 items it makes two creator
                // calls before reading the title.
                while (count > 0) {
                    this.add(Item.CREATOR.createFromParcel(parcel))
                    count--
                }
            }
        },
        parcel.readString()!!,
        if (parcel.readInt() == 0) null
        else CollectionCallToAction.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest!!.writeString(group_type.name)
        dest!!.writeInt(items.size)
        for (item in items)
            item.writeToParcel(dest, flags)
        dest!!.writeString(title)
        if (callToAction == null) { dest!!.writeInt(0) } else {
            dest!!.writeInt(1)
            callToAction!!.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Collection> {
        override fun createFromParcel(parcel: Parcel): Collection {
            return Collection(parcel)
        }

        override fun newArray(size: Int): Array<Collection?> {
            return arrayOfNulls(size)
        }
    }
}
