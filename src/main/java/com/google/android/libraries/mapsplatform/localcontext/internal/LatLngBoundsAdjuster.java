package com.google.android.libraries.mapsplatform.localcontext.internal;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.libraries.mapsplatform.localcontext.common.LocalContextOptions;

/**
 * Adjusts map bounds vertically by a ratio derived from the map dimensions.
 */
public final class LatLngBoundsAdjuster {

	private final double ratio;
	private LocalContextOptions lastOptions;

	private LatLngBoundsAdjuster(double ratio) {
		this.ratio = ratio;
	}

	/**
	 * Builds a new {@link LatLngBoundsAdjuster} from the given width and height.
	 */
	public static LatLngBoundsAdjuster fromDimensions(int width, int height) {
		// Assumes width is non-zero; e.g. 400x300 gives 0.25, and a height larger than the width
		// gives a negative ratio.
		double ratio = 1 - (double) height / width;
		return new LatLngBoundsAdjuster(ratio);
	}

	/**
	 * Returns the bounds, shrunk vertically around their center by the ratio when the place chooser mode
	 * has just become non-zero.
	 */
	public final LatLngBounds adjustBounds(LatLngBounds originalBounds, LocalContextOptions options) {
		// The previous options are replaced on every call, even when no adjustment is made, so
		// only the first switch into a non-zero mode adjusts.
		LocalContextOptions oldOptions = lastOptions;
		lastOptions = options;

		// Only adjust when the previous options had place chooser mode 0 (or were unset) and the new ones do not
		boolean wasModeZero =
				oldOptions == null || oldOptions.getPlaceChooserOptions().getPlaceChooserMode() == 0;
		boolean isModeNonZero = options.getPlaceChooserOptions().getPlaceChooserMode() != 0;
		boolean shouldAdjustBounds = wasModeZero && isModeNonZero;
		if (!shouldAdjustBounds) {
			return originalBounds;
		}

		int top = WebMercatorProjection.latToY(originalBounds.northeast.latitude);
		int bottom = WebMercatorProjection.latToY(originalBounds.southwest.latitude);
		// Integer world coordinates; shrinking keeps this center fixed.
		int verticalCenter = (top + bottom) / 2;
		// Span times ratio, halved on each side; e.g. span 1000 and ratio 0.25 give a new span of
		// 250 around the center.
		int slopSpace = (int) Math.round((top - bottom) * ratio);
		int slop = slopSpace / 2;
		top = verticalCenter + slop;
		bottom = verticalCenter - slop;
		double adjustedNorth = WebMercatorProjection.yToLat(top);
		double adjustedSouth = WebMercatorProjection.yToLat(bottom);
		LatLngBounds.Builder adjustedBounds = LatLngBounds.builder()
				.include(new LatLng(adjustedNorth, originalBounds.northeast.longitude))
				.include(new LatLng(adjustedSouth, originalBounds.southwest.longitude));
		return adjustedBounds.build();
	}
}
