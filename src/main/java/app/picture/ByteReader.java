/*
 * Sequential cursor over a byte array: each read copies or decodes bytes at position and then
 * advances position by exactly the bytes it consumed, so callers must read in the order the data
 * was written. Integers come in fixed little-endian, fixed big-endian and platform native order,
 * and floats always use native order.
 */
package app.picture;

import encoding.TextCharsets;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import unsigned.UnsignedByte;
import unsigned.UnsignedInt;

import util.ArrayExtensions;

@SuppressWarnings("UnnecessaryLocalVariable")
public class ByteReader {
    /**
     * Public and mutable; the vertex and command readers read it directly to work out how many
     * bytes remain.
     */
    public int position;
    public final byte[] data;

    public ByteReader(byte[] data) {
        this.data = data;
    }

    public final int readByte() {
        // The byte is sign-extended, so 0xFF comes back as -1, not 255.
        int value = this.data[this.position];
        ++this.position;
        return value;
    }

    public final String readString(int len) {
        byte[] bytes = ArrayExtensions.copyOfRange(this.data, this.position, this.position + len);
        String filename = new String(bytes, TextCharsets.DEFAULT);
        this.position += len;
        return filename;
    }

    public final byte[] readBytes(int len) {
        // Zero or negative lengths are rejected before the cursor moves.
        if (len <= 0) {
            throw new IllegalArgumentException("Cannot read 0 length segment of the byte buffer!");
        } else {
            byte[] bytes = ArrayExtensions.copyOfRange(this.data, this.position, this.position + len);
            this.position += len;
            return bytes;
        }
    }

    public final int readIntLE() {
        byte[] buffer = ArrayExtensions.copyOfRange(this.data, this.position, this.position + 4);

        // Each byte is masked with 0xff so sign extension cannot leak into higher bits, then
        // shifted into place with the first byte lowest; bytes 01 02 00 00 give 0x0201, which is
        // 513.
        int ret = UnsignedInt.create(
                UnsignedInt.create(
                        UnsignedInt.create(
                                UnsignedInt.create(UnsignedInt.create(UnsignedByte.create(buffer[0]) & 0xff) + 0)
                                        + UnsignedInt.create(UnsignedInt.create(UnsignedByte.create(buffer[1]) & 0xff) << 8))
                                + UnsignedInt.create(UnsignedInt.create(UnsignedByte.create(buffer[2]) & 0xff) << 16))
                        + UnsignedInt.create(UnsignedInt.create(UnsignedByte.create(buffer[3]) & 0xff) << 24));
        this.position += 4;
        return ret;
    }

    public final int readIntBE() {
        byte[] buffer = ArrayExtensions.copyOfRange(this.data, this.position, this.position + 4);

        // Same assembly as readIntLE but with the first byte highest; bytes 00 00 02 01 give 513.
        int ret = UnsignedInt.create(
                UnsignedInt.create(
                        UnsignedInt.create(
                                UnsignedInt.create(
                                        UnsignedInt.create(UnsignedInt.create(UnsignedByte.create(buffer[0]) & 0xff) << 24) + 0)
                                        + UnsignedInt.create(UnsignedInt.create(UnsignedByte.create(buffer[1]) & 0xff) << 16))
                                + UnsignedInt.create(UnsignedInt.create(UnsignedByte.create(buffer[2]) & 0xff) << 8))
                        + UnsignedInt.create(UnsignedInt.create(UnsignedByte.create(buffer[3]) & 0xff) << 0));
        this.position += 4;
        return ret;
    }

    public final int readShortLE() {
        byte[] buffer = ArrayExtensions.copyOfRange(this.data, this.position, this.position + 2);

        // Two bytes, low first: bytes 01 02 give 0x0201, which is 513.
        int ret = UnsignedInt.create(UnsignedInt.create(UnsignedInt.create(UnsignedByte.create(buffer[0]) & 0xff) + 0)
                + UnsignedInt.create(UnsignedInt.create(UnsignedByte.create(buffer[1]) & 0xff) << 8));
        this.position += 2;
        return ret;
    }

    public final int readNativeInt() {
        byte[] bytes = ArrayExtensions.copyOfRange(this.data, this.position, this.position + 4);

        // Byte order follows the running platform, unlike readIntLE, so the same bytes can decode
        // differently on hosts of different endianness.
        int ret = ByteBuffer.wrap(bytes).order(ByteOrder.nativeOrder()).getInt();
        this.position += 4;
        return ret;
    }

    public final float readFloat() {
        byte[] buffer = ArrayExtensions.copyOfRange(this.data, this.position, this.position + 4);

        float ret = ByteBuffer.wrap(buffer).order(ByteOrder.nativeOrder()).getFloat();
        this.position += 4;
        return ret;
    }

    /**
     * Only moves the cursor; no bytes are inspected or bounds-checked here.
     */
    public final void skip(int len) {
        this.position += len;
    }
}
