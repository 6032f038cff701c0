/*
 * Turns a b_2 into a Bundle: it starts from b(), then nests the bundle from c().a() under the
 * request display info key, with a type icon created from a resource in the given context.
 */
package credentials

import android.content.Context
import android.graphics.drawable.Icon
import android.os.Bundle
import i3.b_2
import i3.e_2
import i3.g_2
import i3.t0_2

internal class CredentialDisplayInfo {
    companion object {
        fun b_2.toBundle(context: Context): Bundle =
            b().apply {
                putBundle(
                    "androidx.credentials.BUNDLE_KEY_REQUEST_DISPLAY_INFO",
                    c().a().apply {
                        // The icon resource follows the receiver's runtime class: e_2 gives
                        // t0_2.c, g_2 gives t0_2.b, and any other class falls back to t0_2.a.
                        putParcelable(
                            "androidx.credentials.BUNDLE_KEY_CREDENTIAL_TYPE_ICON",
                            Icon.createWithResource(
                                context,
                                when (this@toBundle) {
                                    is e_2 -> t0_2.c
                                    is g_2 -> t0_2.b
                                    else -> t0_2.a
                                }
                            )
                        )
                    }
                )
            }
    }
}
