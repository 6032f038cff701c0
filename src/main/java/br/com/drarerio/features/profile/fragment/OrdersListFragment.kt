/*
 * Shows the user's orders in two tabs, active and cancelled, using a ViewPager2 fed by
 * OrdersPagerAdapter and labelled by a TabLayoutMediator. The pager and tabs are built only when
 * userManager reports an authenticated user. The fragment also watches AuthViewModel's validation
 * result: true hides the progress indicator, and false moves the bottom navigation to Home and
 * starts LoginActivity through the host's launcher. The analytics screen name depends on which
 * activity hosts the fragment, and onDestroyView releases the binding and detaches the mediator.
 */
package br.com.drarerio.features.profile.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import adapters.OrdersPagerAdapter
import app.util.setVisible
import auth.AuthViewModel
import br.com.drarerio.R
import br.com.drarerio.base.activity.BaseActivity
import br.com.drarerio.base.fragment.BaseFragment
import br.com.drarerio.databinding.FragmentOrdersListBinding
import br.com.drarerio.features.KotlinMainActivity
import br.com.drarerio.features.login.activity.LoginActivity
import br.com.drarerio.features.profile.activity.ProfileActivity
import com.google.android.material.tabs.TabLayoutMediator
import ui.WindowConfigurable
import hurb.com.domain.appconfig.model.SupportedFeature
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrdersListFragment : BaseFragment(), WindowConfigurable {

    private val authenticationViewModel by viewModel<AuthViewModel>()

    private var _binding: FragmentOrdersListBinding? = null
    private val binding get() = _binding!!

    /**
     * Ties this screen to the ORDERS feature key.
     */
    override val featureRelated: String = SupportedFeature.ORDERS.value

    private var adapter: OrdersPagerAdapter? = null
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * A null response matches neither branch and is ignored.
     */
    private fun returnValidateUserToken(response: Boolean?) {
        if (response == true) {
            hideProgress()
        } else if (response == false) {
            // Requires a KotlinMainActivity host. The Home item's index is selected, or 0 when no
            // bar item exists for Home.
            var intent: Intent
            (activity as KotlinMainActivity).bottomNavigation.selectedItemId =
                contentManager.getBarItemByFeature(SupportedFeature.HOME)?.index
                    ?: 0
            // The pending request code is set before the login launch. If loginLauncher is null,
            // nothing launches.
            intent = Intent(context, LoginActivity::class.java)
            (activity as KotlinMainActivity).setPendingRequestCode(131)
            (activity as KotlinMainActivity).loginLauncher?.launch(intent)
        }
    }

    override val shouldShowBottomNav: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Compares simple class names. A ProfileActivity host gives "profile-orders", and any
        // other host gives "orders-list".
        firebaseScreenName = (
            when (requireActivity()::class.java.simpleName) {
                ProfileActivity::class.java.simpleName -> FIREBASE_SCREEN_NAME_PROFILE
                else -> FIREBASE_SCREEN_NAME
            }
        )
        // Observed with the fragment as owner, not the view lifecycle, so the observer outlives
        // view recreation and can fire while _binding is null.
        authenticationViewModel.validationLiveData.observe(this) {
            returnValidateUserToken(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOrdersListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // After this line, binding throws until onCreateView runs again.
        _binding = null

        tabLayoutMediator?.detach()
    }

    override fun onStart() {
        // When the user was not authenticated, the pager has no adapter and the safe call skips
        // the refresh.
        super.onStart()

        // Refresh the pages whenever the fragment becomes visible again
        binding.vpOrdersList.adapter?.notifyDataSetChanged()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The in-layout title is shown only inside KotlinMainActivity.
        if (activity is KotlinMainActivity) {
           binding.tvOrdersTitle.setVisible()
        }
        // If unauthenticated, the pager, tabs and action bar title are left unset.
        if (userManager.isAuthenticate()) {

            (activity as BaseActivity).setActionBarTitleNew(
                getString(R.string.orders),
                R.drawable.ic_back
            )

            // apply also keeps the new adapter in the adapter field.
            binding.vpOrdersList.adapter = OrdersPagerAdapter(
                childFragmentManager,
                lifecycle
            ).apply {
                adapter = this
            }

            // Position 0 is labelled active and 1 cancelled, while any other position keeps an
            // empty label.
            tabLayoutMediator = TabLayoutMediator(
                binding.tlOrdersList,
                binding.vpOrdersList
            ) { tab, position ->
                when (position) {
                    0 -> {
                        tab.text = getString(R.string.tx_active_orders)

                    }
                    1 -> {
                        tab.text = getString(R.string.tx_cancelled_orders)
                    }
                }
            }.apply {
                // The mediator must be attached to link tabs and pages, and it is detached again
                // in onDestroyView.
                attach()
            }

            // Window adjustment is skipped inside ProfileActivity.
            if (activity !is ProfileActivity) {
                adjustWindowConfig(activity?.window, binding.root, requireContext())
            }
        }
    }

    companion object {
        const val TAG = "OrdersListFragment"

        const val FIREBASE_SCREEN_NAME_PROFILE = "profile-orders"
        const val FIREBASE_SCREEN_NAME = "orders-list"


        fun newInstance(): OrdersListFragment {
            return OrdersListFragment()
        }
    }
}
