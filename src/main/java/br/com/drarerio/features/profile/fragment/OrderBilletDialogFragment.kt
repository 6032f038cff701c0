/*
 * Shows the payment slip barcode for one order, or a list of slips when there are several orders.
 * The order list arrives as a parcelable list in the arguments, stored by newInstance.
 * onViewCreated reads that list first in checkOrderListSize, because setRecyclerView relies on the
 * orderList field that this step fills. Close and Finish both dismiss the dialog, and every
 * dismissal stores today's date as dd/MM/yyyy through the host activity's appHelper.
 */
package br.com.drarerio.features.profile.fragment

import android.content.ClipData
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.profile.ui.BilletAdapter
import app.util.DateHelper
import app.util.UiUtils.getClipboardManager
import app.util.getPaymentInstallment
import app.util.setGone
import app.util.setVisible
import app.util.UiUtils.showLongToast
import br.com.drarerio.R
import br.com.drarerio.base.activity.BaseActivity
import br.com.drarerio.databinding.OrderBilletDialogFragmentBinding
import hurb.com.domain.profile.model.Order
import java.util.ArrayList
import java.util.Calendar

class OrderBilletDialogFragment : DialogFragment() {

    private var _binding: OrderBilletDialogFragmentBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private var orderList: List<Order>? = null

    private fun checkOrderListSize() {
        // If newInstance stored a null list, orderList is null here and the !! on the next line
        // throws.
        orderList = arguments?.getParcelableArrayList(ARGUMENT_ORDER_LIST)

        // Exactly one order gets the single-barcode layout. Zero orders, like two or more, takes
        // the multiple-billet layout.
        if (orderList!!.size == 1) {
            val paymentInstallment = orderList!![0].getPaymentInstallment()

            // With no installment, the code text keeps its value from the layout.
            paymentInstallment?.let {
                binding.tvBilletDialogCodeNumber.text = it.barCode
            }
        } else {
            setLayoutForMultipleBillets()
        }
    }

    private fun setClickListeners() {
        binding.btBilletDialogCopy.setOnClickListener {
            activity?.let {
                // This return leaves only this let block, so the toast below still shows when no
                // clipboard manager is available.
                val clipboardManager = getClipboardManager(it) ?: return@let

                val clipData =
                    ClipData.newPlainText(
                        getString(R.string.text_copy_tx),
                        binding.tvBilletDialogCodeNumber.text
                    )

                clipboardManager.setPrimaryClip(clipData)
            }
            activity?.let {
                val text = getString(R.string.billet_copied_code_submit_button)

                showLongToast(it, text)
            }
        }
        binding.btBilletDialogClose.setOnClickListener {
            // Dismissing calls onDismiss, which records the dismissal date.
            dialog?.dismiss()
        }
        binding.btBilletDialogFinish.setOnClickListener {
            dialog?.dismiss()
        }
    }

    /**
     * Several slips share no single code, so the code title, code text, copy and close controls
     * are hidden and only Finish remains.
     */
    private fun setLayoutForMultipleBillets() {
        binding.tvBilletDialogHeader.text = getString(R.string.tx_bill_dialog_title)
        binding.tvBilletDialogCodeTitle.setGone()
        binding.tvBilletDialogCodeNumber.setGone()
        binding.btBilletDialogClose.setGone()
        binding.btBilletDialogCopy.setGone()
        binding.btBilletDialogFinish.setVisible()
    }

    private fun setLayoutParams() {
        // Runs after the view exists, when the dialog window can be sized: full width, height
        // fitted to the content.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    private fun setRecyclerView() {
        binding.rvBilletDialog.apply {
            layoutManager = LinearLayoutManager(this@OrderBilletDialogFragment.context, RecyclerView.VERTICAL, false)
            // The adapter receives the whole list, even when it holds a single order.
            adapter = BilletAdapter(orderList!!)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = OrderBilletDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Requires a BaseActivity host, since the cast throws otherwise. The stored date uses the day
     * pattern only, so repeated dismissals on one day write the same value.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as BaseActivity).appHelper.setLastBilletExpirationDialogDismissDate(DateHelper.formatDate(Calendar.getInstance().time, "dd/MM/yyyy"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // checkOrderListSize must run before setRecyclerView, because it fills orderList.
        checkOrderListSize()
        setRecyclerView()
        setClickListeners()
        setLayoutParams()
    }

    companion object {

        private const val ARGUMENT_ORDER_LIST = "ARGUMENT_ORDER_LIST"

        /**
         * A null list is accepted here but makes onViewCreated throw.
         */
        fun newInstance(orderList: ArrayList<Order>?): OrderBilletDialogFragment {
            return OrderBilletDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARGUMENT_ORDER_LIST, orderList)
                }
            }
        }
    }
}
