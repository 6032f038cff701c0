package com.google.android.libraries.mapsplatform.localcontext.internal;

/** Used to track the status of a result load. */
public abstract class LoadResult<T> {
  public abstract LoadState getStatus();

  public abstract T getResponse();

  /**
   * The status defaults to NOT_STARTED, so builder().build() gives an empty, not-started result.
   */
  public static <T> ApiResultBuilder<T> builder() {
    return new ApiResultBuilderImpl<T>().setStatus(LoadState.NOT_STARTED);
  }
}
