package effects

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import layer.OutlineConfig
import layer.OutlineMask
import layer.ShadowConfig
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin

/** Paints [mask]'s opaque part in [color]. */
private fun tint(mask: Bitmap, color: Int, alpha: Int = 255): Bitmap {
    val out = Bitmap.createBitmap(mask.width, mask.height, Bitmap.Config.ARGB_8888)
    val paint = Paint(Paint.FILTER_BITMAP_FLAG).apply { colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN); this.alpha = alpha }
    Canvas(out).drawBitmap(mask, 0f, 0f, paint)
    return out
}

/**
 * The outline of [original]: its silhouette grown by the outline size, in the outline colour, the size of
 * the original plus the outline on each side. It grows [cached] (a smaller silhouette) when given, and
 * hands a newly grown silhouette to [onCache].
 */
class GenerateOutlineTask(
    private val config: OutlineConfig,
    private val original: Bitmap,
    private val cached: OutlineMask?,
    private val onCache: (OutlineMask) -> Unit,
    completion: Any?,
) {
    fun run(): Bitmap {
        val size = config.getOutlineSize()
        val out = Bitmap.createBitmap(original.width + 2 * size, original.height + 2 * size, Bitmap.Config.ARGB_8888)
        if (size <= 0) return out
        val start = cached?.takeIf { it.size <= size }
        val base = start?.mask ?: original
        val baseSize = start?.size ?: 0
        val grow = size - baseSize
        val canvas = Canvas(out)
        val paint = Paint().apply { colorFilter = PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN) }
        val origin = (size - baseSize).toFloat()
        canvas.drawBitmap(base, origin, origin, paint)
        var radius = grow.toFloat()
        while (radius >= 1f) {
            val steps = max(16, (2 * PI * radius).toInt())
            for (i in 0 until steps) {
                val angle = 2 * PI * i / steps
                canvas.drawBitmap(base, origin + (radius * cos(angle)).toFloat(), origin + (radius * sin(angle)).toFloat(), paint)
            }
            radius /= 2f
        }
        if (start?.size != size) onCache(OutlineMask(size, out.copy(Bitmap.Config.ARGB_8888, false)))
        return tint(out, config.color)
    }
}

/** The shadow of [source]: its silhouette blurred by the shadow radius, in the shadow colour and opacity. */
class GenerateShadowTask(private val config: ShadowConfig, private val source: Bitmap, completion: Any?) {
    fun run(): Bitmap {
        val factor = max(1, config.radius / 2)
        val small = Bitmap.createScaledBitmap(source, max(1, source.width / factor), max(1, source.height / factor), true)
        val blurred = Bitmap.createScaledBitmap(small, source.width, source.height, true)
        return tint(blurred, config.color, if (config.radius <= 0) 0 else (config.opacity.coerceIn(0f, 1f) * 255).toInt())
    }
}
