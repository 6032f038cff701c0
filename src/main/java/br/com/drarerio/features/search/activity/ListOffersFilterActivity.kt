package br.com.drarerio.features.search.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.text.HtmlCompat
import br.com.drarerio.R
import br.com.drarerio.model.DialogComponents
import dialog.DialogCallback
import events.FilterResultsEvents
import hurb.com.domain.base.State
import hurb.com.domain.offer.model.OffersList
import hurb.com.domain.search.model.UnifiedItemsList
import hurb.com.domain.search.model.UnifiedSearch
import java.io.Serializable
import app.util.ButtonStyler
import app.util.UiUtils
import app.util.setVisible
import app.util.setVisibleOrGone

class ListOffersFilterActivity : UnifiedFilterActivity(), DialogCallback {

    private var submitLabel: String = ""

    companion object {
        fun createIntent(
            context: Context,
            search: UnifiedSearch,
            list: UnifiedItemsList,
            filters: UnifiedItemsList
        ): Intent =
            Intent(context, ListOffersFilterActivity::class.java).apply {
                putExtra("extra.first.results", list)
                // The safe cast puts null into the extra when filters or search are not
                // Serializable, instead of failing here.
                putExtra("extra.filters", filters as? Serializable)
                putExtra("extra.unified.search", search as? Serializable)
            }
    }


    private fun updateOffers(offers: OffersList?) {

        offers?.let {
            currentResults = it.toUnifiedItemResponse()
            submitLabel = getString(R.string.apply_button_submit)
            ButtonStyler.showResultsLabel(binding.searchButton, submitLabel)
            binding.txResultsFilters.setVisible()
            // The count is bold, and flag 0 is legacy HTML mode.
            binding.txResultsFilters.text = HtmlCompat.fromHtml(
                "<b>${getResultCount(currentResults)}</b> ${getString(R.string.tx_number_results)}",
                0
            )
            binding.txResultsFilters.setTextColor(getColor(R.color.content_primary))
        } ?: run {
            // With no offers, results become an empty list that still carries the departures of
            // the first results, so departure data survives a filter that matches nothing.
            currentResults = UnifiedItemsList.empty().apply { departures = firstResults.departures }
            submitLabel = getString(R.string.apply_button_submit)
            ButtonStyler.showNoResultsLabel(binding.searchButton, submitLabel)
        }
        // Notify listeners of the current results together with the search
        FilterResultsEvents.publish(Pair(currentResults, search))
        // The clean button is shown only while filters are applied, and this runs after both the
        // offers and the no-offers branch.
        binding.hotelFilterCleanButton.setVisibleOrGone(hasFilters())
    }

    private fun showError(error: State.Error?) {
        // A null error state is ignored, so no dialog is shown for it.
        error ?: return
        UiUtils.showInfoDialog(
            this,
            DialogComponents(
                title = null,
                message = getString(R.string.error_verify_connection),
                positiveButtonText = "OK",
                neutralButtonText = null,
                null
            ),
            this
        )
    }

    /**
     * The error dialog's only button closes the filter screen.
     */
    override fun onClickPositiveButton() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screenName = "filter-package"

        // Both observers are tied to this activity's lifecycle, so updates stop once it is
        // destroyed.
        navigationViewModel.offersResult().observe(this) { updateOffers(it) }
        navigationViewModel.errorState().observe(this) { showError(it) }
    }
}
