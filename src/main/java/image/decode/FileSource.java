/*
 * Image source over a file at a given path on a given file system, with an optional key and an
 * extra resource tied to it. source() lazily buffers a read of the file and caches it for later
 * calls. close marks the source closed and quietly closes both the cached stream and the extra
 * resource, leaving the file itself in place. Both methods are synchronized.
 */
package image.decode;

import java.io.Closeable;

import fileio.BufferedSource;
import fileio.Buffers;
import fileio.FileSystem;
import fileio.Path;

import util.IoUtils;

public final class FileSource extends ImageSource {
    private boolean closed;
    private BufferedSource bufferedSource;
    private final Path path;
    private final FileSystem fileSystem;
    private final String key;
    private final Closeable resource;
    private final ImageSourceType imageSource;

    public FileSource(Path path, FileSystem fileSystem, String key, Closeable closeable, ImageSourceType imageSource) {
        super(null);
        this.path = path;
        this.fileSystem = fileSystem;
        this.key = key;
        this.resource = closeable;
        this.imageSource = imageSource;
    }

    private final void assertNotClosed() {
        // After close, source() throws IllegalStateException instead of reopening the file.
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
        BufferedSource source = this.bufferedSource;
        if (source != null) {
            IoUtils.closeQuietly(source);
        }
        Closeable closeable = this.resource;
        if (closeable != null) {
            IoUtils.closeQuietly(closeable);
        }
    }

    @Override // image.decode.ImageSource
    public synchronized BufferedSource source() {
        assertNotClosed();
        BufferedSource source = this.bufferedSource;
        if (source != null) {
            return source;
        }
        BufferedSource buffered = Buffers.buffer(getFileSystem().source(this.path));

        // Stored so that the next source() call returns the same stream at the same read position.
        this.bufferedSource = buffered;
        return buffered;
    }

    public final String getKey() {
        return this.key;
    }

    public FileSystem getFileSystem() {
        return this.fileSystem;
    }
}
