package app.util

import java.math.BigDecimal

/**
 * Sums the BigDecimal values selected from each element.
 */
fun <T> Iterable<T>.sumOfBigDecimals(selector: (T) -> BigDecimal): BigDecimal {
    // An empty iterable returns ZERO. add keeps the largest scale seen, so the sum of 1.5 and 2.25
    // is 3.75.
    var sum = BigDecimal.ZERO
    for (element in this) {
        sum = sum.add(selector(element))
    }
    return sum
}

/**
 * Goes through the printed form, so 0.1 stays 0.1 rather than the binary expansion of the double.
 */
fun toPriceDecimal(amount: Double) = BigDecimal(amount.toString())

fun Double.toBigDecimalValue(): BigDecimal = BigDecimal.valueOf(this)
