/*
 * Carries one store's identity, languages and currencies, and writes them to a Parcel by hand.
 * createFromParcel reads the fields in exactly the order writeToParcel writes them, which is also
 * the constructor order. Adding or reordering a field therefore means changing both methods and
 * the constructor call.
 */
package hurb.com.domain.appconfig.model

import android.os.Parcel
import android.os.Parcelable

data class Store(
        val id: String?,
        val name: String?,
        val flag: String?,
        val defaultLanguage: String?,
        val allowedLanguages: List<String> = emptyList(),
        val defaultCurrency: String?,
        val allowedCurrencies: List<String> = emptyList()
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(flag)
        parcel.writeString(defaultLanguage)
        // String lists are written as a count followed by the items, and createStringArrayList is
        // the matching reader.
        parcel.writeStringList(allowedLanguages)
        parcel.writeString(defaultCurrency)
        parcel.writeStringList(allowedCurrencies)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Store> {
        override fun createFromParcel(parcel: Parcel): Store {
            return Store(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<Store?> {
            return arrayOfNulls(size)
        }
    }
}
