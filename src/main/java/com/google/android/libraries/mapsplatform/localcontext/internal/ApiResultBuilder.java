/*
 * Builds a LoadResult through the subclass setters and autoBuild. build then passes two conditions
 * to zzgv.zzb that tie a non-null response to the SUCCESSFUL status.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

/** Builder for LoadResult. */
public abstract class ApiResultBuilder<T> {
  public abstract ApiResultBuilder<T> setStatus(LoadState status);

  public abstract ApiResultBuilder<T> setResponse(T response);

  abstract LoadResult<T> autoBuild();

  public final LoadResult<T> build() {
    final LoadResult<T> result = autoBuild();
    // For example, SUCCESSFUL with a null response fails the first check, and LOADING, ERROR or
    // NOT_STARTED with a response fails the second.
    zzgv.zzb(
        !(result.getStatus() == LoadState.SUCCESSFUL && result.getResponse() == null),
        "Response must not be null when status is SUCCESSFUL.");

    zzgv.zzb(
        !(result.getStatus() != LoadState.SUCCESSFUL && result.getResponse() != null),
        "Response can only be non-null when status is SUCCESSFUL.");
    return result;
  }
}
