/*
 * Builds a destination page from a CMS response and sends each click to the right screen. The CMS
 * page becomes a stack of section adapters inside one ConcatAdapter. Hotel, package and ticket
 * items open their detail activities directly. Other items and call-to-action links become a Uri
 * that is passed to the search view model; its appLink answer, observed from onCreate, then opens
 * either a new DestinationActivity or CustomAppLinksActivity. Subclasses supply reloadRequest and
 * onCardOverlayClicked, and reloads run after login, through the activity result callback or
 * onResume.
 */
package br.com.drarerio.features.destination.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.URLUtil
import androidx.recyclerview.widget.ConcatAdapter
import app.analytics.EcommerceAnalytics
import app.helpers.AnalyticsTracker
import app.home.BannerItemAdapter
import app.home.CollectionAdapter
import app.home.StandardCollectionAdapter as CollectionGroupAdapter
import app.home.ProductCollectionAdapter as HighlightsAdapter
import app.home.HomeSectionAdapter
import app.home.IncentiveAdapter
import app.home.LinkCollectionAdapter
import app.home.WideTilesAdapter
import app.home.HeroBannerAdapter as HomeSectionAdapterHero
import app.home.ItemListAdapter as SectionTitleAdapter
import app.search.UnifiedSearchViewModel
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as LoginResultContract
import app.util.AppStringUtils
import app.util.ObjectUtils
import app.util.UiUtils
import io.reactivex.rxjava3.kotlin.addTo
import br.com.drarerio.R
import hurb.com.domain.home.model.CollectionCallToAction
import br.com.drarerio.base.fragment.BaseFragment
import br.com.drarerio.common.activity.AppLinksActivity
import br.com.drarerio.common.activity.CustomAppLinksActivity
import br.com.drarerio.common.activity.DeepLinkActivity
import br.com.drarerio.features.KotlinMainActivity
import br.com.drarerio.features.destination.activity.DestinationActivity
import br.com.drarerio.features.hotel.activity.HotelDetailActivity
import br.com.drarerio.features.offer.activity.OfferDetailActivity
import br.com.drarerio.features.ticket.activity.TicketDetailActivity
import br.com.drarerio.model.DialogComponents
import hurb.com.domain.appconfig.model.SupportedFeature
import hurb.com.domain.home.GroupType
import hurb.com.domain.home.ProductType
import hurb.com.domain.home.model.CMSPageItems
import hurb.com.domain.home.model.Item
import hurb.com.domain.search.model.ApiAppLink
import logging.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class BaseDestinationFragment : BaseFragment() {

    /**
     * Set only by openDestination. Read when the app link resolves to "home", so the new page gets
     * the title of the item that was clicked.
     */
    private var lastClickedDestinationTitle: String? = null
    /**
     * Written by every openUri call, and null when the link is null. It is kept so the
     * asynchronous appLink answer can be paired with the URL that caused it.
     */
    private var lastClickedDestinationURI: Uri? = null
    protected var lastRecyclerScrollPosition: Float? = null
    protected var lastClickedItemIndex: Int? = null
    protected var lastClickedItemHorizontalIndex: Int? = null
    /**
     * Auth state captured when a destination item is opened. It stays null until then, so the
     * onResume check (isUserLogged == false) can only fire after a click made while logged out.
     */
    private var isUserLogged: Boolean? = null

    /**
     * Emptied and refilled by each onSuccessFetchItems call. The order of addAdapter calls is the
     * order of sections on screen.
     */
    protected var concatAdapter = ConcatAdapter()
    /**
     * Subclasses set this before launching login, and the result callback branches on it. The
     * starting value -1 matches no branch, so nothing reloads.
     */
    protected var dynamicRequestCode = -1

    private val searchViewModel: UnifiedSearchViewModel by viewModel()

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created. The callback ignores the result code, so with code 16 it reloads
     * even if login was cancelled.
     */
    protected val startLoginForResult = registerForActivityResult(LoginResultContract()) {
        when (dynamicRequestCode) {
            // Request code asking to reload the page after login.
            16 -> {
                try {
                    reloadRequest()
                } catch (e: Exception) {
                    // A failed reload is only logged, with an empty message when the exception has
                    // none, so the fragment stays on its current content.
                    Logger.error(e.message ?: "")
                }
            }

            else -> {}
        }

    }

    /**
     * Called from the login result callback and from onResume; implementations are expected to
     * fetch the page again.
     */
    abstract fun reloadRequest()
    /**
     * positionOnHorizontalAxis stays null for cards in the highlights adapter, because its
     * callback passes only a position and a button text.
     */
    abstract fun onCardOverlayClicked(
        position: Int,
        buttonText: String?,
        positionOnHorizontalAxis: Int? = null
    )

    /**
     * Public entry point for links from adapters; a null link does nothing, because openUri makes
     * no request for it.
     */
    fun onCallToActionClick(
        link: String?
    ) {
        openUri(link)
    }

    /**
     * Unwraps a CollectionCallToAction to its link so it takes the same resolution path as a plain
     * link.
     */
    private fun onCallToActionClick(callToAction: CollectionCallToAction) = onCallToActionClick(callToAction.link)

    /**
     * Receives each appLink value from the search view model. The "home" resource opens another
     * destination page from the last clicked URI and title. Any other resource goes to
     * CustomAppLinksActivity. A null value opens DestinationActivity with no extras.
     */
    private fun onSuccessFetchAppLink(appLink: ApiAppLink?) {
        appLink?.let {
            when (it.resource.name) {
                "home" -> {
                    val intent = Intent(
                        context,
                        DestinationActivity::class.java
                    )
                    intent.putExtra("DESTINATION_PAGE_URL", lastClickedDestinationURI?.toString())
                    intent.putExtra("DESTINATION_PAGE_TITLE", lastClickedDestinationTitle)
                    startActivity(intent)
                }

                else -> {
                    // If the fragment is detached when the answer arrives, context is null and
                    // nothing is opened.
                    context?.let { ctx -> CustomAppLinksActivity.start(ctx, it) }
                }
            }
        } ?: run {
            val intent = Intent(context, DestinationActivity::class.java)
            requireContext().startActivity(intent)
        }
    }

    /**
     * Campaign items and any other type not listed fall through to openDestination.
     */
    fun onItemClicked(item: Item) {
        when (item.type) {
            ProductType.Hotel -> openHotelDetail(item.sku)
            ProductType.Package -> openPackageDetail(item.sku)
            ProductType.Ticket -> openTicketDetail(item.sku)
            else -> openDestination(item)
        }
    }

    /**
     * Saves the auth state and title before leaving the screen, so onResume can detect a login
     * made elsewhere. A CMS page info object opens the page directly; otherwise the URL goes
     * through app link resolution.
     */
    private fun openDestination(item: Item) {
        isUserLogged = userManager.isAuthenticate()
        lastClickedDestinationTitle = item.title
        if (item.cmsPageInfo != null) {
            val intent = Intent(context, DestinationActivity::class.java)
            intent.putExtra("DESTINATION_PAGE_INFO", item.cmsPageInfo)
            requireContext().startActivity(intent)
        } else {
            openUri(item.url)
        }
    }

    /**
     * A null sku opens nothing.
     */
    private fun openHotelDetail(sku: String?) {
        sku?.let {
            HotelDetailActivity.start(
                requireContext(),
                sku
            )
        }
    }

    /**
     * With the packages feature off, a dialog is shown instead of the detail screen. The sku is
     * passed on even when null.
     */
    private fun openPackageDetail(sku: String?) {
        if (contentManager.isFeatureEnabled(SupportedFeature.PACKAGES)) {
            OfferDetailActivity.start(requireContext(), sku)
        } else {
            UiUtils.showDialog(requireContext())
        }
    }

    /**
     * Used by Destination groups. A URL that URLUtil accepts (such as an http or https one) goes
     * to AppLinksActivity. Any other non-null string goes to DeepLinkActivity as intent data, and
     * a null URL returns to the main activity. FLAG_ACTIVITY_CLEAR_TOP and FLAG_ACTIVITY_NEW_TASK
     * are set in all three cases.
     */
    private fun openSearch(item: Item) {
        val url = item.url
        val intent: Intent
        if (url != null) {
            val isValidUrl = URLUtil.isValidUrl(url)
            if (isValidUrl) {
                intent = Intent(context, AppLinksActivity::class.java)
                intent.data = AppStringUtils.toUri(url)
            } else {
                intent = Intent(context, DeepLinkActivity::class.java)
                intent.data = AppStringUtils.toUri(url)
            }
        } else {
            intent = Intent(context, KotlinMainActivity::class.java)
        }
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * A null sku is turned into an empty string before it reaches the ticket screen.
     */
    private fun openTicketDetail(sku: String?) {
        TicketDetailActivity.start(
            requireContext(),
            sku = sku.orEmpty()
        )

    }

    /**
     * Stores the parsed Uri first, because the resolution answer reads it later to build the
     * destination intent.
     */
    private fun openUri(link: String?) {
        lastClickedDestinationURI =
            link?.let { AppStringUtils.toUri(it) }
        lastClickedDestinationURI?.let { uri ->
            searchViewModel.handleAppLink(uri)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment as lifecycle owner, so answers arrive only while the fragment
        // is at least started.
        searchViewModel.appLink.observe(this) {
            onSuccessFetchAppLink(it)
        }
        // The error value itself is not read; every error shows the same generic loading-failure
        // dialog.
        searchViewModel.errorState.observe(this) {
            showErrorDialog(
                getString(R.string.loading_failure),
                getString(R.string.loading_failure_try_again)
            )
        }
    }

    /**
     * There are two reload triggers. The first is the host intent carrying a package SKU extra.
     * The second is a user who was logged out at the last destination click and is now
     * authenticated, for example after logging in on the opened screen. The reload is requested
     * before super.onResume runs.
     */
    override fun onResume() {
        val reloadAfterPackageLogin =
            activity?.intent?.hasExtra("br.com.drarerio.PACKAGE_SKU") == true
        val reloadAfterPurchaseLogin = (isUserLogged == false && userManager.isAuthenticate())
        if (reloadAfterPackageLogin || reloadAfterPurchaseLogin) {
            reloadRequest()
        }
        super.onResume()
    }

    /**
     * Rebuilds the whole list. The hero goes first, then the first text section, then one or more
     * adapters per collection in CMS order.
     */
    open fun onSuccessFetchItems(listCMSPage: CMSPageItems?, isNextPage: Boolean) {
        concatAdapter.adapters.forEach {
            concatAdapter.removeAdapter(it)
        }

        val bannerSection = listCMSPage?.heroSection
        // Counts as a banner only when the hero image is non-null and non-empty.
        val hasBannerSection = !(bannerSection?.image.isNullOrEmpty())
        // Used as the title of the "see more" dialog of the text section, or empty when there is
        // no hero.
        val sectionText = bannerSection?.title ?: ""

        listCMSPage?.let {
            val homeSectionAdapter = it.heroSection
            homeSectionAdapter?.let { section ->
                if (hasBannerSection && !isNextPage) {
                    // Added only on the first page. For a next page the hero is skipped even if
                    // the response has one.
                    val homeSectionAdapter = HomeSectionAdapterHero()
                    homeSectionAdapter.setAnimationEnabled(false)
                    homeSectionAdapter.submitList(listOf(section))
                    concatAdapter.addAdapter(homeSectionAdapter)
                }
            }
        }

        // Only the first TextSection group is used, and its first item's description fills the
        // dialog.
        val list =
            listCMSPage?.collections?.firstOrNull { it.group_type == GroupType.TextSection }?.items
                ?: emptyList()
        if (list.isNotEmpty()) {
            val textSectionAdapter = SectionTitleAdapter()
            // Each tap shows the description dialog and then tracks a "see_more" content view. The
            // subscription is added to disposables so it can be released with the fragment.
            textSectionAdapter.clicks().subscribe {
                context?.let {
                    UiUtils.showDialog(
                        it,
                        sectionText,
                        list[0].description,
                        getString(R.string.tx_review_third_button),
                    )
                }
                AnalyticsTracker.trackContentView(
                    "see_more",
                    null,
                    "destination",
                    setOf(EcommerceAnalytics::class.java.simpleName)
                )
            }.addTo(disposables)
            textSectionAdapter.submitList(list)
            textSectionAdapter.setAnimationEnabled(false)
            concatAdapter.addAdapter(textSectionAdapter)
        }

        try {
            // Handles iteration of collections and groups.
            listCMSPage?.collections?.let {
                // Matched branch by branch; a TextSection group adds nothing here because it was
                // already placed above.
                it.forEachIndexed { index, group ->
                    if (group.group_type == GroupType.BasicFeaturedBanner) {
                        // Items without a URL ignore clicks; the others resolve their URL like a
                        // call-to-action.
                        val bannerItemAdapter = BannerItemAdapter()
                        bannerItemAdapter.setAnimationEnabled(false)
                        bannerItemAdapter.submitList(group.items)
                        bannerItemAdapter.clicks().subscribe { (_, item) ->
                            item.url?.let { onCallToActionClick(it) }
                        }.addTo(disposables)
                        concatAdapter.addAdapter(bannerItemAdapter)
                    } else if (group.group_type == GroupType.Destination) {
                        // Destination tiles open through openSearch, not through app link
                        // resolution.
                        concatAdapter.addAdapter(
                            HomeSectionAdapter(
                                group.items,
                                group.title
                            ) {
                                openSearch(it)
                            }
                        )
                    } else if (group.group_type == GroupType.WideTiles) {
                        concatAdapter.addAdapter(
                            WideTilesAdapter(
                                group.items,
                                group.title
                            ) {
                                onItemClicked(it)
                            }
                        )
                    } else if (group.group_type == GroupType.TextSection) {
                        // Text sections are shown above the collections.
                    } else if (group.group_type == GroupType.StandardCollection && index != 0) {
                        // Only a StandardCollection that is not first is split here; a first one
                        // goes to the final branch. Items of other types are dropped. Example: 3
                        // hotels and 2 campaigns give a highlights row with the title but no
                        // call-to-action, then a campaign row with the call-to-action but no
                        // title.
                        val hotelPackageTicketProducts =
                            group.items.filter { it.type == ProductType.Hotel || it.type == ProductType.Package || it.type == ProductType.Ticket }
                        val campaignItems =
                            group.items.filter { it.type == ProductType.Campaign }

                        if (hotelPackageTicketProducts.isNotEmpty()) {
                            concatAdapter.addAdapter(
                                HighlightsAdapter(
                                    requireContext(),
                                    contentManager,
                                    userManager.getUserData(),
                                    hotelPackageTicketProducts,
                                    group.title,
                                    if (campaignItems.isNotEmpty()) null else group.callToAction,
                                    { onItemClicked(it) },
                                    { position, buttonText ->
                                        onCardOverlayClicked(position, buttonText)
                                    },
                                    {
                                        onCallToActionClick(it)
                                    },
                                    "destination",
                                    isNextPage
                                )
                            )
                        }

                        if (campaignItems.isNotEmpty()) {
                            // If the group has only campaigns, this row also takes the group
                            // title.
                            concatAdapter.addAdapter(
                                CollectionAdapter(
                                    contentManager,
                                    campaignItems,
                                    if (hotelPackageTicketProducts.isEmpty()) group.title else null,
                                    group.callToAction,
                                    { onItemClicked(it) },
                                    { onCallToActionClick(it) },
                                    "destination"
                                )
                            )
                        }
                    } else if (group.group_type == GroupType.Incentive) {
                        // Incentive items are shown as given and have no click handler here.
                        val incentiveAdapter = IncentiveAdapter()
                        incentiveAdapter.submitList(group.items)
                        incentiveAdapter.setAnimationEnabled(false)
                        concatAdapter.addAdapter(incentiveAdapter)
                    } else if (group.group_type == GroupType.LinkCollection) {
                        concatAdapter.addAdapter(
                            LinkCollectionAdapter(group.items) {
                                onItemClicked(it)
                            }
                        )
                    } else {
                        // Flag used to punt the Creation of Poster Adapters when needed.
                        val needsPoster =
                            group.group_type == GroupType.TilesCollection || group.group_type == GroupType.StandardCollection
                        // Catches every other type. Posters are enabled for TilesCollection and
                        // for a StandardCollection at index 0.
                        concatAdapter.addAdapter(
                            CollectionGroupAdapter(
                                contentManager,
                                userManager.getUserData(),
                                group,
                                needsPoster,
                                { item ->
                                    when (group.group_type) {
                                        // For FeaturedBanner any item click uses the group's
                                        // call-to-action link, or an empty string when there is
                                        // none.
                                        GroupType.FeaturedBanner -> onCallToActionClick(group.callToAction?.link ?: "")
                                        else -> onItemClicked(item)
                                    }
                                },
                                "destination",
                                { position, buttonText, positionOnHorizontalAxis ->
                                    onCardOverlayClicked(position, buttonText, positionOnHorizontalAxis)
                                }
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // A failure partway through keeps the adapters already added, so the page shows the
            // sections before the failing group.
            Logger.error("Fail when parsing response from CMS - Stack: %s", e.message)
        }
    }

    /**
     * The dialog has only an OK button, which calls onClickPositiveButton; title and message
     * default to null.
     */
    protected fun showErrorDialog(title: String? = null, failMessage: String? = null) {
        UiUtils.showComponentsDialog(
            requireActivity(),
            DialogComponents(
                title,
                failMessage,
                getString(R.string.OK),
                null,
                null
            )
        ) {
            onClickPositiveButton()
        }
    }
}
