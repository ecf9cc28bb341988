package ixvelio.app.remove.passportmaker.screen.editor.preview.adjust

import imageprocessing.ImageProcessor
import imageprocessing.TransformProcessor

/**
 * One entry of the adjust menu: its [name], the [processor] that makes the adjustment, its [type]
 * and the slider's range and starting value. A TransformProcessor is set to the turn or flip that
 * [type] names, which is why each entry has its own.
 */
class FilterItem(
    val name: String,
    val processor: ImageProcessor,
    val type: FilterType,
    val minValue: Float = 0f,
    val maxValue: Float = 100f,
    val defaultValue: Float = 0f,
) {
    init {
        (processor as? TransformProcessor)?.kind = when (type) {
            FilterType.FLIP_VERTICAL -> TransformProcessor.Kind.FLIP_VERTICAL
            FilterType.FLIP_HORIZONTAL -> TransformProcessor.Kind.FLIP_HORIZONTAL
            else -> TransformProcessor.Kind.ROTATE
        }
    }

    /** The value the entry was last applied with, kept within its range; the default before. */
    val currentValue: Float
        get() = (processor.value ?: defaultValue).coerceIn(minValue, maxValue)

    override fun toString(): String = "FilterItem($name)"
}
