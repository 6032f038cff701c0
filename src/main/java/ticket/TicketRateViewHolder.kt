/*
 * Shows one ticket rate with a quantity stepper and emits on clicks a copy of the bound rate
 * carrying the chosen amount whenever the count changes. Each bind resets the reused row, then
 * rebuilds observation lines for purchase restrictions and shows their container only if at least
 * one line was added. The installment text is hidden by bind and shown only through
 * setInstallmentLimit, so that call must come after bind.
 */
package ticket

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.util.formatCurrency
import app.util.setGone
import app.util.setInvisible
import app.util.setVisible
import br.com.drarerio.R
import br.com.drarerio.databinding.TicketGlobickSessionItemBinding
import app.util.UiUtils as DimensionConverter
import hurb.com.domain.ticket.model.TicketOptionRate
import base.BaseViewHolder
import java.math.BigDecimal

/**
 * TicketRateViewHolder
 * representa uma tarifa
 **/
class TicketRateViewHolder(private val binding: TicketGlobickSessionItemBinding)
	: BaseViewHolder<Any?>(binding.root) {

	init {
		// The item is read when the count changes, so the copy uses whatever bind last stored
		// through setItem.
		binding.svTicketGlobickSessionItem.setOnCountChange {
			(item as TicketOptionRate?)?.copy(amount = it)?.apply {
				clicks.onNext(this)
			}
		}
	}

	@SuppressLint("SetTextI18n")
	fun bind(item: TicketOptionRate?) {

		//Necessário para que o clicks funcionar
		setItem(item)

		(getItem() as TicketOptionRate?)?.apply {

			binding.tvTicketGlobickSessionItemTitle.text = name

			binding.tvTicketGlobickSessionItemPrice.text =
				price?.run {
					BigDecimal(
						amount.toString()
					).formatCurrency()
				}

			binding.svTicketGlobickSessionItem.apply {
				// With no purchase limit the stepper allows up to 99, and the count restarts at 0
				// on every bind.
				setMaxQtd(purchaseLimit?.toInt() ?: 99)
				setCount(0)
			}

			binding.apply {
				// Clears observations, the minimum label and the installment text left from an
				// earlier bind of this reused row.
				LlGlobickObsContainer.removeAllViews()
				tvMinimiumLabel.setGone()
				tvTicketGlobickSessionItemInstallmentLimit.setInvisible()
			}

			//Observações "restrição de quantidade" e "parcelamento máximo"
			//Restrição de quantidade
			val stringBuilderRateIdValues = StringBuilder()

			item?.apply {
				// Each pair is written as amount then id, joined by the localized "or"; for
				// example, pairs (A, 2) and (B, 1) give "2 A or 1 B".
				validWithRateIdMinPurchaseValues?.forEach { (id, amount) ->

					if (stringBuilderRateIdValues.isNotEmpty()) {
						stringBuilderRateIdValues.append(" ${itemView.resources?.getString(R.string.label_or)} ")
					}

					stringBuilderRateIdValues.append("$amount ")

					stringBuilderRateIdValues.append("$id")
				}
			}

			if(stringBuilderRateIdValues.isNotEmpty()){
				addObservation(
					itemView.resources?.getString(
						R.string.ticket_globick_required_rate_id_diff,
						stringBuilderRateIdValues.toString()
					)
				)
			}

            //Restrição de ids iguais
		    minPurchaseLimit?.apply {

			    // Only a minimum above 1 is shown, so a minimum of 2 shows the label and adds
			    // bottom margin to the stepper, while 1 shows nothing.
			    if(toInt() > 1) {
				    showMinimumLabel(
					    itemView.resources?.getString(
						    R.string.ticket_globick_required_rate_id_same, toInt())
				    )
			    }

		    }

			//Gone na sessão observações, se não possuir nenhuma observação
			binding.LlGlobickObsContainer.visibility = if (binding.LlGlobickObsContainer.childCount > 0) {
				View.VISIBLE
			}
			else {
				View.GONE
			}

		}
	}

    //Exibe a label de quantidade mínima
    private fun showMinimumLabel(label: String?){
        binding.tvMinimiumLabel.text = label
        binding.tvMinimiumLabel.setVisible()

        // Keeps the stepper's left, top and right margins and sets its bottom margin to 16dp in
        // pixels; reassigning layoutParams makes the view apply the new margins.
        binding.svTicketGlobickSessionItem.apply {
            (layoutParams as ViewGroup.MarginLayoutParams)
                .setMargins(
                    (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
                    (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                    (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
                    DimensionConverter.dpToPx(context, 16f))

            this.layoutParams = layoutParams
        }
    }

    /**
     * Appends one full-width line of text in the tertiary style to the observations container;
     * bind then sets the container's visibility from its child count.
     */
    private fun addObservation(text: String?) {

		@SuppressLint("RestrictedApi")
		val rateIdTextView = TextView(itemView.context).apply {
			setTextAppearance(R.style.text_regular_12_content_tertiary)
			this.text = text
			layoutParams = ViewGroup.MarginLayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT
			).apply {
				setMargins(0, 0, 0, 0)
			}
		}

		binding.LlGlobickObsContainer.addView(rateIdTextView)
	}

	/**
	 * Shows the installment text that bind hides, so calling it before bind lets bind hide it
	 * again.
	 */
	fun setInstallmentLimit(text : String?){
		binding.tvTicketGlobickSessionItemInstallmentLimit.setVisible()
		binding.tvTicketGlobickSessionItemInstallmentLimit.text = text
	}

    companion object Factory {
		@SuppressLint("InflateParams")
		fun create(parent: ViewGroup) : TicketRateViewHolder {

			val binding = TicketGlobickSessionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return TicketRateViewHolder(binding)
        }
    }
}
