package com.google.android.libraries.mapsplatform.localcontext.internal;

/** Defines the state of a load operation */
public enum LoadState {
  /**
   * Status of a LoadResult. Only SUCCESSFUL may carry a response.
   */
  NOT_STARTED,
  LOADING,
  SUCCESSFUL,
  ERROR;
}
