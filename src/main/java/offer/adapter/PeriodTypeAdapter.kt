/*
 * Lists a fixed set of period type steps, one row per PeriodTypeSteps, using the list given at
 * construction, which is never replaced. Each row resolves the step's icon name to a drawable in
 * the app's package and sets it as the title's start drawable. It then renders title and
 * description as HTML, leaving either text null when its field is null.
 */
package offer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import app.util.UiUtils.getDrawable
import app.util.TextViewUtils.setDrawablesSafely
import br.com.drarerio.databinding.PeriodTypeStepItemBinding
import hurb.com.domain.offer.model.PeriodTypeSteps

class PeriodTypeAdapter(private val steps: List<PeriodTypeSteps>) :
    RecyclerView.Adapter<PeriodTypeAdapter.PeriodTypeViewHolder>() {

    override fun getItemCount(): Int = steps.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PeriodTypeViewHolder {
        val binding = PeriodTypeStepItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PeriodTypeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PeriodTypeViewHolder, position: Int) {
        holder.bind(steps[position])
    }

    class PeriodTypeViewHolder(private val binding: PeriodTypeStepItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(steps: PeriodTypeSteps) {
            // getIdentifier returns 0 when no drawable has that name.
            val icon = itemView.resources.getIdentifier(steps.icon, "drawable", itemView.context.packageName)
            binding.tvStepTitle.setDrawablesSafely(start = getDrawable(itemView.context, icon))
            binding.tvStepTitle.text = steps.title?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
            binding.tvStepDescription.text =
                steps.description?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
        }
    }
}
