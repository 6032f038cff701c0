/*
 * Image source backed by a buffered stream that is opened lazily and then reused. source() returns
 * the stored stream, or on first need buffers a read of the path from the system file system and
 * caches it. close marks the source closed, closes the stream quietly and deletes the file at path
 * if one is set. Both methods are synchronized, so the cached stream and the closed flag are seen
 * consistently across threads.
 */
package image.decode;

import fileio.BufferedSource;
import fileio.Buffers;
import fileio.FileSystem;
import fileio.Path;

import functions.ZeroArgFunction;

import util.IoUtils;

public final class BufferSource extends ImageSource {
    private boolean closed;
    private Path path;
    private final ImageSourceType imageSource;
    private BufferedSource source;
    private ZeroArgFunction snapshot;

    private final void assertNotClosed() {
        // Any source() call after close throws IllegalStateException.
        if (!(!this.closed)) {
            throw new IllegalStateException("closed");
        }
    }

    @Override // image.decode.ImageSource
    public ImageSourceType getSourceType() {
        return this.imageSource;
    }

    @Override // image.decode.ImageSource
    public synchronized void close() {
        this.closed = true;
        BufferedSource bufferedSource = this.source;
        if (bufferedSource != null) {
            IoUtils.closeQuietly(bufferedSource);
        }
        Path filePath = this.path;
        if (filePath != null) {
            getFileSystem().delete(filePath);
        }
    }

    @Override // image.decode.ImageSource
    public synchronized BufferedSource source() {
        assertNotClosed();
        BufferedSource bufferedSource = this.source;
        if (bufferedSource != null) {
            return bufferedSource;
        }
        BufferedSource buffered = Buffers.buffer(getFileSystem().source(this.path));

        // Caching the stream means later calls share one read position instead of restarting the
        // file.
        this.source = buffered;
        return buffered;
    }

    public FileSystem getFileSystem() {
        return FileSystem.SYSTEM;
    }

    public BufferSource(BufferedSource bufferedSource, ZeroArgFunction zeroArgFunction, ImageSourceType imageSource) {
        super(null);
        this.imageSource = imageSource;
        this.source = bufferedSource;
        this.snapshot = zeroArgFunction;
    }
}
