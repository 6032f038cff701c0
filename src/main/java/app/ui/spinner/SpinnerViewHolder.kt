/*
 * Holds a custom spinner row and exposes its text view for the adapter to set.
 */
package app.ui.spinner

import androidx.recyclerview.widget.RecyclerView
import br.com.drarerio.databinding.CustomSpinnerBinding

class SpinnerViewHolder(binding: CustomSpinnerBinding) : RecyclerView.ViewHolder(binding.root) {
    val textView = binding.text
}
