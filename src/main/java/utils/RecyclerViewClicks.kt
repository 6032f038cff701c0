package utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls onClick with the adapter position and the row view whenever a row is tapped.
 */
fun RecyclerView.addOnItemClickListener(onClick: (position: Int, view: View) -> Unit) {
    addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            view.setOnClickListener {
                val position = getChildViewHolder(view).bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onClick(position, view)
            }
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            view.setOnClickListener(null)
        }
    })
}
