/*
 * A counter widget with minus and plus buttons that keeps an integer count between minQtd and
 * maxQtd. Its settings come from XML attributes read in the constructor. onFinishInflate then
 * fills in the title, accessibility labels, icon and click handlers. Clicks go through
 * onStepClicked, which clamps the new value, writes count and then notifies the listener. Every
 * write to count, whether from a click, an attribute or setCount, passes through the observable
 * delegate into updateButtons, which redraws the quantity text and enables or disables each
 * button.
 */
package br.com.drarerio.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.graphics.drawable.DrawableCompat
import br.com.drarerio.R
import br.com.drarerio.databinding.KotlinViewStepperBinding
import logging.Logger
import app.styles.StyleIds
import app.util.UiUtils
import app.util.delegateTouchArea
import app.util.setVisible
import kotlin.properties.Delegates

class StepperView
@JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {


    // Receives the clamped count after each button click; setCount and the attribute reads do not
    // call it.
    private var onCountChange: ((Int) -> Unit)? = null

    // Shown in the title and used in the button content descriptions only when onFinishInflate
    // runs; later changes here do not update the view, while setTitleText does.
    var textTitle: String = ""
        set(value) {
            field = value
        }
    // Drawable resource id for iconView; the attribute default of -1 fails the positive check in
    // onFinishInflate, so the layout's own icon stays.
    var iconRes: Int = 0
    var minQtd: Int = 0
    var maxQtd: Int = 0
        // The JVM name keeps the generated accessors from clashing with the explicit setMaxQtd
        // function below.
        @JvmName("maxQtdValue") get
        @JvmName("maxQtdValue") set
    private var descriptionVisible: Boolean = false

    // Every change of the count refreshes the quantity text and the buttons
    var count: Int by Delegates.observable(0) { _, _, value ->
        updateButtons(value)
    }
        // The renamed JVM accessors avoid a signature clash with the explicit getCount and
        // setCount functions below.
        @JvmName("countValue") get
        @JvmName("countValue") set

    fun getCount(): Int = count

    fun setCount(qtd: Int) {
        count = qtd
    }

    fun setMaxQtd(max: Int) {
        maxQtd = max
    }

    // Declared before the init block so the views already exist when readAttributes sets count and
    // the observer calls updateButtons.
    private val binding =
        KotlinViewStepperBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        readAttributes(context, attrs)
    }

    private fun onStepClicked(v: View?) {
        // Works on a local copy so the observer fires once, with the clamped value, when it is
        // written back.
        var count = count
        when (v?.id) {
            R.id.bt_minus -> count--
            R.id.bt_plus -> count++
        }
        // Keep the count within [minQtd, maxQtd]
        count = when {
            // For example, with minQtd 1 and count 1, a minus click gives 0, which is raised back
            // to 1.
            count <= minQtd -> minQtd
            count >= maxQtd -> maxQtd
            else -> count
        }
        this.count = count
        // Invoked even when clamping left the value unchanged, such as a plus click at maxQtd.
        onCountChange?.invoke(this.count)
    }

    private fun createStepIcons(): Pair<Drawable?, Drawable?> {
        val drawablePlus = UiUtils.getDrawable(context, R.drawable.stepper_plus)
        val drawableMinus = UiUtils.getDrawable(context, R.drawable.stepper_minus)

        // mutate gives each drawable its own state, so the gray tint does not spread to other uses
        // of the same resource.
        drawablePlus?.run {
            DrawableCompat.setTint(mutate(), UiUtils.getColor(context, R.color.gray_medium))
        }

        drawableMinus?.run {
            DrawableCompat.setTint(mutate(), UiUtils.getColor(context, R.color.gray_medium))
        }
        return Pair(drawablePlus, drawableMinus)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet) {
        val attributes = context.obtainStyledAttributes(attrs, StyleIds.CustomStepper)

        try {
            textTitle = attributes.getString(R.styleable.CustomStepper_titleApp) ?: ""
            iconRes = attributes.getInt(R.styleable.CustomStepper_iconResCustom, -1)
            // Read before count because countInit defaults to minQtd and the count observer
            // compares against both bounds.
            minQtd = attributes.getInt(R.styleable.CustomStepper_minQtd, 1)
            maxQtd = attributes.getInt(R.styleable.CustomStepper_maxQtd, 99)
            count = attributes.getInt(R.styleable.CustomStepper_countInit, minQtd)
            descriptionVisible = attributes.getBoolean(R.styleable.CustomStepper_descriptionVisible, false)
        } finally {
            // Recycled in finally so the TypedArray is released even when a read throws.
            attributes.recycle()
        }
    }

    private fun updateButtons(count: Int) {
        binding.txQuantity.text = count.toString()
        val (drawablePlus, drawableMinus) = createStepIcons()
        // Branches are checked in order: with min 1, max 99 and count 1 the minus button is
        // disabled and plus enabled, count 99 reverses that, and anything in between enables both.
        when {
            (minQtd == 0 && maxQtd == 0) -> {
                binding.btMinus.isEnabled = false
                binding.btPlus.isEnabled = false
                binding.btPlus.background = drawablePlus
                binding.btMinus.background = drawablePlus
            }
            count <= minQtd -> {
                binding.btMinus.isEnabled = false
                binding.btPlus.isEnabled = true
                binding.btMinus.background = drawableMinus
            }
            count >= maxQtd -> {
                binding.btMinus.isEnabled = true
                binding.btPlus.isEnabled = false
                binding.btPlus.background = drawablePlus
            }
            else -> {
                binding.btMinus.isEnabled = true
                binding.btPlus.isEnabled = true
                // In-range counts use the untinted drawables, replacing any gray ones set earlier.
                binding.btPlus.background = UiUtils.getDrawable(context, R.drawable.stepper_plus)
                binding.btMinus.background = UiUtils.getDrawable(context, R.drawable.stepper_minus)
            }
        }
    }

    fun setOnCountChange(listener: ((Int) -> Unit)?) {
        onCountChange = listener
    }

    fun setDescriptionText(text: String = "") {
        binding.descriptionTextView.text = text
    }

    fun setTitleText(text: String) {
        binding.txName.text = text
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Any failure while wiring up the views is logged, not rethrown, so inflation continues.
        try {
            binding.txName.text = textTitle
            val add = context.getString(R.string.add_label)
            val remove = context.getString(R.string.remove_label_submit)
            // Screen readers hear the action label followed by the title.
            binding.btMinus.contentDescription = "$remove $textTitle"
            binding.btPlus.contentDescription = "$add $textTitle"
            binding.frameLayoutPlus.delegateTouchArea(binding.btPlus)
            binding.frameLayoutMinus.delegateTouchArea(binding.btMinus)

            if (iconRes > 0) {
                binding.iconView.setImageResource(iconRes)
            }
            binding.txQuantity.text = minQtd.toString()

            binding.btPlus.setOnClickListener(this::onStepClicked)
            binding.btMinus.setOnClickListener(this::onStepClicked)
            if (descriptionVisible) {
                binding.descriptionTextView.setVisible()
            }
        } catch (e: Throwable) {
            Logger.tag("Failed to ${StepperView::class.java}").error(e)
        }
    }
}
