/*
 * Declares an empty public abstract class with no members that can be called.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal.views.placechooserbottomsheet;

public abstract class PlaceChooserHelper {}
