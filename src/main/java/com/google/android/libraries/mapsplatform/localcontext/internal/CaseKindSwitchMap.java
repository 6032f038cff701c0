/*
 * Builds a lookup table that turns an integer method code into a switch case number from 1 to 7:
 * the code minus one is the index and the stored value is the case. Each assignment has its own
 * try, so a constant missing at run time (NoSuchFieldError) leaves just its slot at 0, which
 * matches no case.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

final class CaseKindSwitchMap {
  /**
   * One slot per value in values(); slots not assigned below keep Java's default of 0.
   */
  static final int[] typeMap = new int[GeneratedMessage.MethodToInvoke.values().length];

  static {
    try {
      // The constants are integer codes starting at 1, so subtracting one gives a zero-based
      // index.
      typeMap[GeneratedMessage.MethodToInvoke.NEW_MUTABLE_INSTANCE - 1] = 1;
    } catch (NoSuchFieldError e) {
      /* Empty */
    }
    try {
      typeMap[GeneratedMessage.MethodToInvoke.NEW_BUILDER - 1] = 2;
    } catch (NoSuchFieldError e) {
      /* Empty */
    }
    try {
      typeMap[GeneratedMessage.MethodToInvoke.BUILD_MESSAGE_INFO - 1] = 3;
    } catch (NoSuchFieldError e) {
      /* Empty */
    }
    try {
      typeMap[GeneratedMessage.MethodToInvoke.GET_DEFAULT_INSTANCE - 1] = 4;
    } catch (NoSuchFieldError e) {
      /* Empty */
    }
    try {
      typeMap[GeneratedMessage.MethodToInvoke.GET_PARSER - 1] = 5;
    } catch (NoSuchFieldError e) {
      /* Empty */
    }
    try {
      typeMap[GeneratedMessage.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED - 1] = 6;
    } catch (NoSuchFieldError e) {
      /* Empty */
    }
    try {
      typeMap[GeneratedMessage.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED - 1] = 7;
    } catch (NoSuchFieldError e) {
      /* Empty */
    }
  }
}
