package com.google.android.libraries.mapsplatform.localcontext.internal;

/**
 * Internal utility class for checking preconditions.
 */
public final class zzpu {

  /**
   * Throws NullPointerException if obj is null, otherwise returns obj.
   */
  public static <T> T zza(T obj) {
    // Callers rely on getting the same reference back, so the check can be inlined into an
    // assignment or argument.
    if (obj == null) {
      throw new NullPointerException();
    }
    return obj;
  }

  /**
   * Throws NullPointerException with the given message if obj is null, otherwise returns obj.
   */
  public static <T> T zza(T obj, String message) {
    if (obj == null) {
      throw new NullPointerException(message);
    }
    return obj;
  }

  /** Throws {@link IllegalStateException} if a field member is unset. */
  public static <T> void zza(T field, Class<T> clazz) {
    // Only null counts as unset; the message uses the canonical name of clazz, which is null for
    // anonymous and local classes.
    if (field == null) {
      throw new IllegalStateException(clazz.getCanonicalName() + " must be set");
    }
  }
}
