package com.google.android.libraries.mapsplatform.localcontext.internal;

/** Lazily holds the shared {@link UuidSupplier}. */
final class SingletonHolder2 {
  /**
   * Created on first use of this holder class, which relies on the JVM's thread-safe class
   * initialization.
   */
  static final UuidSupplier instance = new UuidSupplier();
}
