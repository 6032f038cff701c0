/*
 * Receives the finished bitmap for one pin id and removes itself from the loader's pending map, so
 * a later load for that id does not clear it. It then hands a marker icon to the callback.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import loadtarget.LoadTarget;

import loadtransition.LoadTransition;

import mapmarker.MarkerIconFactory;

final class PinIconTarget extends LoadTarget {

	private final MarkerIconLoader owner;
	private final String pinId;
	private final BitmapReadyListener callback;

	PinIconTarget(MarkerIconLoader owner, String pinId, BitmapReadyListener callback) {
		super();
		this.owner = owner;
		this.pinId = pinId;
		this.callback = callback;
	}

	@Override
	public void onResourceReady(Object resource, LoadTransition transition) {
		Bitmap bitmap = (Bitmap) resource;

		owner.pendingRequests.remove(this.pinId);

		// Pass the bitmap back over to the callback
		callback.onBitmapReady(MarkerIconFactory.fromBitmap(bitmap));
	}

	/**
	 * The target holds nothing after a clear, so there is nothing to release.
	 */
	@Override
	public void onLoadCleared(Drawable drawable) {
	}
}
