/*
 * Validates Brazilian CPF and CNPJ numbers by recomputing their two check digits, and marks empty
 * form fields with errors. CPF runs both passes through one right-aligned weight table. CNPJ
 * weights cycle from 2 to 9. Digits are converted with toInt, so a non-digit in a summed position
 * throws instead of returning false.
 */
package app.util

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

object BrazilianDocumentValidator {

    private val weights: IntArray = intArrayOf(11, 10, 9, 8, 7, 6, 5, 4, 3, 2)

    private fun computeCheckDigit(numberBase: String, weights: IntArray): Int {
        var sum = 0

        for (i in numberBase.length - 1 downTo 0) {
            val number: Int = numberBase.substring(i, i + 1).toInt()
            // Weights are aligned to the right end of the table: a 9-digit base uses 10 down to 2,
            // and a 10-digit base uses 11 down to 2.
            sum += number * weights[weights.size - numberBase.length + i]
        }

        // A remainder of 0 or 1 yields 11 or 10, which the next line maps to 0.
        sum = 11 - sum % 11
        return if (sum > 9) 0 else sum
    }

    fun markEmptyFieldErrors(
        fieldsToValidate: List<Pair<CharSequence, HashMap<EditText, TextInputLayout>>>,
    ): Boolean {
        var hasEmpty = false
        fieldsToValidate.forEach { fieldToValidate ->
            fieldToValidate.second.keys.forEach { editText ->
                if (editText.text.toString().trim().isEmpty()) {
                    fieldToValidate.second.getValue(editText).error = fieldToValidate.first
                    fieldToValidate.second.getValue(editText).isErrorEnabled = true
                    // Every empty field requests focus in turn, so the last one visited keeps it,
                    // and HashMap key order need not match the layout order.
                    editText.requestFocus()
                    hasEmpty = true
                }
            }
        }
        return hasEmpty
    }

    fun isValidCpf(strCpf: String?): Boolean {
        // Checks if CPF string is invalid.
        if (strCpf.isNullOrEmpty() || strCpf.length != 11 ||
            strCpf.matches(Regex("${strCpf[0]}{11}"))
        ) return false

        // Computes the first check digit.
        val firstNineDigits = strCpf.substring(0, 9)
        val firstCheckDigit: Int = computeCheckDigit(firstNineDigits, weights)

        // Computes the second check digit.
        val tenDigits: String = firstNineDigits + firstCheckDigit
        val secondCheckDigit: Int = computeCheckDigit(
            numberBase = tenDigits,
            weights = weights
        )

        // The input's last two characters are compared against the computed digits by rebuilding
        // the whole string.
        return strCpf == firstNineDigits + firstCheckDigit + secondCheckDigit
    }

    fun isValidCnpj(strCnpj: String): Boolean =
        hasCnpjLength(strCnpj) && hasNoRepeatedDigits(strCnpj) &&
                hasValidCheckDigit(true, strCnpj) && hasValidCheckDigit(false, strCnpj)

    private fun hasCnpjLength(cnpj: String) = cnpj.length == 14

    /**
     * Rejects strings of 14 identical digits such as all zeros, which would otherwise pass the
     * checksum.
     */
    private fun hasNoRepeatedDigits(cnpj: String) =
        !(0..9).any { it.toString().repeat(14) == cnpj }

    private fun hasValidCheckDigit(isFirstDigit: Boolean, cnpj: String): Boolean {
        var sum = 0
        val initialDigitPosition = if (isFirstDigit) 11 else 12
        val extraOffset = if (isFirstDigit) 0 else 1
        for (i in initialDigitPosition downTo 0) {
            // For the first digit, position 11 gets weight 2, rising to 9 at position 4 and
            // restarting at 2 at position 3. The offset shifts the second pass so that position 12
            // gets weight 2.
            val weightIndex = (extraOffset + 11 - i) % 8
            val weight = weightIndex + 2
            sum += cnpj[i].toString().toInt() * weight
        }
        val remainder = sum % 11
        val calculatedCheckDigit = if (remainder == 0 || remainder == 1) 0 else 11 - remainder
        // The given digit sits just after the summed range: index 12 for the first pass and 13 for
        // the second.
        val givenCheckDigitPosition = initialDigitPosition + 1
        val givenCheckDigit = cnpj[givenCheckDigitPosition].toString().toInt()
        return calculatedCheckDigit == givenCheckDigit
    }
}
