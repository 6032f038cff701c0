/*
 * Lists regulation rows whose title is looked up as a string resource by name and whose optional
 * subtitle is shown as HTML. Tapping a row opens a RulesBottomSheet with that title and the
 * regulation's description, and dismissing the sheet calls dismissCallback if one was given. The
 * holder is an inner class so it can reach the adapter's callback. The sheet is shown through the
 * context's supportFragmentManager, so that context must be an AppCompatActivity or the cast
 * throws.
 */
package offer.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import app.util.setGone
import br.com.drarerio.databinding.RegulationRulesBinding
import br.com.drarerio.features.offer.fragment.RulesBottomSheet
import hurb.com.domain.offer.model.Regulation

class RegulationAdapter(
    private var regulations: List<Regulation> = emptyList(),
    val dismissCallback: (() -> Unit)? = null,
) : RecyclerView.Adapter<RegulationAdapter.RegulationViewHolder>() {

    override fun getItemCount(): Int = regulations.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegulationViewHolder {
        val binding = RegulationRulesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RegulationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RegulationViewHolder, position: Int) {
        holder.bind(regulations[position])
    }

    inner class RegulationViewHolder(private val binding: RegulationRulesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(regulation: Regulation) {
            // regulation.title must name a string resource: getIdentifier gives 0 for an unknown
            // name, and getString then throws.
            val title = itemView.context.getString(
                itemView.resources.getIdentifier(
                    regulation.title,
                    "string",
                    itemView.context.packageName,
                )
            )
            binding.tvRegulationTitle.text = title
            with(regulation.subtitle) {
                // Null and empty subtitles both hide the short description instead of setting
                // text.
                if (this.isNullOrEmpty()) {
                    binding.tvShortDescription.setGone()
                } else {
                    binding.tvShortDescription.text = HtmlCompat.fromHtml(
                        regulation.subtitle.orEmpty(),
                        HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH,
                    )
                }
            }
            // The listener captures this bind's title and regulation, so rebinding the holder
            // replaces it with the new item's values.
            binding.clRegulation.setOnClickListener {
                showRulesSheet(title, regulation, this@RegulationViewHolder, this@RegulationAdapter, it)
            }
        }

        private fun showRulesSheet(
            title: String,
            regulation: Regulation,
            holder: RegulationViewHolder,
            adapter: RegulationAdapter,
            view: View,
        ) {
            val rulesBottomSheet = RulesBottomSheet.newInstance(
                title = title,
                description = regulation.description.orEmpty(),
            )

            rulesBottomSheet.setOnDismissListener {
                adapter.dismissCallback?.invoke()
            }

            rulesBottomSheet.show(
                (holder.binding.root.context as AppCompatActivity).supportFragmentManager,
                "RulesBottomSheet",
            )
        }
    }
}
