package geometry

import android.graphics.PointF
import android.view.View

/** Geometry of transformed views. */
object ViewGeometry {
    /** The view's centre in its parent's coordinates (translation included). */
    fun centerOf(view: View): PointF = PointF(view.x + view.width / 2f, view.y + view.height / 2f)

    fun getCenter(view: View): PointF = centerOf(view)
}
