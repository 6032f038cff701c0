/*
 * Shows a title and plays a YouTube video. The player view follows the lifecycle given at
 * construction, and bind queues the video to load once the player is ready.
 */
package home.card

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import br.com.drarerio.databinding.HomeYoutubeCardItemBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class YoutubeViewHolder(lifecycle: Lifecycle, private val binding: HomeYoutubeCardItemBinding) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Registering the player view as an observer lets it respond to the lifecycle's events
        // without manual calls.
        lifecycle.addObserver(binding.homeYoutubeCardYoutubePlayer)
    }

    fun bind(title: String, videoId: String) {
        // A blank title leaves the previous text in place.
        if (title.isNotBlank()) {
            binding.homeYoutubeCardTitle.text = title
        }
        if (videoId.isNotBlank()) {
            // Each call with a non-blank id adds another listener, and onReady starts the video at
            // 0 seconds.
            binding.homeYoutubeCardYoutubePlayer.addYouTubePlayerListener(
                object : AbstractYouTubePlayerListener() {
                    override fun onReady(youTubePlayer: YouTubePlayer) {
                        youTubePlayer.loadVideo(videoId, 0f)
                    }
                }
            )

        }
    }
}
