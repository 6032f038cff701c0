/*
 * Image source type identified by an Android Uri, which is stored at construction.
 */
package image.decode;

import android.net.Uri;

public final class UriSource extends ImageSource.ImageSourceType {
    private final Uri uri;

    public UriSource(Uri uri) {
        this.uri = uri;
    }
}
