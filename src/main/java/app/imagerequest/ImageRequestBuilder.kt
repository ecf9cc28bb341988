package app.imagerequest

import android.content.Context
import android.net.Uri
import coil.request.ImageRequest

/** Coil's cache policy. */
typealias CachePolicy = coil.request.CachePolicy

/** Coil's ImageRequest.Builder with its settings as properties. */
class ImageRequestBuilder(private val context: Context) {
    var uri: Uri? = null
    var diskCachePolicy: CachePolicy = CachePolicy.ENABLED
    var memoryCachePolicy: CachePolicy = CachePolicy.ENABLED
    var listener: ImageRequest.Listener? = null
    private val builder = ImageRequest.Builder(context)

    /** Hands the settings to the builder. */
    fun prepare() {
        builder.data(uri).diskCachePolicy(diskCachePolicy).memoryCachePolicy(memoryCachePolicy).listener(listener)
    }

    /** The request. */
    fun build(): ImageRequest = builder.build()
}
