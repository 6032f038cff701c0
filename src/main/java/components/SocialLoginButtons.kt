/*
 * The Google button builds a sign-in client, signs it out, and then starts its sign-in intent
 * through a launcher that is registered with the composition. The launcher's callback turns the
 * returned intent into an account and fetches a token for it on the IO dispatcher, in the scope
 * the caller passes in. Each failure along the way is recorded to Crashlytics when there is an
 * exception. It is then reported to the view model as an empty token. The Facebook button only
 * forwards its click.
 */
package components

import android.app.Activity
import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import auth.AuthViewModel
import br.com.drarerio.R
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Google and Facebook sign-in buttons. Google signs in here: the account picker opens, its
 * account is exchanged for a token and handed to the view model (an empty token on any failure,
 * so the view model still ends its loading). Facebook is left to the caller.
 */
@Composable
fun SocialLoginButtons(
    onGoogleClick: () -> Unit,
    onFacebookClick: () -> Unit,
    context: Context,
    authViewModel: AuthViewModel,
    scope: CoroutineScope,
) {
    // The launcher is registered once and kept across recompositions, so the button's click can
    // launch it. Its callback runs when the picker returns.
    val googleLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != Activity.RESULT_OK) {
            // A cancelled or failed picker still reports to the view model, with an empty token.
            authViewModel.loginWithGoogle("")
            return@rememberLauncherForActivityResult
        }
        try {
            // getResult throws ApiException when sign-in failed, and the outer catch turns that
            // into an empty token.
            val account = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                .getResult(ApiException::class.java)?.account
            if (account == null) {
                authViewModel.loginWithGoogle("")
            } else {
                // GoogleAuthUtil.getToken blocks, so it runs on the IO dispatcher. loginWithGoogle
                // is then called from that background thread, not the main one.
                scope.launch(Dispatchers.IO) {
                    val token = try {
                        GoogleAuthUtil.getToken(context, account, "oauth2: profile email")
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        ""
                    }
                    authViewModel.loginWithGoogle(token)
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            authViewModel.loginWithGoogle("")
        }
    }

    Column(modifier = Modifier.fillMaxWidth()) {
        // Every click starts a new sign-out and launch, even while an earlier sign-in is still
        // open.
        OutlinedButton(
            onClick = {
                onGoogleClick()
                val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                    .requestEmail()
                    .build()
                val client = GoogleSignIn.getClient(context, options)
                // Signed out first so the account picker opens every time.
                client.signOut().addOnCompleteListener { googleLauncher.launch(client.signInIntent) }
            },
            modifier = Modifier.fillMaxWidth()
        ) { Text("Google") }
        OutlinedButton(
            onClick = onFacebookClick,
            modifier = Modifier.fillMaxWidth().padding(top = dimensionResource(R.dimen.spacing_16dp))
        ) { Text("Facebook") }
    }
}
