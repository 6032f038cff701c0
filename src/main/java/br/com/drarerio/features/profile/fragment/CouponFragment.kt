/*
 * Lists the user's coupons. On view creation it shows progress and, if the device is connected,
 * asks the profile view model to load coupons; otherwise it shows an offline empty state. Results
 * arrive through the coupon data observed in onCreate, which either fills the recycler view or
 * shows a no-coupons empty state. Loading and error updates go to the base fragment's handlers.
 */
package br.com.drarerio.features.profile.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.profile.di.ProfileViewModel
import connectivity.NetworkUtils
import app.util.UiUtils
import br.com.drarerio.R
import br.com.drarerio.base.fragment.BaseFragment
import br.com.drarerio.databinding.CouponsFragmentBinding
import hurb.com.domain.base.State
import hurb.com.domain.profile.model.CouponData
import app.checkout.adapter.CouponAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class CouponFragment : BaseFragment() {
    /**
     * Scoped to this fragment, so coupon state is not shared with other screens of the activity.
     */
    private val profileViewModel: ProfileViewModel by viewModel()
    private var _binding: CouponsFragmentBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        profileViewModel.getCouponData().observe(this, ::onData)
        profileViewModel.getLoadingState().observe(this, ::onBaseLoading)
        profileViewModel.getErrorState().observe(this) { onBaseError(it as State.Error?) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = CouponsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Called on both branches, including the offline one where no load is requested.
        showProgress()
        if (NetworkUtils.isConnected(context)) {
            profileViewModel.loadCoupon()
        } else {
            context?.let {
                // No request is made offline; the connection message appears only if the fragment
                // still has a context.
                setContentEmpty(true)
                setEmptyTextWithVectorImage(it, getString(R.string.verify_connection_label), R.drawable.ic_signal_wifi_off, R.color.gray)
            }
        }
    }

    private fun onData(it: CouponData?) {
        it?.let {
            context?.let { ctx: Context ->
                if (it.coupons.isNullOrEmpty()) {
                    setContentEmpty(true)
                    setEmptyTextWithVectorImage(ctx, getString(R.string.no_results_for_coupons), R.drawable.ic_coupons, R.color.gray)
                } else {
                    // The adapter is given the fixed currency code BRL, whatever the coupon data
                    // holds.
                    val adapter = CouponAdapter(ctx, it.coupons, "BRL")
                    // Layout manager and adapter are rebuilt on every emission, replacing the
                    // previous list instead of updating it.
                    binding.recyclerViewCoupons.layoutManager = LinearLayoutManager(activity)
                    binding.recyclerViewCoupons.background = UiUtils.getDrawable(this, R.color.white)
                    binding.recyclerViewCoupons.setHasFixedSize(true)
                    binding.recyclerViewCoupons.adapter = adapter
                }
            }
        }
    }

    companion object {
    }
}
