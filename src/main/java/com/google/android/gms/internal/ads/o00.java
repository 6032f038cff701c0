/*
 * Holds one static k00 setting whose default, 300000, equals five minutes in milliseconds.
 */
package com.google.android.gms.internal.ads;

public abstract class o00 {
    public static final k00 a = k00.b("gads:device_info_caching_expiry_ms:expiry", 300000L);
}
