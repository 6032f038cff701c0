/*
 * Shows a date picker inside an alert dialog and reports the chosen date through OnDateSetListener
 * with a 1-based month. showDatePicker builds the dialog, presets it from an optional BirthDate
 * and wires both buttons. The positive handler converts the picker's zero-based month, closes the
 * dialog and hands focus and the soft keyboard back to the given EditText.
 */
package br.com.drarerio.dialogs

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import br.com.drarerio.R
import br.com.drarerio.databinding.DialogDatePickerSpinnerBinding
import app.util.UiUtils.getColor

object DatePickerDialogs {
    /**
     * month is 1-based, matching the month passed to OnDateSetListener.
     */
    class BirthDate(
        val day: Int,
        val month: Int,
        val year: Int
    )

    interface OnDateSetListener {
        fun onDateSet(day: Int, month: Int, year: Int)
    }

    /**
     * Reads the date from the inflated DatePicker (binding.root) at click time, so it reports
     * whatever the user left on the picker.
     */
    private fun onPositiveClick(
        listener: OnDateSetListener,
        binding: DialogDatePickerSpinnerBinding,
        editText: EditText?,
        activity: Activity,
        dialog: DialogInterface,
        which: Int
    ) {
        // DatePicker months are zero-based
        listener.onDateSet(binding.root.dayOfMonth, binding.root.month + 1, binding.root.year)
        dialog.dismiss()
        // Focus goes back to the field only when an EditText was passed; when it is null,
        // requestFocus is skipped.
        editText?.requestFocus()
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED)
    }

    private fun onNegativeClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    fun showDatePicker(
        activity: Activity,
        title: String,
        birthDate: BirthDate?,
        listener: OnDateSetListener,
        editText: EditText?
    ) {
        val builder = AlertDialog.Builder(activity, R.style.alert_dialog_default)
        val binding = DialogDatePickerSpinnerBinding.inflate(activity.layoutInflater)

        // Without a BirthDate, the picker keeps its own default date.
        birthDate?.let {
            // DatePicker months are zero-based: month = 3 selects March, index 2.
            binding.root.updateDate(it.year, it.month - 1, it.day)
        }

        builder.setView(binding.root).setTitle(title)
            .setPositiveButton(R.string.OK) { dialog, which ->
                onPositiveClick(listener, binding, editText, activity, dialog, which)
            }
            .setNegativeButton(R.string.cancel, { dialog, which -> onNegativeClick(dialog, which) })

        // The buttons exist only after show(), so they are colored afterwards. Any exception from
        // the color lookup or the buttons is swallowed, and the default colors stay.
        val dialog = builder.create()
        dialog.show()
        try {
            val color = getColor(activity, R.color.text_primary)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color)
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(color)
        } catch (e: Exception) {
        }
    }
}
