/*
 * Shows a destination page fetched from a CMS, built from the URL, title and page info passed
 * through newInstance. onCreate reads those arguments and subscribes to three view-model streams
 * (items, loading flag, error), and onViewCreated asks the view model to load the page or shows an
 * error dialog when no page info could be resolved. Fetched items land in onSuccessFetchItems,
 * which fills the hero header and attaches concatAdapter to the vertical list. An app bar offset
 * listener swaps toolbar title, back-icon tint, action bar background and status bar style once
 * the header is fully collapsed, and card overlay clicks save the scroll position before launching
 * login for a result.
 */
package br.com.drarerio.features.destination.fragment

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EcommerceAnalytics
import app.constants.AnalyticsParam
import app.helpers.AnalyticsTracker
import app.home2.HomeViewModel
import app.util.AppStringUtils
import app.util.ColorAnimator
import app.util.ImageLoader
import app.util.SupportHelper
import app.util.UiUtils
import app.util.fadeAnimate
import app.util.ObjectUtils.getSimpleClassName
import app.util.setGone
import app.util.setVisible
import br.com.drarerio.R
import br.com.drarerio.databinding.FragmentDestinationDetailBinding
import br.com.drarerio.features.login.activity.LoginActivity
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.appbar.AppBarLayout
import hurb.com.domain.base.Error
import hurb.com.domain.base.State
import hurb.com.domain.home.model.CMSPageInfo
import hurb.com.domain.home.model.CMSPageItems
import org.koin.androidx.viewmodel.ext.android.viewModel

class DestinationDetailFragment : BaseDestinationFragment() {

    private lateinit var binding: FragmentDestinationDetailBinding
    /**
     * Koin resolves this view model lazily, on first access in onCreate.
     */
    private val viewModel: HomeViewModel by viewModel()
    private var cmsPageUrl: String? = null
    private var cmsPageTitle: String? = null
    private var cmsPageInfo: CMSPageInfo? = null
    private var backButtonBgAnim: ValueAnimator? = null
    private var backButtonIconAnim: ValueAnimator? = null
    /**
     * Records whether the collapsed-header styling is applied, so handleAlphaOnTitle switches once
     * per transition instead of on every offset callback.
     */
    private var isShowTitle = false

    companion object {
        private const val DESTINATION_CMS_PAGE_URL = "DESTINATION_CMS_PAGE_URL"
        private const val DESTINATION_CMS_PAGE_TITLE = "DESTINATION_CMS_PAGE_TITLE"
        private const val DESTINATION_CMS_PAGE_INFO = "DESTINATION_CMS_PAGE_INFO"

        const val FIREBASE_SCREEN_NAME = "destination"
        const val TAG = "DestinationDetailFragment"

        fun newInstance(
            cmsPageInfo: CMSPageInfo?,
            cmsPageUrl: String?,
            cmsPageTitle: String,
        ) =
            DestinationDetailFragment()
                .apply {
                    // Only the title is non-null in the signature; a null URL or page info is
                    // stored as-is and handled by the fallbacks in onCreate.
                    arguments = Bundle().apply {
                        putString(DESTINATION_CMS_PAGE_URL, cmsPageUrl)
                        putString(DESTINATION_CMS_PAGE_TITLE, cmsPageTitle)
                        putParcelable(DESTINATION_CMS_PAGE_INFO, cmsPageInfo)
                    }
                }
    }

    private fun initHeader() {
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val seekPosition = Math.abs(verticalOffset) / appBarLayout.totalScrollRange.toFloat()
            handleAlphaOnTitle(seekPosition)
        })
        // The header starts expanded, so the title is hidden and the status bar uses light icons
        // until the collapsed state is reached.
        setGone(binding.destinationToolbar.toolbarTitle)
        activity?.window?.let { SupportHelper.clearLightStatusBar(it) }

        backButtonIconAnim?.reverse()
    }

    private fun handleAlphaOnTitle(percentage: Float) {
        // The switch fires only at full collapse; any partial expansion reverts it.
        if (percentage >= 1 && !isShowTitle) {
            backButtonBgAnim?.start()
            backButtonIconAnim?.start()
            binding.destinationToolbar.toolbarTitle.fadeAnimate(300L, View.VISIBLE)
            isShowTitle = true
            (activity as? AppCompatActivity)?.supportActionBar?.run {
                // The collapsed bar gets a white background, paired with dark status bar icons and
                // a back icon animated toward black.
                this.setBackgroundDrawable(UiUtils.getDrawable(this@DestinationDetailFragment, R.color.white))
            }
            activity?.window?.let { SupportHelper.setLightStatusBar(it) }

        } else if (percentage < 1 && isShowTitle) {
            backButtonBgAnim?.reverse()
            backButtonIconAnim?.reverse()
            binding.destinationToolbar.toolbarTitle.fadeAnimate(300L, View.INVISIBLE)
            isShowTitle = false
            (activity as? AppCompatActivity)?.supportActionBar?.run {
                setBackgroundDrawable(UiUtils.getDrawable(this@DestinationDetailFragment, android.R.color.transparent))
            }
            activity?.window?.let { SupportHelper.clearLightStatusBar(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        firebaseScreenName = FIREBASE_SCREEN_NAME

        // Missing URL and title become empty strings; page info comes from the parcel, else it is
        // parsed from the URL, and a null result is caught in onViewCreated.
        arguments?.let {
            cmsPageUrl = it.getString(DESTINATION_CMS_PAGE_URL) ?: ""
            cmsPageTitle = it.getString(DESTINATION_CMS_PAGE_TITLE) ?: ""
            cmsPageInfo = it.getParcelable<Parcelable>(DESTINATION_CMS_PAGE_INFO) as? CMSPageInfo
                ?: AppStringUtils.parseCmsPage(cmsPageUrl.orEmpty())
        }

        viewModel.run {
            // Observers are bound to the fragment's lifecycle rather than the view's, and each
            // handler writes through binding.
            getCmsPageItems().observe(this@DestinationDetailFragment, {
                onSuccessFetchItems(it, false)
            })
            getLoading().observe(this@DestinationDetailFragment, {
                onLoading(it)
            })
            getCmsError().observe(this@DestinationDetailFragment, {
                onError(it)
            })
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDestinationDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        (activity as AppCompatActivity).setSupportActionBar(binding.destinationToolbar.toolbar)

        binding.destinationToolbar.toolbar.setNavigationOnClickListener {
            AnalyticsTracker.trackContentView(
                AnalyticsParam.MIXPANEL_BACK.value,
                cmp = FIREBASE_SCREEN_NAME,
                contentType = setOf(EcommerceAnalytics::class.java.simpleName)
            )
            // Back closes the whole host activity rather than popping this fragment.
            activity?.finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (cmsPageInfo == null) {
            setGone(binding.coordinatorLayout)
            showErrorDialog(
                getString(R.string.loading_failure), getString(
                    R.string.loading_failure_try_again
                )
            )
        } else {
            loadDestinationPage()
        }

        // Runs in both branches, so the header listener is installed even when the error dialog is
        // shown.
        initHeader()

    }

    private fun loadDestinationPage() {
        // Same null handling as onViewCreated; a missing page info produces the failure dialog
        // instead of a request.
        cmsPageInfo?.let {
            viewModel.loadCmsPage(
                it,
            )
        }?: run {
            showErrorDialog(
                getString(R.string.loading_failure), getString(
                    R.string.loading_failure_try_again
                )
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Built here because it needs a Context; its update callback tints the navigation icon
        // through binding, and it is only started or reversed from header code that runs after
        // onCreateView.
        backButtonIconAnim = ColorAnimator(
            R.color.white,
            R.color.black,
            context,
            onUpdate = { color ->
                binding.destinationToolbar.toolbar.navigationIcon?.setTintList(
                    ColorStateList.valueOf(
                        color
                    )
                )
            }).getValue(null, this::backButtonIconAnim)
    }

    override fun onSuccessFetchItems(items: CMSPageItems?, isUpdate: Boolean) {
        // The base class always receives false here, whatever isUpdate was passed.
        super.onSuccessFetchItems(items, false)

        items?.let {
            // An empty page (no collections and no hero) is treated as a load failure and the
            // whole layout is hidden.
            if (it.collections.isEmpty() && it.heroSection == null) {
                setGone(binding.coordinatorLayout)
                showErrorDialog(
                    getString(R.string.loading_failure), getString(
                        R.string.loading_failure_try_again
                    )
                )
            } else {
                setVisible(binding.collectionList.rvMainHomeList)
                // The hero, when present, fills the header image and toolbar title and replaces
                // the stored title and URL, with an absent URL stored as an empty string.
                it.heroSection?.let { hero ->
                    ImageLoader.loadWithNullablePlaceholder(
                        binding.imageViewDestinationSectionCard,
                        hero.image,
                        null
                    )
                    binding.destinationToolbar.toolbarTitle.text = hero.title
                    cmsPageTitle = hero.title
                    cmsPageUrl = hero.url ?: ""
                }
                // A hero without collections still goes through onError, which hides the layout
                // and shows a dialog.
                if (it.collections.isEmpty()) {
                    onError(
                        State.Error()
                    )
                }
                // The layout manager and adapter are reassigned on each delivery of items.
                binding.collectionList.rvMainHomeList.layoutManager =
                    LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                binding.collectionList.rvMainHomeList.adapter = concatAdapter
            }
        } ?: run {
            setGone(binding.coordinatorLayout)
            showErrorDialog(
                getString(R.string.loading_failure), getString(
                    R.string.loading_failure_try_again
                )
            )
        }
    }

    override fun onCardOverlayClicked(
        position: Int,
        buttonText: String?,
        positionOnHorizontalAxis: Int?
    ) {
        AnalyticsTracker.trackContentView(
            buttonText,
            position,
            firebaseScreenName
        )

        // These three fields, together with the request code below, are written before the login
        // launch, so the state they hold is already set when the result comes back.
        lastClickedItemIndex = position

        // Stores the clicked row's vertical position as the list's top plus that child's top
        // within the list.
        lastRecyclerScrollPosition =
            binding.collectionList.rvMainHomeList.y + binding.collectionList.rvMainHomeList.getChildAt(
                position
            ).y

        lastClickedItemHorizontalIndex = positionOnHorizontalAxis

        val it = Intent(context, LoginActivity::class.java).apply {
            // Flags on the login intent, read by LoginActivity.
            putExtra("extra.user.request.login", true)
            putExtra("LOGIN_FROM_BREAK_FRIDAY_OVERLAY", true)
        }

        dynamicRequestCode = 16
        startLoginForResult.launch(it)

    }

    private fun onLoading(showLoading: Boolean?) {
        // A null value is ignored; true hides list and header and loops the Lottie animation
        // indefinitely, while false hides the animation view and shows the content again.
        showLoading?.run {
            if (this) {
                setGone(binding.collectionList.root)
                setGone(binding.appBarLayout)

                setVisible(binding.lLoading.lavProgress)
                binding.lLoading.lavProgress.apply {
                    repeatCount = LottieDrawable.INFINITE
                    playAnimation()
                }
            } else {
                setGone(binding.lLoading.lavProgress)
                setVisible(binding.collectionList.root)
                setVisible(binding.appBarLayout)

            }
        }
    }

    /**
     * Does nothing when no page info was resolved.
     */
    override fun reloadRequest() {
        cmsPageInfo?.let {
            viewModel.loadCmsPage(
                it
            )
        }
    }

    private fun onError(error: State.Error?) {
        error?.run {

            setGone(binding.lLoading.lavProgress)
            setGone(binding.collectionList.rvMainHomeList)

            // An unknown-host error gets the check-your-connection text; every other type gets the
            // generic connection error.
            val message = when (type) {
                Error.UNKNOWN_HOST -> getString(R.string.verify_connection_label)
                else -> getString(R.string.unexpected_connection_error)
            }

            // The content is hidden before the dialog appears, so only the dialog remains visible.
            setGone(binding.coordinatorLayout)

            showErrorDialog(
                failMessage = message
            )


        }
    }

    /**
     * The error dialog's positive button leaves the screen through the activity's back handling.
     */
    override fun onClickPositiveButton() {
        activity?.onBackPressed()
    }

}
