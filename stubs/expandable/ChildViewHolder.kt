// Stand-in for the unknown expandable-RecyclerView library's child row holder (`expandable.*`).
package expandable

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class ChildViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
