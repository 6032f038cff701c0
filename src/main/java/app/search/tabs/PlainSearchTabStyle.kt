/*
 * Styles the search tabs around a direct text input: the input layout is shown and the placeholder
 * hidden, bindActions asks the callback to focus that input, and the hint follows the chosen
 * product.
 */
package app.search.tabs

import android.content.Context
import android.widget.TextView
import br.com.drarerio.R
import app.search.callback.TabCallback
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.util.setGone
import app.util.setVisible
import hurb.com.domain.search.model.Product

internal class PlainSearchTabStyle : SearchTabStyle() {

    override fun bindActions(callback: TabCallback) {
        callback.focusSearchInput()
    }

    override fun bindTab(tab: TabLayout.Tab, callback: TabCallback) {
        callback.updateSearchForTab(tab)
    }

    override fun setSearchHint(product: Product?, context: Context, text: TextInputEditText) {
        // Products are matched by their toString value; a null product, or any product other than
        // Hotel, Offer or Ticket, gets the generic destiny_search_hint.
        text.hint = when (product?.toString()) {
            Product.Hotel.toString() -> context.getString(R.string.destiny_search_hint_hotel)
            Product.Offer.toString() -> context.getString(R.string.destiny_search_hint_offer)
            Product.Ticket.toString() -> context.getString(R.string.destiny_search_hint_ticket)
            else -> context.getString(R.string.destiny_search_hint)
        }
    }

    override fun setupSearchField(placeholder: TextView?, inputLayout: TextInputLayout?) {
        setGone(placeholder)
        setVisible(inputLayout)
    }

}
