package layer

import android.graphics.Bitmap
import ixvelio.app.remove.snapbg.screen.editor.common.LayerTransformInfo

/** A layer view that can be moved, scaled and rotated, and drawn for hit tests. */
interface TransformableView {
    fun getTransformInfo(): LayerTransformInfo

    fun setTransform(transformInfo: LayerTransformInfo)

    /** The layer as drawn on its canvas (the parent's size), or null before layout. */
    fun renderBitmap(withBorder: Boolean): Bitmap?
}
