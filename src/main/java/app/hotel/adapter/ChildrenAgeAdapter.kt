package app.hotel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.hotel.ui.ChildAgeViewHolder
import br.com.drarerio.databinding.ChildrenAgeItemBinding

/**
 * One age picker per child. Ages are given as text in child order; a missing entry or "-1" means
 * the child's age is not chosen yet.
 */
class ChildrenAgeAdapter(
    private val count: Int,
    private val ages: List<String> = emptyList(),
) : RecyclerView.Adapter<ChildAgeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ChildAgeViewHolder(ChildrenAgeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ChildAgeViewHolder, position: Int) {
        holder.bind(position, ages.getOrNull(position)?.toIntOrNull() ?: -1)
    }

    override fun getItemCount() = count
}
