/*
 * Fetches routes between two points. It builds a directions/json URL from a zzbu request and sends
 * it through the zzbe transport, with a key from zzga and the request's cancellation token. It
 * then turns the zzbt response into a list of zzce routes. Coordinates go out as
 * latitude,longitude text and come back as zzbt.zzb literals, which are converted to LatLng.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import tasks.Task;

public final class zzbs implements zzbp {

  private final zzbe zza;
  private final zzbn zzb;
  private final zzga zzc;

  public zzbs(
      zzbe transport, zzbn config, zzga apiKeyProvider) {
    this.zza = transport;
    this.zzb = config;
    this.zzc = apiKeyProvider;
  }

  @Override
  public final Task zza(zzbu travelRequest) {
    zzbe httpClient = zza;
    zzbm urlBuilder =
        zzbj.zze()
            .zzb(zzbn.zza())
            .zza("directions/json")
            .zza("origin", zza(travelRequest.zza()))
            .zza("destination", zza(travelRequest.zzb()));
    // Flips the ASCII case bit of every character accepted by zzge.zza.
    String mode = travelRequest.zzc().toString();
    int length = mode.length();
    int index = 0;
    // The outer loop only skips characters until it finds the first accepted one. A char array is
    // made only at that point, so a mode with no accepted character passes on unchanged.
    while (index < length) {
      if (!zzge.zza(mode.charAt(index))) {
        index++;
        continue;
      }
      char[] chars = mode.toCharArray();
      for (; index < length; index++) {
        char c = chars[index];
        if (zzge.zza(c)) {
          chars[index] = (char) (c ^ 0x20);
        }
      }
      mode = String.valueOf(chars);
      break;
    }
    String url = urlBuilder.zza("mode", mode).zzc().toString();
    return httpClient
        .zza(
            url,
            zzc.zza(),
            travelRequest.zzd(),
            zzbt.class)
        .l(rawResult -> {
              zzbt response = (zzbt) rawResult.p();
              // Runs on the response status and error message before any route is read.
              zzbl.zza(response.status, response.errorMessage);
              List<zzce> resultList = new ArrayList<>(response.routes.size());
              for (zzbt.zzf route : response.routes) {
                resultList.add(
                    zzce.zzd()
                        .zza(zzbv.zza(route.polyline.points))
                        .zza(
                            new LatLngBounds(
                                zza(route.bounds.southwest), zza(route.bounds.northeast)))
                        .zza(route.legs.get(0).duration.text)
                        .zza());
              }
              return zzhi.zza(resultList);
            });
  }

  private static LatLng zza(zzbt.zzb latLngLiteral) {
    if (latLngLiteral == null || latLngLiteral.lat == null || latLngLiteral.lng == null) {
      return null;
    }
    else {
      return new LatLng(latLngLiteral.lat, latLngLiteral.lng);
    }
  }

  private static String zza(LatLng latLng) {
    // Locale.US keeps the decimal separator a dot, so 37.5 and -122.25 become "37.5,-122.25"
    // whatever the device locale.
    return String.format(Locale.US, "%s,%s", latLng.latitude, latLng.longitude);
  }

}
