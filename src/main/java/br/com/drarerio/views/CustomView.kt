/*
 * Inflates its layout into itself and offers setters for the card's text and action button.
 * setContent and setTexts both end in setDescription, which keeps the description line's
 * visibility in step with its text. The button stays hidden until a click listener is set, and the
 * close icon hides the whole card.
 */
package br.com.drarerio.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import br.com.drarerio.R
import br.com.drarerio.databinding.CustomViewLayoutBinding

/**
 * A voucher card: title, optional description and an action button.
 */
class CustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = CustomViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.btAction.visibility = View.GONE
        binding.btAction.setText(R.string.custom_view_action)
        // Hides this view itself, not just the icon; nothing here shows it again.
        binding.ivClose.setOnClickListener { visibility = View.GONE }
    }

    /**
     * A null or blank description hides its line.
     */
    fun setContent(title: String, description: String? = null) {
        binding.tvTitle.text = title
        setDescription(description)
    }

    fun setDescription(description: String?) {
        binding.tvDescription.text = description
        // Example: a text of two spaces is set but the line is hidden, as with null or an empty
        // string.
        binding.tvDescription.visibility = if (description.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    /**
     * The purchase confirmation, telling where the confirmation was sent.
     */
    fun setTexts(email: String) {
        // The email is inserted into the message through getString's format arguments.
        setContent(
            context.getString(R.string.purchase_confirmation_title),
            context.getString(R.string.purchase_confirmation_email, email)
        )
    }

    fun setButtonOnClickListener(onClick: () -> Unit) {
        // Setting a listener is what reveals the button that init hid.
        binding.btAction.visibility = View.VISIBLE
        binding.btAction.setOnClickListener { onClick() }
    }

    fun setButtonIsEnabled(enabled: Boolean) {
        // Changes only whether the button responds; a hidden button stays hidden.
        binding.btAction.isEnabled = enabled
    }
}
