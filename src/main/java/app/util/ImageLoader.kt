/*
 * Loads images into ImageViews through Coil and crops bitmaps to circles, as Bitmap and ImageView
 * extensions in the ImageLoader object, with view-first wrappers at the end. Each loader builds an
 * ImageRequest from the data, placeholder, scale and target it needs and enqueues it on the
 * context's shared Coil loader, so the image arrives asynchronously after the call returns. Most
 * loaders catch failures with runCatching and log them to Timber, while loadCenterCrop and loadFit
 * let exceptions from request building propagate.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import br.com.drarerio.R

object ImageLoader {

/**
 * Paints a circle centred on the bitmap, with radius half the shorter side, into a transparent
 * canvas of the same size, then draws the bitmap over it. A 200×100 bitmap keeps a circle of
 * radius 50 centred at (100, 50). On failure the output is returned as drawn so far.
 */
fun Bitmap.toCircleBitmap(): Bitmap {
    val output: Bitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
    runCatching {
        val color: Int = -0x10000
        val paint: android.graphics.Paint = android.graphics.Paint()
        val rect: android.graphics.Rect = android.graphics.Rect(0, 0, this.width, this.height)
        val canvas: android.graphics.Canvas = android.graphics.Canvas(output)
        paint.isFilterBitmap = true
        paint.isDither = true
        paint.isAntiAlias = true
        // Starting fully transparent is what leaves the corners outside the circle clear.
        canvas.drawARGB(0, 0, 0, 0)
        paint.color = color
        canvas.drawCircle((this.width / 2f), (this.height / 2f), (Math.min(canvas.width, canvas.height) / 2).toFloat(), paint)
        // SRC_IN keeps bitmap pixels only where the circle has alpha, so the circle's own color
        // never shows.
        paint.xfermode = android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(this, rect, rect, paint)
    }.onFailure {
        timber.log.Timber.tag("Failed to ${this::class.java}").e(it)
    }
    return output
}

/**
 * Circle-crops the image, fills the view and allows memory caching. The default placeholder is a
 * raw resource id.
 */
fun ImageView.loadWithPlaceholder(url: CharSequence?, placeholder: Int = 2131230912) {
    runCatching {
        val imageLoader = coil.Coil.imageLoader(context)
        val request = coil.request.ImageRequest.Builder(context)
            .data(url)
            .placeholder(placeholder)
            .target(this)
            .scale(coil.size.Scale.FILL)
            .memoryCachePolicy(coil.request.CachePolicy.ENABLED)
            .transformations(coil.transform.CircleCropTransformation())
            .build()

        imageLoader.enqueue(request)
    }.onFailure {
        timber.log.Timber.tag("Failed to ${this::class.java}").e(it)
    }
}

/**
 * With a placeholder, the first request is enqueued, and since enqueue hands back a Disposable,
 * the let block returns from the whole function through the inline runCatching. The request below
 * runs only when placeholder is null.
 */
fun ImageView.loadWithNullablePlaceholder(url: Any?, placeholder: Int? = R.drawable.img_placeholder_room_small) {
    runCatching {
        placeholder?.let {
            val imageLoader = coil.Coil.imageLoader(context)
            val request = coil.request.ImageRequest.Builder(context)
                .data(url)
                .placeholder(placeholder)
                .target(this)
                .build()
            imageLoader.enqueue(request)?.let {
                return
            }
        }

        coil.Coil.imageLoader(context).enqueue(coil.request.ImageRequest.Builder(context)
            .data(url)
            .target(this)
            .build())
    }.onFailure {
        timber.log.Timber.tag("Failed to ${this::class.java}").e(it)
    }
}

/**
 * The same load for a drawable resource, such as an amenity icon.
 */
fun ImageView.loadWithNullablePlaceholder(resId: Int, placeholder: Int? = R.drawable.img_placeholder_room_small) =
    loadWithNullablePlaceholder(url = resId as Any?, placeholder = placeholder)

/**
 * No placeholder, transformation or scale is set, so Coil defaults apply.
 */
fun ImageView.loadUrl(url: String) {
    runCatching {
        coil.Coil.imageLoader(context).enqueue(
            coil.request.ImageRequest.Builder(context)
                .memoryCachePolicy(coil.request.CachePolicy.ENABLED)
                .data(url)
                .target(this)
                .build()
        )
    }.onFailure {
        timber.log.Timber.tag("Failed to ${this::class.java}").e(it)
    }
}

/**
 * The custom target shows the placeholder from onStart and the result from onSuccess. onError does
 * nothing, so a failed load leaves the placeholder in place. ViewSizeResolver waits for the view's
 * measured size before decoding.
 */
fun ImageView.loadCenterCrop(url: CharSequence?, placeholder: Int = R.drawable.img_placeholder_room_default) {
    coil.Coil.imageLoader(context).enqueue(
        coil.request.ImageRequest.Builder(context)
            .data(url)
            .placeholder(placeholder)
            .scale(coil.size.Scale.FILL)
            .size(coil.size.ViewSizeResolver(this))
            .target(
                object : coil.target.Target {
                    override fun onStart(drawable: Drawable?) {
                        setImageDrawable(drawable)
                    }

                    override fun onSuccess(drawable: Drawable) {
                        setImageDrawable(drawable)
                    }

                    override fun onError(drawable: Drawable?) {}
                }
            ).build()
    )
}

/**
 * Works like loadCenterCrop but fits the image and sets no placeholder, so onStart receives null
 * and clears the previous image while loading.
 */
fun ImageView.loadFit(url: CharSequence?) {
    coil.Coil.imageLoader(context).enqueue(
        coil.request.ImageRequest.Builder(context)
            .data(url)
            .scale(coil.size.Scale.FIT)
            .size(coil.size.ViewSizeResolver(this))
            .target(
                object : coil.target.Target {
                    override fun onStart(drawable: Drawable?) {
                        setImageDrawable(drawable)
                    }

                    override fun onSuccess(drawable: Drawable) {
                        setImageDrawable(drawable)
                    }

                    override fun onError(drawable: Drawable?) {}
                }
            ).build()
    )
}

/**
 * The empty transformation list means no crop or rounding is applied; the image is filled and
 * cached as in loadWithPlaceholder.
 */
fun ImageView.loadRounded(url: CharSequence?, placeholder: Int = R.drawable.img_placeholder_room_default) {
    runCatching {
        val imageLoader = coil.Coil.imageLoader(context)
        val request = coil.request.ImageRequest.Builder(context)
            .data(url)
            .placeholder(placeholder)
            .target(this)
            .scale(coil.size.Scale.FILL)
            .memoryCachePolicy(coil.request.CachePolicy.ENABLED)
            .transformations(listOf<coil.transform.Transformation>())
            .build()

        imageLoader.enqueue(request)
    }.onFailure {
        timber.log.Timber.tag("Failed to ${this::class.java}").e(it)
    }
}

/**
 * Requests the image decoded at width×height pixels instead of the view's size.
 */
fun ImageView.loadResized(url: CharSequence?, placeholder: Int = R.drawable.img_placeholder_room_default, width: Int, height: Int) {
    runCatching {
        val imageLoader = coil.Coil.imageLoader(context)
        val request = coil.request.ImageRequest.Builder(context)
            .data(url)
            .placeholder(placeholder)
            .target(this)
            .scale(coil.size.Scale.FILL)
            .memoryCachePolicy(coil.request.CachePolicy.ENABLED)
            .transformations(listOf<coil.transform.Transformation>())
            .size(width, height)
            .build()

        imageLoader.enqueue(request)
    }.onFailure {
        timber.log.Timber.tag("Failed to ${this::class.java}").e(it)
    }
}

/**
 * The second target call replaces target(this), so the view itself is not set here. Only callback
 * receives the drawable, on success, and start and error events, placeholder included, are
 * dropped.
 */
fun ImageView.loadWithCallback(url: CharSequence?, placeholder: Int = R.drawable.img_placeholder_room_default, callback: (Drawable) -> Unit) {
    runCatching {
        val imageLoader = coil.Coil.imageLoader(context)
        val request = coil.request.ImageRequest.Builder(context)
            .data(url)
            .placeholder(placeholder)
            .target(this)
            .scale(coil.size.Scale.FIT)
            .target(object : coil.target.Target {
                override fun onSuccess(drawable: Drawable) {
                    callback.invoke(drawable)
                }

                override fun onStart(drawable: Drawable?) {}

                override fun onError(drawable: Drawable?) {}
            })
            .build()

        imageLoader.enqueue(request)
    }.onFailure {
        timber.log.Timber.tag("Failed to ${this::class.java}").e(it)
    }
}

/**
 * colorId is a color resource resolved with UiUtils.getColor. A null colorId leaves any existing
 * color filter on the view.
 */
fun ImageView.setTintedImageResource(image: Int, colorId: Int? = null) {
    setImageResource(image)
    colorId?.let {
        setColorFilter(UiUtils.getColor(context, it))
    }
}

// The same loaders called with the view as the first argument.
@JvmName("loadWithPlaceholderOf")
fun loadWithPlaceholder(view: ImageView, url: CharSequence?, placeholder: Int = 2131230912) =
    view.loadWithPlaceholder(url, placeholder)

@JvmName("loadWithNullablePlaceholderOf")
fun loadWithNullablePlaceholder(view: ImageView, url: CharSequence?, placeholder: Int? = R.drawable.img_placeholder_room_small) =
    view.loadWithNullablePlaceholder(url, placeholder)

@JvmName("loadCenterCropOf")
fun loadCenterCrop(view: ImageView, url: CharSequence?, placeholder: Int = R.drawable.img_placeholder_room_default) =
    view.loadCenterCrop(url, placeholder)

@JvmName("setTintedImageResourceOf")
fun setTintedImageResource(view: ImageView, image: Int, colorId: Int? = null) = view.setTintedImageResource(image, colorId)

@JvmName("toCircleBitmapOf")
fun toCircleBitmap(bitmap: Bitmap): Bitmap = bitmap.toCircleBitmap()
}
