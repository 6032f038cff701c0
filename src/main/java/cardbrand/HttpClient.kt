package cardbrand

import br.com.drarerio.R

/**
 * Card brands by the id validation.HostResolver gives a number, with the icon shown in the card
 * field. Id 0 is no brand recognised.
 */
enum class HttpClient(val id: Int, val icon: Int) {
    UNKNOWN(0, R.drawable.moneybin_ic_cartao),
    ELO(1, R.drawable.moneybin_ic_cartao),
    HIPERCARD(2, R.drawable.moneybin_ic_cartao),
    VISA(3, R.drawable.moneybin_ic_cartao),
    MASTERCARD(4, R.drawable.moneybin_ic_cartao),
    AMEX(5, R.drawable.moneybin_ic_cartao),
    DINERS(6, R.drawable.moneybin_ic_cartao),
    DISCOVER(7, R.drawable.moneybin_ic_cartao),
    JCB(8, R.drawable.moneybin_ic_cartao);

    companion object {
        fun fromId(id: Int): HttpClient = values().firstOrNull { it.id == id } ?: UNKNOWN
    }
}
