/*
 * Lets the user change their password. The fragment sends the three typed fields to the profile
 * view model's updatePassword and reacts to the view model's user, loading and error streams.
 * Observers are registered in onCreate, but the binding exists only between onCreateView and
 * onDestroyView. Text watchers show or hide each field's error while typing, and onError sends
 * each ProfileError type either to its input field or to a snackbar. On success, a dialog is shown
 * with this fragment passed in, and onClickPositiveButton closes the screen.
 */
package br.com.drarerio.features.profile.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.drarerio.R
import br.com.drarerio.base.fragment.BaseFragment
import br.com.drarerio.databinding.FragmentChangePasswordBinding
import br.com.drarerio.model.DialogComponents
import hurb.com.domain.authentication.model.User
import hurb.com.domain.base.State
import hurb.com.domain.profile.ProfileError
import org.koin.androidx.viewmodel.ext.android.viewModel
import extensions.toMessageId
import app.util.UiUtils.showInfoDialog
import app.util.showSnackbarCustomized
import app.profile.di.ProfileViewModel

class ChangePasswordFragment : BaseFragment() {
    /**
     * Backing field for the view binding; it is non-null only between onCreateView and
     * onDestroyView.
     */
    private var _binding: FragmentChangePasswordBinding? = null
    /**
     * Throws if read while no view exists, for example from a handler that runs after
     * onDestroyView.
     */
    private val binding get() = _binding!!
    private val profileViewModel: ProfileViewModel by viewModel()

    override fun onClickPositiveButton() {
        // Acts like the back key, closing this screen.
        activity?.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        firebaseScreenName = FIREBASE_SCREEN_NAME

        // The fragment itself is the lifecycle owner, so these observers last from onCreate to
        // onDestroy rather than following the view.
        profileViewModel.getUserData().observe(this) { onData(it) }
        profileViewModel.getLoadingState().observe(this) { onBaseLoading(it) }
        // The cast assumes every value on the error stream is a State.Error or null; any other
        // type throws ClassCastException.
        profileViewModel.getErrorState().observe(this) { onError(it as State.Error?) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentChangePasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            etOldPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    sequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                    // Not implemented
                }

                override fun onTextChanged(
                    sequence: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // The message is always set but shown only while the field is empty: typing
                    // "a" hides it, and deleting back to "" shows it again.
                    ilOldPassword.error = getString(R.string.email_required_label_error)
                    ilOldPassword.isErrorEnabled = sequence.isEmpty()
                }

                override fun afterTextChanged(editable: Editable?) {
                    // Not implemented
                }
            })

            etNewPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    sequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                    // Not implemented
                }

                override fun onTextChanged(
                    sequence: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // Same rule as the old-password field: the error shows only while the text is
                    // empty.
                    ilNewPassword.error = getString(R.string.first_name_empty)
                    ilNewPassword.isErrorEnabled = sequence.isEmpty()
                }

                override fun afterTextChanged(editable: Editable?) {
                    // Not implemented
                }
            })

            etConfirmNewPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    sequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                    // Not implemented
                }

                override fun onTextChanged(
                    sequence: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // Same rule again, applied to the confirmation field.
                    ilConfirmNewPassword.error = getString(R.string.last_name_empty)
                    ilConfirmNewPassword.isErrorEnabled = sequence.isEmpty()
                }

                override fun afterTextChanged(editable: Editable?) {
                    // Not implemented
                }
            })

            btUpdatePassword.setOnClickListener {
                // Sends the raw text of all three fields. Empty, length and mismatch problems come
                // back as ProfileError types through the error stream to onError.
                profileViewModel.updatePassword(
                    etOldPassword.text.toString(),
                    etNewPassword.text.toString(),
                    etConfirmNewPassword.text.toString(),
                )
            }
        }
    }

    private fun onData(user: User?) {
        // A null user means there is no result yet, so nothing is shown; any non-null user is
        // taken as a successful update.
        user?.let {
            // Returns without showing a dialog when the fragment is detached.
            val context = context ?: return
            showInfoDialog(
                context,
                DialogComponents(
                    null,
                    getString(R.string.update_password_success),
                    getString(R.string.OK),
                    null,
                    null
                ),
                this
            )
        }
    }

    private fun onError(error: State.Error?) {
        // A null error value does nothing.
        val exception = error ?: return
        val cause = exception.cause
        var errorMessage: String? = null

        if (cause != null) {
            val causeMessage = cause.message

            // A cause message is used only if it has non-blank text; a null or blank one falls
            // through to the type's string resource.
            if (!causeMessage.isNullOrBlank()) {
                errorMessage = cause.message ?: getString(exception.toMessageId())
            }
        }

        // Fallback when there is no cause or it has no usable message; for example, a cause with
        // message "  " ends up using the toMessageId resource.
        if (errorMessage == null) {
            errorMessage = getString(exception.toMessageId())
        }

        // Field-level types put the message under the matching input: INVALID_PASSWORD_LENGTH
        // marks the new password and MATCH_PASSWORD the confirmation.
        when (exception.type) {
            ProfileError.INVALID_USER_DATA -> {
                // Needs a view to anchor the snackbar; without one, nothing is shown.
                view?.let { showSnackbarCustomized(it, errorMessage) }
            }

            ProfileError.EMPTY_OLD_PASSWORD -> {
                // Enabling first and then setting the text makes the message visible even after
                // the watcher disabled it for non-empty input.
                binding.ilOldPassword.isErrorEnabled = true
                binding.ilOldPassword.error = errorMessage
            }

            ProfileError.EMPTY_NEW_PASSWORD -> {
                binding.ilNewPassword.isErrorEnabled = true
                binding.ilNewPassword.error = errorMessage
            }

            ProfileError.EMPTY_CONFIRM_NEW_PASSWORD -> {
                binding.ilConfirmNewPassword.isErrorEnabled = true
                binding.ilConfirmNewPassword.error = errorMessage
            }

            ProfileError.INVALID_PASSWORD_LENGTH -> {
                binding.ilNewPassword.isErrorEnabled = true
                binding.ilNewPassword.error = errorMessage
            }

            ProfileError.MATCH_PASSWORD -> {
                binding.ilConfirmNewPassword.isErrorEnabled = true
                binding.ilConfirmNewPassword.error = errorMessage
            }

            else -> {
                // Any other error type ignores errorMessage and shows a fixed failure text.
                view?.let { showSnackbarCustomized(it, getString(R.string.update_password_failure)) }
            }
        }
    }

    companion object {
        /**
         * Assigned to firebaseScreenName in onCreate.
         */
        private const val FIREBASE_SCREEN_NAME = "profile-new-password"
    }
}
