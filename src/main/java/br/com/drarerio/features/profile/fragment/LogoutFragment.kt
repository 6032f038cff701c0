/*
 * Handles logout. Once the view exists it asks AuthViewModel to log out, and a non-null success
 * value runs the local sign-out. The sign-out clears the session data, marks analytics anonymous
 * and starts KotlinMainActivity with ACTION set to LOGOUT. It also sends a fresh Firebase token to
 * SalesForceViewModel, whose reply registers a Marketing Cloud contact key and finishes the
 * activity. The observers in onCreate must exist before onViewCreated starts the logout.
 */
package br.com.drarerio.features.profile.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import auth.AuthViewModel
import br.com.drarerio.base.fragment.BaseFragment
import br.com.drarerio.databinding.FragmentLogoutBinding
import br.com.drarerio.features.KotlinMainActivity
import com.facebook.login.LoginManager
import com.google.firebase.installations.FirebaseInstallations
import app.helpers.AnalyticsTracker
import app.helpers.ApiUrls
import hurb.com.domain.salesforce.model.SalesForceData
import hurb.com.network.manager.ProxyManager
import logging.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.prefs.PreferenceStore
import app.profile.di.ProfileViewModel
import app.salesforce.SalesForceViewModel
import app.util.MarketingCloudHelper
import zendesk.chat.Chat

class LogoutFragment : BaseFragment() {

    private var _binding: FragmentLogoutBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private val salesForceViewModel by viewModel<SalesForceViewModel>()
    private val authenticationViewModel by viewModel<AuthViewModel>()
    private val profileViewModel by viewModel<ProfileViewModel>()

    /**
     * Null while the fragment has no activity, and then the cart info reset in successLogout is
     * skipped.
     */
    private val prefManager by lazy { activity?.let { PreferenceStore(it) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Null success values are ignored, so only a real result starts the local sign-out.
        authenticationViewModel.successLiveData.observe(this) {
            it?.let {
                successLogout()
            }
        }

        salesForceViewModel.salesForceLiveData.observe(this) {
            responseFetchSalesForce(it)
        }

        authenticationViewModel.loadingLiveData.observe(this) {
            onLoading(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLogoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        authenticationViewModel.logout()
    }

    private fun onLoading(isLoading: Boolean?) {
        // A null loading value counts as not loading and hides the progress indicator.
        isLoading?.let {
            if (it) {
                showProgress()
            } else {
                hideProgress()
            }
        } ?: hideProgress()
    }

    private fun responseFetchSalesForce(salesForce: SalesForceData?) {
        // contactId wins over firebaseId, and if both are null no key is registered; the activity
        // finishes in every case, including a null response.
        salesForce?.let {
            (it.contactId ?: it.firebaseId)?.let { id ->
                MarketingCloudHelper.registerContactKey(id)
            }
            activity?.finish()
        } ?: activity?.finish()
    }

    private fun successLogout() {
        val intent = Intent(activity, KotlinMainActivity::class.java)
        intent.putExtra("ACTION", "LOGOUT")
        // A Facebook logout failure is only logged, so the rest of the local cleanup still runs.
        try {
            LoginManager.getInstance().logOut()
        } catch (t: Throwable) {
            Logger.tag("Failed to ${LogoutFragment::class.java}").error(t)
        }

        ApiUrls.baseUrl = ""

        userManager.ssoToken = ""
        profileViewModel.removeAllFavorites()

        profileViewModel.removeAllLastViewed()

        profileViewModel.deleteBilletExpiringNotification()
        prefManager?.lastCartInfo = null
        ProxyManager.updateProxyToWebview(false)

        AnalyticsTracker.run {
            updateUser(userManager)
            setAnonymousSso()
        }

        // The placeholder Firebase settings are refused by Installations, as at the splash; the
        // token refresh is then skipped and the logout goes on.
        try {
            val firebase = FirebaseInstallations.getInstance()
            var firebaseId = ""
            // The id and the token come from separate tasks; the token callback passes whatever
            // firebaseId holds when it runs, which stays empty until the id listener has fired.
            firebase.id.addOnSuccessListener {
                firebaseId = it
            }

            firebase.getToken(true).addOnSuccessListener {
                userManager.deviceFcm = it.token
                salesForceViewModel.loadSalesForceInfo(
                        firebaseId, it.token, null, contentManager.storeContent?.id)
            }
        } catch (e: IllegalArgumentException) {
            Logger.tag("Failed to ${LogoutFragment::class.java}").error(e)
        }

        // The main activity is started before the token tasks complete, so their callbacks may run
        // after this activity has been asked to finish.
        startActivity(intent)
        Chat.INSTANCE.resetIdentity()
        activity?.finish()
    }
}
