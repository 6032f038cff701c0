/*
 * Pairs a SKU with its price and optional labels and makes the pair Parcelable so it can travel in
 * an Android Parcel. Identity is by SKU alone, so collections treat entries with the same SKU as
 * one even when their price or labels differ.
 */
package hurb.com.domain.home.model

import android.os.Parcel
import android.os.Parcelable
import hurb.com.domain.profile.model.Label
import hurb.com.domain.profile.model.Price

/**
 * holds information about price and its respective sku [sku]
 */
data class SalesPrice(val sku: String, val price: Price, var labels: Label? = null) : Parcelable {

  /**
   * Price and labels are ignored here to match hashCode, and the javaClass check rejects null and
   * subclasses.
   */
  override fun equals(other: Any?): Boolean {
    return when {
      this === other -> true
      other?.javaClass != javaClass -> false
      else -> sku == (other as SalesPrice).sku
    }
  }

  override fun hashCode(): Int {
    return sku.hashCode()
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * The write order (sku, then price, then labels) must match the read order in createFromParcel.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(this.sku)
    parcel.writeSerializable(this.price)
    parcel.writeSerializable(this.labels)

  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<SalesPrice> = object : Parcelable.Creator<SalesPrice> {
      override fun createFromParcel(source: Parcel): SalesPrice {
        // A null SKU in the parcel makes the !! throw.
        return SalesPrice(source.readString()!!, source.readSerializable() as Price, source.readSerializable() as Label?)
      }

      override fun newArray(size: Int): Array<SalesPrice?> {
        return arrayOfNulls(size)
      }
    }
  }
}
