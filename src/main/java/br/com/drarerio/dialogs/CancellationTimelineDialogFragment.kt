/*
 * Shows a full-screen dialog that lists cancellation timeline entries in a vertical RecyclerView
 * under a toolbar, whose navigation button dismisses it. The caller passes the list and the title
 * in the arguments bundle under the two companion keys, and onViewCreated reads both. The list
 * reaches a CancellationTimelineAdapter only when it is present and casts to an ArrayList of
 * Timeline; otherwise the RecyclerView keeps no adapter.
 */
package br.com.drarerio.dialogs

import app.profile.ui.CancellationTimelineAdapter
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.drarerio.R
import br.com.drarerio.base.activity.BaseActivity
import br.com.drarerio.databinding.DialogGenericWithRecyclerViewBinding
import hurb.com.domain.profile.model.Timeline

class CancellationTimelineDialogFragment :
    BaseDialogFragment() {

    private var _binding: DialogGenericWithRecyclerViewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!

    companion object {
        const val CANCELLATION_TIMELINE_INFO = "CANCELLATION_TIMELINE_INFO"
        const val CANCELLATION_TIMELINE_TEXT_TITLE = "CANCELLATION_TIMELINE_TEXT_TITLE"
    }

    private var timelineList: List<Timeline>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Setting the style here, before the dialog is built, gives it the full-screen theme with
        // no title.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogStyle)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogGenericWithRecyclerViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Sizing the window in onStart, once the dialog exists, makes it fill the screen in both
        // directions.
        dialog?.window?.apply {
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as BaseActivity).setSupportActionBar(binding.toolbarLayout.toolbar)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { dismiss() }

        val bundle = arguments
        timelineList = bundle?.let {
            // On API 33 and later the typed overload is used. Either branch yields null for a
            // missing key, and the safe cast turns anything that is not an ArrayList into null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(CANCELLATION_TIMELINE_INFO, Any::class.java)
            } else {
                @Suppress("DEPRECATION") it.getParcelable<Parcelable>(CANCELLATION_TIMELINE_INFO)
            } as? ArrayList<Timeline>
        }

        binding.toolbarLayout.toolbar.title =
            arguments?.getString(CANCELLATION_TIMELINE_TEXT_TITLE, "").toString()

        timelineList?.let {
            binding.rvGeneric.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
            binding.rvGeneric.adapter = CancellationTimelineAdapter(view.context, it)
        }
    }
}
