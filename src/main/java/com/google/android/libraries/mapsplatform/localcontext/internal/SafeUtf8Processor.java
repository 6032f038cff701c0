package com.google.android.libraries.mapsplatform.localcontext.internal;

final class SafeUtf8Processor extends Utf8Processor {
  @Override
  int validateUtf8Partial(int state, byte[] bytes, int index, int limit) {
    int offset = index;

    if ((offset | limit | bytes.length - limit) < 0) {
      throw new ArrayIndexOutOfBoundsException(
          String.format("Array length=%d, index=%d, limit=%d", bytes.length, offset, limit));
    }
    long off = offset;

    int length = (int) (limit - off);

    if (length >= 16) {
      // Skip over the leading run of ASCII bytes.
      int asciiCount = 0;
      while (asciiCount < length && MemoryAccess.getByte(bytes, off + asciiCount) >= 0) {
        asciiCount++;
      }
      length -= asciiCount;
      off += asciiCount;
    }

    byte nextByte = 0;
    while (true) {
      // Optimize for interior runs of ASCII bytes.
      byte byte1 = 0;
      while (length > 0 && (byte1 = MemoryAccess.getByte(bytes, off++)) >= 0) {
        length--;
      }

      if (length == 0) {
        return 0;
      }
      length--;

      if (byte1 < (byte) 0xE0) {
        // Two-byte form.
        if (length == 0) {
          // Single leftover byte, we stash it and return.  This is valid as long as we do not end
          // up decoding as ill-formed afterward.
          return byte1; // Note that it's signed!  Negative values are how we store partial state.
        } else {
          length--;
          if (byte1 < (byte) 0xC2 || MemoryAccess.getByte(bytes, off++) > (byte) 0xBF) {
            return -1;
          }
        }
      } else if (byte1 < (byte) 0xF0) {
        // Three-byte form.
        if (length < 2) {
          // Fewer than two continuation bytes left; return the partial state.
          return partialStateCheck(bytes, byte1, off, length);
        } else {
          length -= 2;
          nextByte = MemoryAccess.getByte(bytes, off++);
          if (nextByte > (byte) 0xBF
              || (byte1 == (byte) 0xE0 && nextByte < (byte) 0xA0)
              || (byte1 == (byte) 0xED && nextByte >= (byte) 0xA0)
              || MemoryAccess.getByte(bytes, off++) > (byte) 0xBF) {
            return -1;
          }
        }
      } else {
        // Four-byte form.
        if (length < 3) {
          // Fewer than three continuation bytes left; return the partial state.
          return partialStateCheck(bytes, byte1, off, length);
        } else {
          length -= 3;
          nextByte = MemoryAccess.getByte(bytes, off++);
          if (nextByte > (byte) 0xBF
              // The maximum legal UTF-16 value is U+10FFFF, which has the encoded first byte of
              // 0xF4 followed by 0x8F.  The bytes 0xF4 0x90 surely represent something greater
              // and that is invalid.
              || (((byte1 << 28) + (nextByte + (byte) 0x70)) >> 30) != 0
              || MemoryAccess.getByte(bytes, off++) > (byte) 0xBF
              || MemoryAccess.getByte(bytes, off++) > (byte) 0xBF) {
            return -1;
          }
        }
      }
    }
  }

  @Override
  int encodeUtf8(CharSequence in, byte[] out, int offset, int length) {
    long outIx = offset;
    final long outLimit = outIx + length;
    final int inLimit = in.length();
    if (inLimit > length || out.length - length < offset) {
      // Not even enough room for an ASCII-encoded string.
      throw new ArrayIndexOutOfBoundsException(
          "Failed writing " + in.charAt(inLimit - 1) + " at index " + (offset + length));
    }

    int inIx = 0;
    for (char c; inIx < inLimit && (c = in.charAt(inIx)) < 0x80; ++inIx) {
      MemoryAccess.putByte(out, outIx++, (byte) c);
    }
    if (inIx == inLimit) {
      // We're done, it was ASCII encoded.
      return (int) outIx;
    }

    for (char c; inIx < inLimit; ++inIx) {
      c = in.charAt(inIx);
      if (c < 0x80 && outIx < outLimit) {
        // 1 byte.
        MemoryAccess.putByte(out, outIx++, (byte) c);
      } else if (c < 0x800 && outIx <= outLimit - 2L) { // 11 bits, two UTF-8 bytes
        MemoryAccess.putByte(out, outIx++, (byte) ((0xF << 6) | (c >>> 6)));
        MemoryAccess.putByte(out, outIx++, (byte) (0x80 | (0x3F & c)));
      } else if ((c < Character.MIN_SURROGATE || Character.MAX_SURROGATE < c)
          && outIx <= outLimit - 3L) {
        // Maximum single-char code point is 0xFFFF, 16 bits, three UTF-8 bytes
        MemoryAccess.putByte(out, outIx++, (byte) ((0xF << 5) | (c >>> 12)));
        MemoryAccess.putByte(out, outIx++, (byte) (0x80 | (0x3F & (c >>> 6))));
        MemoryAccess.putByte(out, outIx++, (byte) (0x80 | (0x3F & c)));
      } else if (outIx <= outLimit - 4L) {
        // Minimum code point represented by a surrogate pair is 0x10000, 17 bits, four UTF-8 bytes
        final char low;
        if (inIx + 1 == inLimit || !Character.isSurrogatePair(c, (low = in.charAt(++inIx)))) {
          throw new IllegalSurrogateException(inIx - 1, inLimit);
        }
        int codePoint = Character.toCodePoint(c, low);
        MemoryAccess.putByte(out, outIx++, (byte) ((0xF << 4) | (codePoint >>> 18)));
        MemoryAccess.putByte(out, outIx++, (byte) (0x80 | (0x3F & (codePoint >>> 12))));
        MemoryAccess.putByte(out, outIx++, (byte) (0x80 | (0x3F & (codePoint >>> 6))));
        MemoryAccess.putByte(out, outIx++, (byte) (0x80 | (0x3F & codePoint)));
      } else {
        // If we are surrogates and we're not a surrogate pair, always throw an
        // IllegalSurrogateException instead of an ArrayIndexOutOfBoundsException.
        if ((Character.MIN_SURROGATE <= c && c <= Character.MAX_SURROGATE)
            && (inIx + 1 == inLimit || !Character.isSurrogatePair(c, in.charAt(inIx + 1)))) {
          throw new IllegalSurrogateException(inIx, inLimit);
        }
        throw new ArrayIndexOutOfBoundsException(
            "Failed writing " + c + " at index " + outIx);
      }
    }
    return (int) outIx;
  }

  /**
   * Computes the partial state from the lead byte and the 0-2 bytes remaining after it.
   */
  private static int partialStateCheck(byte[] bytes, int byte1, long off, int length) {
    switch (length) {
      case 0:
        return Utf8Helper.partialState(byte1);
      case 1:
        return Utf8Helper.partialState(byte1, MemoryAccess.getByte(bytes, off));
      case 2:
        return Utf8Helper.partialState(
            byte1, MemoryAccess.getByte(bytes, off), MemoryAccess.getByte(bytes, off + 1));
      default:
        throw new AssertionError();
    }
  }
}
