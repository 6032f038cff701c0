/*
 * Lists regulation rules by title. Tapping a title logs a screen entry with AnalyticsTracker and
 * opens a dialog that shows the rule's description rendered from HTML. Whichever dialog button is
 * pressed, the optional onInfoClick callback runs, so the caller can react to any button press.
 */
package app.profile.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import app.dialog.DialogActions as DialogListener
import app.helpers.AnalyticsTracker
import app.orders.RegulationViewHolder
import app.util.UiUtils.showDialog
import br.com.drarerio.R
import br.com.drarerio.databinding.VoucherPackageRegulationItemBinding
import hurb.com.domain.profile.model.Rule

class VoucherRegulationAdapter(
    private var context: Context,
    private var rules: List<Rule>,
    val onInfoClick: (() -> Unit)? = null
) :
    RecyclerView.Adapter<RegulationViewHolder>() {

    private fun onRuleClicked(position: Int, it: View) {
        AnalyticsTracker.trackScreenEntry("order-detail-package-regulation")
        // A null description gives an empty message; otherwise HtmlCompat turns the markup into
        // styled text, with paragraph elements separated by single line breaks.
        showDialog(
            context,
            title = rules[position].title,
            message = rules[position].description?.let {
                HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH)
            } ?: "",
            positiveText = context.getString(R.string.OK),
            callback = object : DialogListener {
                // All three button callbacks do the same thing, and nothing runs when onInfoClick
                // is null.
                override fun onClickPositiveButton() {
                    onInfoClick?.invoke()
                }

                override fun onNegativeClick() {
                    onInfoClick?.invoke()
                }

                override fun onNeutralClick() {
                    onInfoClick?.invoke()
                }
            }
        )
    }

    override fun getItemCount(): Int {
        return rules.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegulationViewHolder {
        return RegulationViewHolder(
            VoucherPackageRegulationItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RegulationViewHolder, position: Int) {
        with(holder) {
            bindRule(position)
        }
    }

    companion object

    fun RegulationViewHolder.bindRule(position: Int) {
        ruleTitle?.text = rules[position].title

        // The listener captures the position passed to this bind and uses it to index rules when
        // the title is tapped.
        ruleTitle?.setOnClickListener {
            onRuleClicked(position, it)
        }
    }
}
