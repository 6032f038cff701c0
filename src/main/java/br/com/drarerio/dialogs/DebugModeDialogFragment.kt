/*
 * Shows a debug dialog listing the user id, user token and Firebase messaging token, each copied
 * to the clipboard when tapped. onViewCreated fills the two user fields at once and asks the FCM
 * view model to load the token. The observer registered in onCreate then fills the token field and
 * stores the token on userManager whenever a non-null value arrives. controlVisibility hides the
 * Kraken URL fields, their update button and the proxy and GraphQL switches. It still syncs each
 * switch with its manager's current value and attaches listeners that write changes back.
 */
package br.com.drarerio.dialogs

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import br.com.drarerio.R
import br.com.drarerio.databinding.DialogFragmentDebugModeBinding
import app.fcm.FcmTokenViewModel
import app.helpers.ApiUrls
import app.util.clearSystemProxy
import app.util.UiUtils.showShortToast
import hurb.com.network.manager.GraphqlManager
import hurb.com.network.manager.ProxyManager
import org.koin.androidx.viewmodel.ext.android.viewModel

class DebugModeDialogFragment : BaseDialogFragment() {

    private var _binding: DialogFragmentDebugModeBinding? = null
    /**
     * Non-null access to _binding; it throws if read before onCreateView or after onDestroyView,
     * since _binding is set and cleared only there.
     */
    private val binding get() = _binding!!

    /**
     * Koin-provided view model; its token LiveData is observed in onCreate, and
     * loadNotificationToken is called on it in onViewCreated.
     */
    private val fcmHelper: FcmTokenViewModel by viewModel()

    private fun controlVisibility() {
        binding.txKrakenUrlLabel.visibility = View.GONE
        binding.txSsoTokenLabel.visibility = View.GONE
        binding.txKrakenUrlValue.visibility = View.GONE
        binding.txSsoTokenValue.visibility = View.GONE
        binding.btUpdateKrakenUrl.visibility = View.GONE
        // The checked state is set before the listener is attached, so syncing from ProxyManager
        // does not itself call updateProxyToWebview.
        binding.smProxy.isChecked = ProxyManager.hasProxy()

        binding.smProxy.visibility = View.GONE
        binding.smProxy.setOnCheckedChangeListener { button, isSet ->
            if (button.isChecked) {
                ProxyManager.updateProxyToWebview(true)
            } else {
                ProxyManager.updateProxyToWebview(false)
                // Turning the switch off also clears the system proxy, not only the WebView proxy
                // setting.
                clearSystemProxy()
            }
        }
        // Same order as the proxy switch: read the current staging flag first, then attach the
        // listener that persists changes.
        binding.smGraphqlStg.isChecked = GraphqlManager.useGraphqlStg()
        binding.smGraphqlStg.visibility = View.GONE
        binding.smGraphqlStg.setOnCheckedChangeListener { button, isSet ->
            if (button.isChecked) {
                GraphqlManager.updateUseGraphqlStg(true)
            } else {
                GraphqlManager.updateUseGraphqlStg(false)
            }
        }

        // The local flag is written separately from the staging flag; nothing here unchecks one
        // switch when the other is turned on.
        binding.smGraphqlLocal.isChecked = GraphqlManager.useGraphqlLocal()
        binding.smGraphqlLocal.visibility = View.GONE
        binding.smGraphqlLocal.setOnCheckedChangeListener { button, isSet ->
            if (button.isChecked) {
                GraphqlManager.updateUseGraphqlLocal(true)
            } else {
                GraphqlManager.updateUseGraphqlLocal(false)
            }
        }
    }

    // Stores the entered Kraken URL and SSO token; not wired to any view
    private fun saveKrakenUrl(view: View) {
        ApiUrls.baseUrl = binding.txKrakenUrlValue.text.toString()
        userManager.ssoToken = binding.txSsoTokenValue.text.toString()
        context?.let { showShortToast(it, "Url do kraken atualizada!") }
        dismiss()
    }

    private fun setValueAndAction(view: TextView, value: String, type: String) {
        view.text = value
        // A tap copies the value, used as both clip label and text, then toasts the given type,
        // e.g. a label "User id" shows "User id copiado!".
        view.setOnClickListener {
            val clipboard =
                activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = ClipData.newPlainText(value, value)
            // With no activity the clipboard lookup is null and nothing is copied, but the toast
            // below is still shown.
            clipboard?.setPrimaryClip(clip)

            Toast.makeText(view.context, "$type copiado!", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStyle(STYLE_NO_FRAME, R.style.AlertDialogTheme)

        // The observer is bound to the fragment's lifecycle rather than its view's, and null
        // emissions are skipped.
        fcmHelper.getToken().observe(this, Observer {
            it?.let { token ->
                userManager.deviceFcm = token
                setValueAndAction(
                    binding.txFirebaseTokenValue,
                    token,
                    binding.txFirebaseTokenLabel.text.toString()
                )
            }
        })

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogFragmentDebugModeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no user, the id and token show as empty text, and tapping them copies an empty
        // string.
        setValueAndAction(
            binding.txUserIdValue,
            getUser()?.id ?: "",
            binding.txUserIdLabel.text.toString()
        )
        setValueAndAction(
            binding.txUserTokenValue,
            getUser()?.token ?: "",
            binding.txUserTokenLabel.text.toString()
        )
        fcmHelper.loadNotificationToken()

        controlVisibility()
    }
}
