/*
 * Lets the user pick a price range with a two-thumb RangeSlider and two currency text fields.
 * setRange stores the bounds and an ordered selection and draws them. Only then does it attach the
 * text watchers, the key and focus listeners and the slider listener, so the view reacts to no
 * input before setRange runs. Typing reparses a field into minSelected or maxSelected, losing
 * focus resets an invalid value to its bound, and releasing a thumb rounds both thumbs. Every path
 * reports through the min and max callbacks.
 */
package br.com.drarerio.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.drarerio.databinding.ValueRangeViewBinding
import com.google.android.material.slider.RangeSlider
import app.helpers.AnalyticsTracker
import app.helpers.ParseUtils
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.floor
import app.util.CurrencyFormatter

class ValueRangeView : ConstraintLayout {

    private var binding: ValueRangeViewBinding
    /**
     * The bounds and the selection are whole currency units. setRange, the text watchers, the
     * focus listeners and the slider listener all write the selection.
     */
    private var minBound = 0
    private var maxBound = 0
    private var minSelected = 0
    private var maxSelected = 0

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        binding =
            ValueRangeViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Invoked with the new minimum. It is lateinit, so any edit, focus loss or thumb release
     * before setOnMinValueChangedListener throws UninitializedPropertyAccessException.
     */
    private lateinit var onMinValueChanged: (Int) -> Unit

    /**
     * The same rule holds for the maximum and setOnMaxValueChangedListener.
     */
    private lateinit var onMaxValueChanged: (Int) -> Unit


    private fun setupListeners() {

            binding.edtPriceMin.addTextChangedListener(object : TextWatcher {
                // Last text written by this watcher itself
                var current = ""
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Text equal to what this watcher last wrote is skipped. Otherwise the watcher
                    // detaches itself so its own setText calls don't re-enter it, and it
                    // reattaches afterwards.
                    if (s.toString() != current) {
                        binding.edtPriceMin.removeTextChangedListener(this)
                        val symbol =
                            AnalyticsTracker.getContentManager()?.storeContent?.currency?.symbol

                        // The parser gets the store currency symbol. A parsed value rewrites the
                        // field in currency format with no decimals and puts the cursor at the
                        // end. A failed parse leaves only the symbol, and minSelected becomes 0.
                        val valueParsed = ParseUtils.parseInteger(s.toString(), symbol)

                        if (valueParsed != null) {
                            val formatted = CurrencyFormatter.formatCurrency(BigDecimal(valueParsed.toString()), 0)
                            current = formatted
                            binding.edtPriceMin.setText(formatted)
                            binding.edtPriceMin.setSelection(formatted.length)
                        } else {
                            binding.edtPriceMin.setText(
                                AnalyticsTracker.getContentManager()?.storeContent?.currency?.symbol
                            )
                            binding.edtPriceMin.setSelection(
                                AnalyticsTracker.getContentManager()?.storeContent?.currency?.symbol?.length ?: 0
                            )
                        }
                        binding.edtPriceMin.addTextChangedListener(this)
                        minSelected = valueParsed ?: 0
                        // The value reaches the slider and the callback before focus loss has
                        // checked it, so the callback can receive a value outside the bounds.
                        clampMinToSlider()
                    }
                }

                override fun afterTextChanged(s: Editable) {

                }
            })

            binding.edtPriceMax.addTextChangedListener(object : TextWatcher {
                // Last text written by this watcher itself
                var current = ""
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (s.toString() != current) {
                        binding.edtPriceMax.removeTextChangedListener(this)

                        val symbol =
                            AnalyticsTracker.getContentManager()?.storeContent?.currency?.symbol

                        val valueParsed = ParseUtils.parseInteger(s.toString(), symbol)

                        if (valueParsed != null) {
                            val formatted = CurrencyFormatter.formatCurrency(BigDecimal(valueParsed.toString()), 0)
                            current = formatted
                            binding.edtPriceMax.setText(formatted)
                            binding.edtPriceMax.setSelection(formatted.length)
                        } else {
                            binding.edtPriceMax.setText(
                                AnalyticsTracker.getContentManager()?.storeContent?.currency?.symbol
                            )
                            binding.edtPriceMax.setSelection(
                                AnalyticsTracker.getContentManager()?.storeContent?.currency?.symbol?.length ?: 0
                            )
                        }
                        binding.edtPriceMax.addTextChangedListener(this)
                        maxSelected = valueParsed ?: 0
                        clampMaxToSlider()
                    }
                }

                override fun afterTextChanged(s: Editable) {
                }
            })

        // Enter key releases are consumed; all other key events pass through to the field.
        binding.edtPriceMin.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                true
            } else {
                false
            }
        }

        // On focus loss the minimum must lie in minBound..maxBound and not exceed maxSelected, or
        // it falls back to minBound. For example, with bounds 0..1000 and maxSelected 500, a typed
        // 800 becomes 0. It is then reported twice, once here and once in clampMinToSlider.
        binding.edtPriceMin.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                val isValid = minSelected in minBound..maxBound && minSelected <= maxSelected
                if (!isValid) {
                    minSelected = minBound
                }
                notifyMinChanged()
                clampMinToSlider()
            }
        }

        // Same check for the maximum, which falls back to maxBound. With bounds 0..1000 and
        // minSelected 300, a typed 200 becomes 1000.
        binding.edtPriceMax.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                val isValid = maxSelected in minBound..maxBound && minSelected <= maxSelected
                if (!isValid) {
                    maxSelected = maxBound
                }
                notifyMaxChanged()
                clampMaxToSlider()
            }
        }
        binding.edtPriceMax.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                true
            } else {
                false
            }
        }
    }

    private fun updateSlider() {
        val from = minBound.toFloat()
        val to = maxBound.toFloat()

        binding.slider.valueFrom = from
        // RangeSlider needs valueTo above valueFrom, so equal bounds such as 200..200 become a
        // disabled 200..201 track.
        if (from == to) {
            binding.slider.valueTo = from + 1
            binding.slider.isEnabled = false
        } else {
            binding.slider.valueTo = to
        }

        // On the call from setRange the text watchers aren't attached yet, so these setText calls
        // don't reach them.
        binding.slider.values = listOf(minSelected.toFloat(), maxSelected.toFloat())
        binding.edtPriceMin.setText(CurrencyFormatter.formatCurrency(BigDecimal.valueOf(minSelected.toLong()), 0))
        binding.edtPriceMax.setText(CurrencyFormatter.formatCurrency(BigDecimal.valueOf(maxSelected.toLong()), 0))
        binding.slider.invalidate()
    }

    private fun setupSliderListener() {

        binding.slider.addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: RangeSlider) {
            }

            // Thumb values are floats, so the lower thumb is floored and the upper one ceiled.
            // Thumbs at 120.4 and 480.2 give 120 and 481.
            override fun onStopTrackingTouch(slider: RangeSlider) {
                minSelected = floor(binding.slider.values[0]).toInt()
                notifyMinChanged()
                maxSelected = ceil(binding.slider.values[1]).toInt()
                notifyMaxChanged()
            }
        })
    }

    private fun notifyMaxChanged() {
        // The callback runs before the field is rewritten. This setText goes through the max text
        // watcher, which skips it only when the text matches what the watcher last wrote.
        val formatted = CurrencyFormatter.formatCurrency(BigDecimal(maxSelected.toString()), 0)
        onMaxValueChanged.invoke(maxSelected)
        binding.edtPriceMax.setText(formatted)
    }

    private fun clampMaxToSlider() {
        // Writes the second entry of slider.values: maxSelected inside the bounds, maxBound above
        // them, and nothing below minBound. The callback always gets maxSelected unclamped.
        if (maxSelected in minBound..maxBound) {
            binding.slider.values.set(1, maxSelected.toFloat())
        } else if (maxSelected > maxBound) {
            binding.slider.values.set(1, maxBound.toFloat())
        }
        onMaxValueChanged.invoke(maxSelected)
    }

    private fun notifyMinChanged() {
        val formatted = CurrencyFormatter.formatCurrency(BigDecimal(minSelected.toString()), 0)
        onMinValueChanged.invoke(minSelected)
        binding.edtPriceMin.setText(formatted)
    }

    private fun clampMinToSlider() {
        // Mirrors the maximum for the first entry: minSelected inside the bounds, minBound below
        // them, and nothing above maxBound.
        if (minSelected in minBound..maxBound) {
            binding.slider.values.set(0, minSelected.toFloat())
        } else if (minSelected < minBound) {
            binding.slider.values.set(0, minBound.toFloat())
        }
        onMinValueChanged.invoke(minSelected)
    }

    private fun setupLabelFormatter() {
        // Thumb labels use the device locale's currency format with up to two decimals, unlike the
        // fields, which use CurrencyFormatter with none.
        binding.slider.setLabelFormatter { value ->
            formatPrice(value)
        }
    }


    fun setRange(
        minBound: Int,
        maxBound: Int,
        minSelected: Int,
        maxSelected: Int,
    ) {

        this.minBound = minBound
        this.maxBound = maxBound

        // A reversed pair is swapped, then the top is capped at maxBound and the bottom raised to
        // minBound. For example, bounds 100..900 with selection 950, 50 become 100..900.
        if (minSelected <= maxSelected) {
            this.minSelected = minSelected
            this.maxSelected = maxSelected
        } else {
            this.minSelected = maxSelected
            this.maxSelected = minSelected
        }

        if (this.maxSelected > maxBound) {
            this.maxSelected = maxBound
        }

        if (this.minSelected < minBound) {
            this.minSelected = minBound
        }

        updateSlider()
        setupLabelFormatter()
        setupListeners()
        setupSliderListener()
    }


    /** Redraws the slider from the current range and selection. */
    fun refresh() = updateSlider()

    fun setOnMaxValueChangedListener(listener: (Int) -> Unit) {
        onMaxValueChanged = listener
    }

    fun setOnMinValueChangedListener(listener: (Int) -> Unit) {
        onMinValueChanged = listener
    }

    /**
     * Whichever field holds focus loses it, which runs its focus listener to check and report the
     * value.
     */
    fun clearPriceFocus() {
        binding.edtPriceMax.clearFocus()
        binding.edtPriceMin.clearFocus()
    }
}

/**
 * The Float is widened to Double and formatted in the default locale's currency with at most two
 * fraction digits.
 */
private fun formatPrice(value: Float): String {
    val format = NumberFormat.getCurrencyInstance(Locale.getDefault())
    format.maximumFractionDigits = 2

    return format.format(value.toDouble()).toString()
}
