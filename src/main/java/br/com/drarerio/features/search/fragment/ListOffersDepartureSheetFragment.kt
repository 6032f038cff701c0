/*
 * Lets the user pick a departure in a sheet over an offers list and reloads the offers for that
 * choice. A selection goes through requestUnifiedWithLoading into the shared unifiedSearch and
 * then to OffersViewModel.refreshOffers. The three LiveData observers set up in onCreate send the
 * outcome to getOffersByFilter, onLoading or onError. A result replaces itemResponseFiltered,
 * updates the done button and is passed to both filterListener and EventBus.
 */
package br.com.drarerio.features.search.fragment

import android.os.Bundle
import br.com.drarerio.R
import br.com.drarerio.model.DialogComponents
import events.EventBus
import app.util.ButtonStyler
import app.util.UiUtils
import hurb.com.domain.base.State
import hurb.com.domain.offer.model.OffersList
import hurb.com.domain.search.model.Departure
import hurb.com.domain.search.model.Option
import hurb.com.domain.search.model.UnifiedItemsList
import hurb.com.domain.search.model.UnifiedSearch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.di.offer.OffersViewModel

class ListOffersDepartureSheetFragment : DepartureSheetFragment() {

    /**
     * Koin supplies this view model, scoped to this fragment. Its LiveData deliver every result,
     * loading change and error handled here.
     */
    private val offerViewModel by viewModel<OffersViewModel>()

    private var textBeforeLoading = ""

    companion object {
        fun newInstance(
            unifiedSearch: UnifiedSearch,
            itemResponse: UnifiedItemsList,
            itemResponseFiltered: UnifiedItemsList?
        ): ListOffersDepartureSheetFragment {

            val fragment = ListOffersDepartureSheetFragment()
            fragment.arguments = DepartureSheetFragment.createArguments(
                unifiedSearch, itemResponse, itemResponseFiltered
            )
            return fragment
        }
    }

    override fun requestUnifiedWithLoading(selectedItem: Option) {
        // Choosing optionAll clears the departure filter by setting it to null. Any other option
        // becomes a Departure built from its term (empty if the term is null) and its filter.
        unifiedSearch.departures = if (selectedItem != optionAll) {
            Departure(selectedItem.term.orEmpty(), selectedItem.filter)
        } else null
        offerViewModel.refreshOffers(unifiedSearch)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(offerViewModel) {
            // The fragment is the lifecycle owner here, so callbacks stop once the fragment is
            // destroyed.
            getOffersLiveData().observe(this@ListOffersDepartureSheetFragment) { list ->
                getOffersByFilter(list)
            }
            getLoadingLiveData().observe(this@ListOffersDepartureSheetFragment) {
                onLoading(it)
            }
            getErrorLiveData().observe(this@ListOffersDepartureSheetFragment) { error ->
                onError(error as? State.Error)

            }
        }
    }

    private fun getOffersByFilter(offerList: OffersList?) {
        if (offerList != null) {
            // A non-null result is converted to the unified list format that the listeners expect.
            itemResponseFiltered = offerList.toUnifiedItemResponse()

            textBeforeLoading = getString(R.string.apply_button_submit)
            ButtonStyler.setButtonText(contentView.doneButton, textBeforeLoading)
        }
        else {
            // A null result still yields a list: an empty one that keeps the departures from
            // unifiedItems.
            itemResponseFiltered = UnifiedItemsList.empty().apply {
                departures = unifiedItems.departures
            }
            textBeforeLoading = getString(R.string.apply_button_submit)
            // The text is the same as in the other branch, but the default styling is applied
            // here.
            ButtonStyler.setDefaultButtonText(contentView.doneButton, textBeforeLoading)
        }
        // Both listeners receive the same list and search, after the button text has been set.
        filterListener?.changeDeparture(itemResponseFiltered, unifiedSearch)
        EventBus.post(Pair(itemResponseFiltered, unifiedSearch))
    }

    private fun onError(error: State.Error?) {
        if (error != null) {
            activity?.let { UiUtils.showInfoDialog(
                it,
                DialogComponents(
                    null,
                    getString(R.string.error_verify_connection),
                    "OK",
                    null,
                    null),
                this)
            }
        }
    }

    /**
     * Closes the whole host activity, not only this sheet.
     */
    override fun onClickPositiveButton() {
        activity?.finish()
    }

}
