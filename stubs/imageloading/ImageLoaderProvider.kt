/* Stands for Coil's image-loader lookup (Coil.imageLoader(context)). */
package imageloading

import android.content.Context
import coil.Coil
import coil.ImageLoader

object ImageLoaderProvider {
    fun get(context: Context): ImageLoader = Coil.imageLoader(context)
}
