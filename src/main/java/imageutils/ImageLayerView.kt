/*
 * A LayerView whose content is an ImageView. Setting data loads the bitmap from the item's uri and
 * caps its size, then applies the item's transform, outline and shadow, each only when it applies.
 */
package imageutils

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.widget.ImageView
import ixvelio.app.remove.snapbg.screen.editor.main.menu.EditorMenuImageItem
import layer.LayerView
import layer.OutlineConfig
import layer.ShadowConfig

/** An image layer of the snap-bg canvas (e.g. the cut-out subject), at most [MAX_SIDE] pixels a side. */
class ImageLayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LayerView(context, attrs, defStyle) {
    /**
     * FIT_XY stretches the bitmap to the layout size set in data. Both sides are scaled by the
     * same factor, so the image keeps its proportions.
     */
    override val contentView = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_XY }

    init {
        // Kotlin runs initializers in declaration order, so contentView already exists when this
        // runs.
        attachContent()
    }

    /**
     * Setting null is ignored and keeps the previous item. Decoding happens only when the uri
     * changes.
     */
    var data: EditorMenuImageItem? = null
        set(value) {
            val old = field
            field = value ?: return
            if (old?.imageUri != value.imageUri) {
                // If the stream cannot be opened or decoding fails, bitmap is null and the old
                // image and size stay. The new item is still stored, though.
                val bitmap = context.contentResolver.openInputStream(value.imageUri)?.use { BitmapFactory.decodeStream(it) }
                if (bitmap != null) {
                    // The longer side is capped at 600 and smaller images are never enlarged. For
                    // example, 1200×800 gives a scale of 0.5 and a size of 600×400, while 300×200
                    // gives a scale of 1 and stays 300×200.
                    val scale = minOf(1f, MAX_SIDE / maxOf(bitmap.width, bitmap.height).toFloat())
                    contentView.setImageBitmap(bitmap)
                    contentView.layoutParams = contentView.layoutParams.apply {
                        width = (bitmap.width * scale).toInt()
                        height = (bitmap.height * scale).toInt()
                    }
                }
            }
            // The transform is reapplied on every set, even when it has not changed.
            value.transform?.let { applyTransform(it) }
            // On the first set the outline is compared with a default OutlineConfig, so a default
            // outline is not applied again.
            if ((old?.outline ?: OutlineConfig()) != value.outline) changeOutline(value.outline)
            // The shadow follows the same rule, compared with a default ShadowConfig.
            if ((old?.shadow ?: ShadowConfig()) != value.shadow) changeShadow(value.shadow)
        }

    private companion object {
        const val MAX_SIDE = 600f
    }
}
