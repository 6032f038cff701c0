/*
 * Shows one currency's credit totals and its movement history. The header is filled at once from
 * the CreditSummary navigation argument. That argument's currency is then used to request the
 * balance through ProfileViewModel, and the CreditsBalance delivered to onData fills the movements
 * list and the expiring amount. buildHeaderCreditSummary must run before the load call, because it
 * is the only place creditSummary is set. Loading and error handling follow the currency list
 * screen, with an info dialog whose positive button goes back.
 */
package br.com.drarerio.features.profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.drarerio.R
import br.com.drarerio.base.activity.BaseActivity
import br.com.drarerio.base.fragment.BaseFragment
import br.com.drarerio.databinding.FragmentCreditInfoBinding
import br.com.drarerio.model.DialogComponents
import app.profile.di.ProfileViewModel
import app.profile.ui.BalanceAdapter
import utils.currencySymbol
import extensions.toMessageId
import app.util.CurrencyFormatter.formatCurrency
import app.util.UiUtils.showInfoDialog
import connectivity.NetworkUtils
import hurb.com.domain.base.State
import hurb.com.domain.profile.model.CreditSummary
import hurb.com.domain.profile.model.CreditsBalance
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreditSummaryFragment : BaseFragment() {

    private val viewModel: ProfileViewModel by viewModel()

    private var _binding: FragmentCreditInfoBinding? = null
    /**
     * Valid only while the view exists, between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Null until buildHeaderCreditSummary reads it from the arguments; every later use asserts it
     * is non-null with !!.
     */
    private var creditSummary: CreditSummary? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The balance, loading and error observers are bound to the fragment's lifecycle and
        // registered once, before the view is created.
        viewModel.getCreditsBalance().observe(this) { onData(it) }
        viewModel.getLoadingState().observe(this) { onLoading(it) }
        viewModel.getErrorState().observe(this) { onError(it as State.Error?) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCreditInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as BaseActivity).setActionBarTitleNew(getString(R.string.balance_tx), R.drawable.ic_back)

        // This call must come before the load below, since creditSummary is still null until it
        // runs and the !! there would throw.
        buildHeaderCreditSummary()

        if(NetworkUtils.isConnected(context)){
            viewModel.loadCreditsBalance(creditSummary!!.currency)
        }else{
            // With no connection the balance request is skipped, so only the header totals and the
            // offline empty state are visible.
            setContentEmpty(true)
            context?.let {
                setEmptyTextWithVectorImage(it, getString(R.string.verify_connection_label), R.drawable.ic_signal_wifi_off, R.color.gray)
            }
        }
    }

    private fun buildHeaderCreditSummary() {
        // Reads the Safe Args bundle. Without arguments creditSummary stays null, and the first !!
        // below throws.
        creditSummary = arguments?.let { CreditSummaryFragmentArgs.fromBundle(it) }?.creditSummary

        binding.creditBalanceAvailableLayout.tvCurrencyTypeValue.text =
            currencySymbol(creditSummary!!.currency)

        binding.tvAccumulatedValue.text =
            formatCurrency(creditSummary!!.creditedAmount, 2, creditSummary!!.currency)

        binding.tvUsedValue.text =
            formatCurrency(creditSummary!!.debitedAmount, 2, creditSummary!!.currency)

        binding.creditBalanceAvailableLayout.tvCurrencyAmountValue.text =
            formatCurrency(creditSummary!!.availableAmount, 2, creditSummary!!.currency)
        // The arrow in the shared balance layout is hidden on this screen.
        binding.creditBalanceAvailableLayout.ivRightArrow.visibility = View.GONE

    }

    private fun onData(creditsBalance: CreditsBalance?) {
        creditsBalance?.let { item ->
            binding.rvCreditsMovements.layoutManager = LinearLayoutManager(activity)

            // A new adapter is created for each delivered balance, so a later delivery replaces
            // the list rather than appending to it.
            val balanceAdapter = BalanceAdapter(item.currency)
            balanceAdapter.submitList(item.balance)
            // Clears the adapter's loading state, since the data has already arrived.
            balanceAdapter.setLoading(false)
            binding.rvCreditsMovements.adapter = balanceAdapter

            binding.tvExpiredAmountValue.text =
                formatCurrency(item.expiring.amount, 2, item.currency)

            binding.tvExpiredAmountLabel.text =
                String.format(getString(R.string.in_expires_tx), item.expiring.limitDate)
        }

    }

    private fun onLoading(isLoading: Boolean?) {
        if (isLoading != null) {
            // A null loading value hides the progress, the same as false.
            if (isLoading) showProgress() else hideProgress()
        } else {
            hideProgress()
        }
    }

    private fun onError(error: State.Error?) {
        error?.let {
            // The cause's message is used only when it has text
            val message = when {
                // A null or whitespace-only cause message falls back to the string resource from
                // toMessageId(); any other cause message is shown unchanged.
                it.cause?.message.isNullOrBlank().not() -> {
                    it.cause?.message ?: getString(it.toMessageId())
                }
                else -> { getString(it.toMessageId()) }
            }

            // Shows nothing if the fragment is detached. Passing this as the listener sends the
            // positive button to onClickPositiveButton below.
            activity?.let { context ->
                showInfoDialog(
                    context,
                    DialogComponents(null, message, "OK", null, null),
                    this
                )
            }
        }
    }

    override fun onClickPositiveButton() {
        // Leaves the screen once the user dismisses the error dialog.
        activity?.onBackPressed()
    }

}
