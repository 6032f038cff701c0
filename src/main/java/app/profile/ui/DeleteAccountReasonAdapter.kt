/*
 * Shows each account-deletion reason as a row with text, an icon and an action button, and
 * publishes the reason's key on clickSubject when the button is tapped. The icon and button label
 * are looked up at bind time by name. The key is mapped through BookingHighlight.fromName, and its
 * iconName and buttonKey are resolved as drawable and string resources in the app's package.
 */
package app.profile.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.booking.BookingHighlight
import app.orders.ErrorDeleteAccountHolder
import app.util.ImageLoader
import br.com.drarerio.databinding.ItemErrorDeleteAccountBinding
import hurb.com.domain.profile.model.ReasonDeleteAccount
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class DeleteAccountReasonAdapter(
    private val reasons: List<ReasonDeleteAccount>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * PublishSubject emits only to current subscribers, so taps made before getClicks() is
     * subscribed are not replayed.
     */
    private val clickSubject = PublishSubject.create<String>()

    /**
     * The return type is Observable, so callers see only the subscribing side of the subject.
     */
    fun getClicks(): Observable<String> {
        return clickSubject
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ItemErrorDeleteAccountBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ErrorDeleteAccountHolder(view)
    }

    override fun getItemCount(): Int {
        return reasons.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val errorItem = reasons[i]
        (holder as ErrorDeleteAccountHolder).apply {
            description.text = errorItem.value
            // The listener is replaced on every bind, so a recycled row always reports the reason
            // it currently shows.
            action.setOnClickListener { emitReasonClick(errorItem, it) }
            // errorItem.key must be non-null here, or the !! throws during bind. getIdentifier
            // returns 0 when no drawable has that name.
            ImageLoader.setTintedImageResource(
                icon,
                holder.itemView.resources.getIdentifier(
                    BookingHighlight.fromName(errorItem.key!!).iconName,
                    "drawable",
                    holder.itemView.context.packageName
                )
            )
            // getString throws for a resource id of 0, so every buttonKey must name an existing
            // string resource.
            action.text = holder.itemView.context.getString(
                holder.itemView.resources.getIdentifier(
                    BookingHighlight.fromName(errorItem.key!!).buttonKey,
                    "string",
                    holder.itemView.context.packageName
                )
            )
        }
    }

    private fun emitReasonClick(reason: ReasonDeleteAccount, view: View) {
        // Emits the key, the same value used to pick the icon and label, not the displayed
        // description.
        clickSubject.onNext(reason.key)
    }
}
