/*
 * Replaces the shrunk class com.bumptech.glide.c_2: AndroidX helpers that R8 merged into a Glide-named
 * class. h(pairs) is androidx.core.os.bundleOf; a(image, 1) is Compose's BitmapPainter.
 */
package com.bumptech.glide

import android.os.Bundle
import androidx.core.os.bundleOf

object c_2 {

    /** A Bundle holding each pair's value under its key (bundleOf). */
    @JvmStatic
    fun h(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    /** A painter that draws [image] ([kind] 1: androidx.compose.ui.graphics.painter.BitmapPainter). */
    @JvmStatic
    fun a(image: androidx.compose.ui.graphics.ImageBitmap, kind: Int): androidx.compose.ui.graphics.painter.Painter =
        when (kind) {
            1 -> androidx.compose.ui.graphics.painter.BitmapPainter(image)
            else -> throw IllegalArgumentException("Unknown painter kind $kind")
        }
}
