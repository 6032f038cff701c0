/*
 * Supplies ViewPager pages that each show one image from a list of image strings, and can open
 * GalleryActivity when a page is tapped. The constructor hands all arguments to setup, which fills
 * the lateinit fields that getCount and instantiateItem read. instantiateItem inflates a page,
 * loads its image asynchronously and, when fitImages is set, makes it zoomable through
 * PhotoViewAttacher. When clickable is on, onClick passes the image list, the tapped position,
 * itemType, offer and ticket as intent extras, and puts search in the ExtrasStore map.
 */
package app.gallery

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import extras.ExtrasStore
import app.util.ImageLoader.loadWithCallback
import br.com.drarerio.common.activity.GalleryActivity
import br.com.drarerio.databinding.ItemPagerImageBinding
import hurb.com.domain.offer.model.Offer
import hurb.com.domain.search.model.UnifiedSearch
import hurb.com.domain.ticket.model.Ticket
import uk.co.senab.photoview.PhotoViewAttacher
import timber.log.Timber

class ImagePagerAdapter(
    context: Context,
    list: ArrayList<String>,
    private var fitImages: Boolean = false,
    itemType: String?,
    search: UnifiedSearch?,
    offer: Offer?,
    ticket: Ticket?,
) : PagerAdapter(), View.OnClickListener {

    lateinit var inflater: LayoutInflater
    private var offer: Offer? = null
    private var ticket: Ticket? = null
    private var search: UnifiedSearch? = null
    private var clickable = false
    /**
     * Holds only the attacher made by the most recent fitted instantiateItem call, because each
     * new fitted page replaces it.
     */
    private var zoomAttacher: PhotoViewAttacher? = null

    lateinit var context: Context

    var itemType: String? = null

    lateinit var images: ArrayList<String>

    /**
     * Keyed by page position. destroyItem never removes entries, so each position keeps the last
     * ImageView created for it.
     */
    val views = SparseArray<ImageView>()

    init {
        setup(context, list, itemType, search, offer, ticket)
    }

    // Public methods
    fun setup(context: Context, images: ArrayList<String>, itemType: String?, unifiedSearch: UnifiedSearch?, offer: Offer?, ticket: Ticket?) {
        // Replaces the data but leaves fitImages and clickable unchanged. It does not call
        // notifyDataSetChanged, so pages already shown do not refresh by themselves.
        this.images = images
        this.itemType = itemType
        search = unifiedSearch
        this.offer = offer
        this.ticket = ticket
        this.context = context
        inflater = LayoutInflater.from(context)
    }

    var isClickable: Boolean
        get() = clickable
        set(value) = setClickable2(value)

    /**
     * Only pages built after this call are affected, because instantiateItem reads clickable when
     * it creates a page.
     */
    fun setClickable2(clickable: Boolean) {
        this.clickable = clickable
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Works because instantiateItem returns the page root view as the key object.
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return images.size
    }

    /****** View Pager Events  */

    override fun onClick(v: View) {
        val intent = Intent(context, GalleryActivity::class.java)
        // Search travels through the shared ExtrasStore map rather than the intent, and each tap
        // overwrites the stored value.
        ExtrasStore.getInstance().getExtras()["br.com.drarerio.UNIFIED_SEARCH"] = search
        intent.putExtra("br.com.drarerio.IMAGES", images)
        // The tag is the page position that instantiateItem sets. Only clickable pages get this
        // listener, so the cast has a tag to read.
        intent.putExtra("br.com.drarerio.IMAGE_POSITION", v.tag as Int)
        intent.putExtra("br.com.drarerio.ITEM_TYPE", itemType)
        intent.putExtra("br.com.drarerio.offer.OFFER_ITEM", offer)
        intent.putExtra("br.com.drarerio.ticket.TICKET_ITEM", ticket)

        // The cast throws unless the adapter was built with an Activity context.
        ContextCompat.startActivity(context as Activity, intent, null)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemPagerImageBinding.inflate(inflater)

        // While loading, the image wraps its height and stays centred. Once the drawable arrives,
        // the callback switches it to match_parent and calls update so the zoom bounds follow the
        // new size.
        if (fitImages) {
            binding.image.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
            zoomAttacher = PhotoViewAttacher(binding.image)
        }

        binding.image.loadWithCallback(images[position]) { d: Drawable? ->
            try {
                with(binding) {
                    image.setImageDrawable(d)
                    if (fitImages) {
                        image.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        zoomAttacher?.update()
                    }
                }
            } catch (e: Throwable) {
                // Any error while applying the drawable is logged instead of escaping the load
                // callback.
                Timber.tag("Failed to " + javaClass).e(e)
            }
        }
        container.addView(binding.root, 0)
        if (clickable) {
            binding.root.isClickable = true
            binding.root.tag = position
            binding.root.setOnClickListener(this)
        }
        views.put(position, binding.image)
        return binding.root
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    /**
     * Returns null, so the pager keeps no adapter state across recreation, and restoreState
     * ignores what it is given.
     */
    override fun saveState(): Parcelable? {
        return null
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}
}
