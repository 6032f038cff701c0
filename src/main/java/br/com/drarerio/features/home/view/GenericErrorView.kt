/*
 * Custom LinearLayout that shows an error screen, made up of a title, a description, an icon and a
 * try-again button. Its layout is inflated into itself during construction, and the public setters
 * then change those child views through the binding.
 */
package br.com.drarerio.features.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import br.com.drarerio.databinding.GenericErrorViewBinding
import app.util.setGone

class GenericErrorView : LinearLayout {
    private lateinit var _binding: GenericErrorViewBinding

    /**
     * Runs after whichever constructor's super call is used, so _binding is set before any setter
     * can be called.
     */
    init {
        inflateLayout()
    }

    @Suppress("unused")
    constructor(context: Context) : super(context)

    @Suppress("unused")
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    @Suppress("unused")
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int,
    ) : super(context, attrs, defStyle)

    /**
     * Passing true attaches the inflated views as children of this view.
     */
    private fun inflateLayout() {
        _binding = GenericErrorViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )
    }

    fun setTitle(title: String?) {
        _binding.errorViewTitle.text = title
        _binding.errorViewTitle.invalidate()
    }

    fun setDescription(description: String?) {
        _binding.errorViewDescription.text = description
        _binding.errorViewDescription.invalidate()
    }

    /**
     * Each call replaces the button's previous click listener.
     */
    fun setButtonOnClickListener(function: () -> Unit) {
        _binding.tryAgain.setOnClickListener { function.invoke() }
    }

    /**
     * Hides the icon rather than redrawing it.
     */
    fun refreshIcon() {
        _binding.errorViewIcon.setGone()
        _binding.errorViewIcon.invalidate()
    }
}
