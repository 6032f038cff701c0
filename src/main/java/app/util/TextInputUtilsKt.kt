/*
 * Helpers for an EditText inside a TextInputLayout: a focus listener that swaps hints and asks for
 * the keyboard, a function that strips punctuation, and a mask watcher that rewrites the text as
 * it changes. The watcher strips the input with stripFormatting, places the remaining characters
 * into the mask, and writes the result back with setText. The isUpdating flag guards against the
 * re-entrant callback that setText causes. setOnFocusChangeListener replaces any earlier focus
 * listener, whereas each applyMaskTextWatcher call adds another watcher.
 */
package app.util

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import br.com.drarerio.R
import com.google.android.material.textfield.TextInputLayout

fun EditText.bindHintOnFocus(
    layout: TextInputLayout,
    inputHint: String,
    layoutHint: String,
) {
    this.setOnFocusChangeListener { view, isFocused ->
        when {
            isFocused -> {
                layout.hint = layoutHint
                this.hint = inputHint

                val imm =
                    this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // SHOW_IMPLICIT marks the request as implicit, so the system may choose not to
                // show the keyboard.
                imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
            }

            else -> {
                // When focus leaves a blank field, the layout hint becomes a single space and the
                // inner hint takes layoutHint. A field with text keeps layoutHint on both.
                layout.hint = when {
                    (this.text != null) && !this.text.isBlank() -> {
                        layoutHint
                    }
                    else -> " "
                }
                this.hint = layoutHint
            }
        }
    }
}

/**
 * Removes hyphens, dots, slashes, spaces and parentheses, leaving every other character; for
 * example, "123.456.789-00" becomes "12345678900".
 */
fun String.stripFormatting(): String {
    return this.replace("-", "").replace(".", "").replace("/", "").replace(" ", "").replace("(", "").replace(")", "")
}

fun EditText.applyMaskTextWatcher(
    layout: TextInputLayout,
    mask: String = "",
    errorMessage: String = layout.context.getString(R.string.moneybin_field_required_label_error)
) {
    addTextChangedListener(
        object : TextWatcher {
            // Set just before setText, so the onTextChanged call that setText triggers clears the
            // flag and returns at once, skipping the error update as well.
            private var isUpdating = false

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // With an empty mask the text is left as typed, and only the error state below is
                // updated.
                if (mask.isNotEmpty()) {
                    val str = s.toString().stripFormatting()

                    if (isUpdating) { isUpdating = false; return }
                    var letterCount = 0
                    var newStr = ""
                    for (m in mask.toCharArray()) {
                        // Literal mask characters are inserted only while the text grows. With
                        // mask "###.###", typing "1234" gives "123.4". On deletion a literal slot
                        // takes the next stripped character instead.
                        if (m != '#' && count > before) {
                            newStr += m
                            continue
                        }

                        // Reading past the end of the stripped text throws, which ends the loop,
                        // so the output stops after the last available character.
                        try {
                            newStr += str[letterCount]
                            letterCount++
                        } catch (e: Exception) {
                            break
                        }
                    }
                    isUpdating = true
                    this@applyMaskTextWatcher.setText(newStr)
                    // Puts the cursor at the end, since the whole text was replaced.
                    this@applyMaskTextWatcher.setSelection(newStr.length)
                }

                // The message is set on every change, but the error is enabled only while the text
                // that triggered the change is empty.
                layout.error = errorMessage
                layout.isErrorEnabled = s.isEmpty()
            }
        }
    )
}
