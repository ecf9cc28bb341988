/* Stands for Coil's Coil singleton (a = imageLoader(context)); b = enqueue. */
package a9

import android.content.Context
import coil.imageLoader
import coil.request.ImageRequest

class a_2 private constructor(private val context: Context) {
    fun b(request: ImageRequest) = context.imageLoader.enqueue(request)

    companion object {
        @JvmStatic fun a(context: Context): a_2 = a_2(context)
    }
}
