/*
 * Renders the detail screen of a purchased order for fragments whose binding is one of three
 * voucher layouts: ticket, package or hotel. The concrete binding is inflated by reflection from
 * the subclass's type argument. onViewCreated runs createViews, which points shared lateinit
 * fields at that binding's child views, and then wires the support buttons and the purchase
 * confirmation. Subclasses then pass an Order to the protected builders for payment, cancellation,
 * Pix, recommendations and the voucher button; these read those fields, so they must run after
 * onViewCreated. voucherPdf and voucherId carry state from the voucher click to the permission
 * callback, and the startForResult launcher reloads the voucher when a launched activity returns.
 */
package br.com.drarerio.features.profile.fragment

import app.profile.ui.VoucherSuggestionPagerAdapter
import app.constants.AnalyticsEvent
import app.constants.AnalyticsParam
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import app.review2.RateViewModel
import br.com.drarerio.R
import br.com.drarerio.base.activity.BaseActivity
import br.com.drarerio.base.fragment.BaseFragment
import br.com.drarerio.databinding.CardDisneyInfoLayoutBinding
import br.com.drarerio.databinding.CardWhatsappOptinBinding
import br.com.drarerio.databinding.FragmentVoucherHotelBinding
import br.com.drarerio.databinding.FragmentVoucherPackageBinding
import br.com.drarerio.databinding.FragmentVoucherTicketBinding
import br.com.drarerio.databinding.PurchasedPixLayoutBinding
import br.com.drarerio.databinding.VoucherActivitySuggestionLayoutBinding
import br.com.drarerio.databinding.VoucherAppReviewBinding
import br.com.drarerio.databinding.VoucherCancellationLayoutBinding
import br.com.drarerio.databinding.VoucherDoubtLayoutBinding
import br.com.drarerio.databinding.VoucherPayedValueLayoutBinding
import br.com.drarerio.dialogs.GenericHtmlDialogFragment
import br.com.drarerio.features.appReview.dialog.DialogReviewBottomSheet
import br.com.drarerio.features.profile.activity.VoucherActivity
import br.com.drarerio.features.profile.activity.VoucherOrderConfirmationActivity
import br.com.drarerio.features.search.activity.UnifiedItemsActivity
import br.com.drarerio.views.CustomView
import br.com.drarerio.views.SectionDetailView
import br.com.drarerio.views.customviewticket.CustomViewTicket
import com.google.android.material.snackbar.Snackbar
import constants.CancellationSource
import app.booking.PaymentStatus
import app.util.Placement.Left
import app.util.IntentHelper.createWebViewIntent
import app.util.formatCurrency
import app.util.UiUtils.getColor as getColorCompat
import extensions.getDateTimePattern
import app.util.UiUtils.getDrawable as getDrawableCompat
import app.helpers.ParseUtils.getSecondSegment as getSkuCategory
import app.util.UiUtils.getTintedDrawable
import app.util.setGone as gone
import app.util.AnalyticsHelper.trackStringProperty as logAnalyticsEvent
import app.util.AppReviewHelper.requestAppReview as openStoreReview
import app.util.SupportHelper.openChatOrFallback as openWebChat
import app.util.IntentHelper.startWebView as openWebView
import app.util.SupportHelper.openAdaChat as openZendeskChat
import app.util.SupportHelper.openHelpCenter
import app.util.TextViewUtils.setTintedDrawableAt
import app.util.TextViewUtils.linkifyUrls as setTextViewHTML
import app.util.ButtonStyler
import app.util.UiUtils.setCopyOnClickListener as setupCopyToClipboard
import app.util.UiUtils.showDialog
import app.util.sumOfBigDecimals as sumOfBigDecimal
import app.util.setVisible as visible
import hurb.com.domain.appReview.model.RateConfigs
import hurb.com.domain.appconfig.model.SupportedFeature
import hurb.com.domain.base.State
import hurb.com.domain.home.ProductType
import hurb.com.domain.profile.model.Item
import hurb.com.domain.profile.model.Order
import hurb.com.domain.profile.model.Recommendations
import hurb.com.domain.search.model.Product
import hurb.com.domain.search.model.Suggestion
import hurb.com.domain.search.model.UnifiedSearch
import io.reactivex.rxjava3.kotlin.addTo
import java.lang.reflect.ParameterizedType
import java.util.Calendar
import logging.Logger
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.koin.androidx.viewmodel.ext.android.viewModel
import permissions.PermissionRequester
import app.prefs.PreferenceStore
import app.profile.di.ProfileViewModel
import app.search.UnifiedSearchViewModel
import app.helpers.AnalyticsTracker
import app.helpers.RemoteConfigValues

/**
 * VB must be the first type argument of the subclass's direct superclass. createViews casts any
 * binding that is not the ticket or package layout to FragmentVoucherHotelBinding, so VB is
 * expected to be one of those three.
 */
abstract class BaseVoucherFragment<VB : ViewBinding> : BaseFragment() {
  /**
   * The view models are resolved through Koin's viewModel delegate and scoped to this fragment.
   */
  val profileViewModel: ProfileViewModel by viewModel()
  val searchViewModel: UnifiedSearchViewModel by viewModel()
  private val appReviewViewModel: RateViewModel by viewModel()
  /**
   * Null when the argument is absent or is not a Boolean; the safe cast never throws.
   */
  protected val voucherOpenedAfterCheckoutFlow: Boolean? by lazy {
    arguments?.get("br.com.drarerio.ORDER_OPENED_AFTER_CHECKOUT_FLOW") as? Boolean
  }
  /**
   * Built on first access with requireContext(), so it can only be read while the fragment is
   * attached.
   */
  val preferencesManager: PreferenceStore by lazy { PreferenceStore(requireContext()) }
  /**
   * Non-null only between onCreateView and onDestroyView; binding casts this value.
   */
  protected var _binding: ViewBinding? = null
  private lateinit var ivCopyOrderNumber: ImageView
  private lateinit var tvVoucherPurchaseDateValue: TextView
  private lateinit var tvVoucherPaymentStatusValue: TextView
  private lateinit var tvVoucherPaymentMethodValue: TextView
  private lateinit var tvVoucherPaymentMethodTitle: TextView
  private lateinit var tvVoucherInstallmentsCountValue: TextView
  private lateinit var tvVoucherInstallmentsCountTitle: TextView
  private lateinit var tvVoucherDetailingSubtotalValue: TextView
  private lateinit var tvVoucherDetailingDiscountValue: TextView
  private lateinit var tvVoucherDetailingFeesValue: TextView
  private lateinit var tvVoucherDetailingPayedValue: TextView
  private lateinit var tvVoucherDetailingSubtotalTitle: TextView
  private lateinit var tvVoucherDetailingDiscountTitle: TextView
  private lateinit var tvVoucherDetailingFeesTitle: TextView
  private lateinit var btVoucherChat: Button
  private lateinit var btVoucherCancellation: Button
  private lateinit var btPackageVoucherChat: FrameLayout
  private lateinit var textViewDetail: TextView
  /**
   * voucherPdf and voucherId are filled by setVoucherOnClickListener so that
   * onRequestPermissionsResult can still download the file after the permission dialog.
   */
  private var voucherPdf: String = ""
  private var voucherId: String = ""
  private lateinit var voucherDoubtLayout: VoucherDoubtLayoutBinding
  private lateinit var voucherCancellationLayout: VoucherCancellationLayoutBinding
  private lateinit var voucherPurchaseConfirmation: CustomView
  private lateinit var clReview: VoucherAppReviewBinding
  private lateinit var voucherCardWhatsapp: CardWhatsappOptinBinding
  private lateinit var voucherPurchasePix: PurchasedPixLayoutBinding
  private lateinit var voucherBannerValidityPix: SectionDetailView
  /**
   * Nullable because the ticket layout has no suggestion section, so every use goes through safe
   * calls.
   */
  private var clVoucherActivitySuggestion: VoucherActivitySuggestionLayoutBinding? = null
  private lateinit var layoutBilling: VoucherPayedValueLayoutBinding
  /**
   * Both are assigned in createViews before buildChat reads them.
   */
  private lateinit var whatsappURL: String
  private lateinit var whatsappTitle: String
  /**
   * Registered in onCreate, since the Activity Result API requires registration before the
   * fragment is started.
   */
  var startForResult: ActivityResultLauncher<Intent>? = null
  /**
   * Assigned only for the ticket binding in createViews; reading it with another binding throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var voucherDisneyReservation: CardDisneyInfoLayoutBinding

  // Inflates the binding class passed as the type argument of the concrete fragment
  @Suppress("UNCHECKED_CAST")
  protected open fun createBindingInstance(inflater: LayoutInflater, parent: ViewGroup?): VB {
    // For a subclass declared as X : BaseVoucherFragment<FragmentVoucherHotelBinding>(),
    // genericSuperclass is that parameterized type and actualTypeArguments[0] is
    // FragmentVoucherHotelBinding. An intermediate subclass between them would change what
    // genericSuperclass returns.
    return (javaClass.genericSuperclass as ParameterizedType).let {
      it.actualTypeArguments[0] as Class<*>
    }.let {
      // Calls the static inflate(LayoutInflater, ViewGroup, boolean) that view binding generates,
      // with attachToParent false, because onCreateView returns the root and the fragment
      // framework attaches it.
      it.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, inflater, parent, false) as VB
    }
  }

  /**
   * Only valid while a view exists, between onCreateView and onDestroyView.
   */
  @Suppress("UNCHECKED_CAST")
  protected val binding: VB get() = _binding as VB

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Uses the fragment itself as lifecycle owner, so the observer lives from onCreate to
    // onDestroy. Values arrive after confirmationVisibilityControl calls checkShouldShowRate.
    appReviewViewModel.shouldShowLiveData.observe(this, { controlRateBoxVisibility(it) })

    // Every result from an activity launched through startForResult, such as the cancellation web
    // view, triggers a reload whatever the result code.
    startForResult = registerForActivityResult(
      ActivityResultContracts.StartActivityForResult()
    ) { forceReloadVoucher() }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // The binding is stored before binding is read below. binding would throw on a null
    // cast otherwise.
    _binding = createBindingInstance(inflater, container)

    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
    _binding = null
  }

  /**
   * Called when an activity started through startForResult returns, so the screen can fetch the
   * order again.
   */
  abstract fun forceReloadVoucher()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // VoucherActivity sets its own title; any other host is cast to BaseActivity, which throws
    // ClassCastException if it is neither.
    if (getActivity() is VoucherActivity) {
      (getActivity() as VoucherActivity).setToolbarTitle()
    } else {
      (getActivity() as BaseActivity).setActionBarTitleNew(getString(R.string.order_detail_title))
    }

    // createViews must run first, because buildChat and confirmationVisibilityControl read
    // lateinit views that it assigns.
    createViews()
    buildChat()
    confirmationVisibilityControl()
  }

  fun onError(error: State.Error?) {
    // A null error leaves the screen untouched; otherwise the content is replaced by the empty
    // state with the load-error message and trip icon.
    error ?: return
    setContentEmpty(true)
    setEmptyTextWithVectorImage(
      requireContext(),
      getString(R.string.error_load_voucher_message),
      R.drawable.ic_account_trip, R.color.icon_gray_medium
    )
  }

  /**
   * The three feature flags are checked independently. With WHATSAPP and ZENDESK_CHAT both on for
   * a non-package layout, btVoucherChat first gets the WhatsApp title and listener, then
   * buildChatAccordingToFragment overwrites text, icon and listener with the online chat, so chat
   * wins.
   */
  private fun buildChat() {
    if (contentManager.isFeatureEnabled(SupportedFeature.WHATSAPP)) {
      buildVoucherWhatsappButton()
      if (binding !is FragmentVoucherPackageBinding) {
        buildBtVoucherChatWhatsappEnabled()
      }
    } else {
      voucherDoubtLayout.clVoucherWhatsappButton.gone()
    }

    if (contentManager.isFeatureEnabled(SupportedFeature.ZENDESK_CHAT)) {
      buildChatBtOnVoucherDoubtZendeskEnabled()
      buildChatAccordingToFragment()
    } else {
      voucherDoubtLayout.clVoucherChatButton.gone()
    }

    if (contentManager.isFeatureEnabled(SupportedFeature.ZENDESK_FAQ)) {
      buildVoucherFaqZendeskEnabled()
    } else {
      voucherDoubtLayout.clVoucherFAQButton.gone()
    }

    // Hides the footer chat button when neither chat channel is enabled.
    if (!contentManager.isFeatureEnabled(SupportedFeature.ZENDESK_CHAT) &&
      !contentManager.isFeatureEnabled(SupportedFeature.WHATSAPP)) {
      btVoucherChat.gone()
    }
  }

  /**
   * The package layout has a FrameLayout button with a separate label view instead of a single
   * Button.
   */
  private fun buildChatAccordingToFragment() {
    if (binding !is FragmentVoucherPackageBinding) {
      buildChatWhenIsNotFragmentVoucherPackage()
    } else {
      buildChatFragmentVoucherPackage()
    }
  }

  private fun buildBtVoucherChatWhatsappEnabled() {
    // Turns the footer button into a WhatsApp shortcut: label from whatsappTitle, icon drawn on
    // top, click opens whatsappURL.
    btVoucherChat.run {
      text = whatsappTitle
      setCompoundDrawablesWithIntrinsicBounds(
        null,
        getDrawableCompat(this@BaseVoucherFragment, R.drawable.ic_whatsapp_voucher),
        null, null
      )
      visible()
      setOnClickListener { openWhatsapp() }
    }
  }

  private fun openWhatsapp() {
    // ACTION_VIEW lets the system pick whichever app handles the URL read from remote config in
    // createViews.
    val i = Intent(Intent.ACTION_VIEW, Uri.parse(whatsappURL))
    startActivity(i)
  }

  private fun buildChatWhenIsNotFragmentVoucherPackage() {
    btVoucherChat.run {
      text = resources.getText(R.string.online_chat)
      setCompoundDrawablesWithIntrinsicBounds(
        null,
        getDrawableCompat(this@BaseVoucherFragment, R.drawable.ic_voucher_chat),
        null, null
      )
      visible()
      setOnClickListener {
        // The footer button logs the "Order_Details_Tab" context, which tells it apart from the
        // "Order_Details" context used by the help-section chat button.
        logAnalyticsEvent(
          "Order_Details_Tab",
          AnalyticsParam.CLICK_CHAT_CONTEXT,
          AnalyticsEvent.CLICK_CHAT
        )
        // The remote config switch chooses between the in-app chat, which needs the user and
        // content managers, and the web chat fallback on the activity.
        if (RemoteConfigValues.isZendeskChatEnabled())
          openZendeskChat(context, userManager, contentManager)
        else
          openWebChat(activity)
      }
    }
  }

  private fun buildChatFragmentVoucherPackage() {
    // Same analytics event and chat choice as the footer button of the other layouts, applied to
    // the package layout's FrameLayout.
    btPackageVoucherChat.run {
      visible()
      setOnClickListener {
        logAnalyticsEvent(
          "Order_Details_Tab",
          AnalyticsParam.CLICK_CHAT_CONTEXT,
          AnalyticsEvent.CLICK_CHAT
        )

        if (RemoteConfigValues.isZendeskChatEnabled())
          openZendeskChat(context, userManager, contentManager)
        else
          openWebChat(activity)
      }
    }
    // The package layout shows its label and icon on a separate TextView, so they are set here
    // rather than on the clickable frame.
    textViewDetail.run {
      text = resources.getText(R.string.online_chat)
      setCompoundDrawablesWithIntrinsicBounds(
        null,
        getDrawableCompat(this@BaseVoucherFragment, R.drawable.ic_voucher_chat),
        null, null
      )
    }
  }

  private fun buildChatBtOnVoucherDoubtZendeskEnabled() {
    // The chat entry inside the help section, shown only when ZENDESK_CHAT is enabled.
    voucherDoubtLayout.clVoucherChatButton.let {
      it.visible()
      it.setOnClickListener {
        logAnalyticsEvent(
          "Order_Details",
          AnalyticsParam.CLICK_CHAT_CONTEXT,
          AnalyticsEvent.CLICK_CHAT
        )
        if (RemoteConfigValues.isZendeskChatEnabled())
          openZendeskChat(it.context, userManager, contentManager)
        else
          openWebChat(activity)
      }
    }
  }

  private fun buildVoucherFaqZendeskEnabled() {
    voucherDoubtLayout.clVoucherFAQButton.let {
      it.visible()
      it.setOnClickListener {
        // Opens the help center only while an activity is attached; after detach the click does
        // nothing.
        this.activity?.run {
          openHelpCenter(this)
        }
      }
    }
  }

  private fun buildVoucherWhatsappButton() {
    // The help-section WhatsApp entry reuses the title and URL read in createViews.
    voucherDoubtLayout.tvWhatsappButton.text = whatsappTitle
    voucherDoubtLayout.clVoucherWhatsappButton.let {
      it.visible()
      it.setOnClickListener {
        openWhatsapp()
      }
    }
  }

  private fun confirmationVisibilityControl() {
    // Purchase mode comes from VoucherActivity. It swaps the up icon for a close icon and shows
    // the confirmation card with the buyer's email.
    if (isPurchase()) {
      (activity as BaseActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_dark)
      voucherPurchaseConfirmation.visible()
      // Authenticated users show their profile email, or an empty string when user data is
      // missing. Guests get the email that VoucherActivity holds; the cast is sound because
      // isPurchase already required that host.
      if (userManager.isAuthenticate()) {
        voucherPurchaseConfirmation.setTexts(email = userManager.getUserData()?.email ?: "")
      } else {
        voucherPurchaseConfirmation.setTexts(email = (activity as VoucherActivity).getGuestEmail())
      }
      // The rate prompt is only checked right after a purchase; the answer comes back through
      // shouldShowLiveData.
      appReviewViewModel.checkShouldShowRate(RateConfigs.FeatureTypes.PURCHASE)
    } else {
      voucherPurchaseConfirmation.gone()
    }
  }

  private fun controlRateBoxVisibility(isVisible: Boolean) {
    // A false value changes nothing, so a box already shown stays visible.
    if (isVisible) {
      clReview.root.visible()

      clReview.tvReviewYes.setOnClickListener {
        // Stores the current time with the "rate_now" choice before hiding the box and opening the
        // store review.
        appReviewViewModel.saveRateInfo(
          RateConfigs(
            Calendar.getInstance().timeInMillis,
            "rate_now"
          )
        )

        clReview.root.gone()
        openStoreReview(activity)
      }

      clReview.tvReviewNo.setOnClickListener {
        // Stores the current time with the "not_now" choice, hides the box, then shows the review
        // bottom sheet with "first" set to false. The host must be a BaseActivity for the cast.
        appReviewViewModel.saveRateInfo(
          RateConfigs(
            Calendar.getInstance().timeInMillis,
            "not_now"
          )
        )

        clReview.root.gone()

        activity?.run {
          DialogReviewBottomSheet().apply {
            arguments = Bundle().apply {
              putBoolean("first", false)
            }
          }.show((this as BaseActivity).supportFragmentManager, null)
        }
      }
    }
  }

  protected fun buildCopyOrderNumber(it: Order) {
    // The white circle background is set only when getTintedDrawable returns a drawable.
    getTintedDrawable(ivCopyOrderNumber.context, R.drawable.bg_circle, R.color.white)?.let { drawable ->
      ivCopyOrderNumber.background = drawable
    }

    // A detached fragment has no context, so no copy listener is installed; otherwise a click
    // copies the order id under the order_number label and shows the copied message.
    context?.let { context ->
      setupCopyToClipboard(
        context,
        ivCopyOrderNumber,
        R.string.order_number,
        it.id,
        R.string.billet_copied_code_submit_button
      )
    }
  }

  fun buildPaymentLayout(
    order: Order
  ) {
    // Every field is filled from the nullable payment; a null payment gives null texts rather than
    // hiding the rows.
    tvVoucherPurchaseDateValue.text = order.payment?.date
    tvVoucherPaymentStatusValue.apply {
      text = order.payment?.status?.description
      // The color string comes from the order status and must be in a form Color.parseColor
      // accepts, such as "#RRGGBB".
      setTextColor(Color.parseColor(order.payment?.status?.color))
    }

    // A null or blank payment method hides both the value and its title instead of showing an
    // empty row.
    order.payment?.paymentMethod?.takeIf { it.isNotBlank() }?.let {
      tvVoucherPaymentMethodValue.text = it
    } ?: run {
      tvVoucherPaymentMethodValue.gone()
      tvVoucherPaymentMethodTitle.gone()
    }

    // The installment count text and the per-installment amount are joined with one space. A null
    // payment or per-installment amount is rendered by %s as the text null.
    tvVoucherInstallmentsCountValue.text =
      String.format(
        "%s %s",
        getString(R.string.installments_number, order.payment?.installments.toString()),
        order.payment?.perInstallment?.let {
          it.formatCurrency(2, order.payment?.visualizationCurrency)
        }
      )

    // Every amount is formatted with 2 decimals in visualizationCurrency, the currency shown to
    // the user.
    tvVoucherDetailingDiscountValue.text =
      order.payment?.discount?.formatCurrency(2, order.payment?.visualizationCurrency)

    // Subtotal and fees are not read from the payment. Each is summed over the order items by
    // sumOfBigDecimal, with SaleCostMapper for the subtotal and SaleFeeMapper for the fees.
    tvVoucherDetailingSubtotalValue.text =
      order.items?.sumOfBigDecimal(SaleCostMapper)
        ?.formatCurrency(2, order.payment?.visualizationCurrency)

    tvVoucherDetailingFeesValue.text =
      order.items?.sumOfBigDecimal(SaleFeeMapper)
        ?.formatCurrency(2, order.payment?.visualizationCurrency)

    tvVoucherDetailingPayedValue.text =
      order.payment?.visualizationAmount?.formatCurrency(2, order.payment?.visualizationCurrency)

    // Installment rows are hidden when the INSTALLMENTS feature is off, even after being filled
    // above.
    if (!contentManager.isFeatureEnabled(SupportedFeature.INSTALLMENTS)) {
      tvVoucherInstallmentsCountTitle.gone()
      tvVoucherInstallmentsCountValue.gone()
    }

    // Runs last because it may hide or show the subtotal, discount and fee rows set above.
    buildPaymentInformationInOtherCurrency(order)
  }

  private fun buildPaymentInformationInOtherCurrency(
    order: Order
  ) {
    // Null on both sides counts as equal, so the breakdown stays visible. When the charged
    // currency differs from the display currency, the amount actually charged is shown in its own
    // currency and the breakdown in display currency is hidden.
    if (order.payment?.currency != order.payment?.visualizationCurrency) {
      layoutBilling.root.visible()
      layoutBilling.tvPayedValue.text =
        order.payment?.amount?.formatCurrency(2, order.payment?.currency)
      layoutBilling.tvConvertedCurrencyText.text =
        getString(
          R.string.converted_currency,
          order.payment?.visualizationCurrency,
          order.payment?.currency
        )

      tvVoucherDetailingSubtotalValue.gone()
      tvVoucherDetailingDiscountValue.gone()
      tvVoucherDetailingFeesValue.gone()

      tvVoucherDetailingSubtotalTitle.gone()
      tvVoucherDetailingDiscountTitle.gone()
      tvVoucherDetailingFeesTitle.gone()
    } else {
      // Rows are made visible again explicitly so that a reload with matching currencies undoes a
      // hide from an earlier call.
      tvVoucherDetailingSubtotalValue.visible()
      tvVoucherDetailingDiscountValue.visible()
      tvVoucherDetailingFeesValue.visible()

      tvVoucherDetailingSubtotalTitle.visible()
      tvVoucherDetailingDiscountTitle.visible()
      tvVoucherDetailingFeesTitle.visible()
    }
  }

  /**
   * Each field is picked from the ticket, package or hotel binding. Any other binding falls into
   * the hotel cast and throws ClassCastException. Several fields are assigned only for some
   * layouts: btVoucherCancellation and voucherDisneyReservation for ticket, btVoucherChat for
   * ticket and hotel, btPackageVoucherChat and textViewDetail for package.
   */
  fun createViews() {
    with(binding) {
      if (this is FragmentVoucherTicketBinding) {
        btVoucherCancellation = voucherTicketBottomLayout.btVoucherCancellation
      }

      whatsappTitle = getString(R.string.whatsapp_page_label_submit)

      // Remote config wins; the string resource is used only when the map entry is missing.
      whatsappURL = RemoteConfigValues.getStringMapEntry("social_urls", "whatsapp_url")
        ?: getString(R.string.support_url_whatsapp)

      clReview = when (this) {
        is FragmentVoucherTicketBinding -> voucherAppReviewLayout
        is FragmentVoucherPackageBinding -> voucherAppReviewLayout
        else -> (this as FragmentVoucherHotelBinding).voucherAppReviewLayout
      }

      // The ticket layout yields null here, which makes the recommendation code a no-op for
      // tickets.
      clVoucherActivitySuggestion = when (this) {
        is FragmentVoucherPackageBinding -> voucherActivitySugestionLayout
        is FragmentVoucherHotelBinding -> voucherActivitySuggestionLayout
        else -> null
      }

      layoutBilling = when (this) {
        is FragmentVoucherTicketBinding -> voucherTicketAboutPaymentLayout.layoutBilling
        is FragmentVoucherPackageBinding -> voucherPackageAboutPaymentLayout.layoutBilling
        else -> (this as FragmentVoucherHotelBinding).voucherHotelAboutPaymentLayout.layoutBilling
      }

      tvVoucherDetailingSubtotalValue = when (this) {
        is FragmentVoucherTicketBinding -> voucherTicketAboutPaymentLayout.tvVoucherDetailingSubtotalValue
        is FragmentVoucherPackageBinding -> voucherPackageAboutPaymentLayout.tvVoucherDetailingSubtotalValue
        else -> (this as FragmentVoucherHotelBinding).voucherHotelAboutPaymentLayout.tvVoucherDetailingSubtotalValue
      }

      tvVoucherDetailingDiscountValue = when (this) {
        is FragmentVoucherTicketBinding -> voucherTicketAboutPaymentLayout.tvVoucherDetailingDiscountValue
        is FragmentVoucherPackageBinding -> voucherPackageAboutPaymentLayout.tvVoucherDetailingDiscountValue
        else -> (this as FragmentVoucherHotelBinding).voucherHotelAboutPaymentLayout.tvVoucherDetailingDiscountValue
      }

      tvVoucherDetailingFeesValue = when (this) {
        is FragmentVoucherTicketBinding -> voucherTicketAboutPaymentLayout.tvVoucherDetailingFeesValue
        is FragmentVoucherPackageBinding -> voucherPackageAboutPaymentLayout.tvVoucherDetailingFeesValue
        else -> (this as FragmentVoucherHotelBinding).voucherHotelAboutPaymentLayout.tvVoucherDetailingFeesValue
      }

      tvVoucherDetailingSubtotalTitle = when (this) {
        is FragmentVoucherTicketBinding -> voucherTicketAboutPaymentLayout.tvVoucherDetailingSubtotalTitle
        is FragmentVoucherPackageBinding -> voucherPackageAboutPaymentLayout.tvVoucherDetailingSubtotalTitle
        else -> (this as FragmentVoucherHotelBinding).voucherHotelAboutPaymentLayout.tvVoucherDetailingSubtotalTitle
      }

      tvVoucherDetailingDiscountTitle = when (this) {
        is FragmentVoucherTicketBinding -> voucherTicketAboutPaymentLayout.tvVoucherDetailingDiscountTitle
        is FragmentVoucherPackageBinding -> voucherPackageAboutPaymentLayout.tvVoucherDetailingDiscountTitle
        else -> (this as FragmentVoucherHotelBinding).voucherHotelAboutPaymentLayout.tvVoucherDetailingDiscountTitle
      }

      tvVoucherDetailingFeesTitle = when (this) {
        is FragmentVoucherTicketBinding -> voucherTicketAboutPaymentLayout.tvVoucherDetailingFeesTitle
        is FragmentVoucherPackageBinding -> voucherPackageAboutPaymentLayout.tvVoucherDetailingFeesTitle
        else -> (this as FragmentVoucherHotelBinding).voucherHotelAboutPaymentLayout.tvVoucherDetailingFeesTitle
      }

      tvVoucherPurchaseDateValue = when (this) {
        is FragmentVoucherTicketBinding -> voucherTicketAboutPaymentLayout.tvVoucherPurchaseDateValue
        is FragmentVoucherPackageBinding -> voucherPackageAboutPaymentLayout.tvVoucherPurchaseDateValue
        else -> (this as FragmentVoucherHotelBinding).voucherHotelAboutPaymentLayout.tvVoucherPurchaseDateValue
      }

      tvVoucherPaymentStatusValue = when (this) {
        is FragmentVoucherTicketBinding -> voucherTicketAboutPaymentLayout.tvVoucherPaymentStatusValue
        is FragmentVoucherPackageBinding -> voucherPackageAboutPaymentLayout.tvVoucherPaymentStatusValue
        else -> (this as FragmentVoucherHotelBinding).voucherHotelAboutPaymentLayout.tvVoucherPaymentStatusValue
      }

      tvVoucherPaymentMethodValue = when (this) {
        is FragmentVoucherTicketBinding -> voucherTicketAboutPaymentLayout.tvVoucherPurchasePaymentMethodValue
        is FragmentVoucherPackageBinding -> voucherPackageAboutPaymentLayout.tvVoucherPurchasePaymentMethodValue
        else -> (this as FragmentVoucherHotelBinding).voucherHotelAboutPaymentLayout.tvVoucherPurchasePaymentMethodValue
      }

      tvVoucherPaymentMethodTitle = when (this) {
        is FragmentVoucherTicketBinding -> voucherTicketAboutPaymentLayout.tvVoucherPaymentMethodTitle
        is FragmentVoucherPackageBinding -> voucherPackageAboutPaymentLayout.tvVoucherPaymentMethodTitle
        else -> (this as FragmentVoucherHotelBinding).voucherHotelAboutPaymentLayout.tvVoucherPaymentMethodTitle
      }

      tvVoucherInstallmentsCountValue = when (this) {
        is FragmentVoucherTicketBinding -> voucherTicketAboutPaymentLayout.tvVoucherInstallmentsCountValue
        is FragmentVoucherPackageBinding -> voucherPackageAboutPaymentLayout.tvVoucherInstallmentsCountValue
        else -> (this as FragmentVoucherHotelBinding).voucherHotelAboutPaymentLayout.tvVoucherInstallmentsCountValue
      }

      tvVoucherDetailingPayedValue = when (this) {
        is FragmentVoucherTicketBinding -> voucherTicketAboutPaymentLayout.tvVoucherDetailingPayedValue
        is FragmentVoucherPackageBinding -> voucherPackageAboutPaymentLayout.tvVoucherDetailingPayedValue
        else -> (this as FragmentVoucherHotelBinding).voucherHotelAboutPaymentLayout.tvVoucherDetailingPayedValue
      }

      tvVoucherInstallmentsCountTitle = when (this) {
        is FragmentVoucherTicketBinding -> voucherTicketAboutPaymentLayout.tvVoucherInstallmentsCountTitle
        is FragmentVoucherPackageBinding -> voucherPackageAboutPaymentLayout.tvVoucherInstallmentsCountTitle
        else -> (this as FragmentVoucherHotelBinding).voucherHotelAboutPaymentLayout.tvVoucherInstallmentsCountTitle
      }

      // Qualified so the assignment names the fragment field, since the bindings expose a property
      // with the same name.
      this@BaseVoucherFragment.voucherDoubtLayout = when (this) {
        is FragmentVoucherTicketBinding -> voucherDoubtLayout
        is FragmentVoucherPackageBinding -> voucherDoubtLayout
        else -> (this as FragmentVoucherHotelBinding).voucherDoubtLayout
      }

      this@BaseVoucherFragment.voucherCancellationLayout = when (this) {
        is FragmentVoucherTicketBinding -> voucherCancellationLayout
        is FragmentVoucherPackageBinding -> voucherCancellationLayout
        else -> (this as FragmentVoucherHotelBinding).voucherCancellationLayout
      }

      if (this !is FragmentVoucherPackageBinding) {
        // The package layout has no footer Button; it is handled separately just below.
        btVoucherChat = when (this) {
          is FragmentVoucherTicketBinding -> voucherTicketBottomLayout.btVoucherChat
          else -> (this as FragmentVoucherHotelBinding).voucherHotelBottomLayout.btVoucherChat
        }
      }

      if (this is FragmentVoucherPackageBinding) {
        btPackageVoucherChat = voucherPackageBottomLayout.btVoucherChat
        textViewDetail = voucherPackageBottomLayout.btTextChat
      }

      voucherPurchaseConfirmation = when (this) {
        is FragmentVoucherTicketBinding -> voucherPurchaseConfirmationLayout
        is FragmentVoucherPackageBinding -> voucherPurchaseConfirmationLayout
        else -> (this as FragmentVoucherHotelBinding).voucherPurchaseConfirmationLayout
      }

      this@BaseVoucherFragment.voucherCardWhatsapp = when (this) {
        is FragmentVoucherTicketBinding -> voucherCardWhatsapp
        is FragmentVoucherPackageBinding -> voucherCardWhatsapp
        else -> (this as FragmentVoucherHotelBinding).voucherCardWhatsapp
      }

      voucherPurchasePix = when (this) {
        is FragmentVoucherTicketBinding -> voucherPurchasePixLayout
        is FragmentVoucherPackageBinding -> voucherPurchasePixLayout
        else -> (this as FragmentVoucherHotelBinding).voucherPurchasePixLayout
      }

      voucherBannerValidityPix = when (this) {
        is FragmentVoucherTicketBinding -> voucherBannerValidityPixLayout
        is FragmentVoucherPackageBinding -> voucherBannerValidityPixLayout
        else -> (this as FragmentVoucherHotelBinding).voucherBannerValidityPixLayout
      }

      // Each layout has its own copy icon for the order number, inside its main info section.
      ivCopyOrderNumber = when (this) {
        is FragmentVoucherTicketBinding -> voucherTicketMainInfoLayout.ivVoucherCopyTicketOrderNumberValue
        is FragmentVoucherPackageBinding -> voucherPackageMainInfoLayout.ivVoucherCopyPackageOrderNumberValue
        else -> (this as FragmentVoucherHotelBinding).voucherHotelMainInfoLayout.ivVoucherCopyHotelOrderNumberValue
      }

      if (this is FragmentVoucherTicketBinding) {
        voucherDisneyReservation = this.voucherDisneyReservationLayout
      }
    }
  }

  protected fun buildPurchasePix(order: Order) {
    // Pix handling applies only to Pix payments that are in neither approved status; for any other
    // order this method changes nothing.
    if (order.payment?.paymentMethod == "Pix") {
      if (!(order.payment?.status?.id == PaymentStatus.APPROVED_1.value ||
          order.payment?.status?.id == PaymentStatus.APPROVED_2.value
        )
      ) {
        // The expiration date for this order is read from preferences by order id, parsed with
        // getDateTimePattern in the device time zone, and converted to epoch millis. A missing
        // entry gives 0, so it counts as expired.
        val dt =
          preferencesManager.getPixExpirationDates()[order.id]
            ?.let {
              DateTime(
                DateTimeFormat.forPattern(getDateTimePattern()).parseDateTime(it),
                DateTimeZone.getDefault()
              ).millis
            } ?: 0L

        val currentTimeMillis = System.currentTimeMillis()
        // Example: an entry one hour in the past gives dt less than now, so isExpiredDate is true;
        // an entry in the future keeps it false.
        val isExpiredDate = dt < currentTimeMillis

        // Stale entries for all orders are pruned on every render, using the same current time.
        deleteOldPixExpirationDates(currentTimeMillis)

        // All view changes need an attached activity; without one the Pix section is left as it
        // was.
        activity?.run {
          voucherPurchasePix.root.visible()

          voucherPurchasePix.tvDescription.text =
            userManager.getUserData()?.email ?: ""

          // The Pix card replaces the generic purchase confirmation, so the confirmation is hidden
          // in every Pix case.
          voucherPurchaseConfirmation.gone()

          // Right after purchase the Pix card shows and the banner hides. Later, an unexpired code
          // shows only the validity banner, and an expired one hides both.
          if (isPurchase()) {
            voucherPurchasePix.root.visible()
            voucherBannerValidityPix.gone()
          } else if (!isExpiredDate) {
            voucherPurchasePix.root.gone()
            voucherBannerValidityPix.visible()

            voucherBannerValidityPix.setTitleAndDescriptionWithDefaults(
              getString(R.string.tx_title_banner_validity_pix),
              getString(R.string.tx_subtitle_banner_validity_pix)
            )
            voucherBannerValidityPix.configureReadMore()
          } else {
            voucherPurchasePix.root.gone()
            voucherBannerValidityPix.gone()
          }
        }
      }
    }
  }

  /**
   * False when the host is not a VoucherActivity, so non-purchase behavior is the default.
   */
  private fun isPurchase(): Boolean =
    activity is VoucherActivity && (activity as VoucherActivity).isPurchase()

  protected fun successGetRecommendations(data: Recommendations?) {
    // Null or empty products fall through to the elvis branch and hide the section; hideProgress
    // runs in both cases.
    data?.products?.takeIf { it.isNotEmpty() }?.let { recommendations ->
      clVoucherActivitySuggestion?.root?.visible()

      activity?.let { activity ->
        val adapter = VoucherSuggestionPagerAdapter(activity, recommendations.toMutableList(), userManager.getUserData()!!)
        clVoucherActivitySuggestion?.vpcdActivitySuggestion?.adapter = adapter
        adapter.notifyDataSetChanged()
        clVoucherActivitySuggestion?.let {
          // The page indicator is bound after the adapter is set so it sees the pages.
          it.cpiActivitySuggestion.setViewPager(it.vpcdActivitySuggestion)
        }
      }
    } ?: clVoucherActivitySuggestion?.root?.gone()

    hideProgress()
  }

  fun buildPhoneAlert() {
    // The displayed number and the dialed number both come from the same remote config value.
    voucherDoubtLayout.tvVoucherHurbTelephone.text = RemoteConfigValues.telCallcenter
    voucherDoubtLayout.clVoucherTelephoneButton.setOnClickListener {
      // The CALL_PHONE request is an Rx stream; errors map to false, so a failed request behaves
      // like a denial. The call starts only when granted, and the subscription joins disposables
      // so it is disposed with the fragment's other subscriptions.
      activity?.let { activity ->
        PermissionRequester(activity).request(Manifest.permission.CALL_PHONE)
          .onErrorReturn { false }
          .subscribe { granted ->
            if (granted) {
              startActivity(
                Intent(Intent.ACTION_CALL, Uri.parse("tel:" + RemoteConfigValues.telCallcenter))
              )
            }
          }
          .addTo(disposables)
      }
    }
  }

  fun buildCancellation(
    item: Item,
    order: Order
  ) {
    // Three outcomes: a null enabled flag styles the entry as disabled and sets no listeners at
    // all. Enabled, or an order with a payment-bill deadline, styles it as active and clickable.
    // Otherwise it is disabled, but the policies button still works.
    val enabled = item.cancellation?.enabled
    if (enabled != null) {
      // order.cancellation is dereferenced only when enabled is false, thanks to short-circuit
      // evaluation, so it must be non-null in that case.
      if (enabled || order.cancellation!!.hasDeadlinePaymentBill) {
        // getColorCompat uses the fragment, so the color is only applied while an activity is
        // attached.
        if (activity != null) {
          voucherCancellationLayout.tvVoucherCancellationText.setTextColor(
            getColorCompat(
              this,
              R.color.content_primary
            )
          )
        }

        voucherCancellationLayout.tvVoucherCancellationText.setTintedDrawableAt(R.drawable.ic_voucher_cancellation, null, Left)

        voucherCancellationLayout.clVoucherCancellationButton.setOnClickListener {
          // Without a bill deadline, a non-blank cancellation URL opens in a web view through
          // startForResult, so returning from it reloads the voucher. A blank URL does nothing.
          // With a deadline, an information dialog is shown instead.
          if (!order.cancellation!!.hasDeadlinePaymentBill) {
            val url = order.cancellation!!.url

            if (!url.isNullOrBlank()) {
              AnalyticsTracker.trackScreenView(FIREBASE_SCREEN_NAME_CANCELLATION_WEBVIEW)

              startForResult?.run {
                launch(
                  requireContext().createWebViewIntent(
                    url,
                    getString(R.string.hotel_cancelation_label),
                    navigationIconId = R.drawable.ic_close
                  )
                )
              }
            }
          } else {
            createDialogInformation(order)
          }
        }

        voucherCancellationLayout.clVoucherCancellationButton.background = if (activity != null) getDrawableCompat(
          this,
          R.drawable.border_black_rounded_outline
        ) else null

        // Only the ticket layout has the footer cancellation button, which navigates to the
        // cancellation flow tagged with the FOOTER source.
        if (binding is FragmentVoucherTicketBinding) {
          btVoucherCancellation.setOnClickListener {
            cancellationNavigate(
              order,
              CancellationSource.FOOTER.value,
              item.productType
            )
          }

          // The boolean tells ButtonStyler to style the button as enabled; the disabled branch
          // below passes false with the disabled icon.
          ButtonStyler.applyStyle(
            btVoucherCancellation,
            requireActivity(),
            true,
            R.drawable.ic_voucher_cancellation
          )
        }
      } else {
        if (activity != null) {
          voucherCancellationLayout.tvVoucherCancellationText.setTextColor(
            getColorCompat(
              this,
              R.color.content_state_disabled
            )
          )
        }

        voucherCancellationLayout.tvVoucherCancellationText.setTintedDrawableAt(
          R.drawable.ic_voucher_cancellation_disabled,
          null,
          Left
        )

        voucherCancellationLayout.clVoucherCancellationButton.background = if (activity != null) getDrawableCompat(
          this,
          R.drawable.border_black_50_rounded_outline
        ) else null

        if (binding is FragmentVoucherTicketBinding) {
          ButtonStyler.applyStyle(
            btVoucherCancellation,
            requireActivity(),
            false,
            R.drawable.ic_voucher_cancellation_disabled
          )
        }
      }

      // Shows the item's policy HTML in a dialog. On dismiss, the fragment's own screen name is
      // tracked again so analytics returns to this screen.
      voucherCancellationLayout.clVoucherCancellationPoliticsButton.setOnClickListener {
        val htmlDialog = GenericHtmlDialogFragment()
        val bundle = Bundle()

        bundle.putString("HTML_TEXT", item.cancellation?.policies)
        bundle.putString(
          "HTML_TEXT_TITLE",
          getString(R.string.cancellation_politics_tx)
        )

        htmlDialog.arguments = bundle
        htmlDialog.setOnDismissListener { AnalyticsTracker.trackScreenView(firebaseScreenName) }

        AnalyticsTracker.trackScreenView(FIREBASE_SCREEN_NAME_CANCELLATION_POLICIES)

        // Requires an attached activity; the !! throws if the fragment is detached.
        htmlDialog.show(activity?.supportFragmentManager!!, null)
      }
    } else {
      if (activity != null) {
        voucherCancellationLayout.tvVoucherCancellationText.setTextColor(
          getColorCompat(
            this,
            R.color.content_state_disabled
          )
        )
      }

      voucherCancellationLayout.tvVoucherCancellationText.setTintedDrawableAt(
        R.drawable.ic_voucher_cancellation_disabled,
        null,
        Left
      )

      // The null-flag case gets the same disabled look as the disabled branch but no click
      // handlers.
      voucherCancellationLayout.clVoucherCancellationButton.background = if (activity != null) getDrawableCompat(
        this,
        R.drawable.border_black_50_rounded_outline
      ) else null
    }
  }

  private fun cancellationNavigate(
    order: Order,
    analyticsParam: String?,
    productType: String?
  ) {
    // Only the first order item decides the route. A missing item or flag counts as not requested.
    val isRequested = order.items?.get(0)?.cancellation?.enabled ?: false

    val timeline = order.items?.get(0)?.cancellation?.timeline
    // True only when every timeline entry has elapsed == true; an empty timeline gives 0 == 0 and
    // counts as elapsed, while a null timeline does not.
    val isElapsedTimeline =
      timeline != null && timeline.filter { it.elapsed == true }.size == timeline.size

    // Hotels and other products navigate through different cancellation graphs
    val action =
      if (!isRequested && isElapsedTimeline)
        // Example: enabled false and timeline [elapsed, elapsed] for productType "hotel" goes to
        // actionCancellationUnavailable. Enabled true always takes the regular cancellation route,
        // whatever the timeline.
        if (productType == "hotel")
          BaseVoucherFragmentDirections.actionCancellationUnavailable(order)
        else
          VoucherPackageFragmentDirections.actionVoucherPackageToNoCancelation(order)
      else
        if (productType == "hotel")
          BaseVoucherFragmentDirections.actionCancellation(order)
        else
          VoucherPackageFragmentDirections.actionVoucherPackageToCancelation(order)

    // Navigation happens before the analytics event is logged.
    NavHostFragment.findNavController(this).navigate(action)

    val analyticsEventMap =
      hashMapOf<String, String?>(
        AnalyticsParam.BEGIN_CANCELLATION_TYPE.value to analyticsParam
      )
    // The product type is added to the event only when known; the source entry is always present,
    // even if its value is null.
    if (productType != null) {
      analyticsEventMap.put(
        AnalyticsParam.BEGIN_CANCELLATION_PRODUCT_TYPE.value,
        productType
      )
    }
    AnalyticsTracker.logEventWithParams(AnalyticsEvent.BEGIN_CANCELATION.value, analyticsEventMap)
  }

  private fun createDialogInformation(it: Order) {
    // Shows the deadline message as legacy-mode HTML. It requires order.cancellation to be
    // non-null, and nothing is shown once the fragment has no context.
    getContext()?.let { context -> showDialog(context,
      getString(R.string.atention),
      HtmlCompat.fromHtml(it.cancellation!!.deadlinePaymentBillMessage.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY),
      getString(R.string.dialog_order_got_it)
    ) }
  }

  private fun deleteOldPixExpirationDates(date: Long) {
    // Reads and writes the dates through the host's appHelper, so the host must be a BaseActivity.
    with((activity as BaseActivity).appHelper) {
      val items = getPixExpirationDates()
      val preferencesItem = items.toMutableMap()

      // Iterates the original map while removing from a copy, which avoids a
      // ConcurrentModificationException. Entries without a date parse to 0 and are always removed.
      // Example: an entry due yesterday is dropped and one due tomorrow is kept.
      for (key in items.keys) {
        val dueDate =
          (items[key])
            ?.let { DateTime(DateTimeFormat.forPattern(getDateTimePattern()).parseDateTime(it), DateTimeZone.getDefault()).millis }
            ?: 0L

        if (dueDate < date) {
          preferencesItem.remove(key)
        }
      }
      // The pruned copy replaces the stored map.
      setPixExpirationDates(preferencesItem)
    }
  }

  protected fun showOptInCard() {
    val userManager = userManager

    // Only an explicit false opt-in shows the card; a null flag or a guest user hides nothing and
    // shows nothing.
    val showWhatsappCard =
      userManager.isAuthenticate() && userManager.getUserData()?.optInWhatsapp == false

    if (showWhatsappCard) {
      voucherCardWhatsapp.root.visible()

      voucherCardWhatsapp.doneButton.setOnClickListener {
        showWhatsapp()
      }

      // After a purchase the opt-in dialog also opens by itself 4000 ms later on the main thread.
      // If the activity is gone by then, showWhatsapp returns without doing anything.
      if (isPurchase()) {
        Handler(Looper.getMainLooper()).postDelayed({
          showWhatsapp()
        }, 4000)
      }
    }
  }

  private fun showWhatsapp() {
    // Returns early when detached, which also covers the delayed call from showOptInCard.
    val ctx = activity ?: return

    val whatsappOptInDialog = WhatsappOptInDialog()

    // notifySuccess emits the phone number that was opted in. The card is hidden and a long
    // snackbar offers an undo that sends that same number back. The subscription joins
    // disposables.
    whatsappOptInDialog.notifySuccess
      .subscribe { phone ->
        voucherCardWhatsapp.root.gone()

        val undoSnackbar = Snackbar.make(
          binding.root,
          R.string.snackbar_accepted_whatsapp,
          Snackbar.LENGTH_LONG
        ).setBackgroundTint(getColorCompat(whatsappOptInDialog, R.color.text_primary))

        undoSnackbar.setAction(whatsappOptInDialog.getString(R.string.snackbar_undo_whatsapp)) {
          undoWhatsappOptIn(phone)
        }
        undoSnackbar.show()
      }
      .addTo(disposables)

    // The dialog is shown after subscribing, so no success emission is missed.
    whatsappOptInDialog.show(ctx.supportFragmentManager, "dialog")
  }

  private fun undoWhatsappOptIn(phone: String) {
    // Reverses the opt-in for the phone the dialog returned, then confirms with a short snackbar.
    profileViewModel.updateOptIn(false, phone)

    Snackbar.make(
      binding.root,
      R.string.snackbar_request_undo_whatsapp,
      Snackbar.LENGTH_SHORT
    ).show()
  }

  /**
   * Builds a ticket search whose suggestion is the given id. The currency parameter is the content
   * manager's currency id, which may be null. Results are delivered through searchViewModel, not
   * returned here.
   */
  protected fun getUnifiedItems(id: String, category: List<String> = listOf()) {
    val unifiedSearch = UnifiedSearch()
    val suggestion = Suggestion(id)

    unifiedSearch.type = Product.Ticket
    unifiedSearch.suggestion = suggestion

    searchViewModel.fetchItemsByIds(unifiedSearch, category, mapOf("currency" to contentManager.currency?.id))
  }

  protected fun setupExploreTicketsClickListener(
    ticketsView: CustomViewTicket,
    item: Item?,
    analyticsProductType: ProductType?
  ) {
    ticketsView.setButtonOnClickListener {
      // analyticsProductType!! throws when the type is null. The catch logs it, so the tickets
      // screen still opens.
      try {
        AnalyticsTracker.trackItemSelected(
          getString(R.string.label_see_tickets),
          analyticsProductType!!,
          item?.destination,
          item?.id,
          item?.title,
          firebaseScreenName
        )
      } catch (e: Exception) {
        e.printStackTrace()
        Logger.error(e.message)
      }

      // Opens the ticket results for the item's destination, which may be null when item is null.
      UnifiedItemsActivity.start(
        requireContext(),
        Suggestion(item?.destination),
        Product.Ticket,
        true
      )
    }
  }

  protected fun infoDisneyExpReservation(order: Order) {
    // The card is shown when the category getSkuCategory derives from the first item's sku matches
    // any entry of the remote config list. A missing sku becomes an empty string. Only the ticket
    // layout has this card.
    val categoriesReservationList = RemoteConfigValues.getListStringItem()
    val id = order.items?.get(0)?.sku ?: ""
    val url = RemoteConfigValues.getStringMapEntry("disney_ticket_url", "disney_experience") ?: ""

    // The loop does not stop at a match, so a duplicated category just repeats the same setup.
    for (categoryIdDisney in categoriesReservationList) {
      if (categoryIdDisney == getSkuCategory(id)) {
        voucherDisneyReservation.clInfoDisney.visible()

        voucherDisneyReservation.tvDescriptionDisney.text =
          HtmlCompat.fromHtml(
            getString(R.string.txt_desc_reservation_disney, url),
            HtmlCompat.FROM_HTML_MODE_LEGACY
          )

        // Links in the rendered HTML open in the in-app web view with the reservation title
        // instead of an external browser.
        voucherDisneyReservation.tvDescriptionDisney.setTextViewHTML(true) { text ->
          context?.openWebView(
            text,
            getString(R.string.txt_title_disney_exp)
          )
        }
      }
    }
  }

  /**
   * Offer clicks log the package confirmation event, hotels log the hotel voucher event, and every
   * other product logs the activity voucher event.
   */
  private fun sendEventByProductType(product: Product) =
    when (product) {
      Product.Offer -> logAnalyticsEvent(
        "Click_Order_Package_Confirmation_Context",
        AnalyticsParam.BUTTON_DETAIL,
        AnalyticsEvent.CLICK_ORDER_PACKAGE_CONFIRMATION
      )
      Product.Hotel ->
        logAnalyticsEvent(
          "Vouchers_Context",
          AnalyticsParam.VOUCHERS_HOTEL,
          AnalyticsEvent.VOUCHERS
        )
      else -> logAnalyticsEvent(
        "Vouchers_Context",
        AnalyticsParam.VOUCHERS_ACTIVITY,
        AnalyticsEvent.VOUCHERS
      )
    }

  fun setVoucherOnClickListener(order: Order, view: Button, product: Product) {
    // Stored in fields so the permission callback can reuse them after the dialog returns.
    voucherId = order.id ?: ""
    voucherPdf = order.voucherPdf ?: ""

    // The button is hidden without a PDF, so even the Offer branch can only be clicked when a PDF
    // URL exists.
    if (voucherPdf.isEmpty()) view.gone() else view.visible()

    activity?.run {
      view.setOnClickListener {
        sendEventByProductType(product)

        // Offers open the confirmation activity. The extras carry the operation voucher flag, the
        // operation id (0L when absent), the PDF URL, the product and the order id.
        if (product is Product.Offer) {
          Intent(this, VoucherOrderConfirmationActivity::class.java)
            .apply {
              putExtra("ORDER_HAS_OPERATION_VOUCHER", order.hasOperationVoucher)
              putExtra("ORDER_OPERATION_ID", order.operation?.id ?: 0L)
              putExtra("ORDER_VOUCHER_PDF", order.voucherPdf)
              putExtra("PRODUCT_TYPE", product)
              putExtra("ORDER_ID", order.id)
            }.run { this@BaseVoucherFragment.startActivity(this) }
        } else {
          voucherPdf.takeIf { it.isNotBlank() }?.run {
            view.visible()
            activity?.run {
              // Storage permission is requested only below Android Q when not yet granted;
              // otherwise the download starts at once. After a request, the download resumes in
              // onRequestPermissionsResult.
              if (ContextCompat.checkSelfPermission(
                  this,
                  Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED &&
                Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
              ) {
                this@BaseVoucherFragment.requestPermissions(
                  arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                  REQUEST_PERMISSION_CODE
                )
              } else {
                downloadVoucherPdf(
                  this,
                  voucherPdf,
                  voucherId
                )
              }
            }
          }
        }
      }
    }
  }

  override fun onRequestPermissionsResult(requestCode: Int,
                                          permissions: Array<out String>,
                                          grantResults: IntArray) {
    // Only REQUEST_PERMISSION_CODE is handled here; other codes go to the superclass.
    when(requestCode) {
      REQUEST_PERMISSION_CODE -> {
        activity?.run {
          // An empty result array, as when the request is cancelled, is treated like a denial and
          // shows the toast.
          if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Uses the PDF and id stored by the last setVoucherOnClickListener call.
            downloadVoucherPdf(this, voucherPdf, voucherId)
          }else {
            Toast.makeText(this, getString(R.string.ticket_permission_file_denied), Toast.LENGTH_SHORT).show()
          }
        }
      }
      else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

  }

  /**
   * Screen names reported to analytics for the cancellation policy dialog and the cancellation web
   * view, and the request code that ties the storage permission result back to the voucher
   * download.
   */
  companion object {
    private const val FIREBASE_SCREEN_NAME_CANCELLATION_POLICIES: String =
      "order-detail-cancellation-policies"

    private const val FIREBASE_SCREEN_NAME_CANCELLATION_WEBVIEW: String = "order-detail-cancellation"

    private const val REQUEST_PERMISSION_CODE: Int = 5
  }
}
