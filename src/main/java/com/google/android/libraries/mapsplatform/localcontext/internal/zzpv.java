/*
 * Declares an empty public final class with no declared fields or methods.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

public final class zzpv {
}
