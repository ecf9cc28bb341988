/*
 * The view shows the stickers of its sections as 56 dp images loaded with Coil, in one horizontal
 * row that setSections rebuilds only when the section list changes. onStickerSelected wraps one
 * sticker in a single-item StickerState under a fresh random key and passes it to the listener
 * given to setStickerListener; until a listener is set, selections are dropped.
 */
package ixvelio.app.remove.screen.editor.stickers

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import app.auth.EventLambda
import coil.load
import ixvelio.app.remove.screen.editor.stickers.pager.StickerItem
import ixvelio.app.remove.screen.editor.customview.PlacedSticker
import ixvelio.app.remove.screen.editor.customview.StickerListener
import ixvelio.app.remove.screen.editor.customview.StickerState
import java.util.UUID

/** The sticker menu: the stickers of every tab in a row; a tap adds that sticker to the image. */
class StickerMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : HorizontalScrollView(context, attrs) {

    private val row = LinearLayout(context)
    private var listener: StickerListener? = null
    private var sections: List<EditorSection> = emptyList()

    init {
        addView(row)
    }

    fun setStickerListener(listener: StickerListener) {
        this.listener = listener
    }

    /** Adds [sticker] to the image. */
    fun onStickerSelected(sticker: StickerItem) {
        // Each call makes a new UUID, so choosing the same image twice gives two PlacedSticker
        // values that are not equal.
        listener?.selectSticker(StickerState(listOf(PlacedSticker(sticker.url, UUID.randomUUID().toString()))))
    }

    /** Shows the stickers of [sections], tab after tab. */
    fun setSections(sections: List<EditorSection>) {
        // Data-class equality: equal sections, with the same icons and sticker urls, keep the
        // current image views and skip reloading them.
        if (sections == this.sections) return
        this.sections = sections
        row.removeAllViews()
        // 56 dp in whole pixels, e.g. 154 px at density 2.75.
        val size = (56 * resources.displayMetrics.density).toInt()
        sections.flatMap { it.items }.forEach { sticker ->
            row.addView(ImageView(context).apply {
                contentDescription = sticker.url
                load(sticker.url)
                setOnClickListener { EventLambda(this@StickerMenuView, 26).invoke(sticker) }
            }, LinearLayout.LayoutParams(size, size))
        }
    }
}
