package br.com.drarerio.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import br.com.drarerio.R
import br.com.drarerio.databinding.KotlinBottomResultViewBinding

/**
 * The bar under a result list: the first button opens the departure cities, the last one the
 * filters. Each button shows whether its choice is in force.
 */
class BottomResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = KotlinBottomResultViewBinding.inflate(LayoutInflater.from(context), this, true)

    val buttonFirst: CustomButtonView get() = binding.btMap
    val buttonLast: CustomButtonView get() = binding.btFilter

    init {
        buttonFirst.setText(R.string.bottom_result_departure)
        buttonLast.setText(R.string.bottom_result_filter)
        setDepartureActive(false)
        setFilterActive(false)
    }

    /**
     * Index 0 is the first (departure) button, any other the last (filter) button.
     */
    fun setOnButtonClick(onClick: () -> Unit, index: Int) {
        (if (index == 0) buttonFirst else buttonLast).setOnClickListener { onClick() }
    }

    fun setFilterActive(active: Boolean) = markActive(buttonLast, active)

    fun setDepartureActive(active: Boolean) = markActive(buttonFirst, active)

    fun showDepartureButton(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        buttonFirst.visibility = visibility
        binding.divider.visibility = visibility
    }

    private fun markActive(button: CustomButtonView, active: Boolean) {
        button.isActivated = active
        button.setTextColor(
            ContextCompat.getColor(context, if (active) R.color.foundation_accent else R.color.text_primary)
        )
    }
}
