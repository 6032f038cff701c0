package com.google.android.libraries.mapsplatform.localcontext.internal;

/**
 * Marker interface that just makes sure the directions result response is one of the supported
 * result types.
 */
public interface DirectionsResult {
}
