package ixvelio.app.remove.screen.editor.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import coil.load

/**
 * The layer of stickers over the edited image: picture stickers (kept in the editor state) and
 * text stickers. The sticker added or tapped last is the current one.
 */
class EditorGraphicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /** Runs when a sticker is tapped. */
    var onStickerClick: ((View) -> Unit)? = null
    private var currentSticker: View? = null

    /** Every sticker, in the order they were added. */
    val stickers: List<View>
        get() = (0 until childCount).map { getChildAt(it) }

    fun addSticker(view: View) {
        addView(view)
        view.setOnClickListener {
            currentSticker = it
            onStickerClick?.invoke(it)
        }
        currentSticker = view
    }

    fun removeCurrentSticker() {
        currentSticker?.let { removeView(it) }
        currentSticker = null
    }

    /** Shows the picture stickers of [state]: those no longer in it go, new ones are added. */
    fun setImageStickers(state: StickerState?) {
        val wanted = state?.stickers.orEmpty()
        val keys = wanted.map { it.key }.toSet()
        stickers.filter { it.tag is PlacedSticker && (it.tag as PlacedSticker).key !in keys }.forEach {
            if (it == currentSticker) currentSticker = null
            removeView(it)
        }
        val shown = stickers.mapNotNull { (it.tag as? PlacedSticker)?.key }.toSet()
        val size = (96 * resources.displayMetrics.density).toInt()
        wanted.filter { it.key !in shown }.forEach { sticker ->
            addSticker(ImageView(context).apply {
                tag = sticker
                contentDescription = sticker.url
                layoutParams = LayoutParams(size, size, Gravity.CENTER)
                load(sticker.url)
            })
        }
    }
}
