/*
 * Holds one shared MessageInfoFactory instance; the private constructor stops any other instance
 * from being made.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

final class NullUnknownFactory implements MessageInfoFactory {
  static final MessageInfoFactory INSTANCE = new NullUnknownFactory();

  private NullUnknownFactory() {}

}
