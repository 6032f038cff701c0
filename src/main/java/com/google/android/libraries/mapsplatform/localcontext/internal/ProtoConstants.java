/*
 * Defines two public int constants, 1 and 2, and also collects both in a private array.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

public final class ProtoConstants {

  public static final int VALUE_ONE = 1;
  public static final int VALUE_TWO = 2;

  private static final int[] VALUES = {
    VALUE_ONE,
    VALUE_TWO,
  };

}
