/*
 * Shows a user's credits grouped by currency, fetched through ProfileViewModel. Observers
 * registered in onCreate route credit summaries, loading flags and errors into the fragment, and
 * onViewCreated then either asks the view model to subscribe or, with no network, shows an offline
 * empty state. An empty list shows a no-results state. A list with one entry navigates straight to
 * the per-currency summary screen. A longer list is rendered with CreditByCurrencyAdapter, and a
 * tapped row navigates with that row's summary. Errors open an info dialog whose positive button
 * goes back.
 */
package br.com.drarerio.features.profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.drarerio.R
import br.com.drarerio.base.activity.BaseActivity
import br.com.drarerio.base.fragment.BaseFragment
import br.com.drarerio.databinding.FragmentCreditListBinding
import br.com.drarerio.model.DialogComponents
import app.profile.di.ProfileViewModel
import app.profile.ui.CreditByCurrencyAdapter
import utils.addOnItemClickListener
import extensions.toMessageId
import app.util.UiUtils.showInfoDialog
import connectivity.NetworkUtils
import hurb.com.domain.base.State
import hurb.com.domain.profile.model.CreditSummary
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreditCurrencyFragment : BaseFragment() {

    companion object {
        /**
         * Assigned to firebaseScreenName in onCreate, so the screen is reported under this name.
         */
        private const val FIREBASE_SCREEN_NAME = "profile-credits"
    }

    private val profileViewModel: ProfileViewModel by viewModel()

    private var _binding: FragmentCreditListBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; reading it
     * outside that window throws NullPointerException.
     */
    private val binding get() = _binding!!


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseScreenName = FIREBASE_SCREEN_NAME

        // The observers use the fragment itself as lifecycle owner, so they are registered once
        // per fragment instance, before any view exists. The cast treats the delivered value as a
        // nullable list of summaries.
        profileViewModel.getCreditSummary().observe(this) { onData(it as List<CreditSummary>?) }
        profileViewModel.getLoadingState().observe(this) { onLoading(it) }
        profileViewModel.getErrorState().observe(this) { onError(it as State.Error?) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCreditListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Progress is shown before the request starts, and onLoading hides it when the view model
        // reports loading as false or null.
        showProgress()
        // Without a connection the subscription is skipped entirely, and the offline message and
        // icon take the place of the list.
        if(NetworkUtils.isConnected(context)){
            profileViewModel.subscribeCreditSummary()
        } else {
            setToolbarTitle()
            setContentEmpty(true)
            context?.let {
                setEmptyTextWithVectorImage(it, getString(R.string.verify_connection_label), R.drawable.ic_signal_wifi_off, R.color.icon_gray_medium)
            }
        }
    }

    private fun onData(creditSummaryList: List<CreditSummary>?) {
        // A null delivery is ignored. Otherwise the size picks the branch: 0 shows the no-results
        // state, 1 opens that currency directly, and 2 or more builds the list.
        creditSummaryList?.let { creditSummary ->
            if (creditSummary.isEmpty()) {
                creditsNoResult()
            } else if (creditSummary.size == 1) {
                // A single currency goes straight to its summary
                val action = CreditSummaryFragmentDirections.openCredits(creditSummary[0])
                NavHostFragment.findNavController(this).navigate(action)
            } else {
                setToolbarTitle()
                context?.let {
                    // The layout manager and adapter are rebuilt on each non-empty delivery, so a
                    // new list replaces the previous one.
                    binding.rvCredits.layoutManager = LinearLayoutManager(activity)
                    binding.rvCredits.setHasFixedSize(true)

                    val creditsAdapter = CreditByCurrencyAdapter(it, creditSummary)
                    binding.rvCredits.adapter = creditsAdapter

                    binding.rvCredits.addOnItemClickListener { position, _ ->
                        val action =
                            CreditSummaryFragmentDirections.openCredits(creditsAdapter.items[position])
                        val optionsFormNavOptions =
                            NavOptions.Builder().setLaunchSingleTop(false)
                                .build()
                        NavHostFragment.findNavController(this).navigate(action, optionsFormNavOptions)
                    }
                }
            }
        }
    }

    private fun creditsNoResult() {
        setToolbarTitle()
        setContentEmpty(true)
        context?.let {
            setEmptyTextWithVectorImage(
                it,
                getString(R.string.no_results_for_credits),
                R.drawable.ic_account_credits,
                R.color.icon_gray_medium
            )
        }
    }

    private fun onLoading(isLoading: Boolean?) {
        // A null loading value is handled the same way as false.
        if (isLoading != null) {
            if (isLoading) showProgress() else hideProgress()
        } else {
            hideProgress()
        }
    }

    private fun onError(error: State.Error?) {
        error?.let {
            // The cause's message is used only when it has text
            val message = when {
                // A cause message that is null, "" or "  " counts as blank, so the string resource
                // from toMessageId() is shown instead. A message such as "Timeout" is shown as it
                // is.
                it.cause?.message.isNullOrBlank().not() -> {
                    it.cause?.message ?: getString(it.toMessageId())
                }
                else -> { getString(it.toMessageId()) }
            }

            // The dialog needs an attached activity; when the fragment is detached, nothing is
            // shown. Passing this as the listener routes the positive button to
            // onClickPositiveButton.
            activity?.let { context ->
                showInfoDialog(context, DialogComponents(null, message, "OK", null, null), this)
            }
        }
    }

    private fun setToolbarTitle() {
        // The cast requires the host activity to be a BaseActivity, and throws ClassCastException
        // otherwise.
        val toolbarTitle = getString(R.string.credits)
        (activity as BaseActivity).setActionBarTitleNew(toolbarTitle)
    }

    override fun onClickPositiveButton() {
        // Leaves the screen once the user acknowledges the error dialog.
        activity?.onBackPressed()
    }

}
