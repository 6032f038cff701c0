package com.google.android.libraries.mapsplatform.localcontext.internal;

/**
 * Representation of the three supported pin glyph rendering states.
 */
public enum PinState {
	/**
	 * Used as the key for pin style options; each value needs an entry in MarkerIconLoader.
	 */
	NORMAL,
	FOCUSED,
	SELECTED,
}
