/*
 * Builds MapStyleOptions by combining a caller's style string with the bundled merge-style raw
 * resource through zzfc.zza; if reading or combining fails, the caller's string is used alone.
 */
package com.google.android.libraries.mapsplatform.localcontext;

import android.content.Context;

import com.google.android.libraries.mapsplatform.localcontext.internal.zzdv;
import com.google.android.libraries.mapsplatform.localcontext.internal.zzfc;
import com.google.android.libraries.mapsplatform.localcontext.internal.zzgk;
import com.google.android.libraries.mapsplatform.localcontext.internal.zzif;
import com.google.android.libraries.mapsplatform.localcontext.internal.zzjs;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;

import maps.MapStyleOptions;

public class LocalContextUtils {
    private LocalContextUtils() {
    }

    public static MapStyleOptions getMapStyleOptions(Context context, String str, boolean defaultFirst) {
        try {
            String mergeMapStyle = zza(context, R.raw.google_local_context_merge_map_style);
            // defaultFirst true passes the bundled style as zzfc.zza's first argument, false
            // passes the caller's string first.
            return new MapStyleOptions(defaultFirst ? zzfc.zza(mergeMapStyle, str) : zzfc.zza(str, mergeMapStyle));
        } catch (IOException | JSONException e) {
            // An IOException or JSONException is handed to zzdv.zza and does not escape; the
            // returned options carry the unmerged input.
            zzdv.zza(e);
            return new MapStyleOptions(str);
        }
    }

    public static MapStyleOptions getMapStyleOptions(Context context, int rawResId, boolean defaultFirst) throws IOException {
        // An IOException while reading the caller's resource propagates; only failures after that
        // fall back inside the String overload.
        return getMapStyleOptions(context, zza(context, rawResId), defaultFirst);
    }

    // Reads a raw resource fully as text and closes the stream.
    private static String zza(Context context, int rawResId) throws IOException {
        InputStream openRawResource = context.getResources().openRawResource(rawResId);
        String text;
        // Same effect as try-with-resources: on a read failure the stream is closed, a close
        // failure is passed with the original to zzjs.zza, and the read failure is rethrown.
        try {
            text = new String(zzif.zza(openRawResource), zzgk.zza);
        } catch (Throwable e) {
            if (openRawResource != null) {
                try {
                    openRawResource.close();
                } catch (Throwable closeError) {
                    zzjs.zza(e, closeError);
                }
            }
            throw e;
        }
        if (openRawResource != null) {
            openRawResource.close();
        }
        return text;
    }
}
