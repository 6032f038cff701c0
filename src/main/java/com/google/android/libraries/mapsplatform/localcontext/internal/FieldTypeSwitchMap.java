/*
 * Maps each FieldType to a case number from 1 to 18, indexed by the constant's ordinal() rather
 * than by a fixed code. A switch can then read typeMap[type.ordinal()] and still match the
 * intended case even if the enum's declaration order changes. Each assignment has its own try, so
 * a constant that is missing at run time leaves only its slot at 0, and the other entries are
 * still filled.
 */
package com.google.android.libraries.mapsplatform.localcontext.internal;

final class FieldTypeSwitchMap {
  /**
   * Private, so the table can only be read inside this class; any FieldType not listed below keeps
   * 0, which no case uses.
   */
  private static final int[] typeMap = new int[FieldType.values().length];

  static {
    try {
      // Example: DOUBLE's slot holds 1, so a lookup of typeMap[FieldType.DOUBLE.ordinal()] gives
      // case 1, whatever ordinal DOUBLE actually has.
      typeMap[FieldType.DOUBLE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
      /* Empty */
    }
    try {
      typeMap[FieldType.FLOAT.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
      /* Empty */
    }
    try {
      typeMap[FieldType.INT64.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
      /* Empty */
    }
    try {
      typeMap[FieldType.UINT64.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
      /* Empty */
    }
    try {
      typeMap[FieldType.INT32.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
      /* Empty */
    }
    try {
      typeMap[FieldType.FIXED64.ordinal()] = 6;
    } catch (NoSuchFieldError e) {
      /* Empty */
    }
    try {
      typeMap[FieldType.FIXED32.ordinal()] = 7;
    } catch (NoSuchFieldError e) {
      /* Empty */
    }
    try {
      typeMap[FieldType.BOOL.ordinal()] = 8;
    } catch (NoSuchFieldError e) {
      /* Empty */
    }
    try {
      typeMap[FieldType.BYTES.ordinal()] = 9;
    } catch (NoSuchFieldError e) {
      /* Empty */
    }
    try {
      typeMap[FieldType.UINT32.ordinal()] = 10;
    } catch (NoSuchFieldError e) {
      /* Empty */
    }
    try {
      typeMap[FieldType.SFIXED32.ordinal()] = 11;
    } catch (NoSuchFieldError e) {
      /* Empty */
    }
    try {
      typeMap[FieldType.SFIXED64.ordinal()] = 12;
    } catch (NoSuchFieldError e) {
      /* Empty */
    }
    try {
      typeMap[FieldType.SINT32.ordinal()] = 13;
    } catch (NoSuchFieldError e) {
      /* Empty */
    }
    try {
      typeMap[FieldType.SINT64.ordinal()] = 14;
    } catch (NoSuchFieldError e) {
      /* Empty */
    }
    try {
      typeMap[FieldType.STRING.ordinal()] = 15;
    } catch (NoSuchFieldError e) {
      /* Empty */
    }
    try {
      // GROUP, MESSAGE and ENUM get the last three case numbers, 16 to 18.
      typeMap[FieldType.GROUP.ordinal()] = 16;
    } catch (NoSuchFieldError e) {
      /* Empty */
    }
    try {
      typeMap[FieldType.MESSAGE.ordinal()] = 17;
    } catch (NoSuchFieldError e) {
      /* Empty */
    }
    try {
      typeMap[FieldType.ENUM.ordinal()] = 18;
    } catch (NoSuchFieldError e) {
      /* Empty */
    }
  }
}
