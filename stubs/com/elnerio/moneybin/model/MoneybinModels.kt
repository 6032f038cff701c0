// Stand-in for the Moneybin card SDK's models (the maker's card-tokenisation module, whose
// domain and data layers are not in this project): what its dialogs are configured with and
// what they hand back.
package com.elnerio.moneybin.model

import android.os.Parcelable
import br.com.drarerio.R
import kotlinx.parcelize.Parcelize

/** Card brands the SDK recognises, by the name the backend gives them. */
enum class CardBrand(val brand: String, val iconRes: Int) {
    VISA("visa", R.drawable.moneybin_ic_cartao),
    MASTERCARD("mastercard", R.drawable.moneybin_ic_cartao),
    AMEX("amex", R.drawable.moneybin_ic_cartao),
    ELO("elo", R.drawable.moneybin_ic_cartao),
    HIPERCARD("hipercard", R.drawable.moneybin_ic_cartao),
    DINERS("diners", R.drawable.moneybin_ic_cartao)
}

/** A saved card the one-click dialog charges again. */
@Parcelize
data class UserInfo(
    val cardReference: String?,
    val holderName: String?,
    val expiryMonth: String?,
    val expiryYear: String?,
    val last4Digits: String?,
    val brand: String?
) : Parcelable

@Parcelize
data class DialogConfig(
    val showUserForm: Boolean,
    val isDebug: Boolean,
    val oneClickBuyEnabled: Boolean,
    val publicKey: String?,
    val userInfo: UserInfo? = null
) : Parcelable

data class PaymentCard(
    val token: String,
    val lastFourDigits: String,
    val brand: CardBrand,
    val allowToSave: Boolean = false,
    val isDefault: Boolean = false
)

data class CardHolder(
    val name: String?,
    val document: String?,
    val email: String?,
    val phone: String?
)

/** A tokenised card and its holder, as the dialogs report them. */
data class PaymentResult(val card: PaymentCard, val holder: CardHolder)
