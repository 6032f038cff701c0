/*
 * Shows an optional header chip followed by a list of product tags in a RecyclerView, handing each
 * row to ProductTagBinder. The header is not stored as a tag: it is turned into a ProductTag on
 * the fly, with black text on a light gray background. Each setter replaces its data and redraws
 * the whole list.
 */
package home.producttag

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat.getColor
import androidx.recyclerview.widget.RecyclerView

import br.com.drarerio.R
import br.com.drarerio.databinding.ProductTagItemBinding

import app.util.ProductTagBinder

import hurb.com.domain.home.model.ProductTag

import app.helpers.AndroidHelper

class ProductTagAdapter : RecyclerView.Adapter<ProductTagAdapter.ProductTagViewHolder>() {

    private var headerText: String? = null
    private var tags: List<ProductTag>? = null

    /**
     * A non-blank header adds one row. Example: header "New" and 3 tags give 4 rows; a blank
     * header and a null list give 0.
     */
    override fun getItemCount() = (if (headerText.isNullOrBlank()) 0 else 1) +
            if (tags.isNullOrEmpty()) 0 else tags!!.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductTagViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ProductTagItemBinding.inflate(layoutInflater, parent, false)
        return ProductTagViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProductTagViewHolder, position: Int) {
        val context = holder.itemView.context

        // Style and padding are set on every bind, so a recycled holder always starts from the
        // same look before the binder runs.
        holder.tagText.setTextAppearance(R.style.text_medium_14_content_primary)
        holder.tagText.apply {
            setPadding(
                AndroidHelper.dpToPx(context, 2),
                AndroidHelper.dpToPx(context, 4),
                AndroidHelper.dpToPx(context, 2),
                AndroidHelper.dpToPx(context, 4)
            )
        }

        // The resolved ARGB int is turned into a "#"-prefixed hex string, because the header
        // ProductTag takes its colors as strings.
        val innerColor = "#" + Integer.toHexString(getColor(context, R.color.gray_lighter))
        val textColor = "#" + Integer.toHexString(getColor(context, R.color.black))

        // With a header set, position 0 shows the header and the tags shift by one
        if (!headerText.isNullOrBlank() && position == 0) {
            ProductTagBinder.bind(
                holder.tagLayout,
                holder.tagText,
                holder.tagIcon,
                ProductTag(headerText, null, textColor, innerColor)
            )
        }
        else if (headerText.isNullOrBlank() || position == 0) {
            ProductTagBinder.bind(holder.tagLayout, holder.tagText, holder.tagIcon, tags?.get(position))
        }
        else {
            // With a header, rows are shifted by one. Example: position 2 shows tags[1].
            ProductTagBinder.bind(holder.tagLayout, holder.tagText, holder.tagIcon, tags?.get(position - 1))
        }
    }

    fun setHeaderText(headerText: String?) {
        this.headerText = headerText
        notifyDataSetChanged()
    }

    fun setTags(tags: List<ProductTag>?) {
        this.tags = tags
        notifyDataSetChanged()
    }

    class ProductTagViewHolder(binding: ProductTagItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val tagText = binding.tvProductTag
        val tagIcon = binding.ivProductTag
        val tagLayout = binding.llProductTag
    }

}
