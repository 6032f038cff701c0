/*
 * Spinner adapter over a list of SpinnerItem. Drop-down rows come from ArrayAdapter's default
 * behaviour with spinner_item. The collapsed view is built by bindView from spinner_item_selected
 * and shows the item's spinnerValue. The item at position 0 gets its own text appearance.
 */
package app.checkout.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.SpinnerAdapter
import android.widget.TextView
import spinner.SpinnerItem
import br.com.drarerio.R

class SpinnerItemAdapter(
    private val activity: Activity,
    private val items: List<SpinnerItem>
) : ArrayAdapter<SpinnerItem>(activity, R.layout.spinner_item, items), SpinnerAdapter {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {

        return super.getDropDownView(position, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return bindView(position, convertView, R.layout.spinner_item_selected)
    }

    private fun bindView(position: Int, convertView: View?, layout: Int): View {
        // Reuses convertView when one is given and otherwise inflates the layout. If the resulting
        // view is not a TextView, it is returned with no text set.
        return (convertView ?: activity.layoutInflater.inflate(layout, null, true)).apply {
            (this as? TextView)?.run {
                // Only the first item gets this style, and every other item keeps the style from
                // its layout.
                if (position == 0) setTextAppearance(R.style.text_regular_14_content_active)
                text = items[position].spinnerValue
            }
        }
    }
}
