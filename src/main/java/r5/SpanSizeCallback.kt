package r5

import com.airbnb.epoxy.EpoxyModel
import ixvelio.app.remove.snapbg.screen.editor.addtext.AddTextAllStyleController

/** Span size of an Epoxy model, merged for several grids; [kind] 16 is a style of AddTextAllStyleController. */
class SpanSizeCallback(private val kind: Int) : EpoxyModel.SpanSizeOverrideCallback {
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = when (kind) {
        16 -> AddTextAllStyleController.spanSize(totalSpanCount, position, itemCount)
        else -> throw IllegalArgumentException("No span size of kind $kind")
    }
}
