/*
 * Exposes Coil's singleton image loader and a load extension that enqueues requests
 * asynchronously.
 */
package app.imageloader

import android.content.Context
import coil.Coil
import coil.ImageLoader
import coil.request.Disposable
import coil.request.ImageRequest

/** The app's Coil image loader. */
object ImageLoaderProvider {
    /**
     * JvmStatic lets Java call ImageLoaderProvider.get directly.
     */
    @JvmStatic
    fun get(context: Context): ImageLoader = Coil.imageLoader(context)
}

/** Enqueues [request]. */
fun ImageLoader.load(request: ImageRequest): Disposable = enqueue(request)
