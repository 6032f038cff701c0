/*
 * Shows a list of offline fees, plus a currency conversion note when any fee is in a foreign
 * currency. Each setOfflineFees call builds a fresh adapter and layout manager from the given
 * list.
 */
package br.com.drarerio.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.drarerio.databinding.OfflineFeesLayoutBinding
import app.util.setGone
import app.util.setVisible
import hurb.com.domain.profile.model.OfflineFees
import app.checkout.adapter.OfflineFeesAdapter

class OfflineFeesView : ConstraintLayout {
    private lateinit var binding: OfflineFeesLayoutBinding

    /**
     * Every constructor chains to the three-argument one, so the binding is inflated exactly once.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateBinding()
    }

    private fun inflateBinding() {
        binding = OfflineFeesLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * True when any fee has an amount and a currency different from its originalCurrency. Fees
     * with a null amount are ignored, and a null list gives false.
     */
    private fun hasForeignCurrency(offlineFees: List<OfflineFees>?): Boolean =
        offlineFees?.any { it.amount != null && it.currency != it.originalCurrency } ?: false

    fun setOfflineFees(fees: List<OfflineFees>?) {
        // A null or empty list hides the whole fee block, including the conversion note.
        if (fees.isNullOrEmpty()) {
            binding.clOfflineFees.setGone()
        } else {
            binding.clOfflineFees.setVisible()
            val adapter = OfflineFeesAdapter(context, fees)
            binding.rvOfflineFees.layoutManager
            binding.rvOfflineFees.layoutManager = LinearLayoutManager(context)
            binding.rvOfflineFees.setHasFixedSize(true)
            binding.rvOfflineFees.adapter = adapter
            // Example: fees in BRL/BRL and in USD/BRL, both with amounts, show the note; if only
            // the USD fee exists but its amount is null, the note stays hidden.
            binding.tvOfflineFeesConversionInfo.apply {
                if (hasForeignCurrency(fees)) setVisible() else setGone()
            }
        }
    }

}
