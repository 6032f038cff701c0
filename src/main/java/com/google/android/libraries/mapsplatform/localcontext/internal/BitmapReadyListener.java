package com.google.android.libraries.mapsplatform.localcontext.internal;

import mapmarker.MarkerIcon;

/**
 * Listener for notifying when a pin bitmap has been completely processed and is ready to display.
 */
public interface BitmapReadyListener {

	/**
	 * Receives the icon built from the processed bitmap.
	 */
	void onBitmapReady(MarkerIcon bitmap);
}
