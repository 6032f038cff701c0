/*
 * Turns a bitmap resource into a byte resource by compressing the bitmap into an in-memory stream
 * with a fixed format and quality, which default to JPEG at 100.
 */
package image.transcode;

import android.graphics.Bitmap;

import bytes.BytesResource;

import options.Options;

import resource.Resource;

import java.io.ByteArrayOutputStream;

public class BitmapEncoder implements ResourceTranscoder {

    private final Bitmap.CompressFormat format;
    private final int quality;

    public BitmapEncoder() {
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapEncoder(Bitmap.CompressFormat format, int quality) {
        this.format = format;
        this.quality = quality;
    }

    @Override
    public Resource transcode(Resource resource, Options options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();

        Bitmap bitmap = (Bitmap) resource.get();
        bitmap.compress(format, quality, os);

        // The input is recycled only after its pixels are written, so callers must not use it
        // after transcode returns.
        resource.recycle();
        return new BytesResource(os.toByteArray());
    }
}
