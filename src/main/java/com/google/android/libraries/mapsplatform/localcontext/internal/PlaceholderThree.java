/*
 * Empty package-private final class; it declares no fields or methods.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

final class PlaceholderThree {}
