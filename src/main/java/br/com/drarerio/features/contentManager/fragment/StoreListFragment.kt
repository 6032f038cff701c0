/*
 * Lists the stores from the app config and, when one is tapped, passes it to the activity-scoped
 * StoreSelectionViewModel and navigates back. The view binding is created in onCreateView, used by
 * onViewCreated and getStores, and cleared in onDestroyView. The binding may only be touched
 * between those calls. The system back press and the toolbar's navigation icon also just navigate
 * up, leaving the selection unchanged.
 */
package br.com.drarerio.features.contentManager.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.drarerio.R
import br.com.drarerio.base.activity.BaseActivity
import br.com.drarerio.base.fragment.BaseFragment
import br.com.drarerio.databinding.FragmentGenericListBinding
import appconfig.StoreSelectionViewModel
import hurb.com.domain.appconfig.model.Store
import io.reactivex.rxjava3.kotlin.addTo
import app.helpers.LoadingTracker
import app.spinner.StoreAdapter
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class StoreListFragment: BaseFragment() {
    // Shared with the hosting activity
    val viewModel: StoreSelectionViewModel by activityViewModel()

    private var _binding: FragmentGenericListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when the backing field is null.
     */
    private val binding get() = _binding!!

    /**
     * The store is given to the shared view model before navigating up, so the previous screen can
     * read the selection from the same activity-scoped instance.
     */
    private fun getStoreContentConfig(store: Store) {
        viewModel.selectStore(store)
        findNavController().navigateUp()
        LoadingTracker.hide()
    }

    private fun getStores() {
        binding.itemRecyclerView.layoutManager =
            LinearLayoutManager(context)

        // The adapter is null when the fragment has no activity. The recycler then gets no
        // adapter, and the later notify and submitList calls are skipped through the safe calls.
        val adapter = activity?.let { activity ->
            StoreAdapter()
                .apply {
                    // Each click emits a pair, and only its store part is used. The subscription
                    // is added to disposables.
                    itemClicks()
                        .subscribe { (_, store) ->
                            LoadingTracker.dismiss()
                            getStoreContentConfig(store)
                        }.addTo(disposables)
                }
        }

        binding.itemRecyclerView.apply {
            isEnabled = false
            this.adapter = adapter

            adapter?.notifyDataSetChanged()
        }

        // If appConfig or its stores is null, an empty list is submitted, so the list shows no
        // rows.
        adapter?.submitList(appConfig?.stores?.toMutableList() ?: arrayListOf())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        }
        // Passing this as the lifecycle owner removes the callback when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGenericListBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The host must be a BaseActivity, otherwise the cast below throws ClassCastException.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as BaseActivity).setSupportActionBar(binding.toolbarLayout.toolbar)
        binding.toolbarLayout.toolbar.title = getString(R.string.choose_store_title)

        binding.toolbarLayout.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        getStores()
    }

}
