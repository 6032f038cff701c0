/*
 * Shows a mixed list of TripAdvisor hotel data in a RecyclerView. Each item's runtime class
 * chooses a layout resource ID, and that ID is also used as the view type. onCreateViewHolder
 * turns the ID back into a matching binding and holder, and onBindViewHolder casts the item to the
 * class that holder expects. Items of any unmatched class, such as String titles, fall through to
 * the list-title layout. getItemViewType, onCreateViewHolder and onBindViewHolder must therefore
 * stay in step whenever a new item kind is added.
 */
package app.tripadvisor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.drarerio.R
import br.com.drarerio.databinding.TripAdvisorAttributeItemBinding
import br.com.drarerio.databinding.TripAdvisorComposeItemBinding
import br.com.drarerio.databinding.TripAdvisorHeadItemBinding
import br.com.drarerio.databinding.TripAdvisorListTitleItemBinding
import br.com.drarerio.databinding.TripAdvisorReviewItemBinding
import br.com.drarerio.databinding.TripAdvisorTripTypeItemBinding
import hurb.com.domain.hotel.model.Attributes
import hurb.com.domain.hotel.model.Composite
import hurb.com.domain.hotel.model.Reviews
import hurb.com.domain.hotel.model.TripTypes
import hurb.com.domain.hotel.model.Tripadvisor
import tripadvisor.TripAdvisorAttributeViewHolder
import tripadvisor.TripAdvisorComposeViewHolder
import tripadvisor.TripAdvisorHeadViewHolder
import tripadvisor.TripAdvisorListTitleViewHolder
import tripadvisor.TripAdvisorReviewViewHolder
import tripadvisor.TripAdvisorTripTypeViewHolder

/**
 * spanCount may be null. In that case the compose row is bound with 0.
 */
class TripAdvisorAdapter(
    private val context: Context,
    private var items: List<Any>,
    private val spanCount: Int?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // Layout IDs are unique ints, so they serve directly as view types with no separate
        // constants. Anything not matched here, Strings included, gets the title layout.
        return when (items[position]) {
            is Tripadvisor -> R.layout.trip_advisor_head_item
            is Attributes -> R.layout.trip_advisor_attribute_item
            is Composite -> R.layout.trip_advisor_compose_item
            is TripTypes -> R.layout.trip_advisor_trip_type_item
            is Reviews -> R.layout.trip_advisor_review_item
            else -> R.layout.trip_advisor_list_title_item
        }
    }

    /**
     * getItemViewType only returns these six IDs, so the else branch runs only for a view type
     * produced elsewhere. Inflation uses attachToRoot false because RecyclerView attaches the row
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            R.layout.trip_advisor_head_item -> TripAdvisorHeadViewHolder(
                TripAdvisorHeadItemBinding.inflate(LayoutInflater.from(parent.context),parent, false)
            )
            R.layout.trip_advisor_list_title_item -> TripAdvisorListTitleViewHolder(
                TripAdvisorListTitleItemBinding.inflate(LayoutInflater.from(parent.context),parent, false)
            )
            R.layout.trip_advisor_attribute_item -> TripAdvisorAttributeViewHolder(
                TripAdvisorAttributeItemBinding.inflate(LayoutInflater.from(parent.context),parent, false)
            )
            R.layout.trip_advisor_compose_item -> TripAdvisorComposeViewHolder(
                TripAdvisorComposeItemBinding.inflate(LayoutInflater.from(parent.context),parent, false)
            )
            R.layout.trip_advisor_trip_type_item -> TripAdvisorTripTypeViewHolder(
                TripAdvisorTripTypeItemBinding.inflate(LayoutInflater.from(parent.context),parent, false)
            )
            R.layout.trip_advisor_review_item -> TripAdvisorReviewViewHolder(
                TripAdvisorReviewItemBinding.inflate(LayoutInflater.from(parent.context),parent, false)
            )
            else -> TripAdvisorListTitleViewHolder(
                TripAdvisorListTitleItemBinding.inflate(LayoutInflater.from(parent.context),parent, false)
            )
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is on the holder's class, not the item's. The safe casts hand bind null when
        // the item has a different class. For example, a non-String item on a title row binds as
        // null. The Reviews branch casts directly and therefore passes a non-null value. A holder
        // of any other class is left unbound.
        when (holder) {
           is TripAdvisorHeadViewHolder -> holder.bind(items[position] as? Tripadvisor)
            is TripAdvisorListTitleViewHolder -> holder.bind(items[position] as? String)
            is TripAdvisorAttributeViewHolder -> holder.bind(items[position] as? Attributes)
            is TripAdvisorComposeViewHolder -> holder.bind(items[position] as? Composite, spanCount?: 0)
            is TripAdvisorTripTypeViewHolder -> holder.bind(items[position] as? TripTypes)
            is TripAdvisorReviewViewHolder -> holder.bind(items[position] as Reviews)
        }
    }
}
