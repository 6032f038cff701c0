package com.google.android.libraries.mapsplatform.localcontext.internal;

/**
 * Codes for the result of requests made in this package logged to CCT as part of {@link
 * LocalContextController2#logRequestResult(NetworkRequest, int)}.
 */
public final class ResultCodes {
  /**
   * A result code indicating success.
   */
  public static final int SUCCESS = 1;
  /**
   * A result code indicating failure.
   */
  public static final int FAILURE = 2;
  /**
   * A result code indicating that the results for this request are unreliable.
   */
  public static final int INCONCLUSIVE = 3;

  /**
   * Private so that callers cannot change it; allValues hands out a copy.
   */
  private static final int[] values =
      new int[] {
        SUCCESS, FAILURE, INCONCLUSIVE
      };

  public static int[] allValues() {
    return values.clone();
  }
}
