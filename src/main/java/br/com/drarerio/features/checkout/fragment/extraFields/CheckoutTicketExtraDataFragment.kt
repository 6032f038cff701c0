/*
 * Shows a full-screen dialog that builds text inputs from a list of ExtraFieldPayload, checks them
 * on save, and passes a string back through a DataSenderWrapper callback. The newInstance
 * arguments are read lazily. onViewCreated sets up the toolbar, the header, the fields and then
 * the save listener. populateExtraFields pairs each created TextInputLayout with the payload at
 * the same index in textInputLayoutList, and validateForm walks that map. hasError is reset in
 * validateForm and set by setErrorState, and the dialog dismisses and invokes the callback only
 * when no check failed.
 */
package br.com.drarerio.features.checkout.fragment.extraFields

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.core.content.ContextCompat
import br.com.drarerio.R
import br.com.drarerio.base.activity.BaseActivity
import br.com.drarerio.databinding.FragmentCheckoutTicketDataBinding
import br.com.drarerio.dialogs.BaseDialogFragment
import com.google.android.material.textfield.TextInputLayout
import checkout.extrafields.ExtraFieldsBuilder
import hurb.com.domain.checkout.model.ExtraFieldPayload
import app.util.UiUtils.getDrawable
import app.util.setVisible
import wrapper.DataSenderWrapper
import java.io.Serializable

class CheckoutTicketExtraDataFragment : BaseDialogFragment() {

    /**
     * The cast is unchecked; a missing argument or one of another type gives null, and then no
     * fields are built.
     */
    private val extraFieldsPayload: ArrayList<ExtraFieldPayload>? by lazy {
        arguments?.getSerializable(EXTRA_FIELDS_PAYLOAD) as? ArrayList<ExtraFieldPayload>
    }

    /**
     * The type is non-null, so callers must pass a sender: reading a missing argument here throws,
     * and this first happens when a save passes every check.
     */
    private val dataSenderSetFilled: DataSenderWrapper<String> by lazy {
        arguments?.get(EXTRA_DATA_SENDER_SET_FILLED) as DataSenderWrapper<String>
    }

    private val optionName: String? by lazy {
        arguments?.getString(EXTRA_OPTION_NAME)
    }

    private val screenTitle: CharSequence? by lazy {
        arguments?.getCharSequence(EXTRA_SCREEN_TITLE)
    }

    private var hasError = false

    private var _binding: FragmentCheckoutTicketDataBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding: FragmentCheckoutTicketDataBinding get() = _binding!!
    /**
     * Keys are the created inputs and values are the payloads whose datafield rules apply to them.
     * A HashMap keeps no insertion order, so validation need not follow on-screen order.
     */
    private val textInputLayoutList = hashMapOf<TextInputLayout, ExtraFieldPayload?>()

    companion object {
        private const val EXTRA_FIELDS_PAYLOAD = "ticket_id"
        private const val EXTRA_DATA_SENDER_SET_FILLED = "data_sender_set_filled"
        private const val EXTRA_SCREEN_TITLE = "screen_title"
        private const val EXTRA_OPTION_NAME = "option_name"

        fun newInstance(
            extraFieldsPayload: List<ExtraFieldPayload>?,
            screenTitle: CharSequence?,
            optionName: String?,
            dataSenderSetFilled: DataSenderWrapper<String>?,
        ): CheckoutTicketExtraDataFragment {
            val fragment = CheckoutTicketExtraDataFragment()
            val bundle = Bundle().also {
                // The list must be Serializable at runtime, for example an ArrayList, or this cast
                // throws.
                it.putSerializable(EXTRA_FIELDS_PAYLOAD, extraFieldsPayload as Serializable?)
                it.putSerializable(EXTRA_DATA_SENDER_SET_FILLED, dataSenderSetFilled)
                it.putCharSequence(EXTRA_SCREEN_TITLE, screenTitle)
                it.putString(EXTRA_OPTION_NAME, optionName)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle has to run before super.onCreate for the full-screen style to apply to the
        // dialog.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogStyle)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentCheckoutTicketDataBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each step reads the binding, so all of them must run after onCreateView has inflated it.
        setupActionBar()
        checkOptionName()
        populateExtraFields()
        setClickListeners()
    }

    private fun setClickListeners() {
        binding.btSave.setOnClickListener { validateForm() }
    }

    private fun checkOptionName() {
        // A non-blank option name is shown in tvName; otherwise tvTitle gets the default
        // contact-info text instead.
        if (!optionName.isNullOrBlank()) {
            binding.tvName.text = optionName
            binding.tvName.setVisible()
        } else {
            binding.tvTitle.text = context?.getString(R.string.ticket_globick_session_contact_info)
        }
    }

    private fun populateExtraFields() {
        // A null payload list leaves factory null, and the container stays empty.
        val factory = extraFieldsPayload?.toList()?.let { ExtraFieldsBuilder(requireContext(), it) }
        factory?.createFieldViews()?.forEachIndexed { index, textInputLayout ->
            binding.llExtraFieldsContainer.addView(textInputLayout)
            // Pairing is by index. If createFieldViews returns more views than payloads, the extra
            // views map to null and are never treated as required.
            textInputLayoutList[textInputLayout] = extraFieldsPayload?.getOrNull(index)
        }
    }

    private fun setErrorState(
        text: EditText?,
        layout: TextInputLayout,
        errorMessage: String?,
    ) {
        // validateForm reads this flag after its loop to decide whether to close.
        hasError = true
        text?.background = getDrawable(this, R.drawable.bg_border_error_rounded)
        layout.error = errorMessage
        layout.isErrorEnabled = true
        context?.let { context ->
            layout.setErrorIconTintList(
                ContextCompat.getColorStateList(
                    context,
                    R.color.bg_foundation_danger,
                )
            )

            layout.setEndIconTintList(
                ContextCompat.getColorStateList(
                    context,
                    R.color.bg_foundation_danger,
                )
            )
        }
        layout.setErrorTextAppearance(R.style.error_appearance)
    }

    private fun setupActionBar() {
        (activity as BaseActivity).setSupportActionBar(binding.toolbarLayout.toolbar)
        binding.toolbarLayout.toolbar.apply {
            title = screenTitle
                ?: this@CheckoutTicketExtraDataFragment.context?.getString(R.string.ticket_globick_session_order_data)
            setNavigationOnClickListener { dismiss() }
        }
    }

    private fun validateForm() {
        // Reset on each save so errors from an earlier attempt do not block this one.
        hasError = false
        var outputCpf = ""
        textInputLayoutList.forEach { (layout, idToValidate) ->
            val editText = layout.editText
            val errorMessage =
                idToValidate?.datafield?.get("data-parsley-required-message") as? String
                    ?: ""
            val isRequiredField = idToValidate?.datafield?.get(
                "data-parsley-required"
            ) as? Boolean
                ?: false
            // Clears the previous error first; any failing check below turns it on again.
            layout.isErrorEnabled = false

            // A required field holding only spaces, such as "   ", trims to blank and fails.
            if (editText?.text.toString().trim().isBlank() && isRequiredField) {
                setErrorState(
                    text = layout.editText,
                    layout = layout,
                    errorMessage = errorMessage,
                )
            }

            if ((editText as? AutoCompleteTextView)?.isSelected == false && isRequiredField) {
                setErrorState(
                    text = editText,
                    layout = layout,
                    errorMessage = errorMessage,
                )
            }

            // True when the payload marks this field as a full name.
            val errorMessageFullName =
                idToValidate?.datafield?.get("data-parsley-FULLNAME") as? Boolean
                    ?: false

            val messageNameError = getString(R.string.data_parsley_full_name_message)

            if (errorMessageFullName) {
                // The string sent to the callback is taken from the last full-name field visited,
                // or stays empty if there is none.
                outputCpf = editText?.text.toString()
                // A full name must contain more than one word
                if (editText?.text?.toString()?.let {
                    // "Ana Souza" splits into 2 parts and passes, while "Ana" gives 1 and fails.
                    // "Ana  Souza" with two spaces gives 3 parts, because empty pieces are kept.
                    it.trim().split(*arrayOf(" ")).count()
                } == 1) {
                    setErrorState(
                        text = layout.editText,
                        layout = layout,
                        errorMessage = messageNameError,
                    )
                }
            }
        }
        // The dialog is dismissed first, and then the collected string is handed to the caller's
        // callback.
        if (!hasError) {
            dismiss()
            dataSenderSetFilled.callback().invoke(outputCpf)
        }
    }
}
