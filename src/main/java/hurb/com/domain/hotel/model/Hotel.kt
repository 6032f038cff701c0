/*
 * Holds one hotel listing and carries it across Android Parcel boundaries through a hand-written
 * Parcelable. writeToParcel emits fields in a fixed order, and createFromParcel reads them back in
 * exactly that order, so any edit to one must be mirrored in the other. Nested objects, the tag
 * and room lists and the Booleans get a presence int first. Strings, string lists and price rely
 * on Parcel's own null handling. Tags and price use Java serialization, while nested hotel types
 * write themselves inline and are rebuilt through their creators.
 */
package hurb.com.domain.hotel.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import hurb.com.domain.home.model.ProductTag
import hurb.com.domain.profile.model.Price

/**
 * Every property is a mutable var defaulting to null, so Hotel() builds an empty instance, and
 * equals/hashCode cover all 23 constructor properties.
 */
data class Hotel(
    var tags: List<ProductTag>? = null,
    var amenities: List<String>? = null,
    var geoLocation: HotelGeoLocation? = null,
    var url: String? = null,
    var taxesFeesDescription: String? = null,
    var cancellationPolicy: String? = null,
    var id: String? = null,
    var sku: String? = null,
    var address: HotelAddress? = null,
    var stars: String? = null,
    var description: String? = null,
    var name: String? = null,
    var service: String? = null,
    var images: ArrayList<String>? = null,
    var rooms: List<HotelRooms>? = null,
    var quantityDescriptors: HotelQuantityDescriptor? = null,
    var schedule: HotelSchedule? = null,
    var meta: HotelMeta? = null,
    var freeCancellation: Boolean? = null,
    var cancellationPolicyPerRoom: Boolean? = null,
    var price: Price? = null,
    var hasOneRealOffer: Boolean? = null,
    var published: Boolean? = null
) : Parcelable{
    /**
     * Returns 0 because no field is flagged as holding a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are written as a presence flag (0/1) followed by the value
    override fun writeToParcel(parcel: Parcel, i: Int) {
        if(tags == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count tells the reader how many items follow; two tags are written as 1, 2 and
            // then two serialized tags.
            parcel.writeInt(tags!!.size)
            tags!!.forEach {
                // Each ProductTag goes through writeSerializable, so the reader must cast it back
                // and ProductTag must stay Serializable.
                parcel.writeSerializable(it)
            }
        }
        // writeStringList records null itself, so no presence flag is written;
        // createStringArrayList on the read side returns null again.
        parcel.writeStringList(amenities)
        if(geoLocation == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object is written inline right after its flag, and the reader calls
            // HotelGeoLocation.CREATOR at the same position.
            geoLocation!!.writeToParcel(parcel, i)
        }
        parcel.writeString(url)
        parcel.writeString(taxesFeesDescription)
        parcel.writeString(cancellationPolicy)
        parcel.writeString(id)
        parcel.writeString(sku)
        if(address == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            address!!.writeToParcel(parcel, i)
        }
        parcel.writeString(stars)
        parcel.writeString(description)
        parcel.writeString(name)
        parcel.writeString(service)
        parcel.writeStringList(images)

        if(rooms == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rooms!!.size)
            rooms!!.forEach {
                // Each room writes its own fields inline, and the reader rebuilds it with the
                // HotelRooms creator, so both sides must agree on the room layout.
                it.writeToParcel(parcel, i)
            }
        }
        if(quantityDescriptors == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            quantityDescriptors!!.writeToParcel(parcel, i)
        }
        if(schedule == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            schedule!!.writeToParcel(parcel, i)
        }
        if(meta == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            meta!!.writeToParcel(parcel, i)
        }

        if(freeCancellation == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean takes two ints: false is written as 1, 0 and null as a single 0.
            parcel.writeInt(if(freeCancellation!!) 1 else 0)
        }

        if(cancellationPolicyPerRoom == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if(cancellationPolicyPerRoom!!) 1 else 0)
        }
        // No presence flag here, because writeSerializable accepts null and the reader casts to
        // Price?.
        parcel.writeSerializable(price)
        if(hasOneRealOffer == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if(hasOneRealOffer!!) 1 else 0)
        }
        if(published == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if(published!!) 1 else 0)
        }
    }

    /**
     * Android finds the creator through the companion object's CREATOR name.
     */
    companion object CREATOR : Parcelable.Creator<Hotel>{
        override fun createFromParcel(parcel: Parcel): Hotel {
            // Each flag read here consumes the int written by the matching branch in
            // writeToParcel, so a skipped or extra read shifts every later field.
            val tags = if (parcel.readInt() == 0) {
                null
            } else {
                val qtd = parcel.readInt()
                var tmpTags = arrayListOf<ProductTag>()
                for(e in 0 until qtd){
                    // A stream that does not match the write order fails this cast with a
                    // ClassCastException.
                    tmpTags.add(parcel.readSerializable() as ProductTag)
                }
                tmpTags
            }

            val amenities = parcel.createStringArrayList()
            val geoLocation = if(parcel.readInt() == 0){
                null
            } else {
                HotelGeoLocation.CREATOR.createFromParcel(parcel)
            }
            val url = parcel.readString()
            val taxesFeesDescription = parcel.readString()
            val cancellationPolicy = parcel.readString()
            val id = parcel.readString()
            val sku = parcel.readString()
            val address = if(parcel.readInt() == 0){
                null
            } else {
                HotelAddress.CREATOR.createFromParcel(parcel)
            }
            val stars = parcel.readString()
            val description = parcel.readString()
            val name = parcel.readString()
            val service = parcel.readString()
            val images = parcel.createStringArrayList()
            val rooms = if(parcel.readInt() == 0){
                null
            } else {
                val qtd = parcel.readInt()
                var tmpRooms = arrayListOf<HotelRooms>()
                for(e in 0 until qtd){
                    // parcelableCreator looks up the Creator for HotelRooms, and each call reads
                    // one room's fields.
                    tmpRooms.add(parcelableCreator<HotelRooms>().createFromParcel(parcel))
                }
                tmpRooms
            }

            val quantityDescriptors = if(parcel.readInt() == 0){
                null
            } else {
                HotelQuantityDescriptor.CREATOR.createFromParcel(parcel)
            }
            val schedule = if(parcel.readInt() == 0){
                null
            } else {
                parcelableCreator<HotelSchedule>().createFromParcel(parcel)
            }
            val meta = if(parcel.readInt() == 0){
                null
            } else {
                HotelMeta.CREATOR.createFromParcel(parcel)
            }

            val freeCancellation = if(parcel.readInt() == 0){
                null
            } else {
                // Any nonzero value reads as true, so the 1/0 written above maps back to
                // true/false.
                parcel.readInt() != 0
            }
            val cancellationPolicyPerRoom = if(parcel.readInt() == 0){
                null
            } else {
                parcel.readInt() != 0
            }
            val price = parcel.readSerializable() as Price?
            val hasOneRealOffer = if(parcel.readInt() == 0){
                null
            } else {
                parcel.readInt() != 0
            }
            val published = if(parcel.readInt() == 0){
                null
            } else {
                parcel.readInt() != 0
            }

            // The arguments are positional and must follow the constructor's property order, so
            // swapping two String fields such as url and id would still compile but assign the
            // wrong values.
            return Hotel(tags, amenities, geoLocation, url, taxesFeesDescription, cancellationPolicy, id, sku, address, stars, description, name, service, images, rooms, quantityDescriptors, schedule, meta, freeCancellation, cancellationPolicyPerRoom, price, hasOneRealOffer, published)
        }

        override fun newArray(size: Int): Array<Hotel?> {
            // Returns an array of the requested size with every slot null.
            return Array(size){null}
        }
    }
}
