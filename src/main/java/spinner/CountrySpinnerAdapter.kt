/*
 * Feeds a list of countries to a spinner. Each row shows one country's name, and recycled rows are
 * reused through a holder stored in the view's tag.
 */
package spinner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import br.com.drarerio.databinding.CustomSpinnerBinding
import hurb.com.domain.authentication.model.Country
import app.ui.spinner.SpinnerViewHolder

class CountrySpinnerAdapter(private val context: Context, private var countries: List<Country>) : BaseAdapter() {
    override fun getCount() = countries.size

    override fun getItem(position: Int): Any = countries[position]

    /**
     * The row position doubles as the item id.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: SpinnerViewHolder

        // A fresh row is inflated and its holder stored in the tag, while a recycled row gets its
        // holder back from the tag. This means every convertView passed in must come from this
        // method.
        if (convertView == null) {
            val binding = CustomSpinnerBinding.inflate(LayoutInflater.from(parent?.context), parent, false)

            holder = SpinnerViewHolder(binding)
            view = binding.root
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as SpinnerViewHolder
        }

        holder.let {
            it.textView.text = countries[position].name
        }

        return view
    }
}
