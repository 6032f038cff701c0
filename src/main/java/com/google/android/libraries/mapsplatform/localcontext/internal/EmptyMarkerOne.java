/*
 * Declares an empty package-private final class with no fields or methods.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

final class EmptyMarkerOne {}
