/*
 * Mutable builder for zzr that also has getters for the place list and both indexes, so callers
 * can read values back before building. The place list and route are required and are null-checked
 * when set; the exception, indexes and view port accept null. Calling zzd() checks both required
 * fields and then passes all six values to the zzr constructor.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

import lh.ApiException;

/** Builder for {@link zzal}. */
final class zzt extends zzao {
    private ApiException zza;
    private zzaw<zzhi<zzdc>> zzb;
    private Integer zzc;
    private Integer zzd;
    private zzaw<zzce> zze;
    private zzax zzf;

    @Override
    final zzao zza(ApiException apiException) {
        this.zza = apiException;
        return this;
    }

    @Override
    final zzao zza(zzaw<zzhi<zzdc>> placeList) {
        if (placeList == null) {
            throw new NullPointerException("Null placeList");
        }
        this.zzb = placeList;
        return this;
    }

    /** Returns the place list, failing if it has not been set. */
    @Override
    final zzaw<zzhi<zzdc>> zza() {
        // Unlike the index getters, which return null when unset, this getter throws when the
        // place list is unset.
        zzaw<zzhi<zzdc>> loadResult = this.zzb;
        if (loadResult != null) {
            return loadResult;
        }
        throw new IllegalStateException("Property \"placeList\" has not been set");
    }

    @Override
    final zzao zza(Integer focusedPlaceIndex) {
        this.zzc = focusedPlaceIndex;
        return this;
    }

    @Override
    final Integer zzb() {
        return this.zzc;
    }

    @Override
    final zzao zzb(Integer selectedPlaceIndex) {
        this.zzd = selectedPlaceIndex;
        return this;
    }

    @Override
    final Integer zzc() {
        return this.zzd;
    }

    @Override
    final zzao zzb(zzaw<zzce> route) {
        if (route == null) {
            throw new NullPointerException("Null route");
        }
        this.zze = route;
        return this;
    }

    @Override
    final zzao zza(zzax viewPort) {
        this.zzf = viewPort;
        return this;
    }

    @Override
    final zzal zzd() {
        // Appends the name of each missing required field in order. With neither set the message
        // is "Missing required properties: placeList route"; with only the route missing it is
        // "Missing required properties: route".
        String missing = "";
        if (this.zzb == null) {
            missing = missing.concat(" placeList");
        }
        if (this.zze == null) {
            String valueOf = String.valueOf(missing);
            missing = valueOf.length() != 0 ? valueOf.concat(" route") : new String(" route");
        }
        if (missing.isEmpty()) {
            return new zzr(this.zza, this.zzb, this.zzc, this.zzd, this.zze, this.zzf);
        }
        String valueOf2 = String.valueOf(missing);
        throw new IllegalStateException(valueOf2.length() != 0 ? "Missing required properties:".concat(valueOf2) : new String("Missing required properties:"));
    }
}
