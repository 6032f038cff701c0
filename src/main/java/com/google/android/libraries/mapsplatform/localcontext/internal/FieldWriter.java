package com.google.android.libraries.mapsplatform.localcontext.internal;

import java.io.IOException;
import java.util.List;
import java.util.Map;

interface FieldWriter {

  int getFieldNumber();

  /** Writes a tag-int32 pair for the given field number. */
  void writeInt32(int fieldNumber, int value) throws IOException;

  /** Writes a tag-fixed32 pair for the given field number. */
  void writeFixed32(int fieldNumber, int value) throws IOException;

  /** Writes a tag-int64 pair for the given field number. */
  void writeInt64(int fieldNumber, long value) throws IOException;

  /** Writes a tag-fixed64 pair for the given field number. */
  void writeFixed64(int fieldNumber, long value) throws IOException;

  /** Writes a tag-float pair for the given field number. */
  void writeFloat(int fieldNumber, float value) throws IOException;

  /** Writes a tag-double pair for the given field number. */
  void writeDouble(int fieldNumber, double value) throws IOException;

  /** Writes a tag-bool pair for the given field number. */
  void writeBool(int fieldNumber, boolean value) throws IOException;

  /** Writes a tag-string pair for the given field number. */
  void writeString(int fieldNumber, String value) throws IOException;

  /** Writes a tag-bytes pair for the given field number. */
  void writeBytes(int fieldNumber, ByteString value) throws IOException;

  /** Writes a tag-uint32 pair for the given field number. */
  void writeUInt32(int fieldNumber, int value) throws IOException;

  /**
   * Writes a tag-enum pair for the given field number.
   */
  void writeEnum(int fieldNumber, int value) throws IOException;

  /** Writes a tag-sfixed32 pair for the given field number. */
  void writeSFixed32(int fieldNumber, int value) throws IOException;

  /** Writes a tag-sfixed64 pair for the given field number. */
  void writeSFixed64(int fieldNumber, long value) throws IOException;

  /** Writes a tag-sint32 pair for the given field number. */
  void writeSInt32(int fieldNumber, int value) throws IOException;

  /** Writes a tag-sint64 pair for the given field number. */
  void writeSInt64(int fieldNumber, long value) throws IOException;

  /** Writes a tag-encoded-message pair for the given field number. */
  void writeMessage(int fieldNumber, Object value, Schema schema) throws IOException;

  void writeGroup(int fieldNumber, Object value) throws IOException;

  /** Writes a start-group tag for the given field number. */
  @Deprecated
  void writeStartGroup(int fieldNumber) throws IOException;

  /** Writes an end-group tag for the given field number. */
  @Deprecated
  void writeEndGroup(int fieldNumber) throws IOException;

  /** Writes a map. */
  <K, V> void writeMap(int fieldNumber, MapEntry<K, V> entry, Map<K, V> values) throws IOException;

  /** Writes a tag-uint64 pair for the given field number. */
  void writeUInt64(int fieldNumber, long value) throws IOException;

  /** Writes an int32 field. */
  void writeInt32List(int fieldNumber, List<Integer> value, boolean packed) throws IOException;

  /** Writes an fixed32 field. */
  void writeFixed32List(int fieldNumber, List<Integer> value, boolean packed) throws IOException;

  /** Writes an int64 field. */
  void writeInt64List(int fieldNumber, List<Long> value, boolean packed) throws IOException;

  /** Writes an fixed64 field. */
  void writeFixed64List(int fieldNumber, List<Long> value, boolean packed) throws IOException;

  /** Writes an float field. */
  void writeFloatList(int fieldNumber, List<Float> value, boolean packed) throws IOException;

  /** Writes an double field. */
  void writeDoubleList(int fieldNumber, List<Double> value, boolean packed) throws IOException;

  /** Writes an bool field. */
  void writeBoolList(int fieldNumber, List<Boolean> value, boolean packed) throws IOException;

  /** Writes a string field. */
  void writeStringList(int fieldNumber, List<String> value) throws IOException;

  /** Writes an bytes field. */
  void writeBytesList(int fieldNumber, List<ByteString> value) throws IOException;

  /** Writes an uint32 field. */
  void writeUInt32List(int fieldNumber, List<Integer> value, boolean packed) throws IOException;

  /** Writes an uint64 field. */
  void writeUInt64List(int fieldNumber, List<Long> value, boolean packed) throws IOException;

  /**
   * Writes an enum field.
   */
  void writeEnumList(int fieldNumber, List<Integer> value, boolean packed) throws IOException;

  /** Writes an sfixed32 field. */
  void writeSFixed32List(int fieldNumber, List<Integer> value, boolean packed) throws IOException;

  /** Writes an sfixed64 field. */
  void writeSFixed64List(int fieldNumber, List<Long> value, boolean packed) throws IOException;

  /** Writes an sint32 field. */
  void writeSInt32List(int fieldNumber, List<Integer> value, boolean packed) throws IOException;

  /** Writes an sint64 field. */
  void writeSInt64List(int fieldNumber, List<Long> value, boolean packed) throws IOException;

  /** Writes a list of message fields. */
  void writeMessageList(int fieldNumber, List<?> value, Schema schema) throws IOException;

  /** Writes a list of group fields. */
  @Deprecated
  void writeGroupList(int fieldNumber, List<?> value, Schema schema) throws IOException;

  @Deprecated
  void writeGroupWithSchema(int fieldNumber, Object value, Schema schema) throws IOException;
}
