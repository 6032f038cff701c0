/*
 * Shows a summary of an order's cancellation request, lets the user confirm it, posts it through
 * the profile view model and opens the result screen once a cancellation return arrives. The order
 * and the request come from navigation arguments, and onViewCreated fills the summary and refund
 * panels from them. The continue button only sends the request while the terms checkbox is
 * checked. Before posting, it copies the refund data with its birthday, account type and agency
 * rewritten. Observers registered in onCreate send results to onData and errors to onBaseError.
 */
package br.com.drarerio.features.profile.fragment

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import br.com.drarerio.R
import br.com.drarerio.base.fragment.BaseCancellationFragment
import br.com.drarerio.databinding.FragmentConfirmCancellationBinding
import app.util.SupportHelper
import app.util.CurrencyFormatter.formatCurrency
import app.util.setGone as gone
import app.util.setInvisible as invisible
import app.util.ImageLoader.loadWithPlaceholder
import app.util.DateHelper.reverseDateParts
import app.util.UiUtils.showLongToast
import app.util.setVisible as visible
import hurb.com.domain.base.State
import hurb.com.domain.profile.model.CancellationReturn
import java.math.BigDecimal
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.profile.di.ProfileViewModel

class ConfirmCancellationFragment : BaseCancellationFragment() {
    private val profileViewModel: ProfileViewModel by viewModel()
    /**
     * Holds the binding only between onCreateView and onDestroyView; reading binding outside that
     * window throws a NullPointerException.
     */
    private var _binding: FragmentConfirmCancellationBinding? = null
    private val binding get() = _binding!!

    private val args: ConfirmCancellationFragmentArgs by navArgs()

    /**
     * The dialog's positive button simply goes back one screen.
     */
    override fun onClickPositiveButton() {
        activity?.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observing with the fragment itself as lifecycle owner registers these observers once per
        // fragment instance, not on every view recreation.
        profileViewModel.getCancellationReturn().observe(this) {
            onData(it)
        }
        profileViewModel.getErrorState().observe(this) {
            // The error value is cast to State.Error?, so any other non-null type arriving here
            // would throw a ClassCastException.
            onBaseError(it as State.Error?)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentConfirmCancellationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The step label reads as step three of three when the bank-details refund form was part
        // of the flow, otherwise step two of two.
        if (openRefundForm()) {
            setSupportActionBar(getString(R.string.step_3_3))
        } else {
            setSupportActionBar(getString(R.string.step_2_2))
        }

        // first() throws NoSuchElementException on an empty items list; a null list just leaves
        // item null and the title empty.
        val item = args.order.items?.first()

        with(binding) {
            tvItemTitle.text = item?.establishment?.name
            tvPurchaseDateValue.text = args.order.payment?.date
            ivItemImage.loadWithPlaceholder(item?.image.orEmpty())
            tvPurchasedValue.text =
                args.order.payment?.visualizationAmount?.takeIf { args.order.payment != null }
                    ?.let { amount ->
                        formatCurrency(
                            amount, 2, args.order.payment?.visualizationCurrency
                        )
                    }
            // The fine shown and later subtracted depends on the request type: the credit fine for
            // full credit, otherwise the money fine.
            val chargeMoney: BigDecimal?
            if (args.cancellationRequest.fullCredit) {
                chargeMoney = args.order.cancellation.fines?.credit

                tvCancellationRequstValue.text = getString(R.string.credit_cancellation)
                tvConfirmCancellationSubtitle.text =
                    getString(R.string.confirm_cancellation_credit_subtitle)
                tvFineValue.text =
                    chargeMoney?.takeIf { chargeMoney != null }?.let { amount ->
                        formatCurrency(
                            amount,
                            2,
                            args.order.payment?.visualizationCurrency
                        )
                    }
            } else {
                chargeMoney = args.order.cancellation.fines?.money

                tvCancellationRequstValue.text = getString(R.string.request_chargeback)
                tvConfirmCancellationSubtitle.text =
                    getString(R.string.confirm_cancellation_refund_subtitle)
                tvFineValue.text =
                    chargeMoney?.takeIf { chargeMoney != null }?.let { amount ->
                        formatCurrency(
                            amount,
                            2,
                            args.order.payment?.visualizationCurrency
                        )
                    }
            }

            tvReasonForCancellationValue.text = args.cancellationRequest.reasonText

            // The refund is computed only when both the paid amount and the fine exist, e.g.
            // 500.00 paid minus a 120.00 fine shows 380.00; if either is missing the text is null.
            val refundValue =
                args.order.payment?.visualizationAmount?.takeIf { chargeMoney != null }
                    ?.subtract(chargeMoney)
            tvRefundValue.text =
                refundValue?.takeIf { refundValue != null }?.let { amount ->
                    formatCurrency(
                        amount,
                        2,
                        args.order.payment?.visualizationCurrency
                    )
                }

            binding.btContinue.setOnClickListener {
                if (cbUserTermsAndPrivacyPolitics.isChecked) {
                    showProgress()

                    val orderId = args.order.id
                    val cancellationRequest = args.cancellationRequest
                    // The refund is copied with its birthday passed through reverseDateParts,
                    // "Conta Corrente" mapped to "current" and every other account type to
                    // "savings", and agency derived from bankNumber; any missing source field
                    // becomes an empty string.
                    val refund = args.cancellationRequest.refund?.let { refund ->
                        refund.copy(
                            birthday = args.cancellationRequest.refund?.birthday?.let {
                                reverseDateParts(it)
                            } ?: "",
                            accountType = args.cancellationRequest.refund?.accountType
                                ?.let {
                                    when (it) {
                                        "Conta Corrente" -> "current"
                                        else -> "savings"
                                    }
                                } ?: "",
                            // Keeps only the part before the " - " separator
                            agency = args.cancellationRequest.refund?.bankNumber?.let {
                                // For example "001 - Some Bank" yields "001"; a value without the
                                // separator is kept whole.
                                it.split(" - ")[0]
                            } ?: ""
                        )
                    }

                    // The !! makes a null order id throw here, after the progress indicator is
                    // already shown.
                    profileViewModel.postCancellation(
                        orderId!!,
                        cancellationRequest.copy(
                            refund = refund
                        )
                    )
                } else {
                    // With the terms unchecked nothing is posted; a toast is shown only if the
                    // fragment is still attached to an activity.
                    activity?.let {
                        showLongToast(it, getString(R.string.error_term_not_accept_toast))
                    }
                }
            }
        }

        buildRefundInfo()
    }

    private fun openRefundForm(): Boolean {
        // True only for a money refund (not full credit) where the cancellation both needs bank
        // details and refunds money.
        return args.cancellationRequest.fullCredit.not()
                && args.order.cancellation.needBankDetails
                && args.order.cancellation.refundMoney
    }

    private fun buildRefundInfo() {
        with(binding.clRefundInfo) {
            val refund = args.cancellationRequest.refund

            refund?.let {
                // A "tax" document shows the birth date with personal labels; any other type hides
                // the birth date with invisible, which keeps its layout space, and switches to
                // corporate labels.
                if (refund.document.type == "tax"){
                    tvDateOfBirthValue.visible()
                    tvDateOfBirthLabel.visible()

                    tvNameLabel.text = getString(R.string.tx_full_name)
                    tvDocumentTypeLabel.text = getString(R.string.tx_cpf)

                    tvDateOfBirthValue.text = refund.birthday
                }else{
                    tvDateOfBirthValue.invisible()
                    tvDateOfBirthLabel.invisible()

                    tvNameLabel.text = getString(R.string.tx_corporate_name)
                    tvDocumentTypeLabel.text = getString(R.string.tx_cnpj)
                }
                tvNameValue.text = refund.name
                tvAccountTypeValue.text = refund.accountType
                tvBankBranchValue.text = refund.agency
                tvDocumentTypeValue.text = refund.document.value
                tvBankNameValue.text = refund.bankNumber
                // Shows the account and check digit joined by a hyphen, e.g. "12345-6".
                tvBankAccountValue.text = String.format("${refund.account}-${refund.checkDigit}")
            }


            // Without refund data the whole refund panel is removed from the layout.
            if (refund == null) root.gone()
        }
        binding.tvUserTermsAndPrivacyPolitics.text = activity?.let {
            SupportHelper.buildTermsText(
                it,
                contentManager.storeContent?.id ?: "br",
                contentManager.language?.id ?: "pt"
            )
        }
        // Without this movement method, links in the terms text would not respond to taps.
        binding.tvUserTermsAndPrivacyPolitics.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun onData(cr: CancellationReturn?) {
        // A null return is ignored; otherwise it navigates to the result screen, passing the
        // return, whether full credit was chosen, and the order id.
        cr?.let {
            val direction =
                ResultOfCancellationDirections.openResultOfCancellationFragment(
                    cr,
                    args.cancellationRequest.fullCredit,
                    args.order.id
                )

            NavHostFragment.findNavController(this).navigate(direction)
        }
    }
}
