/*
 * Shows a single YouTube card bound to the first item's title and video id. Its holder is given
 * the lifecycle of the supplied LifecycleOwner.
 */
package app.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import br.com.drarerio.databinding.HomeYoutubeCardItemBinding
import home.card.YoutubeViewHolder
import hurb.com.domain.home.model.Item

class YoutubeAdapter(
    private var items: List<Item> = listOf(),
    private val lifecycleOwner: LifecycleOwner
) : androidx.recyclerview.widget.RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * There is always exactly one row, even when items is empty.
     */
    override fun getItemCount(): Int {
        return 1
    }

    /**
     * Every view type yields a YoutubeViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YoutubeViewHolder {
        return YoutubeViewHolder(
            lifecycleOwner.lifecycle,
            HomeYoutubeCardItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindVideo(
            holder as YoutubeViewHolder,
            position
        )
    }

    /**
     * position is not used, and only the first item counts. An empty list binds an empty title and
     * an empty video id.
     */
    fun bindVideo(youtubeHolder: YoutubeViewHolder, position: Int) {
        youtubeHolder.bind(
            title = items.firstOrNull()?.title ?: "",
            videoId = items.firstOrNull()?.youtubeVideoId ?: ""
        )

    }
}
