package app.util

import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.util.ImageLoader.loadWithNullablePlaceholder
import hurb.com.domain.home.model.Item
import hurb.com.domain.home.model.ProductTag
import hurb.com.domain.profile.model.Price
import hurb.com.domain.profile.model.UnifiedItem

/**
 * Shows a product tag (name, colours, icon) in the tag views, and maps home items to the unified
 * form the analytics helpers read.
 */
object ProductTagBinder {

    /**
     * A null tag hides the tag layout. Colours that Color.parseColor cannot read are left as they
     * are; a tag without an image hides the icon.
     */
    fun bind(layout: LinearLayout, text: TextView, icon: ImageView, tag: ProductTag?) {
        if (tag == null) {
            layout.setGone()
            return
        }
        layout.setVisible()
        text.text = tag.name
        runCatching { text.setTextColor(Color.parseColor(tag.textColor)) }
        runCatching { layout.background?.setTint(Color.parseColor(tag.backgroundColor)) ?: layout.setBackgroundColor(Color.parseColor(tag.backgroundColor)) }
        if (tag.imageURL.isNullOrBlank()) {
            icon.setGone()
        } else {
            icon.setVisible()
            icon.loadWithNullablePlaceholder(tag.imageURL, null)
        }
    }

    /**
     * The type is the lower-case product type name ("hotel", "package", "ticket"); a missing price
     * becomes an empty Price.
     */
    fun toUnifiedItem(item: Item) = UnifiedItem(
        sku = item.sku,
        description = item.destination,
        type = item.type?.name?.lowercase(),
        labels = item.labels,
        image = item.image,
        gallery = item.gallery,
        name = item.title,
        stars = item.stars?.toDoubleOrNull()?.toInt() ?: 0,
        price = item.price ?: Price(),
        url = item.url,
        tags = item.tags,
        freeCancellation = item.free_cancellation,
    )
}

fun bindProductTag(layout: LinearLayout, text: TextView, icon: ImageView, tag: ProductTag?) =
    ProductTagBinder.bind(layout, text, icon, tag)

fun toUnifiedItem(item: Item) = ProductTagBinder.toUnifiedItem(item)

@JvmName("toUnifiedItemOf")
fun Item.toUnifiedItem() = ProductTagBinder.toUnifiedItem(this)
