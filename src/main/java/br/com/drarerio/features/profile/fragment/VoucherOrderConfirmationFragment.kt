/*
 * Shows a voucher confirmation screen for an order, with two actions: opening a purchase voucher
 * from a stored link and fetching a reservation voucher PDF. newInstance packs the order data into
 * the arguments Bundle, and lazy properties read it back on first use. onCreate subscribes to the
 * profile view model before any view exists. The reservation button calls loadOrderVoucher, and
 * the response reaches onVoucher through those observers. The PDF is then written to app-specific
 * storage and handed to an external viewer, while error and loading states go to the base fragment
 * handlers.
 */
package br.com.drarerio.features.profile.fragment

import app.util.AnalyticsHelper
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import br.com.drarerio.R
import br.com.drarerio.base.activity.BaseActivity
import br.com.drarerio.base.fragment.BaseFragment
import br.com.drarerio.databinding.FragmentVoucherOrderConfirmationBinding
import br.com.drarerio.views.CustomView
import app.constants.AnalyticsEvent
import app.constants.AnalyticsParam
import app.constants.ApiRequestType
import app.constants.BundleKey
import hurb.com.domain.search.model.Product
import hurb.com.domain.base.State
import okhttp3.ResponseBody
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.profile.di.ProfileViewModel
import app.helpers.ErrorReporter
import java.io.File
import java.io.IOException

class VoucherOrderConfirmationFragment : BaseFragment() {

    private lateinit var binding: FragmentVoucherOrderConfirmationBinding

    /**
     * Read lazily from the Bundle filled by newInstance, so the value is resolved only on first
     * access, after arguments have been set.
     */
    private val operationId by lazy {
        arguments?.get(ORDER_OPERATION_ID) as Long
    }

    private val hasOperationVoucher by lazy {
        arguments?.get(ORDER_HAS_OPERATION_VOUCHER) as Boolean
    }

    /**
     * Link for the purchase voucher; the purchase button does nothing when it is blank.
     */
    private val voucherPdf by lazy {
        arguments?.get(ORDER_VOUCHER_PDF) as String
    }

    private val orderId by lazy {
        arguments?.get(ORDER_ID) as String
    }

    private val profileViewModel: ProfileViewModel by viewModel()

    /**
     * Receives each body emitted by the voucher-data observer registered in onCreate, which
     * follows a loadOrderVoucher call.
     */
    private fun onVoucher(body: ResponseBody?) {
        showVoucherConfirmationPdf(body)
    }

    private fun setupHotel() {
        binding.cvVoucherHeader.setContent(
            getString(R.string.flight_options_hotel_confirmation),
            getString(R.string.flight_options_hotel_confirmation_hotel_main_description)
        )
        binding.orderVoucherPurchaseConfirmation.setContent(getString(R.string.flight_options_hotel_confirmation_title_one))
        binding.orderVoucherReservationConfirmation.setContent(
            getString(R.string.flight_options_hotel_confirmation_title_two),
            getString(R.string.flight_options_hotel_confirmation_desc_two)
        )
    }

    private fun setupPackage() {
        binding.cvVoucherHeader.setContent(
            getString(R.string.flight_options_package_confirmation),
            getString(R.string.flight_options_package_confirmation_main_description)
        )
        binding.orderVoucherPurchaseConfirmation.setContent(getString(R.string.flight_options_package_confirmation_title_option_one))
        binding.orderVoucherReservationConfirmation.setContent(
            getString(R.string.flight_options_package_confirmation_title_two),
            getString(R.string.flight_options_package_confirmation_desc_two)
        )
    }

    /**
     * Saves the body to Downloads/HURB/<operationId>/<operationId>.pdf under the app's external
     * files directory; for example, operationId 42 gives HURB/42/42.pdf, so repeated loads for one
     * order reuse the same file.
     */
    private fun showVoucherConfirmationPdf(body: ResponseBody?) {
        try {
            // bytes() reads the entire body into memory; a null body yields null here.
            val bytes: ByteArray? = body?.bytes()
            val file = File(
                requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                "/HURB/$operationId/"
            )
            // mkdirs also creates any missing parent folders.
            if (!file.exists()) {
                file.mkdirs()
            }
            val pdf = File(file, operationId.toString() + ".pdf")
            if (!pdf.exists()) {
                pdf.createNewFile()
            }
            // writeBytes replaces any earlier content, and a null body produces an empty file
            // rather than skipping the write.
            pdf.writeBytes(bytes ?: ByteArray(0))
            // A content URI lets the viewer app read the private file; the authority has to match
            // a FileProvider registered by the app.
            val uri = FileProvider.getUriForFile(
                requireContext(),
                "br.com.drarerio.provider", pdf
            )
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(uri, "application/pdf")
                // NO_HISTORY keeps the viewer out of the back stack, and the read grant is what
                // lets the viewer open the URI.
                addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            startActivity(intent)
        } catch (e: IOException) {
            ErrorReporter.report(
                hashMapOf(
                    BundleKey.ERROR_MESSAGE.value to (e.localizedMessage ?: "")
                ),
                ApiRequestType.CREATE_VOUCHER_CONFIRMATION_PDF.value
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observers use the fragment, not its view, as lifecycle owner, so they stay registered
        // across view recreation until the fragment is destroyed.
        profileViewModel.apply {
            getVoucherData().observe(
                this@VoucherOrderConfirmationFragment
            ) { onVoucher(it as ResponseBody?) }
            getErrorState().observe(
                this@VoucherOrderConfirmationFragment
            ) { onBaseError(it as State.Error?) }
            getLoadingState().observe(
                this@VoucherOrderConfirmationFragment,
                this@VoucherOrderConfirmationFragment::onBaseLoading
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVoucherOrderConfirmationBinding.inflate(inflater)

        binding.orderVoucherPurchaseConfirmation.setButtonOnClickListener {
            AnalyticsHelper.trackStringProperty(
                "Vouchers_Context",
                AnalyticsParam.VOUCHERS_PURCHASE,
                AnalyticsEvent.VOUCHERS
            )
            // The whole download path is skipped when the link is blank or the fragment is
            // detached from its activity.
            voucherPdf.takeIf { !it.isBlank() }?.let { pdf ->
                activity?.let { act ->
                    val checkPermission = ContextCompat.checkSelfPermission(
                        act,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    // Storage permission is only requested below Android 10
                    if (checkPermission != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT < 29) {
                        // Returns before downloading, so the download only runs from this listener
                        // when permission is already granted or the SDK is 29 or higher.
                        requestPermissions(
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            5
                        )
                        return@setButtonOnClickListener
                    }
                    // Passes the host activity, the link and the order id to downloadVoucherPdf.
                    downloadVoucherPdf(act, pdf, orderId)
                }
            }
        }

        binding.toolbar.toolbar.setNavigationOnClickListener {
            requireActivity().finish()
        }

        // The reservation button is usable only when the order was created with
        // hasOperationVoucher set.
        binding.orderVoucherReservationConfirmation.setButtonIsEnabled(hasOperationVoucher)

        binding.orderVoucherReservationConfirmation.setButtonOnClickListener {
            AnalyticsHelper.trackStringProperty(
                "Vouchers_Context",
                AnalyticsParam.VOUCHERS_TRIP,
                AnalyticsEvent.VOUCHERS
            )
            // The result arrives asynchronously through getVoucherData, so the PDF opens from
            // onVoucher, not here.
            profileViewModel.loadOrderVoucher(operationId)
        }

        // The screen always uses the package texts here.
        setupPackage()

        return binding.root
    }

    /**
     * The cast requires the host activity to be a BaseActivity; it clears the title and shows a
     * close icon.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as BaseActivity).setActionBarTitleNew("", R.drawable.ic_close_dark)
    }

    companion object {
        /**
         * Keys shared between newInstance and the lazy readers; a mismatch would make a reader
         * find nothing under its key.
         */
        private const val ORDER_OPERATION_ID = "ORDER_OPERATION_ID"
        private const val ORDER_HAS_OPERATION_VOUCHER = "ORDER_HAS_OPERATION_VOUCHER"
        private const val ORDER_VOUCHER_PDF = "ORDER_VOUCHER_PDF"
        private const val ORDER_ID = "ORDER_ID"
        private const val PRODUCT_TYPE = "PRODUCT_TYPE"

        /**
         * Builds the fragment with its order data in arguments; the product is stored under
         * PRODUCT_TYPE.
         */
        fun newInstance(
            operationId: Long,
            hasOperationVoucher: Boolean,
            voucherPdf: String?,
            orderId: String?,
            product: Product?
        ) = VoucherOrderConfirmationFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ORDER_HAS_OPERATION_VOUCHER, hasOperationVoucher)
                putLong(ORDER_OPERATION_ID, operationId)
                putString(ORDER_VOUCHER_PDF, voucherPdf)
                putString(ORDER_ID, orderId)
                putSerializable(PRODUCT_TYPE, product)
            }
        }
    }
}
