/*
 * Support-phone dialog with two entries, one for the capital and one for other places. Tapping
 * either entry requests CALL_PHONE through PermissionRequester and maps any stream error to false
 * through the matching error fallback. It then subscribes the matching permission handler, which
 * confirms and dials its own number. The subscriptions collect in one CompositeDisposable held by
 * the fragment.
 */
package br.com.drarerio.dialogs

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import br.com.drarerio.databinding.TelephoneDialogBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import permissions.PermissionRequester

class TelephoneDialogFragment: DialogFragment() {
    private var _binding: TelephoneDialogBinding? = null
    /**
     * Throws if read outside the window from onCreateView to onDestroyView.
     */
    private val binding get() = _binding!!
    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = TelephoneDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null when the fragment has no activity, and then both click handlers do nothing.
        val permissionRequester = activity?.let { PermissionRequester(it) }

        binding.supportTelephoneCapitalTV.setOnClickListener {
            val permissionObservable = permissionRequester?.requestPermission(Manifest.permission.CALL_PHONE)

            // The handler gets the fragment so it can reach the activity for the dialog and the
            // dialer when the result arrives.
            permissionObservable?.let { observable ->
                observable
                    .onErrorReturn { CapitalErrorFallback.handle(it) }
                    ?.subscribe(CapitalPermissionHandler(this))
                    ?.addTo(disposables)
            }
        }

        binding.supportTelephoneOtherPlacesTV.setOnClickListener {
            val permissionObservable = permissionRequester?.requestPermission(Manifest.permission.CALL_PHONE)

            permissionObservable?.let { observable ->
                observable
                    .onErrorReturn { OtherPlacesErrorFallback.handle(it) }
                    ?.subscribe(OtherPlacesPermissionHandler(this))
                    ?.addTo(disposables)
            }
        }
    }
}
