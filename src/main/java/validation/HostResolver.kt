package validation

import app.util.BrazilianDocumentValidator
import cardbrand.HttpClient
import hurb.com.domain.checkout.model.CardType
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Checks on what the payer types: the card's brand id (a cardbrand.HttpClient id, 0 for none),
 * the card number's Luhn digit, the CPF's check digits and a date in the given pattern.
 */
object HostResolver {

    fun getCardBrandId(number: String): Int =
        CardType.estimate(number).firstOrNull()?.let { HttpClient.valueOf(it.name).id } ?: 0

    fun isValidCardNumber(number: String): Boolean {
        if (number.length !in 12..19 || !number.all { it.isDigit() }) return false
        val sum = number.reversed().mapIndexed { i, c ->
            val d = c - '0'
            if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
        }.sum()
        return sum % 10 == 0
    }

    fun isValidCpf(cpf: String): Boolean = BrazilianDocumentValidator.isValidCpf(cpf)

    /** A real calendar date written in full in the pattern, e.g. 31/02/2000 is not. */
    fun isValidDate(date: String, pattern: String = "dd/MM/yyyy"): Boolean = try {
        date.length == pattern.length &&
            SimpleDateFormat(pattern, Locale.US).apply { isLenient = false }.parse(date) != null
    } catch (e: ParseException) {
        false
    }
}
