/*
 * Renders a titled text section whose title, description and read-more label come from XML
 * attributes or from bind calls, and a blank argument falls back to the attribute value.
 * Construction reads the attributes and inflates the binding, and onFinishInflate then applies the
 * style names and the XML texts. Later calls turn the read-more label into a hide button, an
 * expand/collapse toggle for a truncated description, or a custom action, and whichever of these
 * ran last sets its tap action. The notification and banner methods colour a given
 * SectionDetailView and fill this view's description area.
 */
package br.com.drarerio.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import app.helpers.AnimationUtils
import app.styles.StyleIds
import app.util.IntentHelper
import app.util.UiUtils
import androidx.core.view.children
import app.util.AppStringUtils.getFirstLinkFromHtml
import app.util.setGone as gone
import app.util.hideWithAnimation
import app.util.AppStringUtils.splitLines
import app.util.setVisible as visible
import br.com.drarerio.R
import br.com.drarerio.databinding.SectionDetailViewLayoutBinding
import hurb.com.domain.profile.model.NotificationInfo
import hurb.com.domain.profile.model.NotificationType
import logging.Logger

/**
 * attrs is non-null, so the view is built from XML or with an explicit attribute set.
 */
class SectionDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set during init by readAttributes, so every later !! relies on that inflation having
     * succeeded.
     */
    private var binding: SectionDetailViewLayoutBinding? = null
    /**
     * Style resource names, not ids, resolved only in onFinishInflate, so later changes have no
     * effect on appearance.
     */
    var titleStyle = ""
    var readMoreStyle = ""
    var descriptionStyle = ""

    /**
     * XML fallback texts, used whenever the matching bind argument is blank.
     */
    var title: String = ""
    var description: String = ""
    var readMore: String = ""


    init {

        readAttributes(context, attrs)
    }

    private fun readAttributes(context: Context, attributes: AttributeSet) {
        // Each getString index reads the attribute at that position of StyleIds.sectionDetailView,
        // and a missing attribute becomes an empty string.
        val styleAttrs = context.obtainStyledAttributes(attributes, StyleIds.sectionDetailView)
        try {
            this.titleStyle = styleAttrs.getString(5) ?: ""
            this.title = styleAttrs.getString(4) ?: ""
            this.descriptionStyle = styleAttrs.getString(1) ?: ""
            this.description = styleAttrs.getString(0) ?: ""
            this.readMoreStyle = styleAttrs.getString(3) ?: ""
            this.readMore = styleAttrs.getString(2) ?: ""
            // Inflates with this view as parent and attaches it, so the layout's children live
            // inside this ConstraintLayout.
            this.binding = SectionDetailViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        } finally {
            // Runs even if inflation throws, so the TypedArray is always returned.
            styleAttrs.recycle()
        }
    }

    fun bindTextsWithDefaults(
        titleText: CharSequence = "",
        descriptionText: CharSequence = "",
        buttonText: CharSequence = ""
    ) {

        // Example: with XML title "A", titleText "" shows "A", titleText "B" shows "B", and both
        // blank hides the title.
        if (this.title.isNotBlank() || titleText.isNotBlank()) {
            binding!!.tvTitle.text = if (titleText.isNotBlank()) titleText else this.title
            binding!!.tvTitle.invalidate()
            binding!!.tvTitle.visible()
        } else {
            binding!!.tvTitle.gone()
        }

        if (this.description.isNotBlank() || descriptionText.isNotBlank()) {
            binding!!.tvDescription.text = if (descriptionText.isNotBlank()) descriptionText else this.description
            binding!!.tvDescription.invalidate()
            binding!!.tvDescription.visible()
        } else {
            binding!!.tvDescription.gone()
        }

        // Read More visibility follows the description argument, not the read-more text.
        if (this.readMore.isNotBlank() || descriptionText.isNotBlank()) {
            // A non-blank buttonText alone does not show the label, because the check above
            // ignores it.
            binding!!.tvReadMore.text = if (buttonText.isNotBlank()) buttonText else this.readMore
            binding!!.tvReadMore.invalidate()
            binding!!.tvReadMore.visible()
        } else {
            binding!!.tvReadMore.gone()
        }

        val layoutParams = binding!!.tvReadMore.layoutParams as LayoutParams
        // Resets the top margin to 8dp on every call, replacing the 18dp set by configureReadMore,
        // while the constraints that method changed stay as they are.
        layoutParams.setMargins(0, UiUtils.dpToPx(this@SectionDetailView, 8), 0, 0)
        binding!!.tvReadMore.layoutParams = layoutParams
    }

    fun bindNotification(
        bindNotification: NotificationInfo,
        binding: SectionDetailView
    ) {
        // The passed view gets the background, while the message views are added to this view's
        // own container.
        binding.visible()
        val style: Int
        when (bindNotification.type) {
            NotificationType.INFO -> {
                binding.background = UiUtils.getDrawable(context, R.drawable.bg_border_info_rounded)
                style = R.style.text_medium_14_content_info
            }
            NotificationType.SUCCESS -> {
                binding.background = UiUtils.getDrawable(context, R.drawable.bg_border_success_rounded)
                style = R.style.text_medium_14_content_success
            }
            NotificationType.ERROR -> {
                binding.background = UiUtils.getDrawable(context, R.drawable.bg_border_danger_rounded)
                style = R.style.text_medium_14_content_danger
            }
            NotificationType.WARNING -> {
                binding.background = UiUtils.getDrawable(context, R.drawable.bg_border_warning_rounded)
                style = R.style.text_medium_14_content_warning
            }
            else -> {
                // Types outside the four above leave the background unchanged.
                style = 0
            }
        }

        // Messages are added only once, so a repeat call restyles the background but keeps the
        // first messages and their appearance.
        if (this.binding!!.descriptionContainer.children.any()) {
            return
        }

        // Each line of the message becomes its own TextView rendered from HTML, and tapping it
        // opens that line's first link, if any.
        bindNotification.message
            ?.splitLines()
            ?.forEach { message ->
                val firstLink = message.getFirstLinkFromHtml()
                this.binding!!.descriptionContainer.addView(TextView(context).apply {
                    text = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    layoutParams = LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT
                    )
                    setTextAppearance(style)
                    setOnClickListener {
                        openUrl(firstLink, this, it)
                    }
                })
            }

        // Runs even when message is null, hiding the static description in favour of the
        // container.
        this.binding!!.tvDescription.gone()
    }

    fun configureReadMore() {
        val layoutParams = (binding!!.tvReadMore.layoutParams as LayoutParams)
        // 18dp top margin, larger than the 8dp used by bindTextsWithDefaults.
        layoutParams.setMargins(0, UiUtils.dpToPx(this@SectionDetailView, 18), 0, 0)

        // The start constraint is cleared and the end one set to the parent (0), so the label sits at
        // the end.
        layoutParams.startToStart = LayoutParams.UNSET
        layoutParams.endToEnd = 0

        binding!!.tvReadMore.layoutParams = layoutParams
        // Replaces any text set by bindTextsWithDefaults and any click listener set earlier, so the tap now
        // hides clSection.
        binding!!.tvReadMore.text = resources.getString(R.string.tx_confirm_banner_validity_pix)
        binding!!.tvReadMore.visible()
        binding!!.tvReadMore.setOnClickListener {
            hideSection(this, it)
        }
    }

    /**
     * Only the nullness of description is checked; the text already in tvDescription is what gets
     * measured.
     */
    fun truncateDescription(description: String?, maxLines: Int) {
        if (null == description) {
            this.binding!!.tvDescription.gone()
            this.binding!!.tvReadMore.gone()
            return
        }

        // Deferred through post because lineCount is 0 until the TextView has a layout.
        binding!!.tvDescription.post { applyTruncation(this, maxLines) }
    }

    /**
     * Replaces the Read More click handler with the given action.
     */
    fun setReadMoreListener(action: () -> Unit) {
        // Replaced by any later configureReadMore or applyTruncation, which set their own
        // listeners.
        this.binding!!.tvReadMore.setOnClickListener {
            action.invoke()
        }
    }

    /**
     * Same rules as the first two blocks of bindTextsWithDefaults, leaving tvReadMore alone.
     */
    /** bindTextsWithDefaults called by its callers' names (the detail screens). */
    fun bindTexts(title: CharSequence = "", description: CharSequence = "", readMore: CharSequence = "") =
        bindTextsWithDefaults(title, description, readMore)

    /**
     * Delegates unchanged, so blank arguments fall back to the XML title and description.
     */
    fun setTitleAndDescription(title: String = "", description: String = "") =
        setTitleAndDescriptionWithDefaults(title, description)

    fun setTitleAndDescriptionWithDefaults(titleText: String = "", descriptionText: String = "") {

        if (this.title.isNotBlank() || titleText.isNotBlank()) {
            binding!!.tvTitle.text = if (titleText.isNotBlank()) titleText else this.title
            binding!!.tvTitle.invalidate()
            binding!!.tvTitle.visible()
        } else {
            binding!!.tvTitle.gone()
        }

        if (this.description.isNotBlank() || descriptionText.isNotBlank()) {
            binding!!.tvDescription.text = if (descriptionText.isNotBlank()) descriptionText else this.description
            binding!!.tvDescription.invalidate()
            binding!!.tvDescription.visible()
        } else {
            binding!!.tvDescription.gone()
        }
    }

    /**
     * The background goes on the passed view, while the text is written to this view's
     * tvDescription.
     */
    fun showBilletPaymentBanner(binding: SectionDetailView) {
        binding.visible()

        binding.background = UiUtils.getDrawable(context, R.drawable.bg_border_warning_rounded)

        val textView = this.binding!!.tvDescription

        textView.text = HtmlCompat.fromHtml(textView.context.getString(R.string.tx_last_billet_payment_day_banner), HtmlCompat.FROM_HTML_MODE_LEGACY)
        textView.setTextAppearance(R.style.text_medium_14_content_primary)
        textView.visible()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Throwable is caught and logged, so a bad style name or binding problem does not abort
        // inflation.
        try {
            // Style attributes hold style names that are resolved to ids at runtime.
            (if(this.titleStyle.isNotBlank()) this.titleStyle else null)
                ?.let { style ->
                    val styleId = this.context.resources.getIdentifier(
                        style,
                        "style",
                        this.context.packageName
                    )
                    // getIdentifier returns 0 when no style of that name exists in the app
                    // package.
                    binding!!.tvTitle.setTextAppearance(styleId)
                }

            (if(this.descriptionStyle.isNotBlank()) this.descriptionStyle else null)
                ?.let { style ->
                    val styleId = this.context.resources.getIdentifier(
                        style,
                        "style",
                        this.context.packageName
                    )
                    binding!!.tvDescription.setTextAppearance(styleId)
                }

            (if(this.readMoreStyle.isNotBlank()) this.readMoreStyle else null)
                ?.let { style ->
                    val styleId = this.context.resources.getIdentifier(
                        style,
                        "style",
                        this.context.packageName
                    )
                    // The elvis branch runs only when readMoreStyle is blank, since
                    // setTextAppearance returns Unit rather than null; bindTextsWithDefaults below
                    // can show the label again.
                    binding!!.tvReadMore.setTextAppearance(styleId)
                } ?: "".let { binding!!.tvReadMore.gone() }

            setTitleAndDescriptionWithDefaults(
                titleText = this.title,
                descriptionText = this.description
            )

            // Passes the stored description as the first positional argument, which is the titleText
            // parameter, so a non-blank description becomes the title text and tvReadMore is shown
            // only when this.readMore is non-blank.
            bindTextsWithDefaults(this.description)

        } catch (exception: Throwable) {
            // The tag is built from the class object's string form.
            Logger.tag("Failed to ${SectionDetailView::class.java}").error(exception)
        }
    }

    private fun hideSection(binding: SectionDetailView, it: View) {
        // Hides the inner clSection, not this view, so the outer background stays in place.
        binding.binding!!.clSection.hideWithAnimation()
    }

    private fun applyTruncation(binding: SectionDetailView, maxLines: Int) {
        val totalLines = binding.binding!!.tvDescription.lineCount
        // Short descriptions return early and leave tvReadMore's text, visibility and listener as
        // they were.
        if (totalLines <= maxLines) return

        binding.binding!!.tvDescription.maxLines = maxLines
        binding.binding!!.tvReadMore.text = binding.resources.getString(R.string.show_more_label)
        binding.binding!!.tvReadMore.visible()
        binding.binding!!.tvReadMore.setOnClickListener {
            // totalLines is captured now, so the expanded height stays that first count even if
            // the text changes later.
            toggleDescriptionExpanded(binding, maxLines, totalLines, it)
        }
    }

    private fun toggleDescriptionExpanded(binding: SectionDetailView, maxLines: Int, totalLines: Int, it: View) {
        // Collapse when currently expanded, otherwise expand to the full line count.
        val currentMaxLines = if (binding.binding!!.tvDescription.maxLines > maxLines) {
            maxLines
        } else {
            totalLines
        }
        binding.binding!!.tvReadMore.text =
            if (currentMaxLines > maxLines) binding.resources.getString(R.string.show_less_label)
            else binding.resources.getString(R.string.show_more_label)
        AnimationUtils.INSTANCE.animateMaxLines(binding.binding!!.tvDescription, currentMaxLines)
    }
}

private fun openUrl(firstLink: String?, textView: TextView, binding: View) {
    // A null link does nothing, so lines without a link ignore taps.
    firstLink?.let { IntentHelper.openWebView(textView.context, it, "") }
}
