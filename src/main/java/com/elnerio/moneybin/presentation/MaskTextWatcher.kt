/*
 * Formats an input as it changes by fitting its bare characters into a mask in which '#' stands
 * for one character. The rewrite calls setText, which triggers onTextChanged again, and the
 * updating flag skips that repeated call. For the required card number field it also updates the
 * brand icon, and for every field it shows the error while the field is empty.
 */
package com.elnerio.moneybin.presentation

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import lo.R
import ro.getCardBrandIcon

class MaskTextWatcher(
    private val mask: String,
    private val fragment: CreditCardDialogFragment,
    private val text: EditText,
    private val isRequired: Boolean,
    private val layout: TextInputLayout,
    private val errorMessage: String
) : TextWatcher {

    /**
     * Set just before the watcher writes the masked text, and reset by the call that the write
     * triggers.
     */
    private var updating: Boolean = false

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val maskLength = mask.length

        if (maskLength > 0) {
            val str = fragment.unmask(s.toString())

            if (updating) {
                updating = false
                return
            }

            var maskedValue = ""
            var index = 0

            for (value in mask.toCharArray()) {
                // Literal mask characters are added only when text was added; on deletion they are
                // skipped, so "12/25" shortened to "12/2" becomes "122".
                if (value != '#' && count > before) {
                    maskedValue += value

                    continue
                }

                try {
                    // Reading past the last bare character throws, which ends the loop; e.g.
                    // "1225" with mask "##/##" gives "12/25".
                    maskedValue += str[index]

                    index++
                } catch (e: Exception) {
                    break
                }
            }

            updating = true
            text.setText(maskedValue)
            text.setSelection(maskedValue.length)
        }

        if (isRequired && s.length <= fragment.cardNumberMask.length) {
            // An icon value of 0 means no brand was found, so the generic card drawable is shown.
            when (val cardBrandIcon = getCardBrandIcon(fragment.unmask(s.toString()))) {
                0 -> text.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_credit_card,
                    0
                )
                else -> text.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    cardBrandIcon,
                    0
                )
            }
        }

        layout.error = errorMessage
        layout.isErrorEnabled = s.isEmpty()
    }

    override fun afterTextChanged(s: Editable?) {}
}
