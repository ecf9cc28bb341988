package imageprocessing

/**
 * Turns or mirrors the photo. Its [kind] says which, and is set by the adjustment it belongs to:
 * a rotation takes its value as the angle in degrees; a flip mirrors the photo each time it is
 * applied, whatever the value.
 */
class TransformProcessor : ImageProcessor {

    /** What this processor does to the photo. */
    enum class Kind { ROTATE, FLIP_VERTICAL, FLIP_HORIZONTAL }

    var kind: Kind = Kind.ROTATE

    override var value: Float? = null
        private set

    override fun apply(edit: PhotoEdit, value: Float): PhotoEdit {
        this.value = value
        return when (kind) {
            Kind.ROTATE -> edit.copy(rotation = value)
            Kind.FLIP_VERTICAL -> edit.copy(flipVertical = !edit.flipVertical)
            Kind.FLIP_HORIZONTAL -> edit.copy(flipHorizontal = !edit.flipHorizontal)
        }
    }
}
