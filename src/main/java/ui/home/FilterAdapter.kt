/*
 * Shows search filters as expandable groups, with each group's options rendered as text
 * checkboxes, star-rating checkboxes, sort radio rows or a price range slider. setFilters loads
 * the groups, and the view type of each group's type string picks the child holder. Holders read
 * and change the adapter-wide selection state (selectedFilters, activeTypes, selectedType and the
 * price bounds). After each user change, they push the whole state as one Triple through the
 * subject that observeFilters exposes. resetSelection clears that state and emits it again, and
 * validateRange checks the last bound price bounds.
 */
package ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.CheckBox
import app.util.AppStringUtils
import app.util.UiUtils
import app.util.setVisibleOrGone
import br.com.drarerio.R
import br.com.drarerio.databinding.HeaderFilterViewBinding
import br.com.drarerio.databinding.RangeSliderFilterViewBinding
import br.com.drarerio.databinding.ScoreBoxFilterViewBinding
import br.com.drarerio.databinding.StarsCheckboxFilterViewBinding
import br.com.drarerio.databinding.TextCheckboxFilterViewBinding
import expandable.ChildViewHolder
import expandable.ExpandableRecyclerViewAdapter
import expandable.ParentViewHolder
import app.helpers.AndroidHelper as CollectionHelper
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import hurb.com.domain.search.model.Option
import hurb.com.domain.search.model.UnifiedFilter
import hurb.com.network.remote.IContentManager
import kotlin.math.ceil
import kotlin.math.floor

/**
 * Adapter for the expandable filters.
 * Handles header and child items.
 */
class FilterAdapter(val context: Context, private val contentManager: IContentManager) :
    ExpandableRecyclerViewAdapter<UnifiedFilter, Option, FilterAdapter.HeaderHolder, ChildViewHolder>(ArrayList()) {

    /**
     * label must equal a UnifiedFilter.type string, and ordinal doubles as the child view type
     * (PRICE 1, STARS 2, CITY 3, SORT 4); getItemViewType never returns HEADER's ordinal 0.
     */
    enum class FilterType(val label: String) {
        HEADER(""),
        PRICE("prices"),
        STARS("stars"),
        CITY("cities"),
        SORT("sort")
    }

    /**
     * Type of the chosen sort option, compared with each sort Option.type to check its radio; set
     * from the first sort item by setFilters and resetSelection.
     */
    var selectedType: String? = null

    /**
     * Bounds of the price row last bound by RangeSliderHolder; validateRange reads them, so they
     * describe only that row.
     */
    private var rangeMin: Int = 0
    private var rangeMax: Int = 0
    private var selectedMin: Int = 0
    private var selectedMax: Int = 0

    /**
     * Holds option filter strings plus at most one "min_<n>" and one "max_<n>" price entry after a
     * price row binds; emitted by reference, so subscribers see later in-place changes.
     */
    var selectedFilters: MutableSet<String> = mutableSetOf()
    private val subject: PublishSubject<Triple<MutableSet<String>, MutableSet<String>, String?>> = PublishSubject.create()
    private var filters: List<UnifiedFilter> = emptyList()
    var activeTypes: MutableSet<String> = mutableSetOf()
        private set

    /**
     * A group's type is added when any of its option filters is in selectedFilters and removed
     * otherwise. filters is the same list object given to setFilters, so a sort group inserted
     * there is checked too.
     */
    private fun updateActiveTypes(withPrices: Boolean) {
        if (withPrices) activeTypes.add(FilterType.PRICE.label)
        filters.forEach {
            if (CollectionHelper.containsAny(selectedFilters, it.options.map { option -> option.filter })) {
                it.type?.let { type -> activeTypes.add(type) }
            } else {
                it.type?.let { type -> activeTypes.remove(type) }
            }
        }
    }

    /**
     * Swaps in new sets instead of clearing, so sets already emitted keep their old contents.
     * items[0] is the sort group when one was prepended, and this line throws if there are no
     * groups or the first has no options.
     */
    fun resetSelection() {
        selectedFilters = mutableSetOf()
        activeTypes = mutableSetOf()
        selectedType = (items[0] as UnifiedFilter).options[0].type
        subject.onNext(Triple(selectedFilters, activeTypes, selectedType))
        notifyDataSetChanged()
    }

    fun observeFilters(): Observable<Triple<MutableSet<String>, MutableSet<String>, String?>> = subject

    /**
     * The first value means "has error": bounds 100..500 with a selected 200..450 give (false,
     * null), while a selected min of 600, or a min of 300 with a max of 250, gives (true,
     * message).
     */
    fun validateRange(): Pair<Boolean, String?> {
        return if ((selectedMin >= rangeMin)
            && (selectedMin <= rangeMax)
            && (selectedMax <= rangeMax)
            && (selectedMax >= rangeMin)
            && (selectedMin <= selectedMax)
        ) {
            Pair(false, null)
        } else {
            Pair(true, context.getString(R.string.filter_error_value_out_of_range))
        }
    }

    override fun onCreateParentViewHolder(parent: ViewGroup, viewType: Int): HeaderHolder {
        val binding = HeaderFilterViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HeaderHolder(binding)
    }

    /**
     * CITY groups and unknown types (view type -1) both fall to the text checkbox holder.
     */
    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): ChildViewHolder {
        return when (viewType) {
            FilterType.STARS.ordinal -> StarsHolder(
                StarsCheckboxFilterViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            FilterType.SORT.ordinal -> ScoreBoxHolder(
                ScoreBoxFilterViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            FilterType.PRICE.ordinal -> RangeSliderHolder(
                RangeSliderFilterViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> TextCheckboxHolder(
                TextCheckboxFilterViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

        }
    }

    override fun onBindChildViewHolder(
        holder: ChildViewHolder,
        groupPosition: Int,
        childIndex: Int,
        child: Option
    ) {
        // The option is read again from the group's childList by index rather than taken from the
        // child argument.
        val item = items[groupPosition] as UnifiedFilter
        val childOption = item.childList[childIndex]
        when (holder) {

            is TextCheckboxHolder -> {
                // Checkbox holders get the group position so a checkbox click can call
                // toggleSelectedRow on it.
                holder.bind(item = childOption, parentPosition = groupPosition)
            }
            is StarsHolder -> {
                holder.bind(item = childOption, parentPosition = groupPosition)
            }
            is ScoreBoxHolder -> {
                holder.bind(option = childOption)
            }
            is RangeSliderHolder -> {
                holder.bind(item = childOption)
            }
        }
    }

    override fun onBindParentViewHolder(holder: HeaderHolder, position: Int, parent: UnifiedFilter) {
        val item = items[position] as UnifiedFilter
        holder.bind(item.term.orEmpty())
    }

    /**
     * Every child of a group shares one view type, chosen only by the group's type string.
     */
    override fun getItemViewType(groupPosition: Int, childIndex: Int): Int {
        val item = items[groupPosition] as UnifiedFilter

        return when (item.type) {
            FilterType.PRICE.label -> FilterType.PRICE.ordinal
            FilterType.STARS.label -> FilterType.STARS.ordinal
            FilterType.CITY.label -> FilterType.CITY.ordinal
            FilterType.SORT.label -> FilterType.SORT.ordinal
            else -> -1
        }
    }

    /**
     * Mutates the given list. Each option gets its group's type before the sort group is inserted,
     * so sort options keep their own types, which selectedType matches. Null or empty sortItems
     * add no sort group and leave selectedType unchanged.
     */
    fun setFilters(list: MutableList<UnifiedFilter>, sortItems: List<Option>?) {
        list.forEach { filter ->
            filter.options.forEach {
                it.type = filter.type
            }
        }
        this.filters = list
        sortItems.takeUnless { it.isNullOrEmpty() }?.let {
            selectedType = it[0].type
            list.add(0, UnifiedFilter(FilterType.SORT.label, context.getString(R.string.filter_sort_label), it))
        }
        updateItems(list, true)
    }

    // region ViewHolders
    open inner class CheckboxHolder(view: View) : ChildViewHolder(view) {
        private val checkBox = view.findViewById<CheckBox>(R.id.checkbox)
        /**
         * Listeners are set again on every bind because holders are recycled for other options.
         */
        open fun bind(item: Option, parentPosition: Int) {
            checkBox.isChecked = selectedFilters.contains(item.filter)
            // A row tap flips the box itself and updates the selection but, unlike a direct
            // checkbox tap, does not call toggleSelectedRow.
            itemView.setOnClickListener {
                checkBox.isChecked = !checkBox.isChecked
                onCheckBoxClick(item)
            }
            // By the time this runs, the CheckBox has already toggled its own checked state, so
            // onCheckBoxClick reads the new value.
            checkBox.setOnClickListener {
                onCheckBoxClick(item)
                toggleSelectedRow(parentPosition)
            }
        }

        /**
         * Options with a null filter change nothing and emit nothing.
         */
        private fun onCheckBoxClick(item: Option) {
            item.filter?.let {
                if (checkBox.isChecked) selectedFilters.add(it)
                else selectedFilters.remove(it)
                updateActiveTypes(true)
                subject.onNext(Triple(selectedFilters, activeTypes, selectedType))
            }
        }
    }

    inner class TextCheckboxHolder(
        private val binding: TextCheckboxFilterViewBinding
    ) : CheckboxHolder(binding.root) {

        override fun bind(item: Option, parentPosition: Int) {
            super.bind(item, parentPosition)
            binding.sectionCellTitle.text = item.term
        }
    }

    inner class StarsHolder(
        private val binding: StarsCheckboxFilterViewBinding
    ) : CheckboxHolder(binding.root) {

        override fun bind(item: Option, parentPosition: Int) {
            super.bind(item, parentPosition)
            // term must be a numeric string such as "4"; a null term throws through !!, and a
            // non-numeric term throws when parsed.
            binding.ratingBar.rating = item.term?.toFloat()!!
        }

    }

    inner class HeaderHolder(private val binding: HeaderFilterViewBinding) :
        ParentViewHolder(binding.root) {
        /**
         * Resting angle is 0 and expanded angle is 180; both animations end at rotation, and
         * fillAfter keeps the arrow at that final frame.
         */
        private var rotation: Float = 0f
        private val collapsedAngle = 180f
        private var expanded: Boolean = false

        override fun animateArrow(expanding: Boolean) {
            super.animateArrow(expanding)
            val animation = when (expanding) {
                // Expanding turns the arrow from 180 to 0 degrees and collapsing turns it from
                // -180 to 0, both around the image centre over 200 ms.
                true -> RotateAnimation(
                    collapsedAngle,
                    rotation,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                )
                else -> RotateAnimation(
                    -1 * collapsedAngle,
                    rotation,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                )
            }
            animation.duration = 200
            animation.fillAfter = true
            binding.image.startAnimation(animation)
        }

        /**
         * Hides the keyboard, then sets the arrow straight to 180 when expanded or 0 when
         * collapsed, without animating.
         */
        override fun setExpandedState(cella: Boolean) {
            UiUtils.hideKeyboard(binding.root.context, view = binding.root)
            expanded = cella
            if (expanded) {
                binding.image.rotation = collapsedAngle
            } else {
                binding.image.rotation = rotation
            }
        }

        override fun isExpanded(): Boolean = expanded

        fun bind(title: String) {
            binding.sectionCellTitle.text = when {
                // A "graphql_" title is treated as a string resource name in this app's package,
                // so it must match a defined resource.
                title.startsWith("graphql_") -> itemView.context.getString(
                    itemView.resources.getIdentifier(
                        title,
                        "string",
                        context.packageName
                    )
                )
                else ->
                    AppStringUtils.capitalize(title)
            }
            val filter = parent as UnifiedFilter
            // Counts this group's options whose filter is selected; with 2 of 5 selected, the
            // subtitle shows the plural text for 2, and with 0 it is hidden.
            val selectedOptions = filter.options.count { selectedFilters.contains(it.filter) }
            binding.cellSubtitle.text =
                context.resources.getQuantityString(
                    R.plurals.filter_selection,
                    selectedOptions,
                    selectedOptions
                )
            binding.cellSubtitle.setVisibleOrGone(selectedOptions > 0)
        }
    }

    inner class ScoreBoxHolder(private val binding: ScoreBoxFilterViewBinding) :
        ChildViewHolder(binding.root) {
        fun bind(option: Option) {
            binding.sectionCellTitle.text = when {
                (option.term?.startsWith("graphql_") == true) -> itemView.context.getString(
                    itemView.resources.getIdentifier(
                        option.term,
                        "string",
                        context.packageName
                    )
                )
                else ->
                    option.term
            }
            binding.radio.isChecked = (selectedType == option.type)
            itemView.setOnClickListener { onScoreClick(option) }
            binding.radio.setOnClickListener { onRadioClick(option) }
        }

        private fun onScoreClick(item: Option) {
            selectType(item)
        }

        private fun onRadioClick(item: Option) {
            selectType(item)
        }

        /**
         * Sets the sort type, calls expandAll(true), recomputes activeTypes and emits the full
         * state.
         */
        private fun selectType(option: Option) {
            selectedType = option.type
            expandAll(true)
            updateActiveTypes(true)
            subject.onNext(Triple(selectedFilters, activeTypes, selectedType))
        }
    }

    inner class RangeSliderHolder(val binding: RangeSliderFilterViewBinding) :
        ChildViewHolder(binding.root) {
        /**
         * Writes the adapter-wide bounds from the option's prices, flooring the min and ceiling
         * the max, with a null price becoming 0. A price of 99.9 to 500.1 gives a range of
         * 99..501.
         */
        fun bind(item: Option) {
            rangeMin = floor(item.priceMin?.toFloat() ?: 0f).toInt()
            selectedMin = floor(item.priceMin?.toFloat() ?: 0f).toInt()
            rangeMax = ceil(item.priceMax?.toFloat() ?: 0f).toInt()
            selectedMax = ceil(item.priceMax?.toFloat() ?: 0f).toInt()
            // A stored "min_" entry overrides the default. The first one in the set's insertion
            // order is parsed and floored, so "min_149.5" gives 149.
            val min = selectedFilters.filter { it.startsWith("min_") }.takeIf { it.isNotEmpty() }
            min?.let {
                selectedMin = floor(min[0].split("min_")[1].toFloat()).toInt()
            }
            // Keeps exactly one min entry in selectedFilters. This happens during binding and
            // emits nothing, so the next emission carries it.
            selectedFilters.removeAll { it.startsWith("min_") }
            selectedFilters.add("min_$selectedMin")

            val max = selectedFilters.filter { it.startsWith("max_") }.takeIf { it.isNotEmpty() }
            max?.let {
                // Ceiling the stored value means "max_300.2" gives 301.
                selectedMax = ceil(max[0].split("max_")[1].toFloat()).toInt()
            }
            selectedFilters.removeAll { it.startsWith("max_") }
            selectedFilters.add("max_$selectedMax")
            binding.valueRangeView.setRange(
                rangeMin, rangeMax, selectedMin, selectedMax
            )
            // An out-of-range value stays in selectedMax while the filter falls back to the bound.
            // For a range of 100..500, dragging to 650 stores "max_500", but validateRange then
            // reports an error.
            binding.valueRangeView.setOnMaxValueChangedListener { selectedMax = it
               selectedFilters.removeAll { it.startsWith("max_") }
                if (rangeMin <= selectedMax && selectedMax <= rangeMax) {
                    selectedFilters.add("max_$selectedMax")
               } else {
                    selectedFilters.remove("max_$selectedMax")
                    selectedFilters.add("max_$rangeMax")
                }
                updateActiveTypes(true)
                subject.onNext(Triple(selectedFilters, activeTypes, selectedType))
            }
            // Same rule for the minimum. For a range of 100..500, a value of 50 stores "min_100"
            // while selectedMin stays at 50.
            binding.valueRangeView.setOnMinValueChangedListener { selectedMin = it
                selectedFilters.removeAll { it.startsWith("min_") }
                if (rangeMin <= selectedMin && selectedMin <= rangeMax) {
                    selectedFilters.add("min_$selectedMin")
                } else {
                    selectedFilters.remove("min_$selectedMin")
                    selectedFilters.add("min_$rangeMin")
                }
                updateActiveTypes(true)
                subject.onNext(Triple(selectedFilters, activeTypes, selectedType))

            }
            // The slider refresh is deferred through UiUtils.runWhenAttached with the adapter's
            // context instead of running during bind.
            UiUtils.runWhenAttached(context) {
                binding.valueRangeView.refresh()
            }

        }
    }
// endregion

}
