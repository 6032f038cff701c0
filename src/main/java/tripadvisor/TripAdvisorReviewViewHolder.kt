/*
 * Binds a review's title, text, date, author and rating image, and wires a read-more toggle that
 * animates the text between a five-line preview and its full length.
 */
package tripadvisor

import android.animation.ObjectAnimator
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.DateHelper.formatDate
import app.util.ImageLoader.loadUrl
import app.util.DateHelper.parseLocalizedDate
import br.com.drarerio.R
import br.com.drarerio.databinding.TripAdvisorReviewItemBinding
import hurb.com.domain.hotel.model.Reviews

class TripAdvisorReviewViewHolder(private val binding: TripAdvisorReviewItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(reviews: Reviews?) {
        binding.tvTitle.text = reviews?.title
        binding.tvText.text = reviews?.text
        // The date line is only set when publishedAt is present; it is parsed and reformatted as
        // dd/MM/yyyy, and an unparseable value passes null into the string.
        reviews?.publishedAt?.let {
            binding.tvDateReview.text = itemView.context.getString(
                    R.string.tripadvisor_review_date,
                    parseLocalizedDate(it)?.let { date -> formatDate(date.time, "dd/MM/yyyy") }) }

        binding.tvUserName.text = reviews?.user?.name
        binding.ivRatting.loadUrl(reviews?.rating?.image.orEmpty())
        // The listener is attached on every bind, replacing the previous one.
        binding.tvReadMore.setOnClickListener { toggleReadMore(this, it) }
    }

    companion object {
        private const val ITEM_MAX_LINES_TEXT = 5
        private const val ITEM_ANIMATION_DURATION = 200L

        // Expands the text to all its lines or collapses it back to the preview size
        private fun toggleReadMore(holder: TripAdvisorReviewViewHolder, view: View) {
            val tvText = holder.binding.tvText
            val animator = ObjectAnimator
                .ofInt(
                    tvText,
                    "maxLines",
                    if (tvText.maxLines == ITEM_MAX_LINES_TEXT) {
                        holder.binding.tvReadMore.text = holder.itemView.context.getString(R.string.hide)
                        holder.binding.tvText.lineCount
                    } else {
                        holder.binding.tvReadMore.text = holder.itemView.context.getString(R.string.read_more_label)
                        ITEM_MAX_LINES_TEXT
                    }
                )
            animator.duration = ITEM_ANIMATION_DURATION
            animator.start()
        }
    }
}
