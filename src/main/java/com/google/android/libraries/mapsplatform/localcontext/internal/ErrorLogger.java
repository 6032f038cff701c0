package com.google.android.libraries.mapsplatform.localcontext.internal;

import android.util.Log;

/**
 * Logs errors under the LocalContext tag.
 */
public final class ErrorLogger {

	/**
	 * Logs at error level with the throwable's stack trace under a fixed tag.
	 */
	public static void logError(String message, Throwable e) {
		Log.e("LocalContext", message, e);
	}
}
