/*
 * Validates a bank account check digit. isValidDocument picks a scheme by bank code, zero-pads the
 * numbers with padLeft, and runs either a weighted mod-11 check or a Luhn-style mod-10 check. Any
 * other bank code passes.
 */
package app.util

/**
 * Prepends zeros up to length. A string already that long gets an empty range and comes back
 * unchanged, never cut, and "42".padLeft(5) gives "00042".
 */
fun String.padLeft(length: Int): String {
    var numOfZeros = length - this.length
    var padLeftStr = ""

    for (i in 1..numOfZeros) {
        padLeftStr += "0"
    }

    return padLeftStr + this
}

/**
 * Weights run 9, 8, 7 and so on from the first digit, and the expected digit is 11 minus the sum
 * mod 11, with 10 meaning X and 11 meaning 0. For example, "00000001" sums to 2, so only "9"
 * passes.
 */
private fun validateMod11(agencia: String, numeroDaConta: String): Boolean {
    if (agencia.isEmpty() || agencia.length > 8 || numeroDaConta.isEmpty() || numeroDaConta.length != 1) {
        return false
    }

    val s = agencia.toCharArray()
    var r = 0

    for ((index, value) in s.withIndex()) {
        r += (9 - index) * value.digitToInt()
    }

    var modulo = 11 - r.rem(11)

    return when {
        numeroDaConta.equals("X", true) -> modulo == 10
        numeroDaConta == "0" -> modulo == 11
        else -> modulo == numeroDaConta.toInt()
    }
}

fun isValidDocument(banco: String, agencia: String, numeroDaConta: String, digitoVerificador: String): Boolean {
    if (digitoVerificador.toIntOrNull() == null && !digitoVerificador.equals("X", true)) {
        return false
    }

    return when (banco) {
        "001" -> validateMod11(numeroDaConta.padLeft(8), digitoVerificador)
        "341" -> validateLuhn(agencia.padLeft(4), numeroDaConta.padLeft(5), digitoVerificador)
        else -> true
    }
}

// Luhn-style check digit over the agency digits followed by the account digits
fun validateLuhn(agencia: String, numeroDaConta: String, digitoVerificador: String): Boolean {
    if (agencia.isEmpty() || numeroDaConta.isEmpty() || digitoVerificador.isEmpty() || numeroDaConta.length > 5 || digitoVerificador.toIntOrNull() == null) {
        return false
    }

    val s = agencia.toCharArray()
    val c = numeroDaConta.toCharArray()

    val z = s + c

    var r = 0

    for ((index, value) in z.withIndex()) {
        // Even positions are doubled and a doubled 14 counts as 5. For "0001" and "00001" the sum
        // is 3, so the digit must be 7.
        val mod = if (index % 2 == 0) value.digitToInt() * 2 else value.digitToInt()
        r += if (mod > 9) (mod.rem(10) + 1) else mod
    }

    var modulo = r.rem(10)

    return when {
        modulo == 0 && digitoVerificador == "0" -> true
        else -> (10 - modulo) == digitoVerificador.toInt()
    }
}
