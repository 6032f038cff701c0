package hurb.com.domain.checkout.model

/**
 * Card brands told apart by the number's leading digits; a number can match more than one brand.
 */
enum class CardType(private val pattern: Regex) {
    ELO(Regex("^(401178|401179|431274|438935|451416|457393|457631|457632|504175|506699|5067|509|627780|636297|636368|650|6516|6550)\\d*")),
    HIPERCARD(Regex("^(606282|3841)\\d*")),
    VISA(Regex("^4\\d*")),
    MASTERCARD(Regex("^(5[1-5]|2[2-7])\\d*")),
    AMEX(Regex("^3[47]\\d*")),
    DINERS(Regex("^3(0[0-5]|[689])\\d*")),
    DISCOVER(Regex("^6(011|4[4-9]|5)\\d*")),
    JCB(Regex("^35\\d*"));

    companion object {
        /**
         * Brands whose prefix the number starts with, most specific first; empty when none or no
         * number.
         */
        fun estimate(cardNumber: String?): List<CardType> {
            val digits = cardNumber?.filter { it.isDigit() } ?: return emptyList()
            return values().filter { it.pattern.matches(digits) }
        }
    }
}
