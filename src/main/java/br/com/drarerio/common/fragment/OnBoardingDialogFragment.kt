/*
 * Runs a full-screen, non-cancelable onboarding dialog with a privacy-consent step followed by a
 * location step, chosen from IContentManager flags and the location permission state.
 * controlVisibility makes the choice: it runs once in onViewCreated and again after consent is
 * accepted, and it dismisses the dialog when neither step applies. Each dismissal emits true on
 * notifySuccessOnBoarding so the host can continue.
 */
package br.com.drarerio.common.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import br.com.drarerio.R
import br.com.drarerio.databinding.OnBoardingDialogBinding
import app.constants.AnalyticsEvent
import app.helpers.AnalyticsTracker
import app.helpers.RemoteConfigValues
import hurb.com.network.remote.IContentManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import org.koin.android.ext.android.inject
import app.util.IntentHelper
import app.util.PermissionHelper
import app.util.setGone
import app.util.setVisible

class OnBoardingDialogFragment: DialogFragment() {

    private var _binding: OnBoardingDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroy; any access outside that window throws from
     * the !!.
     */
    private val binding get() = _binding!!

    private val contentManager: IContentManager by inject()

    /**
     * A PublishSubject does not replay, so observers must subscribe before the dialog is dismissed
     * to get the event.
     */
    private val notifySubject: PublishSubject<Boolean> = PublishSubject.create()
    val notifySuccessOnBoarding: Observable<Boolean> get() = notifySubject

    companion object {
        const val PERMISSION_CODE = 100
    }

    /**
     * Privacy consent comes first. The location step shows only when permission is already granted
     * and locationOnBoarding is still false. Nothing happens while the dialog has no context.
     */
    private fun controlVisibility() {
        dialog?.context?.let {
            if (contentManager.needOpenPrivacyDialog()) {
                AnalyticsTracker.trackScreenView("permission-cookies")
                binding.onBoardingPrivacyLayout.root.setVisible()
                binding.onBoardingLocationLayout.root.setGone()
            } else if (PermissionHelper.hasLocationPermission(it) && !contentManager.locationOnBoarding) {
                binding.onBoardingPrivacyLayout.root.setGone()
                binding.onBoardingLocationLayout.root.setVisible()
            } else {
                dismiss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle comes before super.onCreate so the style is set when the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogStyle)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = OnBoardingDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.context?.let {
            // Step indicators appear only when both steps will be shown one after the other.
            if (contentManager.needOpenPrivacyDialog() && PermissionHelper.hasLocationPermission(it)) {
                binding.onBoardingPrivacyLayout.onBoardingPrivacyindicators.setVisible()
                binding.onBoardingLocationLayout.onBoardingLocationindicators.setVisible()
            } else {
                binding.onBoardingPrivacyLayout.onBoardingPrivacyindicators.setGone()
                binding.onBoardingLocationLayout.onBoardingLocationindicators.setGone()
            }
        }

        controlVisibility()

        binding.onBoardingPrivacyLayout.acceptButton.setOnClickListener {
            AnalyticsTracker.logEvent(AnalyticsEvent.PERMISSION_COOKIE.value)
            // Consent is stored per store region, and the recheck then moves on to the location
            // step or dismisses.
            if (contentManager.isBrazilStore) {
                contentManager.privacyAcceptedBR = true
            } else {
                contentManager.privacyAcceptedZZ = true
            }
            controlVisibility()
        }

        binding.onBoardingLocationLayout.goButton.setOnClickListener {
            // Set before the permission request, so a later controlVisibility call no longer
            // offers the location step.
            contentManager.locationOnBoarding = true
            activity?.let { PermissionHelper.requestLocationPermission(it) }
        }

        binding.onBoardingPrivacyLayout.readMore.setOnClickListener {
            activity?.let {
                val link = RemoteConfigValues
                    .getCookiesLink() + "?webView=true&locale=${contentManager.language?.id}&pos=${contentManager.storeContent?.id}"
                IntentHelper.openWebDetails(it, link, getString(R.string.privacy_alert_title))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        notifySubject.onNext(true)
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Blocks back-press and outside-touch cancellation, so in this class the dialog closes
            // through dismiss() in controlVisibility.
            setCancelable(false)
        }
    }
}
