/*
 * Shows a full-screen dialog where the user picks rooms, adults, children and each child's age. It
 * starts from a UnifiedSearch and an optional HotelQuantityDescriptor passed in the arguments.
 * Each count block's change callback refreshes its summary text, and a change in children also
 * rebuilds the age list. On apply, every laid-out age row must have a selection, or an alert is
 * shown and the dialog stays open. Otherwise the ages are joined into a comma string and sent to
 * getGuestInfo, and the dialog is dismissed. The binding is usable only between onCreateView and
 * onDestroyView.
 */
package br.com.drarerio.features.hotel.fragment

import app.hotel.adapter.ChildrenAgeAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.drarerio.R
import br.com.drarerio.databinding.DialogHotelGuestBinding
import br.com.drarerio.dialogs.BaseDialogFragment
import br.com.drarerio.model.DialogComponents
import app.helpers.RemoteConfigValues
import hurb.com.domain.hotel.model.HotelQuantityDescriptor
import hurb.com.domain.search.model.UnifiedSearch
import listeners.GuestInfoListener
import app.hotel.ui.ChildAgeViewHolder
import app.util.setGone
import app.util.setVisible
import app.util.UiUtils.showDialog
import java.util.Locale

class HotelSearchDialogFragment() : BaseDialogFragment() {

    private var _binding: DialogHotelGuestBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    /**
     * Receives rooms, adults, children (null when zero) and the comma-joined age indices; if
     * unset, apply still dismisses without delivering anything.
     */
    var getGuestInfo: GuestInfoListener? = null

    /**
     * Holds selected age indices as strings; it is handed to ChildrenAgeAdapter together with the
     * child count.
     */
    private var ages: MutableList<String> = mutableListOf()

    /**
     * Snapshots the selections of the rows currently laid out, then adjusts by one entry to match
     * the new count. For example, rows [3,5] and a count of 3 give [3,5,-1], while a count of 1
     * gives [3]. With no rows, ages stays empty and only count reaches the adapter.
     */
    private fun checkViewForChildrenAges(count: Int) {
        if (count == 0) {
            binding.rvChildrenAge.setGone()
        } else {
            binding.rvChildrenAge.setVisible()
        }
        ages = mutableListOf()
        for (i in 0 until binding.rvChildrenAge.childCount) {
            ages.add(
                (binding.rvChildrenAge.getChildViewHolder(binding.rvChildrenAge.getChildAt(i)) as ChildAgeViewHolder).getSelectedAgeIndex()
                    .toString()
            )
        }

        // "-1" marks a child whose age has not been selected yet
        if (ages.size > 0) {
            // childCount still reflects the rows from before the change, so comparing it with
            // count tells whether a child was added or removed.
            if (binding.rvChildrenAge.childCount < count) {
                ages.add("-1")
            } else {
                ages.removeAt(ages.lastIndex)
            }
        }

        // A fresh adapter replaces the old one so the rows are rebuilt from count and the
        // snapshot.
        binding.rvChildrenAge.adapter =
            ChildrenAgeAdapter(
                count, ages
            )
        binding.rvChildrenAge.adapter?.notifyDataSetChanged()
    }

    private fun updateAdultsInfoText(count: Int) {
        // The bullet is appended before lowercasing, and Locale.ROOT keeps the casing independent
        // of the device locale.
        binding.tvAdultsInfo.text = (resources.getQuantityString(
            R.plurals.hotel_detail_adults,
            count,
            count
        ) + " • ").lowercase(Locale.ROOT)
    }

    private fun updateChildrenInfoText(count: Int) {
        binding.tvChildrenInfo.text = resources.getQuantityString(
            R.plurals.hotel_detail_children,
            count,
            count
        ).lowercase(Locale.ROOT)
    }

    private fun updateRoomInfoText(count: Int) {
        binding.tvRoomInfo.text = resources.getQuantityString(
            R.plurals.hotel_detail_room,
            count,
            count
        ).lowercase(Locale.ROOT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before super.onCreate so it is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenDialogStyle)
        setFirebaseScreenName(FIREBASE_SCREEN_NAME)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogHotelGuestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so stretching it here makes it fill the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            toolbarLayout.toolbar.apply {
                setNavigationOnClickListener {
                    dismiss()
                }
                title = getString(R.string.tx_rooms_and_guests)
                setTitleTextAppearance(requireContext(), R.style.text_medium_14_content_secondary)
            }

            childrenBlock.apply {
                setOnCountChange {
                    checkViewForChildrenAges(it)
                    updateChildrenInfoText(it)
                }
            }

            roomBlock.apply {
                setOnCountChange {
                    updateRoomInfoText(it)
                }
            }

            adultsBlock.apply {
                setOnCountChange {
                    updateAdultsInfoText(it)
                }
            }
        }

        // Remote config limits come first; a descriptor below can then override them.
        binding.apply {
            childrenBlock.setMaxQtd(RemoteConfigValues.maxChildren)
            adultsBlock.setMaxQtd(RemoteConfigValues.maxAdultsHotel)
            roomBlock.setMaxQtd(RemoteConfigValues.maxRoomsHotel)
        }

        val adapter = ChildrenAgeAdapter(
            count = binding.childrenBlock.getCount()
        )

        val layout = context?.let { LinearLayoutManager(it) }
        binding.rvChildrenAge.layoutManager = layout
        binding.rvChildrenAge.adapter = adapter

        quantityDescriptors?.let {
            // The free-children text is set only when the hotel allows at least age 1 free.
            if (it.maxFreeChildrenAge >= 1) {
                binding.tvFreeToChildren.text = String.format(getString(R.string.children_free_text), it.maxFreeChildrenAge)
            }
            binding.adultsBlock.setMaxQtd(it.maxAdults)
            // Caps children at the smaller of the two limits; for example, 4 from the hotel and 6
            // from remote config gives 4.
            binding.childrenBlock.setMaxQtd(if (it.maxChildren < RemoteConfigValues.maxChildren) it.maxChildren else RemoteConfigValues.maxChildren)
        }

        unifiedSearch.rooms?.let {
            binding.roomBlock.setCount(it)
            updateRoomInfoText(it)
        }
        // Two adults are assumed when the search carries none.
        val adults = unifiedSearch.adults ?: 2
        binding.adultsBlock.setCount(adults)
        updateAdultsInfoText(adults)

        val qtdChildrenPassed = unifiedSearch.children ?: 0
        updateChildrenInfoText(qtdChildrenPassed)
        // This overwrites any room text set above and falls back to 1 room when rooms is null.
        updateRoomInfoText(unifiedSearch.rooms ?: 1)

        // The saved ages parsed below replace whatever checkViewForChildrenAges built from the
        // rows.
        unifiedSearch.children?.let { k ->
            if (k > 0) {
                binding.childrenBlock.setCount(qtd = k)
                checkViewForChildrenAges(k)

                unifiedSearch.childrenAge?.let {
                    // Trailing empty pieces are dropped, so "3,5," becomes ["3","5"]; the pieces
                    // are used as they are, without checking them against the count.
                    val list = it.split(",").dropLastWhile { age -> age.isEmpty() }
                    ages = list.toMutableList()

                    binding.rvChildrenAge.adapter = ChildrenAgeAdapter(
                        unifiedSearch.children ?: 0, ages
                    )
                    binding.rvChildrenAge.adapter?.notifyDataSetChanged()
                }
            }
        }

        binding.btApply.setOnClickListener {
            // Zero children is reported as null rather than 0.
            val children = if (binding.childrenBlock.getCount() > 0) {
                binding.childrenBlock.getCount()
            } else {
                null
            }

            // A first pass only checks for a row still at -1, stopping at the first one found.
            var hasEmptyAge = false
            for (i in 0 until binding.rvChildrenAge.childCount) {
                val selectedAge =
                    (binding.rvChildrenAge.getChildViewHolder(binding.rvChildrenAge.getChildAt(i)) as ChildAgeViewHolder).getSelectedAgeIndex()
                if (selectedAge == -1) {
                    hasEmptyAge = true
                    break
                }
            }

            // The alert leaves the dialog open so the missing age can be picked.
            if (hasEmptyAge) context?.let { ctx ->
                DialogComponents(
                    title = null,
                    message = getString(R.string.childre_age_alert),
                    positiveButtonText = getString(R.string.OK),
                ).let { showDialog(ctx, it.title, it.message, it.positiveButtonText) }

            } else {
                // Builds a string such as "3,0,7" for three rows; it stays null when no rows are
                // laid out.
                var childrenAges: String? = null
                for (i in 0 until binding.rvChildrenAge.childCount) {
                    val selectedAge =
                        (binding.rvChildrenAge.getChildViewHolder(binding.rvChildrenAge.getChildAt(i)) as ChildAgeViewHolder).getSelectedAgeIndex()
                    if (childrenAges.isNullOrEmpty()) {
                        childrenAges = "$selectedAge"
                    } else {
                        childrenAges += ",$selectedAge"
                    }
                }
                getGuestInfo?.onGuestInfoSelected(
                    binding.roomBlock.getCount(),
                    binding.adultsBlock.getCount(),
                    children,
                    childrenAges
                )
                dismiss()
            }
        }
    }

    /**
     * Falls back to a default UnifiedSearch when the arguments are missing or hold another type
     * under KEY_GUESTS.
     */
    val unifiedSearch: UnifiedSearch by lazy {
        arguments?.let {
            (it[KEY_GUESTS] as? UnifiedSearch) ?: UnifiedSearch()
        } ?: UnifiedSearch()
    }

    /**
     * When null, only the remote config limits apply.
     */
    private val quantityDescriptors: HotelQuantityDescriptor? by lazy {
        arguments?.let {
            (it[KEY_QUANTITY_DESCRIPTORS] as? HotelQuantityDescriptor)
        }
    }

    companion object {
        const val TAG = "UnifiedGuestsFragment"
        const val KEY_GUESTS = "KEY_GUESTS"
        const val FIREBASE_SCREEN_NAME = "composition-hotel-detail"
        const val KEY_QUANTITY_DESCRIPTORS = "KEY_QUANTITY_DESCRIPTORS"

        /**
         * Both values may be null; a null search later resolves to a default UnifiedSearch through
         * the lazy property.
         */
        fun newInstance(
            search: UnifiedSearch? = null,
            descriptor: HotelQuantityDescriptor? = null
        ) =
            HotelSearchDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_GUESTS, search)
                    putParcelable(KEY_QUANTITY_DESCRIPTORS, descriptor)
                }
            }
    }
}
