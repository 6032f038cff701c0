/*
 * Shows a CMS campaign page as a native list, or falls back to a web view when it can't. onCreate
 * reads the newInstance arguments, takes page info from them or parses it from the URL, and
 * observes the HomeViewModel's items, loading and error LiveData. onViewCreated then starts the
 * load. Loaded items go through the base class and the list is bound to its concatAdapter. Loading
 * toggles the host CampaignActivity's toolbar, and errors show a dialog whose dismissal backs out
 * of the page.
 */
package br.com.drarerio.features.home.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.helpers.AnalyticsTracker
import app.home2.HomeViewModel
import app.util.IntentHelper
import app.util.AppStringUtils.parseCmsPage
import app.util.setGone
import app.util.setVisible
import app.util.UiUtils.showComponentsDialog
import br.com.drarerio.R
import br.com.drarerio.databinding.FragmentCampaignDetailBinding
import br.com.drarerio.features.home.activity.CampaignActivity
import br.com.drarerio.features.login.activity.LoginActivity
import br.com.drarerio.model.DialogComponents
import com.airbnb.lottie.LottieDrawable
import hurb.com.domain.base.Error
import hurb.com.domain.base.State
import hurb.com.domain.home.model.CMSPageInfo
import hurb.com.domain.home.model.CMSPageItems
import org.koin.androidx.viewmodel.ext.android.viewModel

class CampaignDetailFragment : BaseCMSPageFragment() {

    companion object {

        const val TAG = "CampaignDetailFragment"
        private const val CMS_PAGE_URL = "CMS_PAGE_URL"
        private const val CMS_PAGE_TITLE = "CMS_PAGE_TITLE"
        private const val CMS_PAGE_INFO = "CMS_PAGE_INFO"

        const val FIREBASE_SCREEN_NAME = "campaign"

        /**
         * The arguments stored here are read back in onCreate, and any of them may be null.
         */
        fun newInstance(
            pageInfo: CMSPageInfo?,
            pageUrl: String?,
            pageTitle: String?,
        ) = CampaignDetailFragment().apply {
            arguments = Bundle().apply {
                putString(CMS_PAGE_URL, pageUrl)
                putString(CMS_PAGE_TITLE, pageTitle)
                putParcelable(CMS_PAGE_INFO, pageInfo)
            }
        }

    }

    private lateinit var binding: FragmentCampaignDetailBinding
    private var cmsPageInfo: CMSPageInfo? = null
    private var cmsPageUrl: String? = null
    private var cmsPageTitle: String? = null

    private val viewModel: HomeViewModel by viewModel()

    /**
     * Without page info there is nothing to request, so the user gets the generic error dialog.
     */
    private fun loadCampaignPage() {

        cmsPageInfo?.let { cmsInfo ->
            viewModel.loadCmsPage(cmsInfo)
        } ?: run {
            showErrorDialog(getString(R.string.unexpected_connection_error))
        }
    }

    private fun onError(error: State.Error?) {

        if (error == null) return

        binding.lLoading.lavProgress.setGone()

        binding.collectionList.rvMainHomeList.setGone()

        // An UNKNOWN_HOST error gets the check-connection message, and every other type gets the
        // generic one.
        showErrorDialog(
            if (error.type == Error.UNKNOWN_HOST) {
                getString(R.string.verify_connection_label)
            } else {
                getString(R.string.unexpected_connection_error)
            }
        )
    }

    private fun onLoading(isVisible: Boolean?) {

        isVisible?.let {

            // While loading, the toolbar and list are hidden and the Lottie progress loops. When
            // loading ends, only the progress is hidden; the list is shown again in
            // onSuccessFetchItems.
            if (it) {

                (requireActivity() as CampaignActivity).hideToolbar()

                binding.collectionList.rvMainHomeList.setGone()

                with(binding.lLoading.lavProgress) {
                    setVisible()
                    repeatCount = LottieDrawable.INFINITE
                    playAnimation()
                }

            } else {

                with(binding.lLoading.lavProgress) {
                    setGone()
                }

                (requireActivity() as CampaignActivity).showToolbar()
            }
        }
    }

    /**
     * A missing URL or title becomes an empty string. The host activity finishes right after, so
     * backing out of the web view does not return to the campaign screen.
     */
    private fun openWebview() {

        context?.let { ctx ->
            startActivity(
                IntentHelper.createWebViewIntent(ctx, cmsPageUrl.orEmpty(), cmsPageTitle.orEmpty())
            )
        }

        activity?.finish()
    }

    private fun showErrorDialog(message: String) {

        val component = DialogComponents(
            null,
            message,
            getString(R.string.got_it),
            null,
            null
        )

        // Dismissing the dialog triggers the host's back handling, which finishes CampaignActivity
        // when this is its only fragment.
        showComponentsDialog(requireActivity(), component) {
            activity?.onBackPressed()
        }
    }

    override fun onCardOverlayClicked(
        position: Int,
        buttonText: String?,
        positionOnHorizontalAxis: Int?,
    ) {

        AnalyticsTracker.trackContentView(buttonText, position, firebaseScreenName)

        // The clicked index and vertical offset (list top plus the child's y) are kept for the
        // base class. getChildAt indexes the list's current children, so the item at position must
        // be among them.
        lastClickedItemIndex = position
        lastRecyclerScrollPosition = binding.collectionList.rvMainHomeList.y +
                binding.collectionList.rvMainHomeList.getChildAt(position).y
        lastClickedItemHorizontalIndex = positionOnHorizontalAxis

        // The click does not open the card. It starts LoginActivity through the base class's
        // startLoginForResult launcher, with both login flags set as extras.
        val newIntent = Intent(context, LoginActivity::class.java)

        newIntent.run {
            putExtra("extra.user.request.login", true)
            putExtra("LOGIN_FROM_BREAK_FRIDAY_OVERLAY", true)
        }

        dynamicRequestCode = 16

        startLoginForResult.launch(newIntent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        firebaseScreenName = FIREBASE_SCREEN_NAME

        arguments?.let { bundle ->
            cmsPageUrl = bundle.getString(CMS_PAGE_URL) ?: ""
            cmsPageTitle = bundle.getString(CMS_PAGE_TITLE) ?: ""
            // Without page info in the arguments, it is derived from the page URL
            cmsPageInfo = (bundle.getParcelable<Parcelable>(CMS_PAGE_INFO) as? CMSPageInfo)
                ?: cmsPageUrl?.parseCmsPage()
        }

        // These observers are bound to the fragment's lifecycle, not the view's, so they are
        // registered once per fragment instance.
        viewModel.getCmsPageItems().observe(this) {
            onSuccessFetchItems(it, false)
        }

        viewModel.getLoading().observe(this) {
            onLoading(it)
        }

        viewModel.getCmsError().observe(this) {
            onError(error = it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = FragmentCampaignDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onSuccessFetchItems(items: CMSPageItems?, isHeroBannerFirstLoad: Boolean) {
        // The base class gets the items first, with its hero-banner first-load flag always false,
        // even when they are then dropped for the web view.
        super.onSuccessFetchItems(items, false)

        // Pages with nothing to show natively are opened in the web view instead
        if (items == null || items.collections.isEmpty() && items.heroSection == null) {
            openWebview()
            return
        }

        binding.collectionList.rvMainHomeList.setVisible()

        items.title?.let {

            (requireActivity() as CampaignActivity).supportActionBar?.title = it
        }

        // A page with a hero section but no collections passes the check above. It shows the list
        // and also gets the generic error dialog, which backs out of the page once dismissed.
        if (items.collections.isEmpty()) {
            onError(State.Error())
        }

        val layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )

        binding.collectionList.rvMainHomeList.run {
            setLayoutManager(layoutManager)
            adapter = concatAdapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A URL that parses to no page info goes straight to the web view and never calls the view
        // model.
        if (cmsPageInfo == null) {
            openWebview()
            return
        }

        loadCampaignPage()
    }

    override fun reloadRequest() {
        cmsPageInfo?.let {

            viewModel.loadCmsPage(it)
        }
    }
}
