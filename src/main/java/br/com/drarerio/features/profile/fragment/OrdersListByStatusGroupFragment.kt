/*
 * Shows a paged list of the user's orders for one payment status group, which comes from the
 * fragment arguments and falls back to OPEN. In onCreate the fragment observes the view model's
 * order list, loading, error and has-more LiveData. onViewCreated then builds the adapter, wires
 * the refresh and paging callbacks and requests the first load, and the observers write to binding
 * and orderAdapter. Adapter click streams become navigation, activity launches, chat, browser and
 * analytics actions, and each subscription is added to disposables. When a non-empty list arrives,
 * a dialog lists orders with expired installments, unless it was already dismissed today.
 */
package br.com.drarerio.features.profile.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.activity.result.contract.ActivityResultContracts
import app.constants.AnalyticsEvent
import app.constants.AnalyticsParam
import app.helpers.AnalyticsTracker
import app.helpers.RemoteConfigValues
import app.prefs.PreferenceStore
import app.profile.di.ProfileViewModel
import app.profile.ui.OrderAdapter
import orders.OrderStatus.OrderStatusGroup
import paging.PagedAdapter
import app.util.AnalyticsHelper
import app.util.IntentHelper
import app.util.SupportHelper
import app.util.UiUtils
import extensions.toMessageId as errorMessageRes
import app.util.DateHelper.formatDate
import app.util.isInstallmentExpired
import app.util.showCancellationStatus
import br.com.drarerio.R
import br.com.drarerio.base.fragment.BaseFragment
import br.com.drarerio.databinding.FragmentOrdersListByStatusGroupBinding
import br.com.drarerio.features.KotlinMainActivity
import br.com.drarerio.features.profile.activity.VoucherActivity
import br.com.drarerio.features.profile.activity.VoucherOrderConfirmationActivity
import br.com.drarerio.model.DialogComponents
import hurb.com.domain.appconfig.model.SupportedFeature
import hurb.com.domain.base.State
import hurb.com.domain.profile.model.ListOrders
import hurb.com.domain.profile.model.Order
import hurb.com.domain.search.model.Product
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.viewModel
import io.reactivex.rxjava3.kotlin.addTo

@Suppress("TooManyFunctions")
class OrdersListByStatusGroupFragment : BaseFragment() {

    private var _binding: FragmentOrdersListByStatusGroupBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView, and it throws
     * outside that window.
     */
    private val binding get() = _binding!!

    private lateinit var orderAdapter: OrderAdapter
    val profileViewModel: ProfileViewModel by viewModel()

    private val preferencesManager by lazy { PreferenceStore(requireContext()) }
    /**
     * Resolved once, on first use, from the key that newInstance writes. Each later load or page
     * request reuses this value.
     */
    private val paymentStatusGroup by lazy {
        arguments?.getString("paymentStatusGroup") ?: OrderStatusGroup.OPEN.value
    }

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created. Only a RESULT_OK result reloads the orders, so a cancelled
     * screen leaves the current list untouched.
     */
    val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            profileViewModel.loadOrders(paymentStatusGroup)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The owner is the fragment itself, so each emission is handled by onData, which shows
        // data, an empty-state view or an error dialog.
        profileViewModel.getOrdersList().observe(this, Observer { listOrders ->
            onData(listOrders)
        })

        profileViewModel.getLoadingState().observe(this, Observer { isLoading ->
            // The refresh indicator is only shown while no feedback view covers the list
            if (!binding.recyclerViewListOrder.isFeedbackVisible) {
                binding.recyclerViewListOrder.setRefreshing(true)
            }
            // The spinner is turned on here whatever the value of isLoading is. Only onData and
            // onError turn it off again.
            onBaseLoading(isLoading)
        })

        profileViewModel.getErrorState().observe(this, Observer { error ->
            onError(error as State.Error?)
        })

        // The has-more flag controls the adapter's loading footer. This depends on initAdapter
        // having assigned the lateinit orderAdapter.
        profileViewModel.getHasMore().observe(this, Observer { isRefreshing ->
            orderAdapter.setLoading(isRefreshing)
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentOrdersListByStatusGroupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no reference to the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view gets a new adapter and a new initial
        // load.
        initAdapter(paymentStatusGroup)
    }

    /**
     * Declared as a member function, so it is called on an existing instance and returns a
     * separate fragment carrying the status group argument.
     */
    fun newInstance(
        paymentStatusGroup: String
    ) = OrdersListByStatusGroupFragment().apply {
        arguments = Bundle().apply {
            putString("paymentStatusGroup", paymentStatusGroup)
        }
    }

    /**
     * A null list or a list with no expired installment shows nothing. The matches are copied into
     * an ArrayList for the dialog factory. The host context must be a FragmentActivity for the
     * cast to succeed.
     */
    private fun createBilletExpiringTodayDialog(orders: List<Order>?) {
        val expiringOrders = orders?.filter { it.isInstallmentExpired() }
        if (!expiringOrders.isNullOrEmpty()) {
            OrderBilletDialogFragment.newInstance(ArrayList(expiringOrders))
                .show((context as FragmentActivity).supportFragmentManager, null)
        }
    }

    /**
     * Evaluates to null and shows nothing when the fragment is detached from its activity.
     */
    private fun errorGetOrders() = activity?.let {
        UiUtils.showInfoDialog(
            context = it,
            components = DialogComponents(
                message = getString(R.string.unexpected_connection_error),
                positiveButtonText = "OK"
            ),
            callback = this,
        )
    }

    /**
     * Builds a string resource name from the group, so a group value x looks up
     * no_results_for_x_voucher. getIdentifier returns 0 when no resource with that name exists.
     */
    private fun getStatus(status: String) = this.resources
        .getIdentifier(
            "no_results_for_${status}_voucher",
            "string",
            this.context?.packageName
        )

    /**
     * Compares text, not times. The stored value matches only if it was saved with the same
     * dd/MM/yyyy pattern on the same calendar day.
     */
    private fun hasBilletExpiringTodayDialogBeenDismissed(): Boolean {
        val lastBilletExpirationDialogDismissDate = preferencesManager.lastBilletExpirationDialogDismissDate
        val currentDate = formatDate(Calendar.getInstance().time, "dd/MM/yyyy")
        return lastBilletExpirationDialogDismissDate == currentDate
    }

    private fun initAdapter(paymentStatusGroup: String) {
        orderAdapter = OrderAdapter()

        binding.recyclerViewListOrder.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewListOrder.setBackground(UiUtils.getDrawable(this, R.color.white))
        binding.recyclerViewListOrder.recyclerView.setHasFixedSize(true)
        binding.recyclerViewListOrder.adapter = orderAdapter

        // Reaching the end of the list asks the view model for the next page of the same group.
        orderAdapter.setLoadMoreListener(object : PagedAdapter.LoadMoreListener {
            override fun onLoadMore() {
                profileViewModel.loadOrdersPage(paymentStatusGroup)
            }
        })

        // Pull-to-refresh calls loadOrders, the same call used for the initial load.
        binding.recyclerViewListOrder.setOnRefreshListener {
            profileViewModel.loadOrders(paymentStatusGroup)
        }

        profileViewModel.loadOrders(paymentStatusGroup)

        // Inside KotlinMainActivity, a voucher click starts VoucherActivity. Anywhere else it
        // navigates through the nav graph instead, and only that path logs CLICK_VOUCHER.
        orderAdapter.voucherClicks()
            .subscribe { (_, order: Order) ->
                when (activity) {
                    is KotlinMainActivity -> {
                        startActivity(Intent(activity, VoucherActivity::class.java).apply {
                            putExtra("ORDER_ID", order.id)
                            putExtra("br.com.drarerio.PRODUCT_TYPE", order.items?.firstOrNull()?.productType)
                            putExtra("br.com.drarerio.TAB_ORDER", true)
                        })
                    }
                    else -> {
                        val productType = order.items?.firstOrNull()?.productType
                        // The product type of the first item picks the destination. "hotel" and
                        // "ticket" have their own screens, and any other value, including null or
                        // an order with no items, goes to the package voucher.
                        val action = when (productType) {
                            "hotel" -> ListOrdersFragmentDirections.toVoucherHotel(order.id)
                            "ticket" -> ListOrdersFragmentDirections.toVoucherTicket(order.id)
                            else -> ListOrdersFragmentDirections.toVoucherPackage(order.id)
                        }
                        NavHostFragment.findNavController(this).navigate(action)

                        AnalyticsTracker.logEvent(AnalyticsEvent.CLICK_VOUCHER.value)
                    }
                }
            }.addTo(disposables)

        // The confirmation screen gets the order id, voucher PDF and operation data. The operation
        // id defaults to 0L when the order has no operation.
        orderAdapter.confirmationClicks()
            .subscribe {
                AnalyticsHelper.trackStringProperty(
                    "Click_Order_Package_Confirmation_Context",
                    AnalyticsParam.FOOTER_CARD,
                    AnalyticsEvent.CLICK_ORDER_PACKAGE_CONFIRMATION
                )

                activity?.let { activity ->
                    startActivity(Intent(activity, VoucherOrderConfirmationActivity::class.java).apply {
                        putExtra("ORDER_HAS_OPERATION_VOUCHER", it.hasOperationVoucher)
                        putExtra("ORDER_OPERATION_ID", it.operation?.id ?: 0L)
                        putExtra("ORDER_VOUCHER_PDF", it.voucherPdf)
                        putExtra("PRODUCT_TYPE", Product.Offer)
                        putExtra("ORDER_ID", it.id)
                    })
                }
            }
            .addTo(disposables)

        // The traveler form URL opens in an in-app web view titled with the traveler form string.
        orderAdapter.travelerFormClicks()
            .subscribe { url ->
                activity?.let { activity ->
                    IntentHelper.startWebView(
                        activity,
                        url,
                        getString(R.string.tx_traveler_form_title)
                    )
                }
            }
            .addTo(disposables)

        // Logs the analytics event before opening the URL in an external browser. Nothing opens if
        // the fragment has no context.
        orderAdapter.flightsClicks()
            .subscribe { url ->
                AnalyticsTracker.logEvent(AnalyticsEvent.SEE_FLIGHTS_CLICKED.value)

                context?.let { context ->
                    IntentHelper.openBrowsable(context, Uri.parse(url))
                }
            }
            .addTo(disposables)

        orderAdapter.chatClicks()
            .subscribe {
                // Chat clicks do nothing unless the ZENDESK_CHAT feature is enabled. Remote config
                // then chooses Ada chat or openChatOrFallback.
                if (contentManager.isFeatureEnabled(SupportedFeature.ZENDESK_CHAT)) {
                    if (RemoteConfigValues.instance.isChatbotAdaAndroid()) {
                        SupportHelper.openAdaChat(context, userManager, contentManager)
                    } else {
                        activity?.let { activity ->
                            SupportHelper.openChatOrFallback(activity)
                        }
                    }
                }
            }
            .addTo(disposables)

        // Share clicks show the cancellation status, and this requires the order id to be
        // non-null.
        orderAdapter.shareClicks()
            .subscribe {
                activity?.let { activity ->
                    showCancellationStatus(activity, it.id!!)
                }
            }
            .addTo(disposables)
    }

    private fun onData(listOrders: ListOrders?) {
        // A null payload means the fetch failed, so the generic connection error dialog is shown
        // instead of the list.
        if (listOrders == null) errorGetOrders() else {
            binding.recyclerViewListOrder.setRefreshing(false)
            if (listOrders?.orders.isNullOrEmpty()) {
                // An empty or missing orders list shows an empty-state view, with text chosen by
                // getStatus for the current group.
                binding.recyclerViewListOrder.showFeedback(
                    R.drawable.ic_account_trip,
                    getStatus(paymentStatusGroup)
                )
            } else {
                orderAdapter.submitList(listOrders.orders)
                // The expired-installment dialog is offered after each non-empty submission until
                // it has been dismissed on the current day.
                if (hasBilletExpiringTodayDialogBeenDismissed().not()) {
                    createBilletExpiringTodayDialog(listOrders.orders)
                }
            }
        }
    }

    private fun onError(err: State.Error?) {
        if (err == null) return

        // Prefers the cause's own message. A missing or blank message falls back to the string
        // resource mapped from the error.
        val msg = err.cause?.message?.let {
            if (!it.isBlank()) it else getString(err.errorMessageRes())
        } ?: getString(err.errorMessageRes())

        binding.recyclerViewListOrder.setRefreshing(false)

        // A host-resolution failure is treated as being offline. With no items shown, a
        // full-screen connection view appears whose action calls loadOrders again. When items are
        // already listed, the adapter's retry is used, so those items stay on screen.
        if (err.type == hurb.com.domain.base.Error.UNKNOWN_HOST) {
            if (orderAdapter.itemCount <= 0) {
                binding.recyclerViewListOrder.showFeedback(
                    R.drawable.ic_signal_wifi_off,
                    R.string.verify_connection_label
                ) { profileViewModel.loadOrders(paymentStatusGroup) }
            } else {
                orderAdapter.retry()
            }
        } else {
            // All other error types show the resolved message in a dialog. This is the only branch
            // that uses msg.
            activity?.let {
                UiUtils.showInfoDialog(
                    context = it,
                    components = DialogComponents(
                        message = msg,
                        positiveButtonText = "OK"
                    ),
                    callback = this,
                )
            }
        }
    }
}
