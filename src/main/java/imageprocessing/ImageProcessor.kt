package imageprocessing

/**
 * One adjustment of a photo: applied with a value, it gives the photo's edit with that adjustment
 * made. It keeps the value it was last applied with, so an adjustment chosen again starts there.
 */
interface ImageProcessor {
    /** The value this processor was last applied with; null before its first use. */
    val value: Float?

    /** The [edit] with this adjustment made at [value]. */
    fun apply(edit: PhotoEdit, value: Float): PhotoEdit
}
