/*
 * Holds one shared MessageInfoFactory instance; the private constructor stops any other instance
 * from being made.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

final class NullFieldFactory implements MessageInfoFactory {
  static final MessageInfoFactory INSTANCE = new NullFieldFactory();

  private NullFieldFactory() {}

}
