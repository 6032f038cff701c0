/*
 * Lists the children of a hotel room, one row per age, labelling each child with its 1-based
 * number and a localized age text built from the context passed in.
 */
package app.profile.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.orders.ChildAgeViewHolder
import br.com.drarerio.R
import br.com.drarerio.databinding.VoucherHotelRoomChildrenAgeItemBinding

class ChildrenAgeAdapter(
    private var context: Context,
    private var childrenAges: List<Int>
) :
    RecyclerView.Adapter<ChildAgeViewHolder>() {

    override fun getItemCount(): Int {
        return childrenAges.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildAgeViewHolder {
        return ChildAgeViewHolder(
            VoucherHotelRoomChildrenAgeItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ChildAgeViewHolder, position: Int) {
        with(holder) {
            bindChild(position)
        }
    }

    /**
     * The label uses position + 1, so the first child shows the number 1; each view is optional
     * and skipped when null.
     */
    fun ChildAgeViewHolder.bindChild(position: Int) {
        fun getAgeString(): String {
            // Ages above zero go through the plural resource with the age as both quantity and
            // format argument, so 3 picks the plural form for three; zero or any negative age
            // falls back to the up-to-12-months string.
            return if (childrenAges[position] > 0) context.resources.getQuantityString(
                R.plurals.tx_children_age,
                childrenAges[position],
                childrenAges[position]
            ) else context.getString(R.string.up_to_12_months)
        }

        childLabel?.text =
            context.getString(R.string.hotel_child_label_list, (position + 1).toString())
        childAge?.text = getAgeString()
    }
}
