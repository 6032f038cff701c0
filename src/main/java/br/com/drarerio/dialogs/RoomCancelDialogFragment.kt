/*
 * Shows a cancellation detail text in a small dialog that its button closes. newInstance stores
 * the text in the arguments, and onViewCreated reads it back into the description view. The
 * binding exists only between onCreateView and onDestroyView.
 */
package br.com.drarerio.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.drarerio.R
import br.com.drarerio.databinding.DialogCancelRoomDetailBinding

class RoomCancelDialogFragment : BaseDialogFragment() {

    private var _binding: DialogCancelRoomDetailBinding? = null
    private val binding get() = _binding!!

    private var hotelDetail: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setStyle(STYLE_NO_TITLE, R.style.DialogBase)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogCancelRoomDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getString can read the value stored with putSerializable because that value is a String.
        // A null or missing detail leaves the description empty.
        hotelDetail = arguments?.getString(CANCEL_DETAIL)

        binding.cancelDescriptionTextView.text = hotelDetail

        binding.btClose.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        private const val CANCEL_DETAIL = "cancelDetail"
        /**
         * Build the dialog through this factory so the detail travels in the arguments, which
         * Android restores when it recreates the fragment.
         */
        fun newInstance(
            cancelDetail: String?
        ) = RoomCancelDialogFragment()
            .apply {
                arguments = Bundle().apply {
                    putSerializable(CANCEL_DETAIL, cancelDetail)
                }
            }
    }
}
