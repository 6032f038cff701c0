/*
 * Shows the profile's recently viewed items. onCreate subscribes to the view model's list, loading
 * and error streams, onViewCreated asks it to load, and a list result either shows an empty state
 * or builds a RecyclerView adapter whose clicks open product detail. The binding exists only
 * between onCreateView and onDestroyView.
 */
package br.com.drarerio.features.profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.profile.di.ProfileViewModel
import app.profile.ui.LastViewedAdapter
import app.util.UiUtils.getDrawable
import app.util.IntentHelper.openProductDetail
import br.com.drarerio.R
import br.com.drarerio.base.fragment.BaseFragment
import br.com.drarerio.databinding.FragmentLastViewersBinding
import hurb.com.domain.base.State
import hurb.com.domain.profile.model.LastViewed
import kotlin.Pair
import io.reactivex.rxjava3.kotlin.addTo
import org.koin.androidx.viewmodel.ext.android.viewModel

class LastViewerFragment : BaseFragment() {

    private var _binding: FragmentLastViewersBinding? = null
    /**
     * Throws if read outside onCreateView to onDestroyView, so any callback that touches the view
     * must arrive while the view exists.
     */
    private val binding get() = _binding!!

    private val profileViewModel: ProfileViewModel by viewModel()

    private var adapter: LastViewedAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseScreenName = FIREBASE_SCREEN_NAME
        with(profileViewModel) {
            // Observers are bound to the fragment's lifecycle rather than the view's and are
            // registered once here. The cast to List<LastViewed> is unchecked.
            getLastViewedList().observe(this@LastViewerFragment) { successGetLastViewer(it as List<LastViewed>) }
            getLoadingState().observe(this@LastViewerFragment) { onBaseLoading(it) }
            getErrorState().observe(this@LastViewerFragment) { onBaseError(it as State.Error?) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentLastViewersBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the destroyed view hierarchy be released.
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so returning from the back stack triggers a fresh load.
        profileViewModel.loadLastViewed()
    }

    private fun successGetLastViewer(lastViewed: List<LastViewed>) {
        // An empty list shows the empty-state text and icon instead of the list.
        if (lastViewed.isEmpty()) {
            setContentEmpty(true)
            context?.let { ctx ->
                setEmptyTextWithVectorImage(
                    ctx,
                    getString(R.string.no_results_for_last_viewed),
                    R.drawable.ic_account_eye,
                    R.color.icon_gray_medium
                )
            }
        } else {
            createAdapter(lastViewed)
        }
    }

    private fun createAdapter(list: List<LastViewed>) {
        // Skipped when detached from an activity, but hideProgress below still runs.
        activity?.let {
            adapter = LastViewedAdapter().apply {
                // The click subscription joins the disposables collection rather than being kept
                // separately.
                this.clickEvents().subscribe {
                    openHotel(it)
                }.addTo(disposables)
            }
            this.adapter?.submitList(list)
            this.adapter?.setLoading(false)
            binding.recyclerViewLastViewer.layoutManager = LinearLayoutManager(it)
            binding.recyclerViewLastViewer.background = getDrawable(this, R.color.white)
            binding.recyclerViewLastViewer.setHasFixedSize(true)
            binding.recyclerViewLastViewer.adapter = adapter
        }
        hideProgress()
    }

    /**
     * The second element of the emitted pair is cast to LastViewed, and any other type throws
     * ClassCastException.
     */
    private fun openHotel(data: Pair<*, *>) {
        activity?.let { context ->
            val hotelUrlAlias = ((data.second) as LastViewed)
            context.openProductDetail(hotelUrlAlias)
        }
    }

    companion object {
        private const val FIREBASE_SCREEN_NAME = "profile-last-seen"
    }
}
