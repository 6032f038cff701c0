/*
 * Checks bank account check digits by bank code. Code "001" uses modulo 11 over the account padded
 * to eight digits, and "341" uses a Luhn sum over agency and account. For "237", a numeric digit
 * passes and "A" fails. padLeft fills with zeros on the left up to the given length.
 */
package app.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DocumentValidatorTest {
    @Test
    fun bancoDoBrasilAccountUsesMod11OverThePaddedAccount() {
        // 1*9+2*8+...+8*2 = 156, 11 - 156 % 11 = 9
        assertTrue(isValidDocument("001", "1234", "12345678", "9"))
        // One below the computed 9, so it fails.
        assertFalse(isValidDocument("001", "1234", "12345678", "8"))
        // "45678" pads to "00045678": 4*6+5*5+6*4+7*3+8*2 = 110, 11 - 110 % 11 = 11, written "0"
        assertTrue(isValidDocument("001", "1234", "45678", "0"))
    }

    @Test
    fun itauAccountUsesLuhnOverAgencyAndAccount() {
        // 0001 + 12345: doubled even positions give 16, so the digit is 10 - 6 = 4
        assertTrue(isValidDocument("341", "1", "12345", "4"))
        // 5 differs from the computed 4.
        assertFalse(isValidDocument("341", "1", "12345", "5"))
    }

    @Test
    fun otherBanksPassButANonNumericDigitOtherThanXFails() {
        // For this bank code, the numeric digit 7 is accepted without a computed check.
        assertTrue(isValidDocument("237", "1234", "999", "7"))
        assertFalse(isValidDocument("237", "1234", "999", "A"))
        assertEquals("00123", "123".padLeft(5))
    }
}
