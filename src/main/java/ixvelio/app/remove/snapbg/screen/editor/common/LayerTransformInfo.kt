package ixvelio.app.remove.snapbg.screen.editor.common

/** Where a layer sits on the canvas: its centre (0..1 of the canvas), scale, rotation (degrees) and sizes. */
data class LayerTransformInfo(
    val centerX: Float = 0.5f,
    val centerY: Float = 0.5f,
    val scaleX: Float = 1f,
    val scaleY: Float = 1f,
    val rotation: Float = 0f,
    val imageWidth: Float = 0f,
    val imageHeight: Float = 0f,
    val aspectWidth: Float = 0f,
    val aspectHeight: Float = 0f,
)
