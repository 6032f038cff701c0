/*
 * Declares an empty package-private final class that has no members.
 */
package com.google.android.libraries.mapsplatform.localcontext.common;

final class LocalContextUtils {}
