/*
 * Defines the fixed set of feedback reasons, each carrying a numeric code, and lets them travel in
 * Android parcels by constant name. A companion maps a raw Int code back to a localized label, so
 * callers that hold only the code can still display the reason.
 */
package app.feedback

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import br.com.drarerio.R

enum class FeedbackReason(private val code: Int, private val key: String) : Parcelable {
    ATTENDANCE(1, "attendance"),
    PURCHASE(2, "purchase"),
    CANCELLATION(3, "cancellation"),
    REGULATION(4, "regulation"),
    USABILITY(5, "usability"),
    OTHERS(6, "others");

    /**
     * Exposes the numeric code that getLabel matches on; for example PURCHASE yields 2, which
     * getLabel turns into the purchase label.
     */
    fun getCode() = code

    companion object ReasonText {

        /**
         * Returns the localized label for a reason code, or "Error" when the code is unknown.
         */
        fun getLabel(context: Context, code: Int): String {
            // Matching compares against each constant's code, so a code outside 1 to 6, such as 0
            // or 7, falls through to the unlocalized fallback.
            return when (code) {
                ATTENDANCE.code -> context.getString(R.string.tx_review_feedback_reason_attendance)
                PURCHASE.code -> context.getString(R.string.tx_review_feedback_reason_purchase)
                CANCELLATION.code -> context.getString(R.string.tx_review_feedback_reason_cancellation)
                REGULATION.code -> context.getString(R.string.tx_review_feedback_reason_regulation)
                USABILITY.code -> context.getString(R.string.tx_review_feedback_reason_usability)
                OTHERS.code -> context.getString(R.string.tx_review_feedback_reason_others)
                else -> "Error"
            }
        }

        // Restores a reason from the constant name written by writeToParcel.
        @JvmField
        val CREATOR: Parcelable.Creator<FeedbackReason> = object : Parcelable.Creator<FeedbackReason> {
            override fun createFromParcel(parcel: Parcel): FeedbackReason {
                // Throws if the parcel holds null or a name that matches no constant, so the data
                // must have been written by this enum's writeToParcel.
                return FeedbackReason.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<FeedbackReason?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing the name rather than the code ties the round trip to constant names, so renaming
        // a constant stops older parcels from being read.
        parcel.writeString(name)
    }
}
