/*
 * Routes a drawable resource to one of two transcoders according to the drawable's runtime type.
 * For a BitmapDrawable, its bitmap is wrapped in a new bitmap resource tied to the stored pool and
 * sent to the bitmap transcoder. For a GifDrawable, the original resource goes to the GIF
 * transcoder unchanged. Any other drawable yields null.
 */
package image.transcode;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import bitmap.BitmapResource;

import gif.GifDrawable;

import options.Options;

import pool.BitmapPool;

import resource.Resource;

public final class DrawableTranscoderRouter implements ResourceTranscoder {
    private final BitmapPool bitmapPool;
    private final ResourceTranscoder bitmapTranscoder;
    private final ResourceTranscoder gifTranscoder;

    public DrawableTranscoderRouter(BitmapPool bitmapPool, ResourceTranscoder bitmapTranscoder, ResourceTranscoder gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    private static Resource identity(Resource resource) {
        return resource;
    }

    @Override
    public Resource transcode(
            Resource toTranscode,
                         Options options
    ) {
        Drawable drawable = (Drawable)toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            // The new resource wraps only the bitmap, so the bitmap transcoder never receives
            // toTranscode itself.
            Resource bitmapResource = BitmapResource.obtain(((BitmapDrawable)drawable).getBitmap(), this.bitmapPool);
            return this.bitmapTranscoder.transcode(bitmapResource, options);
        } else {
            return drawable instanceof GifDrawable ? this.gifTranscoder.transcode(identity(toTranscode), options) : null;
        }
    }
}
