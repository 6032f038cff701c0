/*
 * Serves as the shared base for fragments that show a CMS page as a vertical list of sections and
 * route taps on those sections to detail screens, campaigns, searches or app links. Subclasses
 * fetch the page and pass it to onSuccessFetchItems, which clears concatAdapter and appends one
 * adapter per collection, wiring each adapter's clicks back to the private handlers here. Taps on
 * hotels, tickets and packages open their screens directly, while other links go through
 * UnifiedSearchViewModel.handleAppLink. Its appLink and errorState results, observed from
 * onCreate, start the final activity using the URI saved at click time. reloadRequest runs after a
 * qualifying login result, and on resume when the activity intent carries the package SKU extra or
 * the login state changed since the last campaign click.
 */
package br.com.drarerio.features.home.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.URLUtil
import androidx.recyclerview.widget.ConcatAdapter
import app.home.BannerItemAdapter
import app.home.CollectionAdapter
import app.home.HeroBannerAdapter
import app.home.HomeSectionAdapter
import app.home.IncentiveAdapter
import app.home.ItemListAdapter
import app.home.LinkCollectionAdapter
import app.home.ProductCollectionAdapter
import app.home.StandardCollectionAdapter
import app.home.WideTilesAdapter
import app.home.YoutubeAdapter
import app.search.UnifiedSearchViewModel
import app.util.IntentHelper.createWebViewIntent
import androidx.core.net.toUri
import app.util.UiUtils.showDialog as trackMark
import br.com.drarerio.base.fragment.BaseFragment
import br.com.drarerio.common.activity.AppLinksActivity
import br.com.drarerio.common.activity.CustomAppLinksActivity
import br.com.drarerio.common.activity.DeepLinkActivity
import br.com.drarerio.features.KotlinMainActivity
import br.com.drarerio.features.home.activity.CampaignActivity
import br.com.drarerio.features.hotel.activity.HotelDetailActivity
import br.com.drarerio.features.offer.activity.OfferDetailActivity
import br.com.drarerio.features.ticket.activity.TicketDetailActivity
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartForResultContract
import hurb.com.domain.appconfig.model.SupportedFeature
import hurb.com.domain.home.GroupType
import hurb.com.domain.home.ProductType
import hurb.com.domain.home.model.CMSPageItems
import hurb.com.domain.home.model.Item
import hurb.com.domain.search.model.ApiAppLink
import logging.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import rx.isDisposedBy

abstract class BaseCMSPageFragment : BaseFragment() {

    /**
     * Last link handed to the view model, kept so the appLink and errorState observers can reuse
     * the link that produced the result.
     */
    private var lastClickedCampaignURI: Uri? = null
    private var lastClickedCampaignTitle: String? = null
    /**
     * Login state captured at the last campaign click; it stays null until then, and null never
     * equals false, so onResume does not reload on that ground before any campaign was opened.
     */
    private var isUserLogged: Boolean? = null
    protected var lastClickedItemIndex: Int? = null
    protected var lastClickedItemHorizontalIndex: Int? = null

    protected var lastRecyclerScrollPosition: Float? = null
    private val searchViewModel: UnifiedSearchViewModel by viewModel()

    protected var concatAdapter = ConcatAdapter()
    /**
     * Read only by the login result callback, where the default of -1 never triggers a reload and
     * only 16 does.
     */
    protected var dynamicRequestCode = -1
    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment is created. The result code and data are ignored, and a failing
     * reloadRequest is logged by message instead of escaping the callback.
     */
    protected val startLoginForResult = registerForActivityResult(StartForResultContract()) {
        // Only a login started with request code 16 reloads the page
        if (dynamicRequestCode == 16) {
            try {
                reloadRequest()
            } catch (ex: Exception) {
                Logger.error(ex.message.orEmpty())
            }
        }
    }

    /**
     * Subclasses implement the page fetch; it is called after a login result with request code 16
     * and from onResume.
     */
    abstract fun reloadRequest()
    /**
     * Passed as the overlay callback to ProductCollectionAdapter and StandardCollectionAdapter, so
     * it receives their card positions and button text.
     */
    abstract fun onCardOverlayClicked(position: Int, buttonText: String?, positionOnHorizontalAxis: Int? = null)

    private fun onCallToActionClick(uriString: String?) = openUri(uriString)

    /**
     * Hotel, Ticket and Package items open their detail screens by sku; every other type, Campaign
     * included, goes through openCampaign.
     */
    private fun onItemClicked(item: Item) {
        when (item.type) {
            ProductType.Hotel -> openHotelDetail(item.sku)
            ProductType.Ticket -> openTicketDetail(item.sku)
            ProductType.Package -> openPackageDetail(item.sku)
            else -> openCampaign(item)
        }
    }

    /**
     * Handles the view model's resolved app link: a resource named home opens CampaignActivity
     * with the saved URI and title, and any other resource is delegated to CustomAppLinksActivity.
     * A null result still opens CampaignActivity, but with no extras.
     */
    private fun onSuccessFetchAppLink(data: ApiAppLink?) {
        data?.let {
            when (it.resource.name) {
                "home" -> {
                    val uriParsed = lastClickedCampaignURI?.toString()
                    val intent = Intent(context, CampaignActivity::class.java)
                    intent.putExtra("CAMPAIGN_PAGE_URL", uriParsed)
                    intent.putExtra("CAMPAIGN_PAGE_TITLE", lastClickedCampaignTitle)
                    startActivity(intent)
                }
                else -> context?.let { cxt -> CustomAppLinksActivity.start(cxt, it) }
            }
        } ?: run {
            val intent = Intent(context, CampaignActivity::class.java)
            requireContext().startActivity(intent)
        }
    }

    /**
     * Records whether the user is logged in before leaving, which lets onResume reload the page
     * once a login happens meanwhile. Items with cmsPageInfo open CampaignActivity directly; the
     * rest resolve their url through openUri.
     */
    private fun openCampaign(item: Item) {
        isUserLogged = userManager.isAuthenticate()

        lastClickedCampaignTitle = item.title
        if (item.cmsPageInfo != null) {
            val intent = Intent(context, CampaignActivity::class.java)
            intent.putExtra("CAMPAIGN_PAGE_INFO", item.cmsPageInfo)
            requireContext().startActivity(intent)
        } else {
            openUri(item.url)
        }
    }

    /**
     * A null hotel id opens nothing.
     */
    private fun openHotelDetail(hotelId: String?) {
        if (hotelId != null) {
            HotelDetailActivity.start(requireContext(), hotelId)
        }
    }

    /**
     * Package screens depend on the PACKAGES feature flag; when it is off, trackMark is called on
     * the context and no screen opens. The id may be null and is passed through unchanged.
     */
    private fun openPackageDetail(packageId: String?) {
        if (contentManager.isFeatureEnabled(SupportedFeature.PACKAGES)) {
            OfferDetailActivity.start(requireContext(), packageId)
        } else {
            requireContext().trackMark()
        }
    }

    /**
     * Picks the target from the item url: a string that URLUtil accepts as a URL opens
     * AppLinksActivity, any other non-null string goes to DeepLinkActivity as a deep link, and a
     * null url returns to KotlinMainActivity. For example, a bare path with no scheme fails
     * isValidUrl and goes to DeepLinkActivity.
     */
    private fun openSearch(item: Item) {
        val url = item.url
        val intent = if (url != null) {
            if (URLUtil.isValidUrl(url)) {
                Intent(context, AppLinksActivity::class.java).apply {
                    data = url.toUri()
                }
            } else {
                Intent(context, DeepLinkActivity::class.java).apply {
                    data = url.toUri()
                }
            }
        } else {
            Intent(context, KotlinMainActivity::class.java)
        }
        // If the target is already in the task, CLEAR_TOP closes the activities above it instead
        // of stacking another copy.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    /**
     * A null ticket id is passed as an empty string rather than skipped.
     */
    private fun openTicketDetail(ticketId: String?) {
        TicketDetailActivity.start(requireContext(), ticketId.orEmpty())
    }

    /**
     * The saved URI is overwritten on every call, null included, so the observers act on the
     * latest click; a null string sends no request to the view model.
     */
    private fun openUri(uriString: String?) {
        lastClickedCampaignURI = uriString?.toUri()
        lastClickedCampaignURI?.let {
            searchViewModel.handleAppLink(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both observers are bound to the fragment's own lifecycle, not its view's, so each is
        // registered once per fragment instance.
        searchViewModel.appLink.observe(this) { onSuccessFetchAppLink(it) }
        // When link resolution fails, the saved URI is opened in a web view instead.
        searchViewModel.errorState.observe(this) {
            context?.let { startActivity(it.createWebViewIntent(lastClickedCampaignURI.toString(), "")) }
        }
    }

    override fun onResume() {
        // Evaluates as deep-link extra OR (logged out at the last campaign click AND logged in
        // now), since && binds tighter than ||.
        val isCreatedFromDeepLink = activity?.intent?.hasExtra("br.com.drarerio.PACKAGE_SKU") ?: false
        if (isCreatedFromDeepLink || isUserLogged == false && userManager.isAuthenticate()) {
            reloadRequest()
        }
        super.onResume()
    }

    /**
     * Rebuilds the whole list on every call; fromGroupSearch switches the source label passed to
     * the adapters to offers and suppresses the hero banner. A null campaign leaves the list
     * empty.
     */
    open fun onSuccessFetchItems(campaign: CMSPageItems?, fromGroupSearch: Boolean) {
        val source = if (fromGroupSearch) "offers" else "campaign"
        // Removes every adapter from the previous call so sections are not duplicated.
        concatAdapter.adapters.forEach {
            concatAdapter.removeAdapter(it)
        }

        // The hero is shown only when its image is neither null nor empty.
        val heroBannerVisible = !campaign?.heroSection?.image.isNullOrEmpty()

        campaign?.heroSection?.let { hero ->
            if (heroBannerVisible && !fromGroupSearch) {
                val heroBannerAdapter = HeroBannerAdapter().apply {
                    setEmptyState(false)
                    submitList(listOf(hero))
                }
                concatAdapter.addAdapter(heroBannerAdapter)
            }
        }

        campaign?.collections?.let { collections ->
            try {
                // Collections become adapters in response order, and the when branches are tested
                // top-down, so the first matching condition wins.
                collections.forEachIndexed { index, collection ->
                    when {
                        collection.group_type == GroupType.BasicFeaturedBanner -> {
                            val bannerAdapter = BannerItemAdapter()
                            bannerAdapter.setEmptyState(false)
                            bannerAdapter.submitList(collection.items)
                            // Banner clicks use the item's url as a call-to-action link; items
                            // without a url do nothing, and the subscription is released with
                            // disposables.
                            bannerAdapter.itemClickObservable().subscribe {
                                it.second.url?.let { uri -> onCallToActionClick(uri) }
                            }.isDisposedBy(disposables)
                            concatAdapter.addAdapter(bannerAdapter)
                        }
                        collection.group_type == GroupType.Destination -> {
                            concatAdapter.addAdapter(
                                HomeSectionAdapter(
                                    collection.items.toMutableList(),
                                    collection.title,
                                    ::openSearch
                                )
                            )
                        }
                        collection.group_type == GroupType.WideTiles -> {
                            concatAdapter.addAdapter(
                                WideTilesAdapter(
                                    collection.items,
                                    collection.title,
                                    ::onItemClicked
                                )
                            )
                        }
                        collection.group_type == GroupType.TextSection -> {
                            val textSectionAdapter = ItemListAdapter().apply {
                                submitList(collection.items)
                                setEmptyState(false)
                            }
                            concatAdapter.addAdapter(textSectionAdapter)
                        }
                        // A standard collection other than the first one is split into products and campaigns
                        collection.group_type == GroupType.StandardCollection && index != 0 -> {
                            // Hotel, Package and Ticket items form the product list and Campaign
                            // items the campaign list; items of any other type are left out. For
                            // example, items of types Hotel, Campaign, Ticket give two products
                            // and one campaign.
                            val hotels = mutableListOf<Item>()
                            for (item in collection.items) {
                                if (item.type == ProductType.Hotel || item.type == ProductType.Package || item.type == ProductType.Ticket) {
                                    hotels.add(item)
                                }
                            }
                            val campaigns = mutableListOf<Item>()
                            for (item in collection.items) {
                                if (item.type == ProductType.Campaign) {
                                    campaigns.add(item)
                                }
                            }

                            // The title goes to the first adapter added and the call to action to
                            // the last one. With 2 products and 1 campaign, the product adapter
                            // gets the title but no call to action, and the campaign adapter gets
                            // no title but the call to action.
                            if (hotels.isNotEmpty()) {
                                concatAdapter.addAdapter(
                                    ProductCollectionAdapter(
                                        requireContext(),
                                        contentManager,
                                        userManager.getUserData(),
                                        hotels,
                                        collection.title,
                                        if (campaigns.isEmpty()) collection.callToAction else null,
                                        ::onItemClicked,
                                        ::onCardOverlayClicked,
                                        ::onCallToActionClick,
                                        source,
                                        fromGroupSearch
                                    )
                                )
                            }
                            if (campaigns.isNotEmpty()) {
                                concatAdapter.addAdapter(
                                    CollectionAdapter(
                                        contentManager,
                                        campaigns,
                                        if (hotels.isEmpty()) collection.title else null,
                                        collection.callToAction,
                                        ::onItemClicked,
                                        { onCallToActionClick(it.link) },
                                        source,
                                    )
                                )
                            }
                        }
                        collection.group_type == GroupType.Incentive -> {
                            val incentiveAdapter = IncentiveAdapter().apply {
                                submitList(collection.items)
                                setEmptyState(false)
                            }
                            concatAdapter.addAdapter(incentiveAdapter)
                        }
                        collection.group_type == GroupType.LinkCollection -> {
                            concatAdapter.addAdapter(
                                LinkCollectionAdapter(
                                    collection.items,
                                    ::onItemClicked,
                                )
                            )
                        }
                        collection.group_type == GroupType.YoutubeVideo -> {
                            concatAdapter.addAdapter(YoutubeAdapter(collection.items, this))
                        }
                        else -> {
                            // A StandardCollection at index 0 reaches this branch because the
                            // earlier branch excludes it, and it then uses the list layout like
                            // TilesCollection.
                            val willUseListLayout = collection.group_type == GroupType.TilesCollection ||
                                collection.group_type == GroupType.StandardCollection
                            concatAdapter.addAdapter(
                                StandardCollectionAdapter(
                                    contentManager,
                                    userManager.getUserData(),
                                    collection,
                                    willUseListLayout,
                                    { item ->
                                        when (collection.group_type) {
                                            // FeaturedBanner ignores the tapped item and opens the
                                            // collection's call-to-action link.
                                            GroupType.FeaturedBanner -> {
                                                onCallToActionClick(collection.callToAction?.link.orEmpty())
                                            }
                                            else -> onItemClicked(item)
                                        }
                                    },
                                    source,
                                    ::onCardOverlayClicked
                                )
                            )
                        }
                    }
                }
            } catch (ex: Exception) {
                // A failure skips the remaining collections, but adapters added before it stay in
                // the list.
                Logger.error("Fail when parsing response from CMS - Stack: %s", ex.message)
            }
        }
    }
}
