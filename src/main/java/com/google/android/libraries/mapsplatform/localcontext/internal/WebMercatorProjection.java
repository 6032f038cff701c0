package com.google.android.libraries.mapsplatform.localcontext.internal;

/**
 * Utility class for working with Mercator projections.
 */
public final class WebMercatorProjection {

	/**
	 * Converts a longitude in degrees to a world x coordinate.
	 */
	public static int lngToX(double lng) {
		// Scales radians linearly, so longitude 0 maps to x 0 and the sign of x follows the
		// longitude.
		return (int) Math.round(Math.toRadians(lng) * 1.708913188941079E08);
	}

	/**
	 * Converts a latitude in degrees to a world y coordinate.
	 */
	public static int latToY(double lat) {
		// Mercator y is ln(tan(lat/2 + pi/4)) times the same scale as x; the equator maps to 0 and
		// the poles diverge.
		return (int) Math.round(Math.log(Math.tan(Math.toRadians(lat) * 0.5 + 0.7853981633974483))
				* 1.708913188941079E08);
	}

	/**
	 * Convert from world y value to latitude. This may not be the inverse of {@link #latToY(double)} since round-off
	 * errors may cause precision to be lost.
	 */
	public static double yToLat(double y) {
		// Uses the reciprocal of the forward scale, so yToLat(0) is 0.
		return Math.toDegrees((Math.atan(Math.exp(y * 5.8516723170686385e-09)) - 0.7853981633974483) * 2.0);
	}
}
