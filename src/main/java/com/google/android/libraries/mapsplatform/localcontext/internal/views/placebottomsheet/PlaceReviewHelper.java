/*
 * Declares an empty package-private class with no members.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal.views.placebottomsheet;

final class PlaceReviewHelper {}
