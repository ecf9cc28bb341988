package app.geometry

import android.graphics.PointF
import android.view.View

/** The view's centre in its parent's coordinates, translation included (scale and rotation keep it in place). */
fun View.absoluteBounds(): PointF = PointF(x + width / 2f, y + height / 2f)
