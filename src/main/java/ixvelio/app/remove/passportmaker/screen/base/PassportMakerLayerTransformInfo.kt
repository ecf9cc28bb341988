package ixvelio.app.remove.passportmaker.screen.base

/** Where a passport photo's layer sits: its scale, rotation (degrees) and shift, in [imageWidth] pixels. */
data class PassportMakerLayerTransformInfo(
    val scaleX: Float = 1f,
    val scaleY: Float = 1f,
    val rotation: Float = 0f,
    val translateX: Float = 0f,
    val translateY: Float = 0f,
    val imageWidth: Float = 1f,
)
