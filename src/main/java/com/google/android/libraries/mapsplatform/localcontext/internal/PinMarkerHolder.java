/*
 * An empty package-private class with no fields, constructors or methods.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

final class PinMarkerHolder {}
