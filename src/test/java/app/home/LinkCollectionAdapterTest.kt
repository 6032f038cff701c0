/*
 * Checks the link collection row. The outer adapter has one row, and that row holds a nested
 * RecyclerView whose adapter shows one chip per link. Clicking a chip hands its item to the
 * callback given to the outer adapter.
 */
package app.home

import android.app.Application
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import br.com.drarerio.R
import hurb.com.domain.home.model.Item
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LinkCollectionAdapterTest {

    @Test
    fun cmsLinkCollectionShowsOneChipPerLinkAndAChipClickOpensItsItem() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        activity.setTheme(R.style.AppTheme)
        val items = listOf(Item(title = "Rio", url = "/rio"), Item(title = "Bahia", url = "/bahia"))
        val clicked = mutableListOf<Item>()
        val adapter = LinkCollectionAdapter(items) { clicked.add(it) }

        // Binding position 0 of the outer adapter fills the nested list with both items.
        val row = adapter.onCreateViewHolder(FrameLayout(activity), 0).also { adapter.onBindViewHolder(it, 0) }
        val chips = row.recyclerView.adapter!!
        val second = chips.onCreateViewHolder(row.recyclerView, 0)
        // The nested adapter's holder type is not known here, so the adapter is cast to the
        // generic type to bind position 1 with a plain ViewHolder.
        @Suppress("UNCHECKED_CAST")
        (chips as androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>)
            .onBindViewHolder(second, 1)
        second.itemView.performClick()

        assertEquals(1, adapter.itemCount)
        assertEquals(2, chips.itemCount)
        assertEquals("Bahia", second.itemView.findViewById<TextView>(R.id.textViewLinkCollectionTitle).text.toString())
        // The one click on the second chip reports only the second item, once.
        assertEquals(listOf(items[1]), clicked)
    }
}
