package layer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import ixvelio.app.remove.snapbg.screen.editor.common.LayerTransformInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import scope.viewScope

/**
 * A layer of the snap-bg canvas: its content with an outline and a shadow behind it and a border, sized to
 * its content and placed by its transform (centre as a fraction of the canvas, scale, rotation).
 */
abstract class LayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle), TransformableView {
    /** An image view whose bitmap can be read back. */
    class BitmapImageView(context: Context) : androidx.appcompat.widget.AppCompatImageView(context) {
        fun getBitmap(): Bitmap? = (drawable as? BitmapDrawable)?.bitmap
    }

    /** The layer's border. */
    class Binding(val border: View)

    private val shadowView = BitmapImageView(context)
    private val outlineView = BitmapImageView(context)
    private val binding = Binding(View(context).apply {
        background = GradientDrawable().apply { setStroke(2, Color.parseColor("#FF2F80ED")) }
        visibility = GONE
    })
    var outline = OutlineConfig()
    val outlineMasks = mutableListOf<OutlineMask>()
    var shadow = ShadowConfig()
    var shadowJob: Job? = null
    private var outlineJob: Job? = null
    private var transformJob: Job? = null
    var showBorder = false
    private var transform = LayerTransformInfo()

    /** The view that shows the layer's content. */
    protected abstract val contentView: View

    protected fun attachContent() {
        addView(shadowView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(outlineView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(contentView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(binding.border, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun getBinding(): Binding = binding

    fun getOutlineView(): BitmapImageView = outlineView

    fun getShadowView(): BitmapImageView = shadowView

    /** The content as a bitmap of its own size. */
    open fun getBitmap(): Bitmap {
        val view = contentView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /** Keeps a grown silhouette for later outlines (one per size). */
    fun onCacheOutlineMask(mask: OutlineMask) {
        if (outlineMasks.none { it.size == mask.size }) outlineMasks.add(mask)
    }

    /** Draws the outline of [config] around the content (then the shadow again). */
    fun changeOutline(config: OutlineConfig) {
        outline = config
        outlineJob?.cancel()
        outlineJob = viewScope().launch { applyOutlineMask() }
    }

    /** Draws the shadow of [config] behind the layer. */
    fun changeShadow(config: ShadowConfig) {
        shadow = config
        shadowJob?.cancel()
        shadowJob = viewScope().launch { applyShadowMask() }
    }

    fun updateOutline(info: LayerTransformInfo) {
        outlineView.visibility = if (outline.size > 0) VISIBLE else GONE
    }

    fun updateShadow(info: LayerTransformInfo) {
        shadowView.visibility = if (shadow.radius > 0) VISIBLE else GONE
        shadowView.translationX = shadow.offsetX
        shadowView.translationY = shadow.offsetY
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        fun atMost(spec: Int) = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(spec), MeasureSpec.AT_MOST)
        super.onMeasure(atMost(widthMeasureSpec), atMost(heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        applyTransform(transform)
    }

    /** Places the layer by [info] on its parent (kept for after layout when not laid out yet). */
    fun applyTransform(info: LayerTransformInfo) {
        transform = info
        val parent = parent as? View ?: return
        if (parent.width == 0 || width == 0) return
        translationX = info.centerX * parent.width - left - width / 2f
        translationY = info.centerY * parent.height - top - height / 2f
        scaleX = info.scaleX
        scaleY = info.scaleY
        rotation = info.rotation
        updateOutline(info)
        updateShadow(info)
    }

    override fun getTransformInfo(): LayerTransformInfo {
        val parent = parent as? View
        if (parent == null || parent.width == 0 || width == 0) return transform
        return LayerTransformInfo(
            (x + width / 2f) / parent.width, (y + height / 2f) / parent.height, scaleX, scaleY, rotation,
            width.toFloat(), height.toFloat(), parent.width.toFloat(), parent.height.toFloat(),
        )
    }

    /** Moves the layer to [transformInfo] after a short wait (see delayedTransformUpdate). */
    override fun setTransform(transformInfo: LayerTransformInfo) {
        transform = transformInfo
        transformJob?.cancel()
        transformJob = viewScope().launch { delayedTransformUpdate(transformInfo) }
    }

    override fun renderBitmap(withBorder: Boolean): Bitmap? {
        val parent = parent as? View ?: return null
        if (parent.width == 0 || parent.height == 0) return null
        val bitmap = Bitmap.createBitmap(parent.width, parent.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.translate(left.toFloat(), top.toFloat())
        canvas.concat(matrix)
        val border = binding.border.visibility
        if (!withBorder) binding.border.visibility = GONE
        draw(canvas)
        binding.border.visibility = border
        return bitmap
    }
}
