/*
 * Shows departure options in a bottom sheet, with an "all" entry put first, and lets the user pick
 * one. Each pick writes the departure into the UnifiedSearch read from the arguments and asks
 * UnifiedSearchViewModel to reload filtered items. The items, loading and error LiveData observed
 * from onCreate then update itemResponseFiltered and the done button while the sheet stays open. A
 * new result, or a tap on done, passes the filtered list and search to filterListener and
 * publishes them on RxUtils.DispatchUnifiedHotels. The arguments must come from createArguments,
 * because the lazy properties cast them with no fallback for a missing value.
 */
package br.com.drarerio.features.search.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.drarerio.R
import br.com.drarerio.databinding.DepartureSheetBinding
import br.com.drarerio.databinding.KotlinFragmentDeparturesBinding
import br.com.drarerio.model.DialogComponents
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.constants.ApiRequestType
import dialog.DialogCallback
import app.helpers.AnalyticsTracker
import hurb.com.domain.search.model.Departure
import hurb.com.domain.search.model.Option
import hurb.com.domain.search.model.UnifiedItemsList
import hurb.com.domain.search.model.UnifiedSearch
import org.koin.androidx.viewmodel.ext.android.viewModel
import rx.RxUtils
import app.search.UnifiedSearchViewModel
import app.util.ButtonStyler
import app.util.TextViewUtils
import app.util.UiUtils
import app.util.UnifiedSearchUtils

open class DepartureSheetFragment : BottomSheetDialogFragment(), DialogCallback {
    lateinit var behavior: BottomSheetBehavior<View>
    private var textBeforeLoading = ""
    var filterListener: DepartureListener? = null
    var itemResponseFiltered: UnifiedItemsList? = null
    /**
     * Full, unfiltered list whose departure options fill the rows; the cast throws if the
     * arguments are missing or lack this key.
     */
    val unifiedItems: UnifiedItemsList by lazy {
        arguments?.get(KEY_DEPARTURES) as UnifiedItemsList
    }
    /**
     * Filter value of the checked row; onBindViewHolder compares it with each Option.filter, so at
     * most rows sharing that value show as checked.
     */
    var selectedDepartureFilter: String? = null
    val unifiedSearch: UnifiedSearch by lazy {
        arguments?.get(KEY_UNIFIED_SEARCH) as UnifiedSearch
    }
    val contentView by lazy {
        KotlinFragmentDeparturesBinding.inflate(LayoutInflater.from(context))
    }
    val adapter by lazy {
        context?.run { DepartureAdapter(this) }
    }
    var onDismissListener: (() -> Unit)? = null
    /**
     * Prepended row that requestUnifiedWithLoading tells apart with !=, and lazy keeps it one
     * instance per fragment.
     */
    val optionAll by lazy { Option("Todos") }

    private val searchViewModel: UnifiedSearchViewModel by viewModel()

    /**
     * Observe Unified hotels response
     */
    private fun successGetDepartureUnifiedItemResponse(itemResponse: UnifiedItemsList?) {
        // A non-null result becomes the current filtered list and enables the button; a null
        // result is replaced by an empty list with departures cleared, and the button is disabled.
        itemResponse?.run {
            itemResponseFiltered = this
            textBeforeLoading = getString(R.string.apply_button_submit)
            val doneButton = contentView.doneButton
            ButtonStyler.setLabel(doneButton, textBeforeLoading)
        } ?: run {
            itemResponseFiltered = UnifiedItemsList.empty().apply {
                departures = null
            }
            textBeforeLoading = getString(R.string.apply_button_submit)
            val doneButton = contentView.doneButton
            ButtonStyler.setLabelDisabled(doneButton, textBeforeLoading)
        }

        // Both branches above assign itemResponseFiltered, so the !! here and below cannot meet
        // null, and each result is forwarded at once, without waiting for done.
        filterListener?.changeDeparture(itemResponseFiltered!!, unifiedSearch)


        RxUtils.DispatchUnifiedHotels.publish(Pair(itemResponseFiltered!!, unifiedSearch))
    }

    /**
     * Observe loading
     */
    fun onLoading(isLoading: Boolean?) {

        val doneButton = contentView.doneButton
        // Null is handled like false, so the spinner is hidden.
        when (isLoading) {
            true -> ButtonStyler.showLoading(doneButton)
            else -> ButtonStyler.hideLoading(doneButton)
        }
    }

    /**
     * Observe Error
     */
    private fun getErrorResponse() {
        // Only shown while attached to an activity; its OK button reaches onClickPositiveButton,
        // which finishes the host activity.
        activity?.let {
            UiUtils.showInfoDialog(
                it,
                DialogComponents(
                    null,
                    getString(R.string.error_verify_connection),
                    LABEL_OK_DIALOG,
                    null,
                    null
                ),
                this@DepartureSheetFragment
            )
        }
    }

    /**
     * Package count from the list's meta, used to decide whether done starts disabled.
     */
    fun count(item: UnifiedItemsList): Int {
        return item.meta.count.packages
    }

    interface DepartureListener {
        fun changeDeparture(departures: UnifiedItemsList?, search: UnifiedSearch)
    }

    open fun requestUnifiedWithLoading(option: Option) {

        // The "all" row clears departures so the request is unfiltered; any other row builds a
        // Departure from its term (empty when null) and its filter.
        unifiedSearch.departures = if (option != optionAll) Departure(option.term.orEmpty(), option.filter) else null

        searchViewModel.loadFilteredItems(

            unifiedSearch,
            ApiRequestType.OFFERS_BY_DEPARTURES_REQUEST.value
        )
    }

    override fun onClickPositiveButton() {
        activity?.finish()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with the fragment as owner before the dialog exists, so results that arrive
        // during setup still reach the handlers.
        searchViewModel.items.observe(this, ::successGetDepartureUnifiedItemResponse)
        searchViewModel.loading.observe(this, ::onLoading)
        searchViewModel.errorState.observe(this) { getErrorResponse() }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        contentView.titleTextView.text = getString(R.string.from_label)
        // The first checked row comes from the departure already present in the search.
        selectedDepartureFilter = unifiedSearch.departures?.filter
        // A list filtered earlier, when supplied, takes the place of the full list in the count
        // check below and is what done forwards.
        arguments?.get(KEY_FILTER)?.let {
            itemResponseFiltered = it as UnifiedItemsList
        }
        val list = unifiedItems.departures?.options?.toMutableList() ?: mutableListOf()
        // Index 0 keeps "all" at the top, even when the list has no departure options.
        list.add(0, optionAll)
        adapter?.setItems(list)
        contentView.recyclerView.layoutManager = LinearLayoutManager(context)
        contentView.recyclerView.adapter = adapter
        contentView.recyclerView.isNestedScrollingEnabled = false
        // Cancelling is off while the sheet is built and is turned back on at the end of this
        // method.
        this.isCancelable = false
        dialog.setContentView(contentView.root)
        // The behavior is taken from the content's parent, which exists only after setContentView.
        behavior = BottomSheetBehavior.from(contentView.root.parent as View)

        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Any state change is forced back to expanded, so the sheet cannot be collapsed or
                // dragged away.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // do nothing
            }
        })

        contentView.btClose.setOnClickListener { dismiss() }
        val doneButton = contentView.doneButton


        // For example, a meta.count.packages of 0 disables done with textBeforeLoading, which
        // holds the submit text only once a result has arrived.
        if (count(itemResponseFiltered ?: unifiedItems) == 0) {
            ButtonStyler.setLabelDisabled(doneButton, textBeforeLoading)
        }
        doneButton.typeface = TextViewUtils.getRobotoMedium(doneButton)
        doneButton.setOnClickListener {
            // If no filtered list exists yet, done forwards nothing and only closes the sheet.
            itemResponseFiltered?.let {
                filterListener?.changeDeparture(it, unifiedSearch)
                RxUtils.DispatchUnifiedHotels.publish(Pair(it, unifiedSearch))
            }
            dismiss()
        }
        isCancelable = true

        return dialog
    }

    /**
     * Records the tapped filter, rebinds every row so the radio buttons follow it, and then starts
     * the request.
     */
    private fun departureOption(option: Option) {
        selectedDepartureFilter = option.filter
        adapter?.notifyDataSetChanged()
        requestUnifiedWithLoading(option)
    }

    override fun onDismiss(dialogInterface: DialogInterface) {
        // The listener runs before the fragment's own dismiss handling.
        onDismissListener?.invoke()
        super.onDismiss(dialogInterface)
    }

    companion object {
        private const val LABEL_OK_DIALOG = "OK"
        private const val FIREBASE_SCREEN_NAME = "departure-cities-filter"
        const val KEY_UNIFIED_SEARCH = "KEY_UNIFIED_SEARCH"
        const val KEY_DEPARTURES = "KEY_DEPARTURES"
        const val KEY_FILTER = "KEY_FILTER"


        fun newInstance(search: UnifiedSearch, departures: UnifiedItemsList, filter: UnifiedItemsList?): DepartureSheetFragment {
            val instance = DepartureSheetFragment()
            instance.arguments = createArguments(search, departures, filter)
            return instance
        }

        /**
         * The search is written into a new UnifiedSearch through UnifiedSearchUtils, and that new
         * object is what gets stored; the filter may be null.
         */
        fun createArguments(search: UnifiedSearch, departures: UnifiedItemsList, filter: UnifiedItemsList?): Bundle {
            return Bundle().apply {
                val firstUnified = UnifiedSearch()
                UnifiedSearchUtils.copyFieldsFrom(firstUnified, search)
                putSerializable(KEY_UNIFIED_SEARCH, firstUnified)
                putSerializable(KEY_DEPARTURES, departures)
                putSerializable(KEY_FILTER, filter)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.instance.trackScreenView(FIREBASE_SCREEN_NAME)
    }

    override fun onStart() {
        super.onStart()
        // onCreateDialog runs before onStart, so behavior is already set when the sheet opens
        // expanded.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    inner class DepartureAdapter(private val context: Context) : RecyclerView.Adapter<DepartureViewHolder>() {

        private var items: List<Option> = emptyList()

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepartureViewHolder {
            return DepartureViewHolder(DepartureSheetBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onBindViewHolder(holder: DepartureViewHolder, position: Int) {
            holder.apply {
                titleView.text = items[position].term
                // Checked state is derived on each bind, not kept per row, so a rebind after a tap
                // clears the old choice.
                radioButton.isChecked = selectedDepartureFilter == items[position].filter
                // The row and its radio button both go through departureOption, so either tap
                // selects and requests the same way.
                itemView.setOnClickListener { departureOption(items[position]) }
                radioButton.setOnClickListener { departureOption(items[position]) }
            }
        }

        fun setItems(items: List<Option>) {
            this.items = items
            notifyDataSetChanged()
        }
    }

    /**
     * Holds the title and radio views of one departure row so onBindViewHolder can fill them.
     */
    class DepartureViewHolder(binding: DepartureSheetBinding) : RecyclerView.ViewHolder(binding.root) {
        val titleView: TextView = binding.sectionCellTitle
        val radioButton: RadioButton = binding.radio
    }
}
