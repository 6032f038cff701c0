/*
 * Wraps a byte stream and, when constructed, reads up to four leading bytes to pick a charset from
 * a byte order mark or from the pattern of zero bytes. The read methods then replay the buffered
 * head bytes, starting after any mark found, before passing reads through to the wrapped stream,
 * so consumers see the content without the mark.
 */
package app.text;

import decoding.DecodingException;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

class BomDetectingInputStream extends FilterInputStream {
    private final byte[] head = new byte[4];
    private int headLength;
    private final Charset charset;
    /**
     * Index of the next head byte to replay; set past a detected mark so the mark is never handed
     * on.
     */
    private int readPos;

    private final static Charset utf32Le = Charset.forName("UTF-32LE");
    private final static Charset utf32Be = Charset.forName("UTF-32BE");

    BomDetectingInputStream(InputStream in) {
        super(in);
        charset = detectCharset();
    }

    private Charset detectCharset() {
        readHead();
        // Empty or one-byte input cannot be classified and fails.
        if (headLength < 2) {
            throw new DecodingException(Messages.inputTooShort());
        }

        // byte order marks are skipped; without one the charset is guessed from the zero bytes
        Charset ret;
        if (headLength == 4) {
            // Bytes are compared as signed values, so -2 and -1 stand for 0xFE and 0xFF. The
            // UTF-32 marks are tested before the UTF-16 ones because FF FE 00 00 also begins with
            // the UTF-16LE mark.
            if (head[0] == 0 && head[1] == 0 && head[2] == -2 && head[3] == -1) {
                ret = utf32Be;
                readPos = 4;
            }
            else if (head[0] == -1 && head[1] == -2 && head[2] == 0 && head[3] == 0) {
                ret = utf32Le;
                readPos = 4;
            }
            else if (head[0] == -2 && head[1] == -1) {
                ret = StandardCharsets.UTF_16BE;
                readPos = 2;
            }
            else if (head[0] == -1 && head[1] == -2) {
                ret = StandardCharsets.UTF_16LE;
                readPos = 2;
            }
            else if (head[0] == -17 && head[1] == -69 && head[2] == -65) {
                ret = StandardCharsets.UTF_8;
                readPos = 3;
            }
            else if (head[0] == 0 && head[1] == 0 && head[2] == 0) {
                ret = utf32Be;
            }
            else if (head[0] == 0 && head[2] == 0) {
                ret = StandardCharsets.UTF_16BE;
            }
            else if (head[1] == 0 && head[2] == 0 && head[3] == 0) {
                ret = utf32Le;
            }
            else if (head[1] == 0 && head[3] == 0) {
                ret = StandardCharsets.UTF_16LE;
            }
            else {
                ret = StandardCharsets.UTF_8;
            }
        }
        else {
            // Two or three bytes are too few for these tests, so UTF-8 is assumed and all of them
            // are replayed.
            ret = StandardCharsets.UTF_8;
        }
        return ret;
    }

    /**
     * Stops at end of stream and records in headLength how many bytes it got; headLength stays 0
     * for empty input.
     */
    private void readHead() {
        try {
            int b1 = in.read();
            if (b1 == -1) {
                return;
            }
            int b2 = in.read();
            if (b2 == -1) {
                headLength = 1;
                head[0] = (byte) b1;
                return;
            }
            int b3 = in.read();
            if (b3 == -1) {
                headLength = 2;
                head[0] = (byte) b1;
                head[1] = (byte) b2;
                return;
            }
            int b4 = in.read();
            if (b4 == -1) {
                headLength = 3;
                head[0] = (byte) b1;
                head[1] = (byte) b2;
                head[2] = (byte) b3;
                return;
            }
            headLength = 4;
            head[0] = (byte) b1;
            head[1] = (byte) b2;
            head[2] = (byte) b3;
            head[3] = (byte) b4;
        } catch (IOException e) {
            // I/O failures are rethrown as a DecodingException carrying the cause.
            throw new DecodingException(Messages.readFailed(), e);
        }
    }

    Charset getCharset() {
        return charset;
    }

    @Override
    public int read() throws IOException {
        // Head bytes are masked to 0-255 so a stored 0xFF is not returned as -1, which would
        // signal end of stream.
        return (readPos < headLength) ? head[readPos++] & 0xFF : in.read();
    }

    @Override
    public int read(byte[] bytes, int off, int len) throws IOException {
        if (readPos < headLength) {
            if (len == 0) {
                return 0;
            }
            else if (off < 0 || len < 0 || len > bytes.length - off) {
                throw new IndexOutOfBoundsException();
            }
            else {
                // Only buffered bytes are returned even if more were asked for, so a caller
                // needing len bytes must keep reading; with 2 head bytes left and len 10, 2 is
                // returned.
                int ret = Math.min(headLength - readPos, len);
                System.arraycopy(head, readPos, bytes, off, ret);
                readPos += ret;
                return ret;
            }
        }
        else {
            return in.read(bytes, off, len);
        }
    }
}
