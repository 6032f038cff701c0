/*
 * Shows a full-screen dialog for naming the person responsible for a room, using values passed in
 * through arguments. The user's input is capitalized as it is typed and checked when the add
 * button is tapped. If the name is accepted, it is passed to the getResponsibleInfo callback
 * together with the responsible id, and the dialog closes. Callers should set that callback before
 * the button is tapped, since without it the name is dropped.
 */
package br.com.drarerio.features.checkout.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.drarerio.R
import br.com.drarerio.base.activity.BaseActivity
import br.com.drarerio.databinding.FragmentCheckoutResponsibleRoomBinding
import br.com.drarerio.dialogs.BaseDialogFragment
import app.util.AppStringUtils

class CheckoutResponsibleRoomFragment : BaseDialogFragment() {

    private var _binding: FragmentCheckoutResponsibleRoomBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private val roomName by lazy {
        arguments?.get(EXTRA_ROOM_NAME) as String
    }

    private val responsibleId by lazy {
        arguments?.get(EXTRA_RESPONSIBLE_ID) as Int
    }

    private val responsibleName by lazy {
        arguments?.get(EXTRA_RESPONSIBLE_NAME) as String?
    }

    private val lblRoom by lazy {
        arguments?.get(EXTRA_LBL_ROOM) as String?
    }

    /**
     * Receives the responsible id and the typed name when the name passes validation.
     */
    var getResponsibleInfo: ((Int, String) -> Unit)? = null

    private fun actionClick() {
        // A true result means the name is rejected, so the error stays on screen and the dialog
        // stays open.
        if (isResponsibleRoomFieldCorrect()) {
            binding.firstNameInputLayout.error =
                getString(R.string.lbl_name_hotel_validating_error)
            binding.firstNameInputLayout.isErrorEnabled = true
        } else {
            getResponsibleInfo?.invoke(responsibleId, binding.firstNameEditText.text.toString())
            dismiss()
        }
    }

    // Returns true when the name is invalid: a single word, or the first word
    // or the whole text ends with a character that is not a letter or digit
    private fun isResponsibleRoomFieldCorrect(): Boolean {
        // The single-word test runs first, so empty or blank text (which trims to one empty piece)
        // is rejected before last() is called. For example, "Ana" fails on word count, "Ana.
        // Silva" fails because its first word ends with a dot, and "Ana Silva" passes.
        return binding.firstNameEditText.text?.toString()?.trim()?.split(" ")?.size == 1 ||
                binding.firstNameEditText.text?.toString()?.substringBefore(" ")?.last()
                    ?.let { Character.isLetterOrDigit(it) } == false ||
                binding.firstNameEditText.text?.toString()?.let {
                    Character.isLetterOrDigit(it.last())
                } == false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Sets the dialog style before super.onCreate so that it is in place before the dialog is
        // built.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogStyle)
        setFirebaseScreenName(FIREBASE_SCREEN_NAME)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCheckoutResponsibleRoomBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as BaseActivity).setSupportActionBar(binding.toolbarLayout.toolbar)
        binding.toolbarLayout.toolbar.title = lblRoom

        binding.txtViewRoomName.text = roomName

        binding.toolbarLayout.toolbar.setNavigationOnClickListener {
            dismiss()
        }

        // Prefills the field when editing an existing responsible. The text watcher is not
        // attached yet, so this text is not capitalized.
        responsibleName?.let {
            binding.firstNameEditText.setText(it)
        }

        binding.addResponsibleButton.setOnClickListener {
            actionClick()
        }

        binding.firstNameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Calling setText here fires this listener again. The inequality check stops the
            // re-entry from rewriting text that already matches its capitalized form.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val capitalizedText = with(AppStringUtils) { s.toString().capitalize() }
                if (capitalizedText != s.toString()) {
                    binding.firstNameEditText.setText(capitalizedText)
                    // Moves the cursor back to the end after the text is replaced.
                    binding.firstNameEditText.setSelection(capitalizedText.length)
                }
                binding.firstNameInputLayout.error =
                    getString(R.string.lbl_name_hotel_validating_error)
                // While typing, the error shows only for empty text. Other invalid names are
                // flagged only by actionClick.
                binding.firstNameInputLayout.isErrorEnabled = s.isEmpty()
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed.
        _binding = null
    }

    companion object {
        const val EXTRA_ROOM_NAME = "ROOM_NAME"
        const val EXTRA_RESPONSIBLE_ID = "responsible_id"
        const val EXTRA_RESPONSIBLE_NAME = "EXTRA_RESPONSIBLE_NAME"
        const val EXTRA_LBL_ROOM = "EXTRA_LBL_ROOM"
        const val FIREBASE_SCREEN_NAME = "checkout-room-responsible"

        fun newInstance(
            responsibleId: Int?,
            roomName: String?,
            responsibleName: String?,
            lblRoom: String?
        ) =
            CheckoutResponsibleRoomFragment().apply {
                arguments = Bundle().apply {
                    // Null parameters are left out of the bundle rather than stored as null
                    // values.
                    responsibleId?.let { putInt(EXTRA_RESPONSIBLE_ID, it) }
                    roomName?.let { putString(EXTRA_ROOM_NAME, it) }
                    responsibleName?.let { putString(EXTRA_RESPONSIBLE_NAME, it) }
                    lblRoom?.let { putString(EXTRA_LBL_ROOM, it) }
                }
            }
    }
}
