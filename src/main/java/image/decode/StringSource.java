/*
 * Image source type identified by a string path, which is stored at construction.
 */
package image.decode;

public final class StringSource extends ImageSource.ImageSourceType {
    private final String path;

    public StringSource(String str) {
        this.path = str;
    }
}
