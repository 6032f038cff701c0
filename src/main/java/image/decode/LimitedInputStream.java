/*
 * Wraps an input stream and forwards reads, skip and close unchanged. available() reports a large
 * fixed count until a read returns -1, and 0 after that. Readers that size their work by
 * available() therefore see data waiting until the wrapped stream is actually exhausted.
 */
package image.decode;

import java.io.IOException;
import java.io.InputStream;

final class LimitedInputStream extends InputStream {
    private final InputStream stream;
    // Reported as available until the end of the stream has been read.
    private int remaining = 1073741824;

    public LimitedInputStream(InputStream inputStream) {
        this.stream = inputStream;
    }

    /**
     * Every read variant passes its result through here, so whichever one first hits end of stream
     * drops available() to 0; skip does not.
     */
    private final int checkEndOfStream(int result) {
        if (result == -1) {
            this.remaining = 0;
        }
        return result;
    }

    @Override // java.io.InputStream
    public int available() {
        return this.remaining;
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        this.stream.close();
    }

    @Override // java.io.InputStream
    public int read() throws IOException {
        return checkEndOfStream(this.stream.read());
    }

    @Override // java.io.InputStream
    public long skip(long count) throws IOException {
        return this.stream.skip(count);
    }

    @Override // java.io.InputStream
    public int read(byte[] buffer) throws IOException {
        return checkEndOfStream(this.stream.read(buffer));
    }

    @Override // java.io.InputStream
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return checkEndOfStream(this.stream.read(buffer, offset, length));
    }
}
