package ql

import android.graphics.PointF
import android.graphics.Rect
import kotlin.math.ceil
import kotlin.math.floor

/** The smallest rect holding every point; null when there are none. */
fun List<PointF>?.boundingRect(): Rect? {
    if (isNullOrEmpty()) return null
    return Rect(
        floor(minOf { it.x }).toInt(),
        floor(minOf { it.y }).toInt(),
        ceil(maxOf { it.x }).toInt(),
        ceil(maxOf { it.y }).toInt(),
    )
}
