/*
 * A ConstraintLayout that inflates the generic error layout into itself at construction and lets
 * callers attach an action to its try-again button.
 */
package app.ui.components

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.drarerio.databinding.GenericErrorBinding

class GenericErrorView2(context: Context) : ConstraintLayout(context) {
    private lateinit var binding: GenericErrorBinding

    init {
        initViews()
    }

    private fun initViews() {
        binding = GenericErrorBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun invokeOnClick(onClick: () -> Unit, view: View) {
        onClick()
    }

    fun setButtonOnClickListener(
        onClick: () -> Unit
    ) {
        // The clicked view is passed along but ignored; only the supplied lambda runs.
        binding.tryAgain.setOnClickListener { view -> invokeOnClick(onClick, view) }
    }
}
