/*
 * Holds a payment card's details as a mutable Parcelable model, derives display forms such as the
 * masked number and expiry text, checks which wallet provider is set, and encrypts the card with
 * the Adyen library for the adyenpay format. Instances cross Android components through
 * writeToParcel and the nested Creator, which must read fields in the same order they are written.
 */
package hurb.com.domain.checkout.model

import android.os.Parcel
import android.os.Parcelable
import com.adyen.checkout.core.card.Card
import com.adyen.checkout.core.card.EncryptedCard
import com.adyen.checkout.core.card.internal.CardEncryptorImpl
import java.util.Date
import java.util.Locale
import java.util.concurrent.Callable

data class CreditCard(
    var id: Int? = null,
    var flag: Int? = 0,
    var holder: String? = null,
    var number: String? = null,
    var cvv: String? = "000",
    var expirationMonth: String? = "06",
    var expirationYear: String? = "30",
    var allowToSave: Boolean? = false,
    var oneClickBuy: Boolean? = false,
    var provider: String? = null,
    var cardBrand: String? = null,
    var isNewCreditCard: Boolean? = true,
    var lastFourDigits : String? = null,
): Parcelable {

    companion object {
        const val ADYEN_PAY_PROVIDER = "adyenpay"
        const val HURB_PAY_PROVIDER = "hurbpay"
        const val SAMSUNG_PAY_PROVIDER = "samsung-pay"
        const val GOOGLE_PAY_PROVIDER = "google-pay"
        const val GOOGLE_PAY_KEY = "paywithgoogle"

        @JvmField
        val CREATOR: Parcelable.Creator<CreditCard> = Creator()

        // Treats null, blank and the literal text "null" as empty
        fun isEmpty(str: String?): Boolean =
            if (str == null) true else str.trim({ it <= ' ' }).toString() == "" || str.trim({ it <= ' ' }).toString() == "null"

        // Keeps the last four digits, masks the rest with '*' and groups by the digit's position
        fun makeMaskedNumber(number: String) : String {
            var cardNumber = ""
            var aux: Char
            var position = 0

            val numbers = number.filterNot { it.isWhitespace() }
            if (isEmpty(numbers)) return ""

            // Walks from the last digit backwards: for "4111111111111111", i=15..12 keep "1111",
            // the rest become '*', and a space is prepended whenever i is a multiple of 4, giving
            // " **** **** **** 1111" with a leading space.
            for (i in numbers.length - 1 downTo 0) {
                aux = numbers[i]
                cardNumber = if (position < 4) {
                    aux + cardNumber
                } else {
                    "*$cardNumber"
                }
                // Groups are counted from the first digit, so a 15-digit number ends with a group
                // of three.
                if (i % 4 == 0) cardNumber = " $cardNumber"
                position++
            }
            return cardNumber
        }

    }

    /**
     * Reads each value in the order writeToParcel wrote it; each nullable Int or Boolean first
     * reads its marker, and a 0 marker yields null without reading a value.
     */
    class Creator : Parcelable.Creator<CreditCard> {
        override fun createFromParcel(parcel: Parcel): CreditCard {
            return CreditCard(
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                flag = if (parcel.readInt() == 0) null else parcel.readInt(),
                holder = parcel.readString(),
                number = parcel.readString(),
                cvv = parcel.readString(),
                expirationMonth = parcel.readString(),
                expirationYear = parcel.readString(),
                allowToSave = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                oneClickBuy = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                provider = parcel.readString(),
                cardBrand = parcel.readString(),
                isNewCreditCard = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                lastFourDigits = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<CreditCard?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A null id yields the text "null".
     */
    val idStr: String
        get() = id.toString()

    val maskedNumber: String?
        get() = number?.let { makeMaskedNumber(it) }

    /**
     * A null month or year appears as "null"; with the defaults this gives "06/30".
     */
    val maskedExpirationDate: String
        get() = "$expirationMonth/$expirationYear"

    fun getCardBrand(cardNumber: String?): String {
        // Takes the first of the estimated types and lowercases its name with the device locale.
        val brand = CardType.estimate(cardNumber)
        return brand.first().name.lowercase(Locale.getDefault())
    }

    fun getEncryptedCard(adyenPublicKey: String?): EncryptedCard? {
        // Parsing throws NumberFormatException when the month or year is null or not numeric.
        val month: Int = Integer.parseInt(expirationMonth)
        // A two-digit year gets the century prefixed, so "30" becomes 2030.
        val year: Int = "20$expirationYear".toInt()
        val adyenCard: Card = Card.Builder().setNumber(number).setSecurityCode(cvv).setExpiryDate(month, year).build()
        // The encryptor returns a Callable, and calling it here runs the encryption on the
        // caller's thread, stamped with the current time.
        val callable: Callable<EncryptedCard> = CardEncryptorImpl().encrypt(adyenCard, Date(), adyenPublicKey)
        return callable.call()
    }

    fun getCardNumberForAdyenPay(adyenPublicKey: String?): String {
        val cardBrand = getCardBrand(number)
        val gAdyen = getEncryptedCard(adyenPublicKey)
        // A null encryption result puts the text "null" in the last segment.
        return "adyenpay:$cardBrand:${gAdyen?.encryptedNumber}"
    }

    fun isAllowToSaveToInt(): Int {
        return allowToSave?.let { if (it) 1 else 0 } ?: 0
    }

    fun isPayWithGoogle(): Boolean {
        // The match ignores case, and a null provider gives false.
        return provider?.let { it.equals(GOOGLE_PAY_PROVIDER, true) } ?: false
    }

    fun isPayWithSamsung(): Boolean {
        return provider?.let { it.equals(SAMSUNG_PAY_PROVIDER, true) } ?: false
    }

    fun isPayWithGoogleOrSamsung(): Boolean {
        return isPayWithSamsung() || isPayWithGoogle()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable Int or Boolean is written as 1 plus its value, or as a lone 0 for null;
        // Creator depends on this exact field order.
        id?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        flag?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(holder)
        parcel.writeString(number)
        parcel.writeString(cvv)
        parcel.writeString(expirationMonth)
        parcel.writeString(expirationYear)
        allowToSave?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        oneClickBuy?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        parcel.writeString(provider)
        parcel.writeString(cardBrand)
        isNewCreditCard?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        parcel.writeString(lastFourDigits)
    }
}
