package checkout.extrafields

import android.content.Context
import android.text.InputType
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import hurb.com.domain.checkout.model.ExtraFieldPayload

/**
 * One input per extra field, in payload order: a drop-down of the field's options when it has
 * any, otherwise a text field. What is typed, or the value of the option picked, is written back
 * into the field's payload; picking an option also marks the drop-down selected.
 */
class ExtraFieldsBuilder(private val context: Context, private val fields: List<ExtraFieldPayload>) {

    fun createFieldViews(): List<TextInputLayout> = fields.map { field ->
        TextInputLayout(context).apply {
            hint = field.label ?: field.placeholder
            val options = field.options.orEmpty()
            if (options.isNotEmpty()) {
                addView(AutoCompleteTextView(context).apply {
                    setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, options.map { it.name.orEmpty() }))
                    setOnItemClickListener { _, _, position, _ ->
                        isSelected = true
                        field.value = options[position].value
                    }
                    field.value?.let { value -> options.firstOrNull { it.value == value }?.let { setText(it.name, false); isSelected = true } }
                })
            } else {
                addView(TextInputEditText(context).apply {
                    inputType = when (field.type) {
                        "email" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                        "number" -> InputType.TYPE_CLASS_NUMBER
                        "tel" -> InputType.TYPE_CLASS_PHONE
                        else -> InputType.TYPE_CLASS_TEXT
                    }
                    setText(field.value)
                    doAfterTextChanged { field.value = it?.toString() }
                })
            }
        }
    }
}
