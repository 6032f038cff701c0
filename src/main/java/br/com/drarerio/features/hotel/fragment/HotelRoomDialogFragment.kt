/*
 * Shows the details of one room as a dialog. The room is taken from hotelManager.detailHotel,
 * using the room index passed in the arguments. The dialog shows the room's title, its HTML
 * description, an image carousel or a single image, one row per amenity and the cancellation
 * policy. Tapping the carousel opens GalleryActivity with the room's image URLs. The binding lives
 * from onCreateView to onDestroyView.
 */
package br.com.drarerio.features.hotel.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import br.com.drarerio.R
import br.com.drarerio.common.activity.GalleryActivity
import br.com.drarerio.databinding.DialogHotelRoomDetailsBinding
import br.com.drarerio.databinding.HotelDetailRoomMoreDetailBinding
import br.com.drarerio.dialogs.BaseDialogFragment
import app.helpers.RemoteConfigValues
import hurb.com.domain.hotel.model.Hotel
import app.util.ImageLoader.loadCenterCrop
import app.util.setGone
import app.util.setVisible

class HotelRoomDialogFragment : BaseDialogFragment() {

    private var _binding: DialogHotelRoomDetailsBinding? = null
    private val binding get() = _binding!!
    private var hotelDetail: Hotel? = null
    private var roomPosition: Int = 0
    /**
     * Read once when the fragment is constructed, so its value is fixed for the lifetime of this
     * dialog instance.
     */
    private val showCarouselPhoto =  RemoteConfigValues.isEnableCarouselPhotos

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle must run before the dialog is created, so it is called ahead of super.onCreate.
        setStyle(STYLE_NO_TITLE, R.style.DialogBase)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogHotelRoomDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hotelDetail = hotelManager.detailHotel
        // A missing argument falls back to 0, which selects the first room.
        roomPosition = arguments?.getInt("roomPosition") ?: 0
        // Set before the early return, so the close button works even when there is no room data.
        binding.btClose.setOnClickListener { dismiss() }

        if (hotelDetail == null || hotelDetail?.rooms == null) return
        // roomPosition must point to an existing entry in rooms.
        val hotelRooms = hotelDetail?.rooms?.get(roomPosition)
        binding.titleTextView.text = hotelRooms?.name
        binding.txDescription.text = hotelRooms?.description?.let {
            HtmlCompat.fromHtml(
                it, HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }
        // Hides the info section when the description is null or empty. Since fromHtml runs only
        // on non-null text, the description text is null in that case.
        if (hotelRooms?.description.isNullOrEmpty()) {
            binding.txInfoRoom.setGone()
        }

        binding.hotelRoomCarousel.contentDescription =
            context?.getString(R.string.tx_hotel_room_image)
        // When the room has no images list, neither branch runs and both image views keep their
        // layout visibility.
        hotelRooms?.images?.let {
            // Keeps null URLs; only the carousel gets the filtered copy, while the gallery
            // receives this list as it is.
            val imageUrls: MutableList<String?> = ArrayList()
            for (m in it) {
                imageUrls.add(m.url)
            }
            // The carousel is used only when the remote flag is on and there is at least one
            // entry. Otherwise the single room image is loaded with the default room placeholder.
            if (showCarouselPhoto && imageUrls.isNotEmpty()) {
                binding.hotelRoomImageView.setGone()
                binding.hotelRoomCarousel.setVisible()
                binding.hotelRoomCarousel.submitItems(imageUrls.filterNotNull())
            } else {
                binding.hotelRoomCarousel.setGone()
                binding.hotelRoomImageView.setVisible()
                binding.hotelRoomImageView.loadCenterCrop(hotelRooms.image.orEmpty(),R.drawable
.img_placeholder_room_default)
            }

            binding.hotelRoomCarousel.setOnCarouselClickedListener { position ->
                val intent = Intent(context, GalleryActivity::class.java)
                // The cast holds because imageUrls was created as an ArrayList.
                intent.putExtra("br.com.drarerio.IMAGES", imageUrls as ArrayList<String?>)
                startActivity(intent)
            }
        }


        hotelRooms?.amenities?.let {
            // Adds one inflated row per amenity in list order. Each row is attached to
            // linearAmenities when addView runs, not at inflation.
            for (amenities in it) {
                val more = HotelDetailRoomMoreDetailBinding.inflate(
                    LayoutInflater.from(activity), binding.linearAmenities, false
                )
                more.text.text = amenities.label
                binding.linearAmenities.addView(more.root)
            }
        }
        // Shows the room's cancellation policy, or no text when the room or its policy is null.
        binding.txCancelation.setText(hotelRooms?.cancellationPolicy)
    }

    companion object {
        fun newInstance(roomPosition: Int): HotelRoomDialogFragment {
            val fragment = HotelRoomDialogFragment()
            val args = Bundle()
            args.putInt("roomPosition", roomPosition)
            fragment.arguments = args
            return fragment
        }
    }
}
