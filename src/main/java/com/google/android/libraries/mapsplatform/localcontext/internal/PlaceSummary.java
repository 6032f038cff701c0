/*
 * Turns a Place's optional fields into display strings, substituting placeholders when a field is
 * null or empty. create returns a builder with the context and place already set.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.libraries.mapsplatform.localcontext.R;

import java.text.NumberFormat;

/**
 * Display strings for a {@link Place}, based on which of its fields are populated.
 */
public abstract class PlaceSummary {

	public static PlaceSummaryBuilder create(final Context context, final Place place) {
		return new LocalContextPlaceUiWrapperBuilder().setContext(context).setPlace(place);
	}

	abstract Context getContext();

	abstract Place getPlace();

	public final String getDisplayName() {
		return TextUtils.isEmpty(getPlace().getAddress()) ? getContext().getString(R.string.unnamed_place) :
				getPlace().getAddress();
	}

	public final String getAddress() {
		return TextUtils.isEmpty(getPlace().getWebsite()) ? "" : getPlace().getWebsite();
	}

	public final String getFormattedRating() {
		// NumberFormat follows the default locale, so 4.5 shows as "4,5" under a German locale.
		return getPlace().getRating() == null ? "-" : NumberFormat.getInstance().format(getPlace().getRating());
	}

	public final float getRatingValue() {
		// An unrated place yields 0 here, while the text form shows "-".
		return getPlace().getRating() == null ? 0 : getPlace().getRating().floatValue();
	}

	public final String getTotalRatingText() {
		// A null total still formats the string with 0; otherwise the count is grouped per locale,
		// so 12345 becomes "12,345" in US English.
		return getPlace().getUserRatingsTotal() == null ? getContext().getString(R.string.place_user_rating_total,
				0) : getContext().getString(R.string.place_user_rating_total, NumberFormat.getInstance()
				.format(getPlace().getUserRatingsTotal()));
	}

	public final String getPriceLevelText() {
		if (getPlace().getPriceLevel() == null) {
			return "";
		}
		StringBuilder output = new StringBuilder();
		// One dollar sign per level, so level 3 gives "$$$"; level 0 gives an empty string, the
		// same as null.
		for (int i = 0; i < getPlace().getPriceLevel(); i++) {
			output.append("$");
		}
		return output.toString();
	}
}
