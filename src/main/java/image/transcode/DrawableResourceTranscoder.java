/*
 * All three constructors end at the Resources one, which passes the value through
 * Preconditions.checkNotNull before storing it. The Context form uses the context's Resources, and
 * the deprecated form discards its BitmapPool. transcode ignores the options and defers to
 * LazyBitmapDrawableResource.obtain with the stored Resources.
 */
package image.transcode;

import android.content.Context;
import android.content.res.Resources;

import bitmap.LazyBitmapDrawableResource;

import options.Options;

import pool.BitmapPool;

import resource.Resource;

import util.Preconditions;

/**
 * Wraps a bitmap resource into a drawable resource backed by the given {@link Resources}.
 */
public class DrawableResourceTranscoder implements ResourceTranscoder {
    private final Resources resources;

    public DrawableResourceTranscoder(Context context) {
        this(context.getResources());
    }

    public DrawableResourceTranscoder(Resources resources) {
        this.resources = (Resources) Preconditions.checkNotNull(resources);
    }

    @Deprecated
    public DrawableResourceTranscoder(Resources resources, BitmapPool pool) {
        this(resources);
    }

    @Override
    public Resource transcode(
            final Resource toTranscode,
            Options options) {
        return LazyBitmapDrawableResource.obtain(resources, toTranscode);
    }
}
