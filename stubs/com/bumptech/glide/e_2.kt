/* App image helpers that R8 merged into a Glide-named class (com.bumptech.glide.e_2). */
package com.bumptech.glide

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.IOException

object e_2 {

    /** The width and height of the image at [uri], or null when there is none or it can't be read as an image. */
    @JvmStatic
    fun I(context: Context, uri: Uri?): Pair<Int, Int>? {
        if (uri == null) return null
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        try {
            // With inJustDecodeBounds the decode returns no bitmap and only fills in the size.
            val stream = context.contentResolver.openInputStream(uri) ?: return null
            stream.use { BitmapFactory.decodeStream(it, null, options) }
        } catch (e: IOException) {
            return null
        } catch (e: SecurityException) {
            return null
        }
        if (options.outWidth <= 0 || options.outHeight <= 0) return null
        return Pair(options.outWidth, options.outHeight)
    }
}
