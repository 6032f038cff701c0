/*
 * Shows the rating average, the rating image and a review count line, where the count is bold and
 * followed by the localized reviews label.
 */
package tripadvisor

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import androidx.recyclerview.widget.RecyclerView
import app.util.SupportHelper
import app.util.ImageLoader.loadUrl
import br.com.drarerio.R
import br.com.drarerio.databinding.TripAdvisorHeadItemBinding
import hurb.com.domain.hotel.model.Tripadvisor

class TripAdvisorHeadViewHolder(private val binding: TripAdvisorHeadItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(tripadvisor: Tripadvisor?) {
        val rating = tripadvisor?.rating
        binding.tvRatting.text = rating?.average?.toString()
        binding.ivRatting.loadUrl(rating?.image.orEmpty())
        // A missing count shows as 0, so the line always renders; for example, count 37 yields a
        // bold "37 " followed by the label.
        val count = rating?.count?: 0
        val spannable = SpannableStringBuilder()
        SupportHelper.appendSpans(
            spannable,
            "$count ",
            StyleSpan(Typeface.BOLD)
        )
        spannable.append(itemView.context.getString(R.string.tripadvisor_reviews))
        binding.tvCount.text = spannable
    }
}
