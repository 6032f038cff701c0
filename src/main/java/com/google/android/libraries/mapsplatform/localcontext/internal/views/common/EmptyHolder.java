/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal.views.common;

final class EmptyHolder {}
