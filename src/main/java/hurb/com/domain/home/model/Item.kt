/*
 * Defines Item, a data class of nullable product fields plus a required title, and makes it
 * Parcelable so it can be passed between Android components. The secondary constructor renames
 * showcase arguments onto the primary properties, and labels is the only var. writeToParcel and
 * the Parcel constructor must stay in lockstep. Each field is written and read in the same order,
 * and optional nested, list, boolean and enum values carry a leading int flag: 1 when present and
 * 0 when null. CREATOR rebuilds an Item through the Parcel constructor.
 */
package hurb.com.domain.home.model

import android.os.Parcel
import android.os.Parcelable
import hurb.com.domain.home.ProductType
import hurb.com.domain.hotel.model.Tripadvisor
import hurb.com.domain.profile.model.Label
import hurb.com.domain.profile.model.Price

//Product

data class Item(
    val itemDuration: ItemDuration? = null,
    var labels: Label? = null,
    val description: String? = null,
    val destination: String? = null,
    val country: String? = null,
    val image: String? = null,
    val gallery: List<String>? = null,
    val price: Price? = null,
    val sku: String? = null,
    val stars: String? = null,
    val subDescription: String? = null,
    val tags: List<ProductTag>? = null,
    val title: String,
    val free_cancellation: Boolean? = null,
    val type: ProductType? = null,
    val htmlCode: String? = null,
    val url: String? = null,
    val reviews: Tripadvisor? = null,
    val theme: String? = null,
    val cmsPageInfo: CMSPageInfo? = null,
    val backgroundColor: String? = null,
    val youtubeVideoId: String? = null

) : Parcelable {

    /**
     * The form the showcase mapping builds items in: id is the sku, duration the item duration,
     * images the gallery, link the url, text the description, bgColor the background colour and
     * videoId the YouTube video.
     */
    constructor(
        type: ProductType? = null,
        id: String? = null,
        duration: ItemDuration? = null,
        destination: String? = null,
        country: String? = null,
        image: String? = null,
        images: List<String>? = null,
        stars: String? = null,
        title: String,
        isHUFreeCancellation: Boolean? = null,
        link: String? = null,
        text: String? = null,
        theme: String? = null,
        bgColor: String? = null,
        cmsPageInfo: CMSPageInfo? = null,
        videoId: String? = null
    ) : this(
        itemDuration = duration, description = text, destination = destination, country = country, image = image,
        gallery = images, sku = id, stars = stars, title = title, free_cancellation = isHUFreeCancellation, type = type,
        url = link, theme = theme, cmsPageInfo = cmsPageInfo, backgroundColor = bgColor, youtubeVideoId = videoId
    )

    /**
     * Arguments are evaluated left to right, so the reads below consume the parcel in exactly the
     * order writeToParcel wrote it. Moving one argument or one write shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            ItemDuration(parcel)
        },
        parcel.readSerializable() as Label?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readSerializable() as Price?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // The tag count follows the flag, then that many serializable ProductTag values. A
            // count of 0 gives an empty list, not null.
            val size = parcel.readInt()
            (0 until size).map { parcel.readSerializable() as ProductTag }.toList()
        },
        title = parcel.readString().orEmpty(),
        free_cancellation = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readInt().takeIf { it != 0 }?.let { ProductType.valueOf(parcel.readString().orEmpty()) },
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Tripadvisor?,
        parcel.readString(),
        if (parcel.readInt() == 0) null else CMSPageInfo(parcel),
        parcel.readString(),
        parcel.readString()
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nested ItemDuration writes its fields inline after the 1 flag, not as a separate
        // Parcelable.
        itemDuration?.let { it ->
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)

        } ?: parcel.writeInt(0)
        parcel.writeSerializable(labels)
        parcel.writeString(description)
        parcel.writeString(destination)
        parcel.writeString(country)
        parcel.writeString(image)
        // A null gallery round-trips as null through createStringArrayList.
        parcel.writeStringList(gallery)
        parcel.writeSerializable(price)
        parcel.writeString(sku)
        parcel.writeString(stars)
        parcel.writeString(subDescription)
        // Tags are written as flag, count, then each tag, which requires every ProductTag to be
        // Serializable at run time.
        tags.let {
            it?.let {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { parcel.writeSerializable(it) }
            } ?: parcel.writeInt(0)
        }
        parcel.writeString(title)
        free_cancellation.let {
            it?.let {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } ?: parcel.writeInt(0)
        }
        // The enum is stored by name, so renaming a ProductType constant breaks reading parcels
        // that carry the old name.
        type.let {
            it?.let {
                parcel.writeInt(1)
                parcel.writeString(it.name)
            } ?: parcel.writeInt(0)
        }
        parcel.writeString(htmlCode)
        parcel.writeString(url)
        parcel.writeSerializable(reviews)
        parcel.writeString(theme)
        cmsPageInfo.let {
            it?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
        }
        parcel.writeString(backgroundColor)
        parcel.writeString(youtubeVideoId)
    }

    /**
     * No file descriptors are written, so no content flags are set.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion as the static CREATOR field to rebuild Items and arrays of
     * them.
     */
    companion object CREATOR : Parcelable.Creator<Item> {
        override fun createFromParcel(parcel: Parcel): Item {
            return Item(parcel)
        }

        override fun newArray(size: Int): Array<Item?> {
            return arrayOfNulls(size)
        }
    }
}
