/*
 * Lists the Java value kinds a field can hold, each with its default: zero, false, an empty string
 * or ByteString.EMPTY, and null for ENUM and MESSAGE.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

public enum JavaType {
  INT(0),
  LONG(0L),
  FLOAT(0F),
  DOUBLE(0D),
  BOOLEAN(false),
  STRING(""),
  BYTE_STRING(ByteString.EMPTY),
  ENUM(null),
  MESSAGE(null);

  private final Object defaultValue;

  JavaType(Object defaultValue) {
    this.defaultValue = defaultValue;
  }
}
