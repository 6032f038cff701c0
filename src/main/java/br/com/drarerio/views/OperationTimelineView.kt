/*
 * A timeline card made of a title, an HTML alert, an action button and a list of status steps. The
 * XML constructors read default texts and style and drawable names from attributes, and also
 * inflate the binding at that point. onFinishInflate then applies the defaults and resolves those
 * names as resources. Callers may later override the texts, supply the steps and attach a click
 * action. Each of these uses the binding, so any call made before readAttributes has run would
 * fail.
 */
package br.com.drarerio.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.drarerio.databinding.OperationTimelineViewBinding
import app.util.setGone
import app.util.setVisible
import app.profile.ui.OperationTimelineAdapter
import hurb.com.domain.profile.model.OperationTimelineStatus
import app.styles.StyleIds
import logging.Logger

class OperationTimelineView : ConstraintLayout {

    private lateinit var binding: OperationTimelineViewBinding
    private var titleStyle: String = ""
    private var actionStyle: String = ""
    private var actionBackground: String = ""
    private var defaultTitle: String = ""
    private var defaultAlert: String = ""
    private var defaultAction: String = ""


    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        readAttributes(context, attrs)
    }

    private fun readAttributes(context: Context, attr: AttributeSet) {
        with(context.obtainStyledAttributes(attr, StyleIds.OperationTimelineView)) {
            try {
                // Indices into StyleIds.OperationTimelineView. Any missing attribute becomes an
                // empty string, which later means "no override" or "no default".
                titleStyle = getString(5) ?: ""
                actionStyle = getString(1) ?: ""
                actionBackground = getString(0) ?: ""
                defaultTitle = getString(4) ?: ""
                defaultAlert = getString(2) ?: ""
                defaultAction = getString(
                    3
                ) ?: ""
                // The only place the binding is created, so both constructors must go through
                // readAttributes.
                binding = OperationTimelineViewBinding.inflate(LayoutInflater.from(context), this@OperationTimelineView, true)
            } finally {
                recycle()
            }
        }
    }

    /**
     * Runs after XML inflation. Style and drawable names are looked up by name in this package.
     * getIdentifier returns 0 for an unknown name, which makes ContextCompat.getDrawable throw.
     * The catch logs that error instead of crashing the layout.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        try {
            setTexts(defaultTitle, defaultAlert, defaultAction)
            titleStyle.takeUnless { it.isBlank() }?.let { style ->
                binding.tvTitle.setTextAppearance(
                    context.resources.getIdentifier(style, "style", context.packageName)
                )
            }
            actionStyle.takeUnless { it.isBlank() }?.let { style ->
                binding.btAction.setTextAppearance(
                    context.resources.getIdentifier(style, "style", context.packageName)
                )
            }
            actionBackground.takeUnless { it.isBlank() }?.let { bg ->
                binding.btAction.background = ContextCompat.getDrawable(
                    context,
                    context.resources.getIdentifier(bg, "drawable", context.packageName)
                )
            }
        } catch (error: Throwable) {
            Logger.tag("Failed to " + OperationTimelineView::class.java.toString())
                .error(error)
        }
    }

    /**
     * Each call replaces the layout manager and the adapter. The list then scrolls to the first
     * step whose active is true; null counts as not active. Example: steps inactive, active,
     * active scroll to position 1. With no active step, indexOfFirst gives -1 and no scroll
     * happens.
     */
    fun setTimeline(
        content: ArrayList<OperationTimelineStatus>,
        showDetails: Boolean = true
    ) {
        binding.apply {
            rvTimeline.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            val adapter = OperationTimelineAdapter(content, showDetails)
            rvTimeline.adapter = adapter
            content.indexOfFirst {
                it.active == true
            }.takeUnless {
                it < 0
            }?.let {
                rvTimeline.scrollToPosition(it)
            }
        }
    }

    /**
     * Each section shows when either the passed text or its default is non-blank, and the passed
     * text wins. Example: title blank with a non-blank defaultTitle shows defaultTitle; both blank
     * hides the title. The alert is parsed as HTML in legacy mode.
     */
    fun setTexts(title: String = "", alert: String = "", action: String = "") {
        binding.apply {
            if (!defaultTitle.isBlank() || !title.isBlank()) {
                tvTitle.setText(title.ifBlank { defaultTitle })
                tvTitle.invalidate()
                tvTitle.setVisible()
            } else tvTitle.setGone()

            if (defaultAlert.isBlank() && alert.isBlank()) {
                llAlert.setGone()
            } else {
                tvDescriptionAlert.setText(HtmlCompat.fromHtml(alert.ifBlank { defaultAlert }, HtmlCompat.FROM_HTML_MODE_LEGACY))
                tvDescriptionAlert.invalidate()
                llAlert.setVisible()
            }

            if (defaultAction.isBlank() && action.isBlank()) {
                llButtonGroup.setGone()
            } else {
                btAction.setText(action.ifBlank { defaultAction })
                btAction.invalidate()
                llButtonGroup.setVisible()
            }
        }
    }


    /**
     * Replaces any earlier listener on the action button.
     */
    fun setButtonOnClickListener(action: () -> Unit) = binding.btAction.setOnClickListener {
        action()
    }
}
