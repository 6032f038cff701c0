/*
 * Shows an offer's active options as a list that can be narrowed with a city dropdown and a
 * duration dropdown. Launcher.start puts the offer in the intent and the search in ExtrasStore, so
 * it must run before this activity starts. onCreate reads both, builds the two dropdown lists from
 * the options, picks default selections (preferring the search's departure city) and calls
 * loadOptions. Each later dropdown pick calls loadOptions again, which recomputes the adapter's
 * rows. The adapter marks each row whose price equals the lowest price among all active options.
 */
package br.com.drarerio.features.offer.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.helpers.AnalyticsTracker
import logging.Logger
import extras.ExtrasStore
import app.util.IntentHelper
import app.util.UiUtils
import app.helpers.ParseUtils.containsLgpkg
import app.util.hideKeyboard
import app.util.setGone

import br.com.drarerio.R
import br.com.drarerio.base.activity.BaseActivity
import br.com.drarerio.databinding.ActivityOfferOptionsBinding
import br.com.drarerio.databinding.KotlinPackageOptionItemBinding
import br.com.drarerio.views.OptionView

import hurb.com.domain.offer.model.City
import hurb.com.domain.offer.model.Offer
import hurb.com.domain.offer.model.Option
import hurb.com.domain.search.model.UnifiedSearch

class OfferOptionsActivity : BaseActivity() {

    /**
     * Read from the intent extras on first use. The cast is to a non-null Offer, so a missing
     * extra throws here.
     */
    private val offer by lazy {
        intent.extras?.get(KEY_PACKAGE) as Offer
    }

    /**
     * Keeps only options whose active flag is exactly true. It is null when the offer has no
     * options, and loadOptions then sets no rows.
     */
    private val options by lazy {
        offer.options?.filter { it.active == true }
    }

    private val optionAdapter by lazy {
        OptionAdapter()
    }

    private var selectedCity: City? = null
    private var selectedDuration: DurationFilter? = null
    /**
     * Assigned only when ExtrasStore holds the key. Reading it unassigned throws, which the
     * runCatching in onCreate catches and logs.
     */
    lateinit var search : UnifiedSearch

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityOfferOptionsBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Holds the deduplicated, sorted entries plus an optional id-0 "all" entry. loadOptions checks
     * whether it is empty to decide whether to filter by city at all.
     */
    private var cities: MutableList<City> = mutableListOf()
    private var durations: MutableList<DurationFilter> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        screenName = "choose-option-package"


        if (ExtrasStore.getInstance().contains(KEY_UNIFIED_SEARCH)) {
            search = ExtrasStore.getInstance().extras[KEY_UNIFIED_SEARCH] as UnifiedSearch
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        // These locals shadow the fields of the same name and collect raw, possibly repeated
        // values from every active option.
        val cities = mutableListOf<City>()
        val durations = mutableListOf<DurationFilter>()
        options?.forEach {
            it.cities?.let { city -> cities.addAll(city) }
            durations.add(
                DurationFilter(
                    it.quantityDescriptors.duration,
                    getString(R.string.daily_label)
                )
            )
        }

        if (cities.isNotEmpty()) {
            // Sorting comes before distinct, so the first of any equal cities is kept.
            this.cities = cities.sortedBy { it.name }.distinct().toMutableList()
            if (this.cities.size > 1) {
                // An id of 0 means "no city filter" in loadOptions. With two cities A and B the
                // list becomes [all, A, B]; a single city gets no placeholder.
                this.cities.add(0, City(0, getString(R.string.all)))
            }
            val citiesAdapter = ArrayAdapter(this, R.layout.custom_spinner, this.cities)
            binding.tvCity.setAdapter(citiesAdapter)
            // Passing false stops the dropdown from filtering its own list by this text.
            binding.tvCity.setText(this.cities.first().name, false)
            binding.tvCity.setOnItemClickListener { parent, view, position, id ->
                view.hideKeyboard()
                // The new city is combined with whatever duration is currently selected.
                selectedCity = parent?.getItemAtPosition(position) as City?
                loadOptions(selectedCity, selectedDuration)
            }
            binding.tvCity.showSoftInputOnFocus = false
            binding.tvCity.isCursorVisible = false
        }

        if (durations.isNotEmpty()) {
            // distinct relies on DurationFilter comparing duration only. Durations 3, 5, 3 become
            // [3, 5], then [placeholder(0), 3, 5].
            this.durations = durations.sortedBy { it.duration }.distinct().toMutableList()
            if (this.durations.size > 1) {
                this.durations.add(
                    0,
                    DurationFilter(0, getString(R.string.place_holder_package_filter))
                )
            }
            val durationsAdapter = ArrayAdapter(this, R.layout.custom_spinner, this.durations)
            binding.tvDays.setAdapter(durationsAdapter)
            binding.tvDays.setText(this.durations.first().label, false)
            binding.tvDays.setOnItemClickListener { parent, view, position, id ->
                view.hideKeyboard()
                selectedDuration = parent?.getItemAtPosition(position) as DurationFilter?
                loadOptions(selectedCity, selectedDuration)
            }
            binding.tvDays.isCursorVisible = false
            binding.tvDays.showSoftInputOnFocus = false
        }
        binding.clFilterOptions.background = UiUtils.getDrawable(this, R.color.white)
        binding.recyclerView.adapter = optionAdapter

        // The default is the first entry, the one the text fields show: the "all" placeholder
        // when there is more than one city or duration.
        this.selectedCity = this.cities.firstOrNull()
        this.selectedDuration = this.durations.firstOrNull()

        runCatching {
            search.departures?.let { departure ->
                val findIndex = this.cities.indexOfFirst { it.name == departure.city }
                if (findIndex >= 0) {
                    selectedCity = cities.find { it.name == departure.city }
                    binding.tvCity.setText(selectedCity?.name, false)
                }
            }
        }.onFailure {
            Logger.tag("Failed to ${OfferOptionsActivity::class.java}").error(it)
        }

        // A generic page hides the filters but still loads options with the default selections.
        if(offer.genericPage == true){
            binding.clFilterOptions.setGone()
            setupToolbar(getString(R.string.tv_choice_option))
        }

        loadOptions(selectedCity, selectedDuration)
    }

    override fun onStart() {
        super.onStart()
        trackSearch()
    }

    /**
     * A sku that passes containsLgpkg sends the package event name; a null sku sends the activity
     * one.
     */
    private fun trackSearch() {
        runCatching {
            AnalyticsTracker.trackGtmEvent(
                if (offer.sku?.let { containsLgpkg(it) } == true) "pacotes.opcao" else "atividades.opcao",
                "pacotes",
                "view"
            )
        }.onFailure {
            Logger.tag("Failed to ${OfferOptionsActivity::class.java}").error(it)
        }
    }

    /**
     * Rebuilds the visible rows. The city filter passes every option when no cities exist or the
     * city id is 0; otherwise an option must list a city with the same id. The duration filter
     * drops everything when duration is null, passes all on 0, and otherwise needs an equal
     * duration. Each sortedByDescending on a Boolean moves the cheapest options (null price
     * counted as 0.0) to the front, keeping their relative order. For example, prices 100, 80, 80
     * give the two 80s first.
     */
    private fun loadOptions(city: City?, duration: DurationFilter?) {
        options?.let { options ->
            optionAdapter.allOptions = options.toMutableList()
            // Options at the lowest price of all options come first
            val filtered = options.filter { option ->
                if (cities.isNotEmpty()) {
                    city?.id == 0 || option.cities?.any { city?.id == it.id } ?: false
                } else {
                    true
                }
            }.sortedByDescending { option ->
                options.minOf { it.price?.amount ?: 0.0 } == (option.price?.amount ?: 0.0)
            }.filter {
                duration != null && (duration.duration == 0 || it.quantityDescriptors.duration == duration.duration)
            }.sortedByDescending { option ->
                options.minOf { it.price?.amount ?: 0.0 } == (option.price?.amount ?: 0.0)
            }

            optionAdapter.items = filtered.toMutableList()
        }
        // Called outside the let, so the list is refreshed even when there are no options.
        optionAdapter.notifyDataSetChanged()
    }

    inner class OptionAdapter() : RecyclerView.Adapter<OptionViewHolder>() {
        /**
         * items are the filtered rows on screen; allOptions are all active options, used only for
         * the lowest-price check.
         */
        var items: MutableList<Option> = mutableListOf()
        var allOptions: MutableList<Option> = mutableListOf()
        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
            val binding = KotlinPackageOptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return OptionViewHolder(binding)
        }

        /**
         * The last argument is true when this row's price equals the minimum over all active
         * options, not only the visible rows. A null price never equals that Double. A failure
         * while binding is logged and the row is left as it was.
         */
        override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
            runCatching {
                holder.optionView.bindOption(
                    offer,
                    items[position],
                    this@OfferOptionsActivity,
                    contentManager,
                    items[position].price?.amount == allOptions.minOf { it.price?.amount ?: 0.0 }
                )
            }.onFailure {
                Logger.tag("Failed to ${OptionAdapter::class.java}").error(it)
            }
        }
    }

    inner class OptionViewHolder(binding: KotlinPackageOptionItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val optionView: OptionView = binding.optionView
    }

    /**
     * Equality and hash use duration only, so labels never affect distinct. ArrayAdapter displays
     * toString: duration 3 shows "3 " followed by the label, and duration 0 shows only the label.
     */
    inner class DurationFilter(val duration: Int, val label: String) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as DurationFilter

            if (duration != other.duration) return false

            return true
        }

        override fun hashCode(): Int {
            return duration
        }

        override fun toString(): String {
            return if (duration > 0) "$duration $label" else label
        }
    }

    companion object Launcher {
        private const val KEY_PACKAGE = "KEY_PACKAGE"
        private const val KEY_UNIFIED_SEARCH = "KEY_UNIFIED_SEARCH"

        fun start(
            context: Context,
            offer: Offer?,
            search : UnifiedSearch?
        ) {
            val openOfferIntent = Intent(context, OfferOptionsActivity::class.java)
            IntentHelper.putSerializableExtra(openOfferIntent, KEY_PACKAGE, offer)
            // The search travels through the process-wide ExtrasStore rather than the intent, and
            // each call to start overwrites it.
            ExtrasStore.getInstance().extras[KEY_UNIFIED_SEARCH] = search
            context.startActivity(openOfferIntent)
        }
    }
}
