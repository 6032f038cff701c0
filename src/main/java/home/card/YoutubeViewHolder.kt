package home.card

import androidx.lifecycle.l_2
import androidx.recyclerview.widget.RecyclerView
import br.com.drarerio.databinding.HomeYoutubeCardItemBinding
import kp.e_2
import lp.a_2

class YoutubeViewHolder(lifecycle: l_2, private val binding: HomeYoutubeCardItemBinding) : RecyclerView.ViewHolder(binding.root) {

    init {
        // The player is registered with the lifecycle so it follows the host's lifecycle events.
        lifecycle.a(binding.homeYoutubeCardYoutubePlayer)
    }

    fun bind(title: String, videoId: String) {
        // Blank values are skipped, so a recycled holder keeps the earlier title or video.
        if (title.isNotBlank()) {
            binding.homeYoutubeCardTitle.text = title
        }
        if (videoId.isNotBlank()) {
            // A new listener is added on every bind with a non-blank id.
            binding.homeYoutubeCardYoutubePlayer.d(
                object : a_2() {
                    override fun e(youTubePlayer: e_2) {
                        // The video loads starting at time 0.
                        youTubePlayer.a(videoId, 0f)
                    }
                }
            )

        }
    }
}
