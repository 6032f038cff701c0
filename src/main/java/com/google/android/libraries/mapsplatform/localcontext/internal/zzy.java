/*
 * Declares an empty package-private final class with no declared members.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

final class zzy {
}
