/*
 * Shows a language list in which the toolbar, the back press and an item tap all return up the
 * navigation stack. onCreateView and onDestroyView create and release the view binding.
 * onViewCreated configures the toolbar, builds the adapter, listens to its clicks and fills it
 * from the fragment arguments. The picked language is handed to a view model shared across the
 * activity, so it survives this fragment leaving the stack.
 */
package br.com.drarerio.features.contentManager.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.spinner.LanguageAdapter
import appconfig.StoreSelectionViewModel
import br.com.drarerio.R
import br.com.drarerio.base.activity.BaseActivity
import br.com.drarerio.base.fragment.BaseFragment
import br.com.drarerio.databinding.FragmentGenericListBinding
import hurb.com.domain.appconfig.model.Language
import io.reactivex.rxjava3.kotlin.addTo
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Lists the languages of the chosen store (the languagesByStore argument); the one tapped is
 * handed to the activity-scoped selection and the preferences screen is shown again.
 */
class LanguageListFragment : BaseFragment() {
    /**
     * Obtained at activity scope, so fragments of the same activity share this instance and the
     * stored language stays after navigateUp.
     */
    val viewModel: StoreSelectionViewModel by activityViewModel()

    private var _binding: FragmentGenericListBinding? = null
    /**
     * The non-null assertion makes any use before onCreateView or after onDestroyView throw
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle, so it is removed with the fragment. It overrides the
        // default back action with navigateUp only while the fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentGenericListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding lets the old views be collected while the fragment instance may
        // still sit on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as BaseActivity).setSupportActionBar(binding.toolbarLayout.toolbar)
        // The toolbar became the support action bar just above, which fails with
        // ClassCastException unless the host is a BaseActivity. Its title is then set directly on
        // the toolbar.
        binding.toolbarLayout.toolbar.title = getString(R.string.language_options)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        val adapter = LanguageAdapter().apply {
            // The first part of each emitted pair is unused. The subscription goes into
            // disposables and lasts until that container is cleared.
            itemClicks().subscribe { (_, language) ->
                viewModel.selectLanguage(language)
                // Called only after selectLanguage, so the view model holds the new language
                // before the previous destination comes back.
                findNavController().navigateUp()
            }.addTo(disposables)
        }
        binding.itemRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.itemRecyclerView.adapter = adapter
        // With no languagesByStore argument the list is empty. An element that is not a Language
        // makes the cast throw ClassCastException.
        adapter.submitList(arguments?.getParcelableArray("languagesByStore")?.map { it as Language } ?: emptyList())
    }
}
