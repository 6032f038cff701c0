package com.google.android.libraries.mapsplatform.localcontext.internal;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.libraries.mapsplatform.localcontext.R;
import com.google.android.libraries.mapsplatform.localcontext.common.MapOptions;
import com.google.android.libraries.mapsplatform.localcontext.common.PinOptions;
import com.google.android.libraries.mapsplatform.localcontext.internal.views.common.ResourceLoadListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads marker pin icons, styled per {@link PinState} with the pin options of the supplied {@link MapOptions}.
 */
public final class MarkerIconLoader {

	private final Context context;
	private final LocalContextController2 controller;
	private final Map<PinState, PinOptions> pinOptionsByState;
	/**
	 * Keyed by pin id; holds at most one in-flight target per pin and is read and cleared by
	 * PinIconTarget when a load finishes.
	 */
	final Map<String, PinIconTarget> pendingRequests = new HashMap<>();

	/**
	 * Creates a new {@link MarkerIconLoader} based on the supplied {@link MapOptions} and context
	 */
	public MarkerIconLoader(MapOptions mapOptions, Context context, LocalContextController2 controller) {
		this.context = Preconditions.checkNotNull(context);
		this.controller = Preconditions.checkNotNull(controller);
		// Every PinState gets an entry here, so the lookup in loadPinIcon never returns null for a
		// known state.
		this.pinOptionsByState = new HashMap<>(PinState.values().length);
		// Normal pins get no default background, so their background stays null and the
		// transformation falls back to the per-pin base color.
		this.pinOptionsByState.put(PinState.NORMAL,
				applyDefaults(context.getResources(), mapOptions.getNormalPinOptions(), NO_COLOR,
						R.color.map_pin_glyph_normal_default, R.dimen.map_pin_scale_normal_default));
		this.pinOptionsByState.put(PinState.FOCUSED,
				applyDefaults(context.getResources(), mapOptions.getFocusedPinOptions(),
						R.color.map_pin_background_focused_default, R.color.map_pin_glyph_focused_default,
						R.dimen.map_pin_scale_focused_default));
		this.pinOptionsByState.put(PinState.SELECTED,
				applyDefaults(context.getResources(), mapOptions.getSelectedPinOptions(),
						R.color.map_pin_background_selected_default, R.color.map_pin_glyph_selected_default,
						R.dimen.map_pin_scale_selected_default));
	}

	/**
	 * Zero marks "no default resource", so applyDefaults skips that field instead of reading
	 * resource 0.
	 */
	private static final int NO_COLOR = 0;

	/**
	 * Fills only fields the caller left null; explicit values always win over resource defaults.
	 */
	private static PinOptions applyDefaults(Resources resources, PinOptions input, int defaultBaseColor,
			int defaultGlyphColor, int iconScale) {
		PinOptions.Builder output = input.toBuilder();
		if (input.getBackgroundColor() == null && defaultBaseColor != NO_COLOR) {
			output.setBackgroundColor(ResourcesCompat.d(resources, defaultBaseColor, null));
		}
		if (input.getGlyphColor() == null && defaultGlyphColor != NO_COLOR) {
			output.setGlyphColor(ResourcesCompat.d(resources, defaultGlyphColor, null));
		}
		if (input.getScale() == null && iconScale != NO_COLOR) {
			output.setScale((double) ResourcesCompat.getFloat(resources, iconScale));
		}
		return output.build();
	}

	/**
	 * Loads a pin icon. The result will be asynchronously passed to the supplied {@link BitmapReadyListener}.
	 *
	 * @param pinId identifier of the pin; a pending load for the same id is cancelled
	 * @param pinState pin state, used to pick the pin style, sizing, and padding
	 * @param baseColor color string used as the pin background when no background color is configured
	 * @param glyphUrl the location of the glyph icon
	 * @param callback {@link BitmapReadyListener} to receive the generated bitmap
	 */
	public final void loadPinIcon(String pinId, PinState pinState, String baseColor, String glyphUrl,
			BitmapReadyListener callback) {
		// Cancels any earlier load for this pin first so a stale result cannot overwrite a newer
		// one.
		Glide.t(this.context).clear(pendingRequests.remove(pinId));

		PinOptions options = pinOptionsByState.get(pinState);
		RequestBuilder<Bitmap> glyphRequest = Glide.t(this.context).c();
		// Selected pins always use a fixed local glyph and ignore glyphUrl.
		if (pinState == PinState.SELECTED) {
			glyphRequest.E0(R.drawable.pin_glyph_selected);
		} else {
			// If the remote glyph fails, an empty fallback glyph is drawn on the same styled pin.
			RequestBuilder<Bitmap> fallbackRequest = Glide.t(this.context).c()
					.E0(R.drawable.pin_glyph_fallback_empty)
					.e0(new PinGlyphTransformation(this.context, options, pinState, baseColor));
			glyphRequest.load(glyphUrl).s0(fallbackRequest)
					.D0(ResourceLoadListener.create(NetworkRequestType.MISC_PHOTO, controller));
		}

		PinIconTarget target = new PinIconTarget(this, pinId, callback);
		// Registered before starting the load so a fast completion can remove it.
		this.pendingRequests.put(pinId, target);
		glyphRequest
				.e0(new PinGlyphTransformation(this.context, options, pinState, baseColor))
				.into(target);
	}
}
