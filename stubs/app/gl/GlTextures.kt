/* Stands for GPUImage's OpenGlUtils texture loader; it hands on to the real one. */
package app.gl

import android.graphics.Bitmap
import jp.co.cyberagent.android.gpuimage.util.OpenGlUtils

object GlTextures {
    /** Loads bitmap into texture (-1 makes a new one); returns the texture id. */
    @JvmStatic
    fun load(texture: Int, bitmap: Bitmap, recycle: Boolean): Int = OpenGlUtils.loadTexture(bitmap, texture, recycle)
}
