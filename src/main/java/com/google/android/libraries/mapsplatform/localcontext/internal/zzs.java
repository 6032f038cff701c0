/*
 * Collects an optional ApiException and a required type, and builds a zzq only once the type is
 * present.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

import lh.ApiException;

/** Builder for {@link zzak}. */
final class zzs extends zzaj {
    private ApiException zza;
    private zzam zzb;

    @Override
    final zzaj zza(ApiException apiException) {
        this.zza = apiException;
        return this;
    }

    /**
     * Rejects null when the type is set, so a null type fails here rather than later at build.
     */
    public final zzaj zza(zzam type) {
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.zzb = type;
        return this;
    }

    @Override
    final zzak zza() {
        // Collects the names of unset required properties. With no type set, the message reads
        // "Missing required properties: type".
        String missing = "";
        if (this.zzb == null) {
            missing = missing.concat(" type");
        }
        if (!missing.isEmpty()) {
            String valueOf = String.valueOf(missing);
            throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
        }
        return new zzq(this.zza, this.zzb);
    }
}
