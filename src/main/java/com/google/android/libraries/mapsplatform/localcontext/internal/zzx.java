/*
 * Mutable builder for zzv in which only the place list is required, and it is null-checked when
 * set. The focused place, selected place, route and view port accept null and stay null if never
 * set.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

/** Builder for {@link zzaq}. */
final class zzx extends zzap {
    private zzhi<zzdc> zza;
    private zzdc zzb;
    private zzdc zzc;
    private zzce zzd;
    private zzax zze;

    @Override
    final zzap zza(zzhi<zzdc> places) {
        if (places == null) {
            throw new NullPointerException("Null placeList");
        }
        this.zza = places;
        return this;
    }

    /**
     * This zzb overload fills field zzc, the selected place, while the zza(zzdc) overload below
     * fills field zzb, the focused place.
     */
    @Override
    final zzap zzb(zzdc selectedPlace) {
        this.zzc = selectedPlace;
        return this;
    }

    @Override
    final zzap zza(zzdc focusedPlace) {
        this.zzb = focusedPlace;
        return this;
    }

    @Override
    final zzap zza(zzce route) {
        this.zzd = route;
        return this;
    }

    @Override
    final zzap zza(zzax viewPort) {
        this.zze = viewPort;
        return this;
    }

    @Override
    final zzaq zza() {
        // With no place list the build throws "Missing required properties: placeList"; otherwise
        // all five fields go to zzv in constructor order.
        String missing = "";
        if (this.zza == null) {
            missing = missing.concat(" placeList");
        }
        if (missing.isEmpty()) {
            return new zzv(this.zza, this.zzb, this.zzc, this.zzd, this.zze);
        }
        String valueOf = String.valueOf(missing);
        throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
    }
}
