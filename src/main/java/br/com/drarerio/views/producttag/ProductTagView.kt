/*
 * A horizontal list of product tags with an optional header text, both held by a
 * ProductTagAdapter. The view inflates its layout and wires the adapter when it is built. After
 * that, the two setters only pass data to the adapter.
 */
package br.com.drarerio.views.producttag

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.drarerio.R
import br.com.drarerio.databinding.GenericListBinding
import app.ui.components.SpacingItemDecoration
import hurb.com.domain.home.model.ProductTag
import home.producttag.ProductTagAdapter

class ProductTagView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet?,
    val defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: GenericListBinding
    /**
     * Set in init, so the public setters always find it set.
     */
    private lateinit var adapter: ProductTagAdapter

    /**
     * Inflation must run first, because setupRecyclerView reads binding.
     */
    init {
        inflateBinding()
        setupRecyclerView()
    }

    private fun inflateBinding() {
        val inflater = LayoutInflater.from(context)
        binding = GenericListBinding.inflate(inflater, this, true)
    }

    private fun setupRecyclerView() {
        adapter = ProductTagAdapter()
        binding.itemRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@ProductTagView.context, LinearLayoutManager.HORIZONTAL, false)
            // Tells the RecyclerView that adapter changes do not change its own size, so it can
            // skip re-measuring.
            setHasFixedSize(true)
            addItemDecoration(
                SpacingItemDecoration(
                    R.dimen.spacing_16dp,
                    R.dimen.spacing_16dp,
                    R.dimen.spacing_8dp,
                )
            )
            // Qualified this picks this view's adapter field, not the RecyclerView property of the
            // same name.
            adapter = this@ProductTagView.adapter
        }
    }

    fun setProductPeriodTypeTag(text: String) {
        adapter.setHeaderText(text)
    }

    fun setProductTags(tags: List<ProductTag>) {
        adapter.setTags(tags)
    }
}
