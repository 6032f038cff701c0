/*
 * Shows the options of one ticket as a list, with each row drawn by TicketOptionView. The start()
 * method opens the screen. It puts the ticket into the intent as a serializable extra, but stores
 * the UnifiedSearch in the process-wide ExtrasStore under "KEY_UNIFIED_SEARCH". onCreate reads
 * that entry back before filling the adapter. Rows are inner classes, so binding reads the
 * activity's ticket, contentManager and unifiedSearch directly. A screen-view analytics event is
 * sent on every onStart.
 */
package br.com.drarerio.features.ticket.activity

import app.helpers.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.drarerio.R
import br.com.drarerio.base.activity.BaseActivity
import br.com.drarerio.databinding.ActivityTicketOptionsBinding
import br.com.drarerio.databinding.TicketOptionItemBinding
import br.com.drarerio.features.ticket.view.TicketOptionView
import app.util.IntentHelper.putSerializableExtra
import hurb.com.domain.search.model.UnifiedSearch
import hurb.com.domain.ticket.model.Ticket
import hurb.com.domain.ticket.model.TicketOptions
import extras.ExtrasStore
import timber.log.Timber

class TicketOptionsActivity : BaseActivity() {

    /**
     * Read on first use. The intent must carry a Ticket under "KEY_TICKET", or the non-null cast
     * throws.
     */
    private val ticket by lazy { intent.extras?.get("KEY_TICKET") as Ticket }
    /**
     * May be null, in which case the adapter is never filled and the list stays empty.
     */
    val options by lazy { ticket.options }
    val adapter by lazy { OptionsAdapter() }
    /**
     * No lock is taken, and the binding is only accessed from onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityTicketOptionsBinding.inflate(layoutInflater) }

    var unifiedSearch : UnifiedSearch? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        screenName = "choose-option-ticket"

        binding.toolbarLayout.toolbar.apply {
            setTitleTextAppearance(this@TicketOptionsActivity, R.style.toolbarTitleText)
            title = getString(R.string.toolbar_step_three_things_to_do)
            setNavigationOnClickListener { finish() }
        }

        // The search is optional. Without the key it stays null, and each row receives null.
        if(ExtrasStore.getInstance().has("KEY_UNIFIED_SEARCH"))
            unifiedSearch = ExtrasStore.getInstance().extras["KEY_UNIFIED_SEARCH"] as UnifiedSearch?

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Items are set before the adapter is attached, so no change notification is needed.
        options?.let { adapter.setItems(it.toMutableList()) }
        binding.recyclerView.adapter = adapter
    }

    override fun onStart() {
        super.onStart()
        trackScreenView4()
    }

    private fun trackScreenView4(){
        // Any failure from the tracker, including throwables that are not Exceptions, is logged
        // and swallowed, so the screen keeps working.
        try {
            AnalyticsTracker.trackGtmEvent("atividades.opcao", "pacotes", "view")
        }catch (t:Throwable){
            Timber.tag("Failed to " + TicketOptionsActivity::class.java).e(t)

        }
    }

    inner class OptionsAdapter : RecyclerView.Adapter<OptionViewHolder>() {

        private var items: List<TicketOptions> = mutableListOf()

        override fun getItemCount(): Int {
            return this.items.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
            return OptionViewHolder(TicketOptionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false)
            )
        }

        /**
         * Replaces the list without notifying the RecyclerView. Callers must set it before
         * attaching the adapter or trigger a refresh themselves.
         */
        fun setItems(items: List<TicketOptions>) {
            this.items = items
        }

        override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
            holder.bind(items[position])
        }
    }

    inner class OptionViewHolder(binding: TicketOptionItemBinding) : RecyclerView.ViewHolder(binding.root) {
        private val optionView: TicketOptionView = binding.optionView
        fun bind(options: TicketOptions) {
            // Every row gets the same ticket and search; only the option differs.
            optionView.bind(ticket, options, this@TicketOptionsActivity, contentManager, unifiedSearch)
        }
    }

    companion object {
        fun start(context: Context, ticket: Ticket, unifiedSearch: UnifiedSearch) {
            with(Intent(context, TicketOptionsActivity::class.java)) {
                putSerializableExtra("KEY_TICKET", ticket)
                // The search is stored before startActivity, so it is present when onCreate checks
                // for it. Nothing here removes the entry afterwards.
                ExtrasStore.getInstance().extras["KEY_UNIFIED_SEARCH"] = unifiedSearch
                context.startActivity(this)
            }
        }
    }
}
