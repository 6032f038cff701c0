/*
 * Sets up the image library when the app starts. The registry hook adds a chain in which
 * InputStream leads to q9.g_2 and q9.g_2 to PictureDrawable. The builder hook sets default
 * options.
 */
package br.com.privemex.utils

import a9.g_2
import android.content.Context
import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.bumptech.glide.integration.okhttp3.b_2
import com.bumptech.glide.j_2
import i9.a_2
import java.io.InputStream

class MyAppGlideModule : a_2() {

    override fun c(): Boolean {
        return false
    }

    override fun a(context: Context, glide: c_2, registry: j_2) {
        // Adds an InputStream source for g_2 models, using the OkHttp integration factory.
        registry.r(g_2::class.java, InputStream::class.java, b_2.a_2())
        registry.q(q9.g_2::class.java, PictureDrawable::class.java, f6.b_2())
            .b(InputStream::class.java, q9.g_2::class.java, f6.a_2())
    }

    override fun b(context: Context, builder: d_2) {
        super.b(context, builder)
        // Runs after the parent setup and prefers RGB_565 decoding, which uses fewer bytes per
        // pixel than ARGB_8888.
        builder.c(k9.g_2().n(u8.b_2.PREFER_RGB_565).g())
    }
}
