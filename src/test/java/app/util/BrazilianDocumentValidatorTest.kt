/*
 * Checks CPF and CNPJ validation. A number is accepted only with the right count of bare digits,
 * not all the same digit, and both check digits matching. Null and punctuated input are refused.
 */
package app.util

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BrazilianDocumentValidatorTest {
    @Test
    fun cpfNeedsBothCheckDigitsAndElevenMixedDigits() {
        assertTrue(BrazilianDocumentValidator.isValidCpf("52998224725"))
        assertFalse(BrazilianDocumentValidator.isValidCpf("52998224724"))
        assertFalse(BrazilianDocumentValidator.isValidCpf("11111111111"))
        // Only bare digits are accepted, so the punctuated form of the valid CPF fails.
        assertFalse(BrazilianDocumentValidator.isValidCpf("529.982.247-25"))
        assertFalse(BrazilianDocumentValidator.isValidCpf(null))
    }

    @Test
    fun cnpjNeedsBothCheckDigitsAndFourteenMixedDigits() {
        assertTrue(BrazilianDocumentValidator.isValidCnpj("11222333000181"))
        assertFalse(BrazilianDocumentValidator.isValidCnpj("11222333000182"))
        assertFalse(BrazilianDocumentValidator.isValidCnpj("00000000000000"))
        assertFalse(BrazilianDocumentValidator.isValidCnpj("11.222.333/0001-81"))
    }
}
