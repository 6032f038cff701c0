/*
 * Parcelable resource with optional name, pos and parameters. They are written and read in a fixed
 * order: name, pos, a presence flag, then the parameters if present.
 */
package hurb.com.domain.search.model

import android.os.Parcel
import android.os.Parcelable

data class ApiResource(
    var name: String? = null,
    var pos: String? = null,
    var parameters: ApiParameters? = null
) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(name)
		parcel.writeString(pos)
		// Flag 0 marks absent parameters so the reader knows whether to read more; null parameters
		// write only the 0.
		parcel.writeInt(if (parameters == null) 0 else 1)
		parameters?.writeToParcel(parcel, flags)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ApiResource> {
		override fun createFromParcel(parcel: Parcel): ApiResource {
			// Must mirror writeToParcel's order exactly, or later fields are read from the wrong
			// bytes.
			return ApiResource(
				name = parcel.readString(),
				pos = parcel.readString(),
				parameters = if (parcel.readInt() == 0) null else ApiParameters.CREATOR.createFromParcel(parcel)
			)
		}

		override fun newArray(size: Int): Array<ApiResource?> {
			return arrayOfNulls(size)
		}
	}

}
