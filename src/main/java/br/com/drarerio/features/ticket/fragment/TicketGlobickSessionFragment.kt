/*
 * A full-screen dialog that lists a ticket option's rates, grouped by session, lets the user set a
 * quantity for each, and sends the chosen quantities to checkout. The ticket and options are read
 * lazily from the argument Bundle. The unified search is passed through the session extras store.
 * Each quantity change from the list adapter updates ticketOptionRateIdToAmountMap, then reruns
 * the buy-button check and the price total. The buy click turns that same map into cart items.
 * onViewCreated must build the adapter before the session picker, because the picker submits lists
 * to it.
 */
package br.com.drarerio.features.ticket.fragment

import adapter.GlobickSessionAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import br.com.drarerio.R
import br.com.drarerio.databinding.FragmentTicketGlobickSessionBinding
import br.com.drarerio.dialogs.BaseDialogFragment
import hurb.com.domain.checkout.model.CheckoutActivityPayload
import hurb.com.domain.checkout.model.ComplexCartItem
import hurb.com.domain.search.model.UnifiedSearch
import hurb.com.domain.ticket.model.Ticket
import hurb.com.domain.ticket.model.TicketOptionRate
import hurb.com.domain.ticket.model.TicketOptions
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.math.BigDecimal
import java.util.TreeSet
import checkout.nav.CheckoutNavigator
import extras.ExtrasStore
import app.util.formatCurrency
import app.util.DateHelper.formatIsoDate
import app.util.setGone
import app.util.TextViewUtils.setTextFromSession
import app.util.setVisible

class TicketGlobickSessionFragment : BaseDialogFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentTicketGlobickSessionBinding? = null
    private val binding get() = _binding!!

    private lateinit var globickSessionAdapter: GlobickSessionAdapter

    /**
     * Read from the arguments on first access, so it must not be touched before newInstance has
     * set them.
     */
    val ticket: Ticket by lazy(
        TicketArgumentLoader(
            this,
            ARG_TICKET,
        )
    )

    /**
     * Not kept in the Bundle; newInstance puts it in the session extras and onCreate reads it
     * back, so it may stay null.
     */
    private var unifiedSearch: UnifiedSearch? = null

    private val ticketOption: TicketOptions by lazy(
        TicketOptionArgumentLoader(
            this,
            ARG_TICKET_OPTION,
        )
    )

    /**
     * Rebuilt from the rates on every access; the TreeSet sorts the sessions and drops duplicates.
     */
    private val sessions: TreeSet<String>
        get() = getAvailableSessions(ticketOption)

    /**
     * Maps rate id to its chosen quantity. It is the single input for validation, the price total
     * and the cart, and an explicit quantity of 0 removes the entry.
     */
    private val ticketOptionRateIdToAmountMap = mutableMapOf<String, Int>()

    private val disposables = CompositeDisposable()

    /**
     * Starts empty, so the first pick of any non-empty session counts as a change.
     */
    private var lastSelectedHour = ""

    companion object {
        const val ARG_TICKET = "ticket_argument"
        const val ARG_TICKET_OPTION = "ticket_option_argument"
        private const val ARG_UNIFIED_SEARCH = "argument_unified_search"

        fun newInstance(
            ticket: Ticket,
            ticketOptions: TicketOptions,
            unifiedSearch: UnifiedSearch?
        ): TicketGlobickSessionFragment {
            val fragment = TicketGlobickSessionFragment()
            val args = Bundle()
            args.putSerializable(ARG_TICKET, ticket)
            args.putSerializable(ARG_TICKET_OPTION, ticketOptions)
            // The unified search goes into the shared session extras under ARG_UNIFIED_SEARCH
            // instead of the Bundle.
            ExtrasStore.session().extras()[ARG_UNIFIED_SEARCH] = unifiedSearch
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before super.onCreate so it applies when the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogStyle)
        super.onCreate(savedInstanceState)
        // The stored value may itself be null, so the cast is to a nullable type.
        if (ExtrasStore.session().contains(ARG_UNIFIED_SEARCH)) {
            unifiedSearch = ExtrasStore.session().extras()[ARG_UNIFIED_SEARCH] as UnifiedSearch?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTicketGlobickSessionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear(), unlike dispose(), leaves the container usable, so subscriptions added after a
        // new view is created still work.
        disposables.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setAdapter must run before setSpinner, which calls submitList on the lateinit adapter.
        // setTotalPrice on an empty map shows 0.
        setToolbar()
        setTitle()
        setAdapter()
        setSpinner()
        setBuyBtnClickListener()
        setTotalPrice()
        setInCashLabel()
    }

    /**
     * The buy button is enabled or disabled in place. The returns inside forEach and let are
     * non-local, so they leave this whole method. Example: map {A:2}, where A needs B and B has no
     * minimum. B's amount counts as 0, which is below the default of 1, so the button stays
     * disabled. With {A:2, B:1} it is enabled.
     */
    private fun checkTicketOptionsAmountIsValid() {
        if (ticketOptionRateIdToAmountMap.isEmpty()) {
            binding.btTicketGlobickSessionBuy.isEnabled = false
            return
        }

        // check if any option has minPurchaseLimit that isn't reached
        ticketOption.rates?.forEach { rate ->
            rate.minPurchaseLimit?.let { ticketOptionMinPurchase ->
                val optionAmount = ticketOptionRateIdToAmountMap.get(rate.id)
                // A rate with no entry in the map was not chosen, so its minimum is not enforced.
                if (optionAmount != null && optionAmount < ticketOptionMinPurchase) {
                    binding.btTicketGlobickSessionBuy.isEnabled = false
                    return
                }
            }
        }

        // check if any option requires another option,
        // if it does check that the required option reaches its minPurchaseLimit
        ticketOptionRateIdToAmountMap.keys.forEach { rateId ->
            val option = ticketOption.rates?.find { it.id == rateId }
            // A null or empty requirement list lets this key fall through to enabling the button.
            option?.validWithRateId?.let { requiredRates ->
                if (requiredRates.isNotEmpty()) {
                    // default disable, only enable if we find a valid option
                    binding.btTicketGlobickSessionBuy.isEnabled = false

                    // enable if any required option reaches its minPurchaseLimit
                    requiredRates.forEach { requiredRateId ->
                        val requiredOption = ticketOption.rates?.find { it.id == requiredRateId }
                        // A required rate with no minimum, or one not found in the rates, needs at
                        // least 1.
                        val requiredOptionMinPurchase = requiredOption?.minPurchaseLimit ?: 1
                        val requiredOptionAmount = ticketOptionRateIdToAmountMap.get(requiredOption?.id)
                        if ((requiredOptionAmount ?: 0) >= requiredOptionMinPurchase) {
                            binding.btTicketGlobickSessionBuy.isEnabled = true
                        }
                    }

                    // Only the first chosen rate that has requirements is judged; its outcome is
                    // final and later keys are not looked at.
                    return
                }
            }

            // default is enabled
            binding.btTicketGlobickSessionBuy.isEnabled = true
        }
    }

    /**
     * A rate with a null session is counted under "", so rates without sessions collapse into one
     * empty entry.
     */
    private fun getAvailableSessions(ticketOptions: TicketOptions): TreeSet<String> {
        val sessions = TreeSet<String>()
        ticketOptions.rates?.forEach { rate ->
            sessions.add(rate.session ?: "")
        }
        return sessions
    }

    private fun setAdapter() {
        globickSessionAdapter = GlobickSessionAdapter(contentManager)
        globickSessionAdapter.amountChanges().subscribe {
            // The second element of the emitted pair is the rate whose amount changed.
            val (_, option) = it
            val ticketOptionAmount = option.amount
            val ticketOptionId = option.id

            ticketOptionId?.run {
                // A null amount is stored as 0 and keeps an entry in the map, while an explicit 0
                // removes it.
                if (ticketOptionAmount == null || ticketOptionAmount != 0) {
                    ticketOptionRateIdToAmountMap[ticketOptionId] = (ticketOptionAmount ?: 0)
                } else {
                    ticketOptionRateIdToAmountMap.remove(ticketOptionId)
                }
            }

            // A rate without an id is not recorded, but validation and the total still rerun.
            checkTicketOptionsAmountIsValid()
            setTotalPrice()
        }.addTo(disposables)

        binding.rvTicketGlobickSessionTicketOptions.adapter = globickSessionAdapter
        globickSessionAdapter.isSelectable = false
    }

    private fun setSpinner() {
        // a single empty session means there is no session to choose
        if (sessions.toTypedArray().size == 1 && sessions.toTypedArray()[0] == "") {
            // With no session to pick, every rate is shown at once together with the cancellation
            // button.
            binding.tilTicketGlobickSession.setGone()
            globickSessionAdapter.submitList(ticketOption.rates)
            setCancellationPolicyVisibility()
        } else {
            // In this branch the rate list stays empty until a session is chosen.
            binding.tvTicketGlobickSession.setAdapter(
                ArrayAdapter(
                    requireContext(),
                    R.layout.custom_spinner,
                    sessions.toTypedArray()
                )
            )

            // The text field acts only as a picker: no cursor and no soft keyboard.
            binding.tvTicketGlobickSession.isCursorVisible = false
            binding.tvTicketGlobickSession.showSoftInputOnFocus = false

            binding.tvTicketGlobickSession.setOnItemClickListener { parent, _, position, _ ->
                val selectedItem = parent.getItemAtPosition(position) as String
                // Passing false stops setText from filtering the dropdown down to the chosen text.
                binding.tvTicketGlobickSession.setText(selectedItem, false)
                globickSessionAdapter.submitList(ticketOption.rates?.filter { ticketOptionRate -> ticketOptionRate.session == selectedItem })
                binding.tvTicketGlobickSessionTicketsOptions.setVisible()
                binding.tvTicketGlobickSessionTicketsInfo.setVisible()
                setCancellationPolicyVisibility()

                // Switching to another session drops the quantities of the previous one, so the
                // cart never mixes sessions. Picking the same session again keeps them. The price
                // is reset straight to 0 instead of calling setTotalPrice.
                if (lastSelectedHour != selectedItem) {
                    ticketOptionRateIdToAmountMap.clear()
                    binding.btTicketGlobickSessionBuy.isEnabled = false
                    binding.btTicketGlobickSessionPrice.text =
                        0.toBigDecimal().formatCurrency()
                }
                lastSelectedHour = selectedItem
            }
        }
    }

    private fun setTitle() {
        // The title view is hidden when the option has no name.
        if (ticketOption.name != null) {
            binding.tvTicketGlobickSessionTitle.text = ticketOption.name
        } else {
            binding.tvTicketGlobickSessionTitle.setGone()
        }
    }

    private fun setToolbar() {
        binding.toolbarTicketGlobickSession.toolbar.setNavigationOnClickListener {
            dismiss()
        }

        binding.toolbarTicketGlobickSession.toolbar.title =
            getString(R.string.ticket_globick_session_toolbar_title)
    }

    private fun setCancellationPolicyClickListener(cancellation: String) {
        // Each call replaces the previous listener, so repeated visibility updates leave only one
        // listener.
        binding.btCancellationPolicy.setOnClickListener {
            val titleText = getString(R.string.cancellation_politics_tx)
            val buttonText = getString(R.string.dialog_order_got_it)

            // Without an attached context, no dialog is shown.
            context?.let { context ->
                context.showInfoDialog(
                    titleText = titleText,
                    messageText = cancellation,
                    buttonText = buttonText,
                )
            }
        }
    }

    private fun setCancellationPolicyVisibility() {
        val cancellation = ticketOption.cancellationPoliciesText

        // When there is no policy text, the button's visibility is left as it was.
        if (cancellation != null) {
            binding.btCancellationPolicy.setVisible()
            setCancellationPolicyClickListener(cancellation)
        }
    }

    private fun setBuyBtnClickListener() {
        binding.btTicketGlobickSessionBuy.setOnClickListener {
            // One cart item is built per map entry whose rate is still found, with fixed values of
            // 1 adult and 0 children.
            val complexCartItems: ArrayList<ComplexCartItem> = arrayListOf()
            var sessionSelectedHour: String? = null
            ticketOptionRateIdToAmountMap.forEach { (optionId, quantity) ->
                ticketOption.rates?.find { it.id == optionId }?.also {
                    // The session comes from the first matching rate. The picker clears the map on
                    // each session change, so every entry shares that session.
                    if (sessionSelectedHour == null) {
                        sessionSelectedHour = it.session
                    }

                    complexCartItems.add(
                        ComplexCartItem(
                            sku = it.sku,
                            optionName = it.name,
                            adults = 1,
                            children = 0,
                            quantity = quantity,
                            childrenAges = listOf("0"),

                        )
                    )
                }
            }

            val checkinDate = formatIsoDate(
                unifiedSearch?.checkin ?: unifiedSearch!!.checkin
            )

            val checkoutActivityPayload = CheckoutActivityPayload(
                ticket,
                TicketOptionRate(),
                ticketOption,
                checkinDate,
                complexCartItems,
                sessionSelectedHour
            )
            CheckoutNavigator.startHotelCheckout(
                context = it.context,
                payload = checkoutActivityPayload
            )
        }
    }

    private fun setInCashLabel() {
        binding.tvTicketGlobickSessionInCash.setTextFromSession()
    }

    private fun setTotalPrice() {
        // The total is the sum of price × quantity over the map; a missing rate or price adds 0.
        // Example: A at 50.0 × 2 plus B at 30.0 × 1 gives 130.0.
        var totalAmount: Double = 0.0
        ticketOptionRateIdToAmountMap.forEach { (optionId, quantity) ->
            val option = ticketOption.rates?.find { it.id == optionId }
            totalAmount += (option?.price?.amount?.times(quantity) ?: 0.0)
        }

        // The double goes through toString, so BigDecimal receives "130.0" instead of the double's
        // exact binary expansion.
        binding.btTicketGlobickSessionPrice.text =
            BigDecimal(totalAmount.toString()).formatCurrency()
    }
}

/** The one-button information dialog called by its texts; the button just closes it. */
private fun android.content.Context.showInfoDialog(titleText: String, messageText: String, buttonText: String) =
    app.util.UiUtils.showInfoDialog(
        this,
        br.com.drarerio.model.DialogComponents(titleText, messageText, buttonText, null, null),
        object : dialog.DialogCallback {
            override fun onClickPositiveButton() = Unit
        }
    )
