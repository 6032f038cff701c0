/*
 * Renders a promotional banner whose texts, styles and images come from XML attributes, with
 * target URLs read from remote configuration at construction. Construction stores the attribute
 * values and inflates the layout; onFinishInflate then resolves the stored names into styles and
 * drawables and fills the texts, logging any failure. Afterwards callers opt in to the click
 * handlers and one of the two margin layouts. showPdfForOffer reveals the banner only for a
 * matching remote-config entry.
 */
package br.com.drarerio.views

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import br.com.drarerio.R
import br.com.drarerio.databinding.BannerBfOfferBinding
import app.helpers.RemoteConfigValues
import logging.Logger
import app.styles.StyleIds
import app.util.IntentHelper
import app.util.UiUtils.dpToPx
import app.util.UiUtils.getDrawable
import app.util.AppStringUtils.reformatDashed
import app.util.setGone
import app.util.setVisible

class BlackFridayOfferView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

	private lateinit var binding: BannerBfOfferBinding
	var descriptionStyle: String = ""
	var description: String = ""
	var text: String = ""
	var textStyle: String = ""
	var imageTop: String = ""
	private var image: String = ""
	private var buttonStyle: String = ""
	private var buttonDrawable: String = ""
	/**
	 * Both values are read once at construction and fall back to an empty string when the map
	 * entry is missing. The click handlers use them later.
	 */
	private val formUrl: String = RemoteConfigValues.instance.getStringMapEntry("bf_1real_urls", "form") ?: ""
	private val pdfUrl: String = RemoteConfigValues.instance.getStringMapEntry("bf_1real_urls", "pdf") ?: ""

	init {
		readStyleAttributes(context, attrs)
	}

	private fun readStyleAttributes(context: Context, attrs: AttributeSet?) {
		// Each attribute is read by its index in the StyleIds.blackFridayOffer array, so these
		// indices must match that array's order. A missing attribute becomes an empty string.
		context.obtainStyledAttributes(attrs, StyleIds.blackFridayOffer).apply {
			try {
				descriptionStyle = getString(3) ?: ""
				description = getString(2) ?: ""
				textStyle = getString(7) ?: ""
				text = getString(6) ?: ""
				imageTop = getString(5) ?: ""
				image = getString(4) ?: ""
				buttonStyle = getString(1) ?: ""
				buttonDrawable = getString(0) ?: ""
				// Inflation happens inside the try, so binding exists before onFinishInflate runs.
				// recycle in finally releases the typed array even if inflation throws.
				binding = BannerBfOfferBinding.inflate(LayoutInflater.from(context), this@BlackFridayOfferView, true)
			} finally {
				recycle()
			}
		}
	}

	/**
	 * Each text view is shown when either the attribute or the argument is non-blank, and the
	 * argument wins. For example, description "" with descriptionText "X" shows "X"; both blank
	 * hides the view.
	 */
	private fun bindTexts(descriptionText: String, pdfText: String) {
		when {
			description.isBlank() && descriptionText.isBlank() -> binding.tvBlackFridayBannerDescription.setGone()
			else -> {
				binding.tvBlackFridayBannerDescription.apply {
					this.text = descriptionText.ifBlank { description }
					invalidate()
					setVisible()
				}
			}
		}
		when {
			text.isNotBlank() || pdfText.isNotBlank() -> {
				binding.tvBlackFridayPdf.apply {
					// The qualified this is needed because a bare text inside apply would mean the
					// TextView's own text.
					this.text = pdfText.ifBlank { this@BlackFridayOfferView.text }
					invalidate()
					setVisible()
				}
			}
			else -> binding.tvBlackFridayPdf.setGone()
		}
	}

	override fun onFinishInflate() {
		super.onFinishInflate()
		// A bad resource name is logged here instead of crashing inflation, but every step after
		// the failing one is skipped.
		kotlin.runCatching {
			descriptionStyle.takeIf { it.isNotBlank() }?.let {
				binding.tvBlackFridayBannerDescription.apply {
					// getIdentifier maps the style name to a resource id in this app's package, or
					// to 0 when no such style exists.
					setTextAppearance(context.resources.getIdentifier(it, "style", context.packageName))
				}
			}
			textStyle.takeIf { it.isNotBlank() }?.let {
				binding.tvBlackFridayPdf.setTextAppearance(context.resources.getIdentifier(it, "style", context.packageName))
			}
			// The background and the button text style are applied together, and only when the
			// drawable name is set.
			if (buttonDrawable.isNotBlank()) {
				binding.btnBlackFridayOffer.apply {
					background = buttonDrawable.let {
						getDrawable(
							context, context.resources.getIdentifier(it, "drawable", context.packageName)
						)
					}
					setTextAppearance(context.resources.getIdentifier(buttonStyle, "style", context.packageName))
				}
			}
			if (imageTop.isNotEmpty()) {
				val drawable = imageTop.let {
					getDrawable(
						context, context.resources.getIdentifier(it, "drawable", context.packageName)
					)
				}
				binding.ivBlackFridayBannerImage.setImageDrawable(drawable)
			} else binding.ivBlackFridayBannerImage.setGone()

			if (image.isNotEmpty()) {
				val drawable = image.let {
					getDrawable(
						context, context.resources.getIdentifier(it, "drawable", context.packageName)
					)
				}
				binding.ivBlackFridayImage.setImageDrawable(drawable)
			} else binding.ivBlackFridayImage.setGone()
			bindTexts(description, text)
		}.getOrElse {
			Logger.tag("Failed to " + BlackFridayOfferView::class.java).error(it)
		}
	}

	fun setupPdfClick() {
		binding.tvBlackFridayPdf.setOnClickListener { IntentHelper.openPdf(context, Uri.parse(pdfUrl)) }
	}

	fun setupOfferClick() {
		binding.btnBlackFridayOffer.setOnClickListener {
			IntentHelper.startWebView(context, formUrl, "")
		}
	}

	/**
	 * Each view gets fresh LinearLayout params, so any weight or gravity from the XML is
	 * discarded. Margins go through dpToPx.
	 */
	fun applyMobileMargins() {
		binding.tvBlackFridayBannerDescription.apply {
			val params = LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
			).apply {
				setMargins(dpToPx(37), 0, dpToPx(38), 0)
			}
			layoutParams = params
		}
		binding.btnBlackFridayOffer.apply {
			val params = LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
			).apply {
				setMargins(dpToPx(41), dpToPx(16), dpToPx(38), 0)
			}
			layoutParams = params
		}
	}

	fun applyDesktopMargins() {
		binding.flBlackFriday.apply {
			// The container gets RelativeLayout params, unlike the LinearLayout params of its
			// children, and sits 114dp from the top.
			val params = RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT
			).apply {
				setMargins(0, dpToPx(114), 0, 0)
			}
			layoutParams = params
		}
		binding.tvBlackFridayBannerDescription.apply {
			val params = LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
			).apply {
				setMargins(dpToPx(81), 0, dpToPx(78), 0)
			}
			layoutParams = params
		}
		binding.btnBlackFridayOffer.apply {
			val params = LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
			).apply {
				setMargins(dpToPx(66), dpToPx(18), dpToPx(62), 0)
			}
			layoutParams = params
		}
	}

	fun showPdfForOffer(sku: String?, location: String?) {
		// A null sku is compared as the reformatted empty string, and both sku and location must
		// match. When nothing matches, the banner and the PDF text are left as they were.
		val offerPdf = RemoteConfigValues.getBfOferta1Real().find {
			it.sku == sku.orEmpty().reformatDashed() && it.location == location
		}
		if (offerPdf != null) {
			binding.clBlackFridayBanner.setVisible()
			binding.tvBlackFridayPdf.text = HtmlCompat.fromHtml(context.getString(R.string.tx_bf_offer_pdf), 0)
		}
	}
}
