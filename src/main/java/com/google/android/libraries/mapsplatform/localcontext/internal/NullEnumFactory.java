/*
 * Holds one shared MessageInfoFactory instance; the private constructor stops any other instance
 * from being made.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

final class NullEnumFactory implements MessageInfoFactory {
  static final MessageInfoFactory INSTANCE = new NullEnumFactory();

  private NullEnumFactory() {}

}
