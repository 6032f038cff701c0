/*
 * Declares a package-private final class whose body is empty.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal.views.placebottomsheet;

final class PlaceBottomSheetUtils {
}
