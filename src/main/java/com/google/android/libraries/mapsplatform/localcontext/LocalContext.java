/*
 * Static entry point: initialize hands the string to zzbo and then the context to zzdv,
 * deinitialize calls zzbo's no-argument zza, and isInitialized reports zzbo.zzb().
 */
package com.google.android.libraries.mapsplatform.localcontext;

import android.content.Context;

import com.google.android.libraries.mapsplatform.localcontext.internal.zzbo;
import com.google.android.libraries.mapsplatform.localcontext.internal.zzdv;

public class LocalContext {
    private LocalContext() {
    }

    public static void initialize(Context context, String str) {
        zzbo.zza(str);
        zzdv.zza(context);
    }

    public static void deinitialize() {
        zzbo.zza();
    }

    public static boolean isInitialized() {
        return zzbo.zzb();
    }
}
