package ixvelio.app.remove.screen.crop

import android.graphics.RectF

/** A crop tool option. */
sealed class CropOption

/** Turns the image a quarter turn. */
object RotateOption : CropOption()

/** Mirrors the image. */
object FlipOption : CropOption()

/** A fixed crop ratio (0:0 = free). */
data class RatioOption(val width: Int, val height: Int) : CropOption()

/** The option applied with the rotation (degrees, not wrapped) and the flip that follow it. */
data class CropTransform(val option: CropOption, val rotation: Int, val isFlipped: Boolean)

/** The crop screen's state. */
data class CropUiState(
    val selectedOption: CropOption? = null,
    val cropRect: RectF = RectF(),
    val imageRect: RectF = RectF(),
    val rotation: Int = 0,
    val isFlipped: Boolean = false,
)

/** Keeps the image and crop rectangles and applies transforms to them. */
class CropController(width: Float = 0f, height: Float = 0f) {
    private val image = RectF(0f, 0f, width, height)
    private val crop = RectF(image)

    fun applyTransform(transform: CropTransform) {
        // A quarter turn swaps the image's sides; a ratio fits the largest centred crop.
        if (transform.option == RotateOption) image.set(0f, 0f, image.height(), image.width())
        val option = transform.option
        if (option is RatioOption && option.width > 0 && option.height > 0) {
            val scale = minOf(image.width() / option.width, image.height() / option.height)
            val w = option.width * scale
            val h = option.height * scale
            crop.set(image.centerX() - w / 2, image.centerY() - h / 2, image.centerX() + w / 2, image.centerY() + h / 2)
        } else {
            crop.set(image)
        }
    }

    fun cropRect() = RectF(crop)

    fun imageRect() = RectF(image)
}
