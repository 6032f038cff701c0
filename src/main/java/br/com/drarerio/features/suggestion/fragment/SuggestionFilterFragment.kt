/*
 * Lets the user compose a hotel search by editing a UnifiedSearch read from the fragment
 * arguments: its dates, rooms, adults, children and each child's age. Tapping the date card opens
 * CalendarActivity, and the result is written back into the same unifiedSearch. Tapping search
 * first checks that every child age is chosen. It then writes the guest data into the search,
 * records analytics and preferences, and either opens hotel details (hotel search with a sku) or
 * calls the listener given to setOpenUnifiedItemsListener. onCreate must have read unifiedSearch
 * before onViewCreated builds the view from it.
 */
package br.com.drarerio.features.suggestion.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.drarerio.R
import br.com.drarerio.base.activity.BaseActivity
import br.com.drarerio.base.fragment.BaseFragment
import br.com.drarerio.common.activity.CalendarActivity
import br.com.drarerio.databinding.FragmentSuggestionFilterBinding
import br.com.drarerio.features.hotel.activity.HotelDetailActivity
import br.com.drarerio.model.DialogComponents
import app.hotel.adapter.ChildrenAgeAdapter
import app.hotel.ui.ChildAgeViewHolder
import analytics.SuggestionAnalytics
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as CalendarResultContract
import app.helpers.AnalyticsTracker
import app.helpers.RemoteConfigValues
import logging.Logger
import app.prefs.PreferenceStore
import app.util.AnalyticsHelper
import app.util.DateHelper
import app.util.UnifiedSearchUtils
import app.util.ObjectUtils.invokeIfAllNonNull
import app.util.setGone
import app.util.setVisible
import app.util.UiUtils.showInfoDialog
import dialog.DialogCallback
import hurb.com.domain.hotel.model.HotelQuantityDescriptor
import hurb.com.domain.search.model.Product
import hurb.com.domain.search.model.Suggestion
import hurb.com.domain.search.model.UnifiedSearch
import hurb.com.domain.suggestion.model.GenericSuggestion
import org.koin.androidx.viewmodel.ext.android.viewModel
import suggestion.di.SuggestionRepository2
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.LazyThreadSafetyMode

class SuggestionFilterFragment : BaseFragment() {
    companion object {
        private const val FIREBASE_SCREEN_NAME = "search-composition-hotel"
        private const val UNIFIED_SEARCH = "unifiedSearch"

        /**
         * Stores the search under UNIFIED_SEARCH, the key onCreate reads back; without it
         * unifiedSearch stays null and most of the screen keeps its defaults.
         */
        fun create(search: UnifiedSearch): SuggestionFilterFragment {
            val fragment = SuggestionFilterFragment()
            val bundle = Bundle()
            bundle.putSerializable(UNIFIED_SEARCH, search)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var _binding: FragmentSuggestionFilterBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    internal val binding get() = _binding!!

    /**
     * Read from a key that create never sets, so it is null unless a caller adds it; when null,
     * setupHostsFilter keeps the remote config limits.
     */
    private val quantityDescriptors by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        arguments?.get("KEY_QUANTITY_DESCRIPTORS") as? HotelQuantityDescriptor
    }

    private val suggestionViewModel: SuggestionRepository2 by viewModel()

    private var unifiedSearch: UnifiedSearch? = null

    /**
     * Called on search when the target is not a hotel with a sku.
     */
    private var _openUnifiedItems: ((Unit) -> Unit)? = null

    val preferencesManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PreferenceStore(requireContext()) }
    /**
     * Each entry is a selected age index as text, with "-1" meaning not chosen yet; the list is
     * replaced rather than edited in place before being handed to a new adapter.
     */
    private var ages = mutableListOf<String>()

    /**
     * Runs on every children count change: it snapshots the ages picked in the current rows, then
     * grows or shrinks that snapshot by one entry. Example: rows show 3 and 5; count 3 gives
     * ["3","5","-1"], count 1 gives ["3"]. With no rows yet the snapshot stays empty.
     */
    private fun checkViewForChildrenAges(childrenCount: Int) {
        if (childrenCount == 0) setGone(binding.sgHostsPicks.rvChildrenAge)
        else setVisible(binding.sgHostsPicks.rvChildrenAge)

        ages = mutableListOf()
        for (c in 0 until binding.sgHostsPicks.rvChildrenAge.childCount) {
            val viewHolderCurrentChild = binding.sgHostsPicks.rvChildrenAge.getChildViewHolder(binding.sgHostsPicks.rvChildrenAge.getChildAt(c)) as ChildAgeViewHolder
            ages.add(viewHolderCurrentChild.getSelectedAgeIndex().toString())
        }
        if (ages.size > 0) {
            if (binding.sgHostsPicks.rvChildrenAge.childCount >= childrenCount) { // REMOVE QUANDO DIMINUIR
                if (ages.isNotEmpty()) {
                    ages.removeAt(ages.lastIndex)
                }
            } else ages.add("-1") // ADD QUANDO AUMENTO

        }

        // A fresh adapter is built so the row count matches childrenCount while earlier picks are
        // kept.
        binding.sgHostsPicks.rvChildrenAge.adapter = ChildrenAgeAdapter(childrenCount, ages)
        binding.sgHostsPicks.rvChildrenAge.adapter?.notifyDataSetChanged()
    }

    /**
     * Registered as a field initializer, so registration happens before the fragment is created,
     * as the Activity Result API requires.
     */
    val startForResult = registerForActivityResult(CalendarResultContract()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent: Intent? = result.data
            // A missing REQUEST_CODE extra reads as 0, so only the 150 sent by openCalendar is
            // handled.
            val requestCode = intent?.extras?.getInt("REQUEST_CODE") ?: return@registerForActivityResult
            if (requestCode == 150) {
                // Dates become null if the calendar returned no value for them.
                unifiedSearch?.checkin = intent?.getSerializableExtra("KEY_POSITION_START") as Calendar?
                unifiedSearch?.checkout = intent?.getSerializableExtra("KEY_POSITION_END") as Calendar?
                unifiedSearch?.quickLink = intent?.getSerializableExtra("ENABLED_QUICK_LINK") as? String
                // The label is refreshed only when both dates are present.
                invokeIfAllNonNull(unifiedSearch?.checkin, unifiedSearch?.checkout) {
                    binding.sgDatePicks.tvDates.text = updateCheckInCheckOutInput(it[0], it[1])
                }
            }
        }
    }

    /**
     * Installs the listener only; the current dates are sent so the calendar opens on them.
     */
    private fun openCalendar() {
        binding.sgDatePicks.cvDate.setOnClickListener{
            val intent = Intent(context, CalendarActivity::class.java)
            intent.putExtra("KEY_POSITION_START",  unifiedSearch?.checkin)
            intent.putExtra("KEY_POSITION_END",  unifiedSearch?.checkout)
            intent.putExtra("REQUEST_CODE", 150)
            startForResult.launch(intent)
            activity?.overridePendingTransition(R.anim.slide_left_enter, R.anim.slide_left_exit);
        }
    }

    /**
     * Search flow: validate child ages, build the comma-joined ages string, update the search,
     * save analytics and preferences, then navigate.
     */
    private fun setClickListeners(){
        binding.btSuggestionHotelSearch.setOnClickListener {
            val search = unifiedSearch

            // The children count, or null when it is zero.
            val guests = binding.sgHostsPicks.childrenBlock.count.takeIf { it > 0 }
            val childrenViewCount: Int = binding.sgHostsPicks.rvChildrenAge.childCount
            // Any visible age row still at -1 blocks the search.
            val hasMissingChildrenAge = (0 until childrenViewCount).asSequence()
                .map { binding.sgHostsPicks.rvChildrenAge.getChildViewHolder(binding.sgHostsPicks.rvChildrenAge.getChildAt(it)) }
                .any { it.run { (this as ChildAgeViewHolder).getSelectedAgeIndex() == -1 } }

            // The alert only informs; the user stays on the screen to pick the missing age.
            if (hasMissingChildrenAge) context?.let { context -> showInfoDialog(context, DialogComponents(null, getString(R.string.childre_age_alert), getString(R.string.OK)), object : DialogCallback { override fun onClickPositiveButton() {} }) }
            else {
                var childrenAge: String? = null

                for (c in 0 until binding.sgHostsPicks.rvChildrenAge.childCount) {
                    val viewHolderCurrentChild = binding.sgHostsPicks.rvChildrenAge.getChildViewHolder(binding.sgHostsPicks.rvChildrenAge.getChildAt(c)) as ChildAgeViewHolder
                    val age = viewHolderCurrentChild.getSelectedAgeIndex()
                    // Joins indices in row order, e.g. 3 then 5 gives "3,5"; it stays null when
                    // there are no rows.
                    childrenAge = if (childrenAge.isNullOrEmpty()) age.toString() else "$childrenAge,$age"
                }

                val rooms = binding.sgHostsPicks.roomBlock.count
                val adults = binding.sgHostsPicks.adultsBlock.count

                UnifiedSearchUtils.setRoomsAndGuests(search, rooms, adults, guests, childrenAge)

                search?.let {
                    UnifiedSearchUtils.updateSuggestionGuests(it, rooms, adults, guests, childrenAge)
                }
                val suggestion = search?.suggestion

                // Any throwable here is logged and the flow continues to navigation. A search type
                // other than Product.Hotel fails the cast below, which skips insertSuggestion and
                // this saveGuests.
                try {
                    // Fallbacks: guest is adults plus children (2 adults, 1 child gives 3), or 2
                    // when adults is null; a null date formats epoch 0.
                    val analyticsGuests = GenericSuggestion(
                        0,
                        search?.suggestion?.text.orEmpty(),
                        (search?.type as Product.Hotel).asString(),
                        search?.suggestion?.category,
                        search?.suggestion?.filter,
                        search?.suggestion?.sku,
                        checkin = DateHelper.getIsoFormat().format(search?.checkin?.time ?: 0),
                        checkout = DateHelper.getIsoFormat().format(search?.checkout?.time ?: 0),
                        guest = search?.adults?.let { adults ->
                            adults + (search.children ?: 0)
                        }
                            ?: 2,
                        adults = search?.adults ?: 2,
                        children = search?.children ?: 0,
                        childrenAge = search?.childrenAge,
                        rooms = search?.rooms ?: 1
                    )

                    suggestionViewModel.insertSuggestion(analyticsGuests)

                    // Saves the children count, or null when zero, as the guests argument.
                    preferencesManager.saveGuests(suggestion, adults, guests, childrenAge, rooms)
                } catch (t: Throwable) {
                    Logger.tag("Failed to ${SuggestionFilterFragment::class.java}").error(t)
                }

                // For hotel searches the dates are saved, and saveGuests runs again with the
                // values now on the search and the rooms from the picker.
                search.let { searching ->
                    if (searching?.type is Product.Hotel) {
                        preferencesManager.apply {
                            saveSearchDates(searching.suggestion, searching.checkin?.time, searching.checkout?.time)
                            saveGuests(
                                searching.suggestion,
                                searching.adults,
                                searching.children,
                                searching.childrenAge,
                                rooms
                            )
                        }

                        // Analytics are sent only when the suggestion has text.
                        searching.suggestion?.text?.let { text ->
                            SuggestionAnalytics.track(
                                suggestion = Suggestion(
                                    text,
                                    searching.suggestion?.suggestionType,
                                    searching.suggestion?.category,
                                    searching.suggestion?.filter,
                                    searching.suggestion?.sku,
                                    searching.checkin,
                                    searching.checkout,
                                    searching.suggestion?.guests,
                                    searching.adults,
                                    searching.children,
                                    searching.childrenAge,
                                    searching.rooms
                                ),
                                origin = Product.Hotel.asString()
                            )
                        }
                    }
                }

                activity?.let {
                    // A hotel with a sku goes straight to its detail screen and finishes the host
                    // activity; the host must be a BaseActivity for the screenName cast.
                    if (!search?.suggestion?.sku.isNullOrEmpty() && (search?.type)?.asString() == Product.Hotel.asString()) {
                        HotelDetailActivity.start(it, hotelId = search?.suggestion?.sku.orEmpty(), search = search)
                        AnalyticsTracker.trackSearch(
                            search, "1", cmp = AnalyticsHelper.getCampaignId(requireActivity()), screenName = (requireActivity() as BaseActivity).screenName
                        )
                        requireActivity().finish()
                    } else {
                        // Any other case is handed to the listener; with no listener set, nothing
                        // happens.
                        _openUnifiedItems?.invoke(Unit)
                    }
                }
            }
        }
    }

    /**
     * Builds the label from each present date as day, abbreviated month with dots removed, and
     * year, using the check-in and check-out string resources.
     */
    private fun setDates() {
        unifiedSearch ?: return
        val sdfDay = SimpleDateFormat("dd", Locale.getDefault())
        val sdfMothFull = SimpleDateFormat("MMM", Locale.getDefault())
        val sdfYear = SimpleDateFormat("yyyy", Locale.getDefault())

        var text = ""

        unifiedSearch?.checkin?.time?.let { text += String.format(getString(R.string.checkin_selected_hotel), sdfDay.format(it), sdfMothFull.format(it).replace(".", ""), sdfYear.format(it)) }
        unifiedSearch?.checkout?.time?.let { text += String.format(getString(R.string.checkout_selected_hotel), sdfDay.format(it), sdfMothFull.format(it).replace(".", ""), sdfYear.format(it)) }
        
        binding.sgDatePicks.tvDates.text = text
    }

    /**
     * Sets picker limits from remote config, then lets quantityDescriptors override them, then
     * restores counts and ages from unifiedSearch.
     */
    private fun setupHostsFilter() {
        binding.sgHostsPicks.childrenBlock.setOnCountChange {
            checkViewForChildrenAges(it)
        }
        binding.sgHostsPicks.childrenBlock.maxQtd = RemoteConfigValues.maxChildren
        binding.sgHostsPicks.adultsBlock.maxQtd = RemoteConfigValues.maxAdultsHotel
        binding.sgHostsPicks.roomBlock.maxQtd = RemoteConfigValues.maxRoomsHotel

        val adapterChildrenAge = ChildrenAgeAdapter(binding.sgHostsPicks.childrenBlock.count)
        binding.sgHostsPicks.rvChildrenAge.layoutManager = context?.let { context -> LinearLayoutManager(context) }
        binding.sgHostsPicks.rvChildrenAge.adapter = adapterChildrenAge

        quantityDescriptors?.apply {
            if (maxFreeChildrenAge >= 1) {
                binding.sgHostsPicks.tvFreeToChildren.text = String.format(getString(R.string.children_free_text), maxFreeChildrenAge)
            }
            binding.sgHostsPicks.adultsBlock.maxQtd = maxAdults
            // Children are capped at the smaller limit, e.g. descriptor 3 and remote 4 gives 3.
            binding.sgHostsPicks.childrenBlock.maxQtd = if (maxChildren < RemoteConfigValues.maxChildren) maxChildren else RemoteConfigValues.maxChildren
        }

        unifiedSearch?.rooms?.let {
            binding.sgHostsPicks.roomBlock.count = it
        }

        // Defaults to 2 adults when the search has none.
        binding.sgHostsPicks.adultsBlock.count = unifiedSearch?.adults?:2

        // Restores children: the count and rows are set first, then saved ages replace the empty
        // snapshot.
        if ((unifiedSearch?.children?:0) > 0) {
            binding.sgHostsPicks.childrenBlock.count = unifiedSearch?.children ?: 0
            checkViewForChildrenAges(unifiedSearch?.children?:0)
            unifiedSearch?.childrenAge?.let {
                // Trailing empty pieces are dropped, so "3,5," becomes ["3","5"].
                var m = it.split(",").dropLastWhile { it.isEmpty() }
                ages = m.toMutableList()

                binding.sgHostsPicks.rvChildrenAge.adapter = ChildrenAgeAdapter(unifiedSearch?.children?:0, ages)
                binding.sgHostsPicks.rvChildrenAge.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Produces "start - end" in the long date format; a ParseException yields an empty string.
     */
    internal fun updateCheckInCheckOutInput(startCalendar: Calendar, endCalendar: Calendar): String {
        return try {
            val start = DateHelper.getLongDateFormat().format(startCalendar.time)
            val end = DateHelper.getLongDateFormat().format(endCalendar.time)
            java.lang.String.format("%s - %s", start, end)
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Runs the same validation and navigation as a user tap.
     */
    fun btHotelSearchClick() {
        binding.btSuggestionHotelSearch.performClick()
    }

    /**
     * Clearing the sku means the next search goes to the listener instead of hotel details;
     * helpedSearch is cleared too.
     */
    fun cleanUnifiedSearch() {
        unifiedSearch?.suggestion?.sku?.let {
            unifiedSearch?.suggestion?.sku = null
        }

        unifiedSearch?.helpedSearch?.let {
            unifiedSearch?.helpedSearch = null
        }
    }

    /**
     * The screen name and unifiedSearch are set here so they are ready before the view is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseScreenName = FIREBASE_SCREEN_NAME
        arguments?.let {
            unifiedSearch = it.getSerializable(UNIFIED_SEARCH) as? UnifiedSearch
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSuggestionFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The listeners and the date label come first; setupHostsFilter then restores counts, and
     * setClickListeners wires the search button.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        openCalendar()
        setDates()
        setupHostsFilter()
        setClickListeners()
    }

    /**
     * Replaces any earlier listener; passing null disables the non-hotel path.
     */
    fun setOpenUnifiedItemsListener(_openUnifiedItems: ((Unit) -> Unit)?) {
        this._openUnifiedItems = _openUnifiedItems
    }
}
