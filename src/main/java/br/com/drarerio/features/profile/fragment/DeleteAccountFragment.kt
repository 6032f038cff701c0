/*
 * Lets the user pick a reason for deleting their account, optionally type free text, and submit it
 * through ProfileViewModel. Reasons arrive from a collected flow and become radio buttons whose
 * ids are list indices, with hashMap translating each index to the reason id. Continue validates
 * the text, builds a DeletionConfirmReasonRequest and posts it. The LiveData result then navigates
 * to an error screen when deletion is not allowed, or to a confirmation screen carrying the
 * returned hash key. The last submitted reason is kept in deletion, so the choice and text can be
 * restored when the reason list is delivered to a recreated view.
 */
package br.com.drarerio.features.profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import br.com.drarerio.R
import br.com.drarerio.base.activity.BaseActivity
import br.com.drarerio.base.fragment.BaseFragment
import br.com.drarerio.databinding.FragmentDeleteAccountBinding
import br.com.drarerio.model.DialogComponents
import com.jakewharton.rxbinding4.widget.textChanges
import hurb.com.domain.base.State
import hurb.com.domain.profile.model.DeletionConfirmReasonRequest
import hurb.com.domain.profile.model.DeletionConfirmReturn
import hurb.com.domain.profile.model.DeletionRequest
import hurb.com.domain.profile.model.Reason
import io.reactivex.rxjava3.kotlin.addTo
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.UiUtils
import app.util.hideKeyboard
import extensions.toMessageId as name
import app.util.setGone
import app.util.setVisible
import app.profile.di.ProfileViewModel

class DeleteAccountFragment : BaseFragment() {

    private var _binding: FragmentDeleteAccountBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Set by the radio click listeners; only while true does an empty text field fail validation
     * in checkEmptyFields.
     */
    private var needTextReason: Boolean = false

    private val profileViewModel: ProfileViewModel by viewModel()
    /**
     * Last submitted reason; when non-null, updateScreenWithDeletionRequestData re-selects it
     * after the list is rebuilt.
     */
    private var deletion: DeletionRequest? = null
    private var selectedItemText = ""
    /**
     * Passed to the confirmation screen; null whenever the text field was hidden at submit time.
     */
    private var deleteAccountText: String? = null
    /**
     * Reason id of the most recently clicked radio button, also passed to the confirmation screen.
     */
    private var deleteAccountKey = ""

    /**
     * Maps radio button id, which is the reason's list index, to the reason id as a string.
     */
    private val hashMap : HashMap<Int, String> = hashMapOf()

    companion object {
        const val FIREBASE_SCREEN_NAME = "profile-delete-account"
        const val DELETE_ACCOUNT_NOT_ALLOWED = "DELETE_ACCOUNT_NOT_ALLOWED"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        firebaseScreenName = FIREBASE_SCREEN_NAME

        // These observers use the fragment, not the view, as lifecycle owner, so they are
        // registered once per fragment instance and survive view recreation.
        profileViewModel.getLoadingState().observe(this) {
            onBaseLoading(it)
        }
        profileViewModel.getErrorState().observe(this) {
            onError(it as State.Error?)
        }

        profileViewModel.getDeletionConfirmReturn().observe(this) {
            onDataRequest(it)
        }

        // SEND REASONS REQUEST
        profileViewModel.observeStateFlow()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDeleteAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as BaseActivity).setActionBarTitleNew(getString(R.string.step_1_2), R.drawable.ic_back)

        requireActivity().onBackPressedDispatcher.let {
            // If system back button press
            it.addCallback(viewLifecycleOwner, object :
                OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The deletion result is reset to null after popping; onDataRequest ignores
                    // null, so a stale result cannot trigger navigation again for a later
                    // observer.
                    NavHostFragment.findNavController(this@DeleteAccountFragment).popBackStack()
                    (profileViewModel.getDeletionConfirmReturn() as MutableLiveData<DeletionConfirmReturn?>).postValue(null)
                }
            })
        }


        collectReasonsListState()

        // CONTINUE BUTTON CLICKED
        binding.btContinueDeletion.setOnClickListener {
            it.hideKeyboard()
            // checkEmptyFields returns whether the error state is on, so the request is built only
            // when it is off.
            if (checkEmptyFields().not()) {

                // The type is the reason id for the checked button's index. The description is the
                // typed text when the field is shown, otherwise the selected reason's label.
                val request = DeletionConfirmReasonRequest(
                    DeletionRequest(
                        hashMap[binding.rgReasonsList.checkedRadioButtonId].toString(),
                        if (binding.ilReasonText.isShown) binding.etReasonText.text.toString() else selectedItemText
                    )
                )

                // Remembered so the same selection can be restored if this view is created again.
                deletion = DeletionRequest(type = request.reason.type, description = request.reason.description)

                // This uses isVisible, unlike the isShown check above, which also requires every
                // ancestor to be visible.
                deleteAccountText = if (binding.ilReasonText.isVisible) binding.etReasonText.text.toString() else null


                openConfirmDeletion(request)
            }
        }
    }

    private fun checkEmptyFields(): Boolean {
        // textChanges emits the current text immediately on subscribe, so the map and subscribe
        // run synchronously and update isErrorEnabled before the return below reads it. Each call
        // adds another live subscription to disposables that keeps validating as the user types.
        // Example: with needTextReason true and an empty field, map yields false, the error is set
        // and enabled, the method returns true, and Continue does nothing.
        binding.etReasonText.textChanges()
            .map { word ->
                if (!needTextReason) return@map true

                if (word.isEmpty()) {
                    binding.ilReasonText.error = getString(R.string.field_required_label_error)
                    binding.ilReasonText.parent.requestChildFocus(
                        binding.ilReasonText,
                        binding.ilReasonText
                    )

                    return@map false
                } else {
                    return@map true
                }
            }
            .distinctUntilChanged()
            .subscribe {
                binding.ilReasonText.isErrorEnabled = !it
            }.addTo(disposables)

        // The return value comes from ilReasonText.isErrorEnabled, not from the stream above, whose result
        // only drives the error display.
        return binding.ilReasonText.isErrorEnabled
    }

    private fun collectReasonsListState() {
        // Collection pauses while the fragment is below STARTED and resumes when it is started
        // again.
        lifecycleScope.launchWhenStarted {
            profileViewModel.getRequestStateReadOnly().collectLatest { state ->
                if (state is State.Data<*>) {
                    // onData must run first, because the restore step looks up radio ids in the
                    // hashMap that onData fills.
                    onData(state.data as List<Reason>?)
                    updateScreenWithDeletionRequestData(state.data as List<Reason>?)
                    hideProgress()
                } else if (state is State.Error) {
                    onError(state)
                } else if (state is State.Loading) {
                    onBaseLoading(state.isLoading())
                }
            }
        }
    }

    private fun onData(reasons: List<Reason>?) {
        //ADD REASONS AS RADIO BUTTONS
        binding.rgReasonsList.removeAllViews()

        val rbParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        );

        // setMargins takes pixels, so this top margin is 16 px regardless of screen density.
        rbParams.setMargins(0, 16, 0, 0);

        // Ends up holding the last index; that reason shows the text field
        var selectedPosition = 0;

        reasons?.forEachIndexed { index, item ->
            val radioButton = RadioButton(context)
            radioButton.setTextAppearance(R.style.text_regular_16_content_secondary)
            // Using the index as id makes checkedRadioButtonId equal to the reason's position in
            // the list.
            radioButton.id = index
            radioButton.text = item.value
            hashMap[index] = item.id.toString()

            // After the loop this holds the last index, and the click listeners read it only at
            // click time. Example: with three reasons it ends at 2, so only the third button shows
            // the text field.
            selectedPosition = index

            radioButton.setOnClickListener {
                // Continue becomes usable only after a reason is clicked or restored, so a checked
                // id normally exists when the request is built.
                binding.btContinueDeletion.isEnabled = true
                selectedItemText = radioButton.text.toString()
                deleteAccountKey = reasons[index].id.toString()

                if(radioButton.id == selectedPosition) {
                    binding.ilReasonText.setVisible()
                    needTextReason = true;
                } else {
                    binding.ilReasonText.setGone()
                    needTextReason = false;
                }
            }
            binding.rgReasonsList.addView(radioButton, rbParams)
        }
    }

    private fun onDataRequest(deletionConfirmReturnConfirmReturn: DeletionConfirmReturn?) {

        deletionConfirmReturnConfirmReturn?.let { deletionConfirmReturn ->
            if(deletionConfirmReturn.error?.code == DELETE_ACCOUNT_NOT_ALLOWED) {
                NavHostFragment.findNavController(this).navigate(DeleteAccountFragmentDirections.openErrorDeleteAccount(deletionConfirmReturn))
            } else {
                val confirmKey = deletionConfirmReturn.deleteUserHashKey
                // Navigation happens only with a non-empty hash key; otherwise the result is
                // dropped and the user stays here.
                if (!confirmKey.isNullOrEmpty())
                    confirmKey.let {
                        NavHostFragment.findNavController(this).navigate(
                            DeleteAccountFragmentDirections.openConfirmDeleteAccount(
                                deletionConfirmReturn.deleteUserHashKey ?: "", deleteAccountKey, deleteAccountText
                            )
                        )
                    }
            }
        }
    }

    private fun onError(errors: State.Error?) {
        if(errors == null) return

        // Turns the error into a string resource id and loads that message.
        val message = getString(errors.name())

        activity?.let {
            // This fragment is the dialog listener, so OK reaches onClickPositiveButton.
            UiUtils.showInfoDialog(it,
                DialogComponents(null, message, "OK", null, null),
                this@DeleteAccountFragment
            )
        }
    }

    private fun openConfirmDeletion(deletionConfirmReason: DeletionConfirmReasonRequest) {
        profileViewModel.postDeletionConfirm(deletionConfirmReason)
    }

    //Restore the data the user entered previously
    private fun updateScreenWithDeletionRequestData(reasons: List<Reason>?) {
        deletion?.let { deletionReason ->
            binding.btContinueDeletion.isEnabled = true

            // Re-checks the button whose reason id equals the saved type; first() throws if no
            // entry in hashMap matches it.
            binding.rgReasonsList.check(hashMap.filterValues { it == deletionReason.type }.keys.first())

            // Only the last reason in the list carries free text, so the saved description is
            // restored only when that reason was chosen.
            val selected = reasons?.lastOrNull()?.id

            //CASE LAST REASON IS THE SAVED ONE
            if(selected != null && selected == deletionReason.type) {
                binding.etReasonText.setText(deletionReason.description)

                binding.ilReasonText.setVisible()
            } else {
                binding.ilReasonText.setGone()
            }

        }
    }

    override fun onClickPositiveButton() {
        // This goes through the back dispatcher, so the callback registered in onViewCreated pops
        // this screen and clears the deletion result.
        activity?.onBackPressed()
    }

}
