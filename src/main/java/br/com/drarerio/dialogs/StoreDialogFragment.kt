/*
 * Non-cancelable dialog that lists the stores from the injected content manager's app config. When
 * a store item is clicked, it passes the store's id to the onItemClick callback and then dismisses
 * itself. The view binding lives from onCreateView until onDestroy, and item clicks arrive as an
 * Rx stream from StoreAdapter.
 */
package br.com.drarerio.dialogs

import app.spinner.StoreAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.drarerio.R
import br.com.drarerio.databinding.StoreDialogFragmentBinding
import hurb.com.network.remote.IContentManager
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import org.koin.android.ext.android.inject

class StoreDialogFragment(private val onItemClick: (String?) -> Unit): DialogFragment() {
    private val contentManager by inject<IContentManager>()
    private var _binding: StoreDialogFragmentBinding? = null
    /**
     * Non-null view of _binding; it is valid only between onCreateView and onDestroy and throws
     * when read outside that window.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = StoreDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Back presses and outside taps do not close the dialog, so the item click path is
            // what dismisses it.
            setCancelable(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = getString(R.string.tx_choose_better_store_title)
        binding.tvMessage.text = getString(R.string.tx_choose_better_store_description)
        binding.rvStore.layoutManager = LinearLayoutManager(context)
        val adapter = StoreAdapter()
        // Each click emits a pair whose second element is the store; its id reaches the callback
        // before the dialog closes.
        adapter.itemClicks().subscribe {
            onItemClick(it.second.id)
            dialog?.dismiss()
        }.addTo(CompositeDisposable())
        binding.rvStore.isEnabled = false
        binding.rvStore.adapter = adapter
        // A missing config or store list gives an empty list; otherwise the stores are copied into
        // a mutable list before being submitted.
        adapter.submitList(contentManager.appConfigData?.stores?.toMutableList() ?: arrayListOf())
        adapter.setItemsEnabled(false)
    }

     override fun getTheme(): Int {
        return R.style.alert_dialog_default
    }
}
