/*
 * Holds the top-bar and tab-bar item lists of the app navigation and writes them to and from a
 * Parcel by hand. writeToParcel and CREATOR.createFromParcel share one layout, so the two methods
 * must change together. For each list the layout is a 0 for null, or a 1 followed by the size and
 * then each BarItem in turn. The top bar always comes before the tab bar.
 */
package hurb.com.domain.appconfig.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Navigation(
        val topBar : List<BarItem>? = emptyList(),
        val tabBar: List<BarItem>? = emptyList()
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: two top-bar items and a null tab bar write 1, 2, item, item, 0. An empty list
        // writes 1, 0 and reads back as an empty list, not null.
        if(topBar == null) {parcel.writeInt(0)} else {parcel.writeInt(1);parcel.writeInt(topBar.size); topBar.forEach { it.writeToParcel(parcel, flags) }}
        if(tabBar == null) {parcel.writeInt(0)} else {parcel.writeInt(1);parcel.writeInt(tabBar.size); tabBar.forEach { it.writeToParcel(parcel, flags) }}
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Navigation> {
        override fun createFromParcel(parcel: Parcel): Navigation {
            var topBarArray : ArrayList<BarItem>? = null
            var tabBarArray : ArrayList<BarItem>? = null

            // parcelableCreator looks up BarItem's Creator. Items must be read in the order they
            // were written, because each one consumes its own bytes from the shared parcel
            // position.
            if(parcel.readInt() == 0){topBarArray = null}
            else{ val size = parcel.readInt(); topBarArray = ArrayList<BarItem>(size); (0 until size).forEach { _ -> topBarArray!!.add(parcelableCreator<BarItem>().createFromParcel(parcel)) } }

            if(parcel.readInt() == 0){tabBarArray = null}
            else{ val size = parcel.readInt(); tabBarArray = ArrayList<BarItem>(size); (0 until size).forEach { _ -> tabBarArray!!.add(parcelableCreator<BarItem>().createFromParcel(parcel)) } }

            return Navigation(topBarArray, tabBarArray)
        }

        override fun newArray(size: Int): Array<Navigation?> {
            return arrayOfNulls(size)
        }
    }
}
