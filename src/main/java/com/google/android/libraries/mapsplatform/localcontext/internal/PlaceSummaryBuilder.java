/*
 * Abstract builder that takes a Place and produces a PlaceSummary.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

public abstract class PlaceSummaryBuilder {

	public abstract PlaceSummaryBuilder setPlace(Place place);

	public abstract PlaceSummary build();
}
