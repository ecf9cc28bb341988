package imageprocessing

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter

/**
 * How a photo is shown: turned by [rotation] degrees about its centre, mirrored left to right
 * ([flipHorizontal]) or top to bottom ([flipVertical]), and lit by [light] percent of the auto-light
 * correction, which stretches the brightness range [lightLow]..[lightHigh] found in the photo to the
 * full 0..255.
 */
data class PhotoEdit(
    val rotation: Float = 0f,
    val flipHorizontal: Boolean = false,
    val flipVertical: Boolean = false,
    val light: Float = 0f,
    val lightLow: Int = 0,
    val lightHigh: Int = 255,
) {
    /** The colour filter of the auto-light correction, or null when it changes nothing. */
    fun lightFilter(): ColorMatrixColorFilter? {
        val strength = (light / 100f).coerceIn(0f, 1f)
        if (strength == 0f || lightHigh <= lightLow) return null
        val fullScale = 255f / (lightHigh - lightLow)
        // The correction at part strength lies between no change (scale 1, offset 0) and the full one.
        val scale = 1f + (fullScale - 1f) * strength
        val offset = -lightLow * fullScale * strength
        if (scale == 1f && offset == 0f) return null
        return ColorMatrixColorFilter(
            ColorMatrix(
                floatArrayOf(
                    scale, 0f, 0f, 0f, offset,
                    0f, scale, 0f, 0f, offset,
                    0f, 0f, scale, 0f, offset,
                    0f, 0f, 0f, 1f, 0f,
                )
            )
        )
    }
}
