/*
 * Lists the four request kinds, each of which the controller maps to a distinct logged request
 * type.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

public enum NetworkRequestType {
  LOCAL_CONTEXT_SEARCH,
  ROUTES,
  PLACE_PHOTO,
  MISC_PHOTO
}
