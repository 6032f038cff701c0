/*
 * Bundles a store's locale, its selected language and currency, its available currencies and
 * features, and its Navigation, and writes them to a Parcel by hand. Four nullable strings go
 * first, then five sections that each start with a 0 for null or a 1 for present. List sections
 * add a size before their items. createFromParcel reads in the same order and passes the values to
 * the constructor, so any field change must be made in both methods.
 */
package hurb.com.domain.appconfig.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class StoreContentConfig(
        val id: String?,
        val name: String?,
        val locale: String?,
        val flag: String?,
        var language: Language?,
        var currency: Currency?,
        val availableCurrencies: List<Currency>? = emptyList(),
        val availableFeatures: List<Feature>? = emptyList(),
        val navigation: Navigation?
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(locale)
        parcel.writeString(flag)
        // language and currency are var properties, so Kotlin cannot smart-cast them after the
        // null check, and !! is used to read them.
        if(language == null) {parcel.writeInt(0)} else {parcel.writeInt(1);language!!.writeToParcel(parcel, flags)}
        if(currency == null) {parcel.writeInt(0)} else {parcel.writeInt(1);currency!!.writeToParcel(parcel, flags)}
        // Example: with language set, currency null and an empty currency list, the parcel gets 1,
        // the language bytes, 0, 1, 0 and so on. An empty list round-trips as empty, and a null
        // one as null.
        if(availableCurrencies == null) {parcel.writeInt(0)} else {parcel.writeInt(1);parcel.writeInt(availableCurrencies.size); availableCurrencies.forEach { it.writeToParcel(parcel, flags) }}
        if(availableFeatures == null) {parcel.writeInt(0)} else {parcel.writeInt(1);parcel.writeInt(availableFeatures.size); availableFeatures.forEach { it.writeToParcel(parcel, flags) }}
        if(navigation == null) {parcel.writeInt(0)} else {parcel.writeInt(1);navigation!!.writeToParcel(parcel, flags)}
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoreContentConfig> {
        override fun createFromParcel(parcel: Parcel): StoreContentConfig {

            var language: Language? = null
            var currency: Currency? = null
            var availableCurrencies : ArrayList<Currency>? = null
            var availableFeatures : ArrayList<Feature>? = null
            var navigation: Navigation? = null

            val id = parcel.readString()
            val name = parcel.readString()
            val locale = parcel.readString()
            val flag = parcel.readString()
            if(parcel.readInt() == 0){language = null}
            else{ language = parcelableCreator<Language>().createFromParcel(parcel) }
            if(parcel.readInt() == 0){currency = null}
            else{ currency = parcelableCreator<Currency>().createFromParcel(parcel) }
            if(parcel.readInt() == 0){availableCurrencies = null}
            else{ val size = parcel.readInt(); availableCurrencies = ArrayList<Currency>(size); (0 until size).forEach { _ -> availableCurrencies!!.add(parcelableCreator<Currency>().createFromParcel(parcel)) } }
            if(parcel.readInt() == 0){availableFeatures = null}
            else{ val size = parcel.readInt(); availableFeatures = ArrayList<Feature>(size); (0 until size).forEach { _ -> availableFeatures!!.add(parcelableCreator<Feature>().createFromParcel(parcel)) } }
            // Navigation is read through its own Creator, which consumes its two flag-led lists
            // from the same parcel.
            if(parcel.readInt() == 0){navigation = null}
            else{ navigation = Navigation.createFromParcel(parcel) }

            // The list parameters' defaults never apply here, because every argument is passed
            // explicitly.
            return StoreContentConfig(
                    id,
                    name,
                    locale,
                    flag,
                    language,
                    currency,
                    availableCurrencies,
                    availableFeatures,
                    navigation
            )
        }

        override fun newArray(size: Int): Array<StoreContentConfig?> {
            return arrayOfNulls(size)
        }
    }
}
