/*
 * Exposes an error row's icon, description text and action button from its binding so an adapter
 * can fill them; outside code can read these fields but not reassign them.
 */
package app.orders

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.drarerio.databinding.ItemErrorDeleteAccountBinding

class ErrorDeleteAccountHolder(binding: ItemErrorDeleteAccountBinding) :
    RecyclerView.ViewHolder(binding.root) {

    var icon: ImageView = binding.ivTravel
        private set
    var description: TextView = binding.tvDescription
        private set
    var action: Button = binding.btAction
        private set
}
