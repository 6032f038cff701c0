/*
 * Holds one navigation button, sets its label on bind and animates its background tint and text
 * color between two color resources.
 */
package app.garnorex

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import androidx.recyclerview.widget.RecyclerView
import app.util.ColorAnimator
import br.com.drarerio.R
import br.com.drarerio.databinding.GarnoRexBarItemBinding
import hurb.com.domain.hotel.model.NavigationOption

class GarnoRexViewHolder(
	val binding: GarnoRexBarItemBinding
) : RecyclerView.ViewHolder(binding.root) {
	
	fun bind(item: NavigationOption) {
		binding.btProduct.text = item.label
	}
	
	/**
	 * Each ColorAnimator delegate passes the animated color into the button; a null animator turns
	 * start and reverse into no-ops.
	 */
	private val bgButtonColorAnimation: ValueAnimator? by ColorAnimator(R.color.background_primary, R.color.background_light_active, itemView.context) {
		binding.btProduct.backgroundTintList = ColorStateList.valueOf(it)
	}
	private val fontButtonColorAnim: ValueAnimator? by ColorAnimator(R.color.content_tertiary, R.color.text_primary, itemView.context) {
		binding.btProduct.setTextColor(ColorStateList.valueOf(it))
	}
	
	/**
	 * Plays both animations backwards, returning the button toward its first colors.
	 */
	fun reverseAnimations() {
		bgButtonColorAnimation?.reverse()
		fontButtonColorAnim?.reverse()
	}
	
	fun startAnimations() {
		bgButtonColorAnimation?.start()
		fontButtonColorAnim?.start()
	}
}
