/*
 * Shows one CMS collection as a single row: the title, hidden when blank, over a horizontal list
 * of featured cards. Each bind creates a new FeaturedCardAdapter with the collection's items and
 * flags. Card overlay clicks are passed up together with this row's position.
 */
package app.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.setGone
import app.util.setVisible
import br.com.drarerio.databinding.HomeCollectionItemBinding
import home.card.CollectionViewHolder
import hurb.com.domain.authentication.model.User
import hurb.com.domain.home.model.Collection
import hurb.com.domain.home.model.Item
import hurb.com.network.remote.IContentManager

/**
 * Any other CMS collection: its title over one row of featured cards. With [willUseListLayout]
 * the cards show their details (tiles and standard collections); otherwise they show as banners.
 */
class StandardCollectionAdapter(
    private val contentManager: IContentManager,
    private val user: User?,
    private val collection: Collection,
    private val willUseListLayout: Boolean,
    private val onItemClick: (Item) -> Unit,
    private val screenName: String,
    private val onCardOverlayClicked: (Int, String?, Int?) -> Unit
) : RecyclerView.Adapter<CollectionViewHolder>() {

    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CollectionViewHolder(
        HomeCollectionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: CollectionViewHolder, position: Int) {
        // The title view is shown or hidden on each bind, so a recycled row never keeps the
        // previous state.
        if (collection.title.isBlank()) {
            holder.titleView.setGone()
        } else {
            holder.titleView.text = collection.title
            holder.titleView.setVisible()
        }
        // The see-more link is always hidden here.
        holder.seeMoreView.setGone()
        holder.recyclerView.layoutManager =
            LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false)
        // The card callback's button text and index are forwarded with the row's position, read
        // when the click happens.
        holder.recyclerView.adapter = FeaturedCardAdapter(
            contentManager,
            user ?: User(),
            collection.items,
            onItemClick,
            willUseListLayout,
            collection.title,
            screenName
        ) { buttonText, index -> onCardOverlayClicked(holder.bindingAdapterPosition, buttonText, index) }
    }
}
