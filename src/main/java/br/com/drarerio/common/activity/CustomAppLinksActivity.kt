/*
 * Opens a store deep link from an ApiAppLink that arrives as a parcelable extra, routing it
 * through openResource. start is the entry point that packs the link into the launch intent.
 */
package br.com.drarerio.common.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import hurb.com.domain.search.model.ApiAppLink

class CustomAppLinksActivity : AppLinksActivity() {
    /**
     * Reads the link with the API-specific getParcelableExtra form; if it is missing or of another
     * type, nothing is opened.
     */
    override fun routeStoreDeepLink() {
        @Suppress("DEPRECATION")
        val apiAppLink =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("API_APP_LINK_EXTRA", ApiAppLink::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("API_APP_LINK_EXTRA") as? ApiAppLink
            }
        // Copies the referrerURL extra into the resource parameters, or an empty string when it is
        // absent, before routing.
        apiAppLink?.let { link ->
            link.resource.parameters?.let { params ->
                params.referrerUrl = intent?.extras?.getString("referrerURL") ?: ""
            }
            openResource(link.resource)
        }
    }

    companion object {
        fun start(
            context: Context,
            link: ApiAppLink,
        ) {
            // Uses the same extra key that routeStoreDeepLink reads.
            Intent(context, CustomAppLinksActivity::class.java).also { intent ->
                // Add extras
                intent.putExtra("API_APP_LINK_EXTRA", link)
                context.startActivity(intent)
            }
        }
    }
}
