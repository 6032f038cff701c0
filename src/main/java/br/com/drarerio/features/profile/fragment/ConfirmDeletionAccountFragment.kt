/*
 * Second step of account deletion. It takes an access code typed by the user and posts it,
 * together with a user hash key, to the shared profile view model. When a deletion return arrives,
 * it navigates to a result screen. The hash key, key and text come from navigation arguments in
 * onViewCreated: the hash key goes into the request, while the other two reach analytics only
 * after success. Observers for loading, error and result are registered once in onCreate with the
 * fragment itself as lifecycle owner.
 */
package br.com.drarerio.features.profile.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.helpers.AnalyticsTracker
import app.profile.di.ProfileViewModel
import app.util.BrazilianDocumentValidator
import extensions.toMessageId
import app.util.UiUtils
import app.util.hideKeyboard
import br.com.drarerio.R
import br.com.drarerio.base.activity.BaseActivity
import br.com.drarerio.base.fragment.BaseFragment
import br.com.drarerio.databinding.FragmentConfirmDeleteAccountBinding
import br.com.drarerio.features.KotlinMainActivity
import br.com.drarerio.model.DialogComponents
import com.google.android.material.textfield.TextInputLayout
import hurb.com.domain.base.State
import hurb.com.domain.profile.model.DeletionAccount
import hurb.com.domain.profile.model.DeletionAccountReturn
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ConfirmDeletionAccountFragment : BaseFragment() {
    /**
     * Empty until onViewCreated copies it from the arguments; it becomes the user part of the
     * DeletionAccount request.
     */
    private var userHashKey: String = ""
    private var deleteAccountText: String? = null
    /**
     * Used only for analytics, together with deleteAccountText, once a deletion return arrives.
     */
    private var deleteAccountKey: String = ""

    private val args: ConfirmDeletionAccountFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so this instance and its state are shared with the activity's other
     * fragments.
     */
    private val profileViewModel: ProfileViewModel by activityViewModel()

    private var _binding: FragmentConfirmDeleteAccountBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        profileViewModel.getLoadingState().observe(this, ::onBaseLoading)
        // The emitted value is cast to State.Error?, and a null passes through to onError, which
        // ignores it.
        profileViewModel.getErrorState().observe(this) { onError(it as State.Error?) }
        profileViewModel.getDeletionAccountReturn().observe(this, ::onDataRequest)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentConfirmDeleteAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so no view references outlive the view; binding must not be read after this.
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        (activity as BaseActivity).setActionBarTitleNew(getString(R.string.step_2_2), R.drawable.ic_back)

        userHashKey = args.deleteUserHashKey
        deleteAccountKey = args.deleteAccountKey
        deleteAccountText = args.deleteAccountText

        binding.continueBrowsing.setOnClickListener {
            // Leaves for the main activity without posting any deletion request.
            startActivity(Intent(context, KotlinMainActivity::class.java))
        }

        binding.confirmDeletionAccount.setOnClickListener {
            it.hideKeyboard()
            context?.let {
                val fieldsError = getString(R.string.field_required_label_error)
                // Pairs the code field with its layout so the validator can put the shared message
                // on the layout when the field is empty.
                val fields = hashMapOf<EditText, TextInputLayout>(binding.etAcessCode to binding.ilAccessCode)
                val requiredError = arrayListOf(Pair(fieldsError, fields))
                val hasError = BrazilianDocumentValidator.markEmptyFieldErrors(requiredError)
                // Posts only when no field was flagged; the text is trimmed first, so " 123 " is
                // sent as "123".
                if (!hasError) profileViewModel.postDeletionAccount(DeletionAccount(userHashKey, binding.etAcessCode.text?.trim().toString()))
            }
        }

        binding.etAcessCode.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // The message is always set, but shown only while the field is empty: typing "a"
                // hides it, and deleting back to "" shows it again.
                binding.ilAccessCode.error = getString(R.string.field_required_label_error)
                binding.ilAccessCode.isErrorEnabled = s!!.isEmpty()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * Any non-null return counts as success: it logs the deletion with the argument key and text,
     * then opens the result screen.
     */
    private fun onDataRequest(it: DeletionAccountReturn?) {
        it?.let {
            AnalyticsTracker.trackDeleteAccount(deleteAccountKey, deleteAccountText)
            findNavController().navigate(DeleteAccountResultDirections.openResultDeleteAccount())
        }
    }

    /**
     * Maps the error to a string resource id and shows it in an info dialog with a single OK
     * button; it does nothing for null or when no activity is attached.
     */
    private fun onError(it: State.Error?) {
        it?.let {
            val message = it.toMessageId()
            val text = getString(message)
            activity?.let { activity ->
                UiUtils.showInfoDialog(activity, DialogComponents(null, text, "OK", null, null), this)
            }
        }
    }
}
