/*
 * Plays a list of stories full screen. Each story gets a progress bar with a linear progress
 * animator and an image zoom animator, kept in progressNodes at the same index as the story, and
 * currentIndex chooses which pair drives the screen. setStoriesList must run first: it builds the
 * bars, chains them across the top and shows the current story. Navigation comes from three touch
 * panels (quick taps go back, forward or resume; long presses pause) and from
 * StoryProgressListener, which advances when a progress animator ends. Before cancelling an
 * animator the code sets the holder's isRunning flag, which the listener reads as "ended by
 * navigation, do not advance".
 */
package br.com.drarerio.views.stories

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import animation.AnimatorHolder
import br.com.drarerio.R
import br.com.drarerio.databinding.StoryViewBinding
import br.com.drarerio.features.home.fragment.InspireFragment
import app.ui.components.BadgeStyle
import app.constants.AnalyticsParam
import app.util.UiUtils as DimensionConverter
import hurb.com.domain.stories.model.Story
import hurb.com.domain.util.DoublyCircularLinkedList
import app.styles.StyleIds
import app.util.UiUtils.getColor
import app.util.setGone
import app.util.setVisible
import coil.Coil
import coil.request.CachePolicy
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.google.android.material.progressindicator.LinearProgressIndicator
import java.util.Calendar

/**
 * The view is its own OnTouchListener and is registered on all three touch panels; onTouch tells
 * them apart by view id.
 */
class StoryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), View.OnTouchListener {


    /**
     * Called with the story about to be shown, before its image is requested.
     */
    var getStoryInfo: ((Story) -> Unit)? = null
    /**
     * Set when the refresh button reloads a story. While it is true, a successful load does not
     * start the progress animator, and only a failed load clears it.
     */
    private var refreshClicked: Boolean = false

    private lateinit var stories: List<Story>
    /**
     * Index into both stories and progressNodes. The navigation methods and the progress listener
     * keep it between 0 and stories.size - 1.
     */
    private var currentIndex: Int = 0
    private lateinit var binding: StoryViewBinding
    /**
     * Time of the last ACTION_DOWN, used to tell a tap (under 200 ms) from a press-and-hold.
     */
    private var lastTouchTime = 0L
    private var trackColor: Int = 0
    private var indicatorColor: Int = 0
    private var loadingTintColor: Int = 0
    /**
     * One AnimatorHolder per story, in story order. setStoriesList replaces it with a fresh list
     * before building the bars.
     */
    private var progressNodes: DoublyCircularLinkedList<AnimatorHolder> = DoublyCircularLinkedList()
    private var currentStory: Story = Story()

    /**
     * Order matters: readAttributes inflates binding, which setupTouchPanels needs. The resource
     * colors are set first and then replaced by the styled attributes, whose defaults apply when
     * an attribute is absent.
     */
    init {
        trackColor = getColor(context, R.color.white_transparency_50)
        indicatorColor = getColor(context, R.color.background_primary)
        loadingTintColor = getColor(context, R.color.white)
        readAttributes(attrs)
        setupTouchPanels()
    }

    /**
     * A quick centre tap only resumes what ACTION_DOWN paused and stays on the same story.
     */
    private fun onCenterTouch() {
        resumeCurrentAnimations()
    }

    /**
     * Refreshes the bar states around currentIndex once a story starts. On the first story, the
     * bar of the node before it (its prev link) is emptied. Then CompleteNodeAction runs through
     * iterateToHead and ResetNodeAction through iterateToTail, both starting from currentIndex.
     * Both actions set isRunning before cancelling, so none of these cancels advances the story.
     */
    private fun resetProgressAround() {
        val currentNode = progressNodes.getItemByIndex(currentIndex)

        if (isFirstIndex()) {
            val prev = currentNode?.prev?.value as? AnimatorHolder
            prev?.target?.setProgress(0)
        }

        progressNodes.iterateToHead(currentIndex, CompleteNodeAction)
        progressNodes.iterateToTail(currentIndex, ResetNodeAction)
    }

    /**
     * Stops the current zoom and snaps the image back to scale 1, so the next story does not start
     * from a zoomed image.
     */
    private fun resetCurrentZoom() {
        val currentNode = progressNodes.getItemValueByIndex(currentIndex) as? AnimatorHolder
        currentNode?.valueAnimator?.cancel()
        binding.contentImageView.scaleX = 1f
        binding.contentImageView.scaleY = 1f
    }

    private fun hideRefreshViews() {
        setGone(binding.tvRefresh)
        setGone(binding.tvRefreshInfo)
    }

    private fun setupTouchPanels() {
        binding.leftTouchPanel.setOnTouchListener(this)
        binding.rightTouchPanel.setOnTouchListener(this)
        binding.centerTouchPanel.setOnTouchListener(this)

        binding.pbStoriesLoading.indeterminateTintList = ColorStateList.valueOf(loadingTintColor)
    }

    private fun isFirstIndex() = currentIndex == 0

    private fun isLastIndex() = currentIndex == stories.size - 1

    /**
     * On the first story a left tap only resumes the paused animators. Otherwise the current and
     * previous bars are zeroed and the previous story is shown, replaying from an empty bar. For
     * example, at index 2 bars 2 and 1 become 0 and index 1 starts.
     */
    private fun showPreviousStory() {
        if (isFirstIndex()) {
            this.resumeCurrentAnimations()
            return
        }

        InspireFragment.trackEvent(AnalyticsParam.MIXPANEL_LEFT.value)
        resetCurrentZoom()
        resetProgressAt(currentIndex)

        if (currentIndex > 0) {
            currentIndex--
        }

        showCurrentStory()
    }

    /**
     * Returns before touching any view when the host activity is destroyed; the context must be an
     * AppCompatActivity or the cast throws. The old image is cleared and the zoom starts before
     * the image request is queued, so the spinner shows over an empty, already zooming view until
     * a listener callback runs.
     */
    private fun loadStory(story: Story) {
        hideRefreshViews()
        if ((this.context as AppCompatActivity).isDestroyed) {
            return
        }
        setVisible(binding.pbStoriesLoading)

        clearContentImage()

        startZoomAnimation()
        loadStoryImage(story)
        currentStory = story
    }

    private fun clearContentImage() {
        binding.contentImageView.setImageDrawable(null)
    }

    private fun startZoomAnimation() {
        val node = progressNodes.getItemValueByIndex(currentIndex) as? AnimatorHolder
        node?.valueAnimator?.start()
    }

    /**
     * Loads the story's mediaUrl into contentImageView through Coil with memory and disk caching.
     * Success and error go to the methods below; start and cancel are ignored.
     */
    private fun loadStoryImage(story: Story) {
        val request = ImageRequest.Builder(context)
            .data(story.mediaUrl)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .diskCachePolicy(CachePolicy.ENABLED)
            .target(binding.contentImageView)
            .listener(object : ImageRequest.Listener {
                override fun onSuccess(imageRequest: ImageRequest, result: SuccessResult) {
                    onStoryImageLoaded(story)
                }

                override fun onCancel(imageRequest: ImageRequest) {}
                override fun onError(imageRequest: ImageRequest, result: ErrorResult) {
                    onStoryImageFailed()
                }
                override fun onStart(imageRequest: ImageRequest) {}
            })
            .build()

        Coil.imageLoader(this.context).enqueue(request)
    }

    /**
     * Hides the image and spinner and shows the refresh views. It starts the current progress
     * animator and resets the bars around it only when this load did not come from the refresh
     * button. The refresh button is bound to this story again each time.
     */
    private fun onStoryImageLoaded(story: Story) {
        InspireFragment.trackException()
        setGone(binding.contentImageView)
        setVisible(binding.tvRefresh)
        setVisible(binding.tvRefreshInfo)
        setGone(binding.pbStoriesLoading)

        if (!refreshClicked) {
            getCurrentAnimation()?.start()
            resetProgressAround()
        }

        setupRefreshButton(story)
    }

    /**
     * Hides the spinner, shows the image and starts the current progress animator with the bars
     * around it reset. Clearing refreshClicked lets later successful loads start progress again.
     */
    private fun onStoryImageFailed() {
        setGone(binding.pbStoriesLoading)
        setVisible(binding.contentImageView)
        getCurrentAnimation()?.start()
        resetProgressAround()
        refreshClicked = false
    }

    /**
     * refreshClicked is set before the reload, so the reload's success callback does not restart
     * progress.
     */
    private fun setupRefreshButton(story: Story) {
        binding.tvRefresh.setOnClickListener {
            refreshClicked = true
            hideRefreshViews()
            loadStory(story)
        }
    }

    /**
     * Empties the bar at index and the bar at index - 1. Any lookup that is not an AnimatorHolder
     * is skipped by the safe cast.
     */
    private fun resetProgressAt(index: Int) {
        val storyProgressBar = (progressNodes.getItemValueByIndex(index) as? AnimatorHolder)?.target
        val previousStoryProgressBar = (progressNodes.getItemValueByIndex(index - 1) as? AnimatorHolder)?.target
        storyProgressBar?.setProgress(0)
        previousStoryProgressBar?.setProgress(0)
    }

    /**
     * Goes back to story 0. Each pass of resetProgressAt(index + 1) zeroes bars index + 1 and
     * index. For three stories the passes cover 1 and 0, then 2 and 1, then 3 and 2, which empties
     * every bar before story 0 is shown.
     */
    private fun restartStories() {
        currentIndex = 0
        stories.forEachIndexed { index, story ->
            resetProgressAt(index + 1)
        }
        showCurrentStory()
    }

    /**
     * Resumes both the progress and zoom animators of the current node. Resuming an animator that
     * is not paused has no effect.
     */
    private fun resumeCurrentAnimations() {
        (progressNodes.getItemValueByIndex(currentIndex) as? AnimatorHolder)?.valueAnimator?.resume()
        (progressNodes.getItemValueByIndex(currentIndex) as? AnimatorHolder)?.animator?.resume()
    }

    /**
     * Fills the current bar before moving on. On the last story the stories restart from 0 instead
     * of advancing. For example, with 4 stories a right tap at index 3 calls restartStories, while
     * at index 1 it shows index 2.
     */
    private fun showNextStory() {
        InspireFragment.trackEvent(AnalyticsParam.MIXPANEL_RIGHT.value)
        resetCurrentZoom()

        if (!isLastIndex()) {
            completeProgressAt(currentIndex)
        }

        if (currentIndex == stories.size - 1) {
            restartStories()
            return
        }

        if (currentIndex < stories.size - 1) {
            currentIndex++
        }
        showCurrentStory()
    }

    /**
     * Disables the given panel for 300 ms, re-enabling it on the main thread. A disabled view does
     * not pass touches to its OnTouchListener, so a tap on the other side right after navigating
     * is dropped.
     */
    private fun setEnabledTouch(leftPanel: FrameLayout) {
        leftPanel.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed(
            { leftPanel.isEnabled = true },
            300
        )
    }

    /**
     * Only moves the bar to 100; its progress animator is not cancelled here.
     */
    private fun completeProgressAt(index: Int) {
        val animatorHolder = progressNodes.getItemValueByIndex(index) as? AnimatorHolder
        animatorHolder?.target?.setProgress(100)
    }


    /**
     * Converts a whole number of seconds to milliseconds, falling back to 5 s when the text is not
     * a Long: "8" gives 8000 and "abc" gives 5000.
     */
    private fun parseDurationMillis(seconds: String): Long {
        return (seconds.toLongOrNull() ?: 5L) * 1000
    }

    /**
     * Notifies getStoryInfo, shows the spinner and loads stories[currentIndex]; currentIndex must
     * already be in range.
     */
    private fun showCurrentStory() {
        getStoryInfo?.invoke(stories[currentIndex])
        setVisible(binding.pbStoriesLoading)

        loadStory(stories[currentIndex])
    }

    /**
     * Returns the view id of the bar at index, which createAndSetupProgressBar set to index + 1.
     * The holder must exist, or the !! throws.
     */
    private fun getViewIdAt(index: Int): Int {
        val node = progressNodes.getItemByIndex(index)
        val holder = node?.value as? AnimatorHolder
        return holder!!.target.id
    }
    /**
     * The current node's progress animator, or null when there is no node at currentIndex.
     */
    private fun getCurrentAnimation(): ObjectAnimator? {
        val node = progressNodes
            .getItemValueByIndex(currentIndex) as? AnimatorHolder
        return node?.animator
    }
    /**
     * The current node's zoom animator, which onTouch pauses and resumes together with the
     * progress animator.
     */
    private fun getCurrentZoomAnimation(): ValueAnimator? {
        val node = progressNodes
            .getItemValueByIndex(currentIndex) as? AnimatorHolder
        return node?.valueAnimator
    }


    /**
     * Creates one bar per story with ids 1, 2, 3 and so on, in order. Node index i therefore
     * matches story i and view id i + 1. A missing duration counts as 10 seconds, and a story url,
     * when present, is preloaded.
     */
    private fun buildProgressBars(list: List<Story>) {
        var progressBarId = 1

        list.forEach { story ->
            val duration = story.duration?.toInt() ?: 10
            story.url?.let { url -> preloadImage(url) }
            createAndSetupProgressBar(progressBarId, duration)
            progressBarId++
        }

        // Chains the progress bars side by side along the top of the container
        val constraintSet = ConstraintSet()
        // Starts from the container's current constraints so the bars just added keep their layout
        // params.
        constraintSet.clone(binding.progressBarContainer)

        // Walks the stories by index and skips any index whose node or target is missing.
        list.forEachIndexed { index, _ ->
            progressNodes.getItemByIndex(index)?.value?.let {
                progressNodes.getItemByIndex(index)!!.value as? AnimatorHolder
            }
                ?.target?.let {
                    val currentPosition = index
                    val nextPosition = index + 1
                    val prevPosition = index - 1
                    // With several bars, the first attaches its start to the parent and its end to
                    // the next bar. The last attaches its end to the parent and its start to the
                    // previous bar, and middle bars link both neighbours. Every bar is pinned to
                    // the parent's top, and since each has width 0, the constraints set their
                    // widths.
                    if (list.size > 1) {
                        when (currentPosition) {
                            list.size - 1 -> {
                                constraintSet.connect(getViewIdAt(currentPosition), 7, 0, 7)
                                constraintSet.connect(getViewIdAt(currentPosition), 3, 0, 3)
                                constraintSet.connect(
                                    getViewIdAt(currentPosition), 6,
                                    getViewIdAt(currentPosition - 1),
                                    7
                                )
                            }
                            0 -> {
                                constraintSet.connect(getViewIdAt(currentPosition), 3, 0, 3)
                                constraintSet.connect(getViewIdAt(currentPosition), 6, 0, 6)
                                constraintSet.connect(
                                    getViewIdAt(currentPosition), 7,
                                    getViewIdAt(nextPosition),
                                    6
                                )
                            }
                            else -> {
                                constraintSet.connect(getViewIdAt(currentPosition), 3, 0, 3)
                                constraintSet.connect(
                                    getViewIdAt(currentPosition), 6,
                                    getViewIdAt(prevPosition),
                                    7
                                )
                                constraintSet.connect(
                                    getViewIdAt(currentPosition), 7,
                                    getViewIdAt(nextPosition),
                                    6
                                )
                            }
                        }
                    } else {
                        // A single bar spans the parent from start to end.
                        constraintSet.connect(getViewIdAt(currentPosition), 7, 0, 7)
                        constraintSet.connect(getViewIdAt(currentPosition), 3, 0, 3)
                        constraintSet.connect(getViewIdAt(currentPosition), 6, 0, 6)
                    }
                }
        }
        // Applies the constraints, then shows stories[currentIndex].
        constraintSet.applyTo(binding.progressBarContainer)
        showCurrentStory()
    }

    /**
     * Builds one bar and its two animators. Width 0 lets the constraints decide the width, and the
     * tag is TAG_BASE plus the id, for example "story3" for id 3. Sizes are converted from dp to
     * pixels.
     */
    private fun createAndSetupProgressBar(progressBarId: Int, duration: Int) {

        val progressBar = LinearProgressIndicator(context, null)

        progressBar.visibility = View.VISIBLE
        progressBar.id = progressBarId
        progressBar.tag = TAG_BASE + progressBarId

        val trackThicknessPixels = DimensionConverter.dpToPx(
            progressBar.context,
            TRACK_THICKNESS
        )

        val trackCornerRadiusPixels = DimensionConverter.dpToPx(
            progressBar.context,
            TRACK_CORNER_RADIUS
        )
        val marginEndPixels = DimensionConverter.dpToPx(context, MARGIN_SMALL)
        val marginStartPixels = DimensionConverter.dpToPx(context, MARGIN_SMALL)

        progressBar.setTrackThickness(trackThicknessPixels)
        progressBar.setTrackCornerRadius(trackCornerRadiusPixels)
        progressBar.setTrackColor(trackColor)
        progressBar.setIndicatorColor(indicatorColor)

        val layoutParams = ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.marginEnd = marginEndPixels
        layoutParams.marginStart = marginStartPixels
        binding.progressBarContainer.addView(progressBar, layoutParams)

        val animatorHolder = AnimatorHolder(progressBar, duration = duration)

        // Animates the bar's progress from 0 to 100 linearly over the story's duration; 8 s gives
        // 8000 ms, about 12.5 points per second. The listener captures the stories list now, so
        // stories must be assigned before the bars are built.
        val animator = ObjectAnimator.ofInt(progressBar, PROGRESS, 0, 100)
        animator.duration = parseDurationMillis(duration.toString())
            animator.interpolator = LinearInterpolator()
        animator.addListener(
            StoryProgressListener(
                animatorHolder,
                this,
                stories
            )
        )
        animatorHolder.animator = animator
        // Zooms the image from 1.0 to 1.15 over the same duration. No interpolator is set, so the
        // default easing applies; at the halfway point the scale is 1.075.
        val zoomAnimator = ValueAnimator.ofFloat(1f, 1.15f)
        zoomAnimator.duration = parseDurationMillis(duration.toString())

        zoomAnimator.addUpdateListener { animator ->
            binding.contentImageView.scaleX = animator.animatedValue as Float
            binding.contentImageView.scaleY = animator.animatedValue as Float
        }

        animatorHolder.valueAnimator = zoomAnimator

        // Appending keeps the nodes in story order, which every index lookup relies on.
        progressNodes.add(animatorHolder)
    }

    /**
     * Only warms the memory cache; the request has no target.
     */
    private fun preloadImage(url: String) {

        val request = ImageRequest.Builder(context)
            .data(url)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .build()

        Coil.imageLoader(context).enqueue(request)
    }

    /**
     * Reads three colors from the styled attributes by position and inflates the binding into this
     * view. recycle runs even when reading or inflating throws.
     */
    private fun readAttributes(set: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(set, StyleIds.storyView)
        try {
            trackColor = typedArray.getColor(1, getColor(context, R.color.white_transparency_50))
            indicatorColor = typedArray.getColor(2, getColor(context, R.color.white))
            loadingTintColor = typedArray.getColor(0, getColor(context, R.color.white))
            binding = StoryViewBinding
                .inflate(LayoutInflater.from(context), this, true)
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Pauses only the progress animator; the zoom animator keeps running.
     */
    fun pauseCurrentStory() {
        (progressNodes.getItemByIndex(currentIndex)?.value as? AnimatorHolder)?.animator?.pause()
    }

    /**
     * REGULAR and DANGER each show one badge and hide the other; null or any other style hides
     * both.
     */
    fun setAccountNotification(badgeStyle: BadgeStyle?) {
        when (badgeStyle) {
            BadgeStyle.REGULAR -> {
                setGone(binding.accountBadgeDangerNotification.root)
                setVisible(binding.accountBadgeNotification.root)
            }
            BadgeStyle.DANGER -> {
                setGone(binding.accountBadgeNotification.root)
                setVisible(binding.accountBadgeDangerNotification.root)
            }
            else -> {
                setGone(binding.accountBadgeDangerNotification.root)
                setGone(binding.accountBadgeNotification.root)
            }
        }
    }

    /**
     * Same rule as setAccountNotification, applied to the order badges.
     */
    fun setOrdersNotification(badgeStyle: BadgeStyle?) {
        when (badgeStyle) {
            BadgeStyle.REGULAR -> {
                setGone(binding.orderBadgeDangerNotification.root)
                setVisible(binding.orderBadgeNotification.root)
            }
            BadgeStyle.DANGER -> {
                setVisible(binding.orderBadgeDangerNotification.root)
                setGone(binding.orderBadgeNotification.root)
            }
            else -> {
                setGone(binding.orderBadgeDangerNotification.root)
                setGone(binding.orderBadgeNotification.root)
            }
        }
    }



    /**
     * Stops every story's progress and zoom animators when the screen goes away; isRunning is set
     * first so the cancelled progress does not advance to the next story.
     */
    fun release() {
        // Returns when setStoriesList was never called, because reading the uninitialised lateinit
        // stories would throw.
        if (!::stories.isInitialized) return
        stories.indices.forEach { index ->
            (progressNodes.getItemValueByIndex(index) as? AnimatorHolder)?.run {
                isRunning = true
                animator?.cancel()
                valueAnimator?.cancel()
            }
        }
    }

    /**
     * stories is assigned before the bars are built because each bar's listener captures it. The
     * fresh list drops the holders from any earlier call.
     */
    fun setStoriesList(storyList: List<Story>) {
        stories = storyList
        progressNodes = DoublyCircularLinkedList()
        buildProgressBars(storyList)
    }

    fun getOffersButton(): TextView = binding.btGoHome

    fun getOrdersButton() = binding.clIconOrder

    fun getMyAccountButton() = binding.clIconAccount

    fun getBrandLogo() = binding.logoHurb

    /**
     * ACTION_DOWN pauses both current animators and records the time. On ACTION_UP, a press
     * shorter than 200 ms is a tap handled by panel id, and a longer press just resumes. For
     * example, down at 1000 and up at 1150 navigates, while up at 1600 resumes. Returning true for
     * every event keeps the panel receiving the matching ACTION_UP.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchTime = Calendar.getInstance().timeInMillis
                getCurrentAnimation()?.pause()
                getCurrentZoomAnimation()?.pause()
            }
            MotionEvent.ACTION_UP -> {
                val diff = Calendar.getInstance().timeInMillis - lastTouchTime
                if (diff < 200) {
                    when (v?.id) {
                        R.id.centerTouchPanel -> onCenterTouch()
                        R.id.leftTouchPanel -> {
                            setEnabledTouch(binding.rightTouchPanel)
                            showPreviousStory()
                        }
                        R.id.rightTouchPanel -> {
                            setEnabledTouch(binding.leftTouchPanel)
                            showNextStory()
                        }
                    }
                } else {
                    getCurrentAnimation()?.resume()
                    getCurrentZoomAnimation()?.resume()
                }
            }
        }
        return true
    }

    /**
     * Listens to one bar's progress animator and decides whether its end advances the story.
     */
    private class StoryProgressListener(
        private val animatorHolder: AnimatorHolder,
        private val view: StoryView,
        private val stories: List<Story>
    ) : Animator.AnimatorListener {

        /**
         * Clearing the flag at start means a cancel on an animator that was not running, and so
         * produced no end callback, does not leave the flag set.
         */
        override fun onAnimationStart(animation: Animator) {
            animatorHolder.isRunning = false
        }

        override fun onAnimationEnd(animation: Animator) {
            // The flag marks an animation cancelled by navigation, whose end must not advance the story
            if (animatorHolder.isRunning) {
                animatorHolder.isRunning = false
                return
            }

            // On the last story the spinner is hidden and all stories restart from 0; otherwise
            // currentIndex moves to the next story. With 3 stories, an end at index 2 restarts and
            // an end at index 0 shows index 1.
            if (view.currentIndex >= stories.size - 1) {
                 view.binding.pbStoriesLoading.visibility = View.GONE
                 view.restartStories()
           } else {
                view.currentIndex++
                view.showCurrentStory()
            }
        }

        override fun onAnimationCancel(animation: Animator) = Unit
        override fun onAnimationRepeat(animation: Animator) = Unit
    }

    /**
     * TRACK_THICKNESS, TRACK_CORNER_RADIUS and MARGIN_SMALL are in dp and are converted to pixels
     * for each bar.
     */
    companion object {
        private const val TAG_BASE = "story"
        /**
         * Name of the property ObjectAnimator drives on each bar, through its setProgress.
         */
        private const val PROGRESS = "progress"
        private const val TRACK_THICKNESS  = 2f
        private const val TRACK_CORNER_RADIUS  = 8f
        private const val MARGIN_SMALL  = 4f

    }
}
