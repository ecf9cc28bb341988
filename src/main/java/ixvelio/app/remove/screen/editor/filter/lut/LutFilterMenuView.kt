package ixvelio.app.remove.screen.editor.filter.lut

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.LUTItem

/**
 * The filter menu: "None" and the LUT filters of each category, with a divider between the
 * categories; [callbacks] gets the chosen filter (null for none).
 */
class LutFilterMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : HorizontalScrollView(context, attrs) {

    var callbacks: ((LUTItem?) -> Unit)? = null
    private val row = LinearLayout(context)
    private var items: List<Any> = emptyList()
    private var selected: LUTItem? = null

    init {
        addView(row)
    }

    /** Shows [items]: LUT filters, and divider items between categories. */
    fun setItems(items: List<Any>) {
        if (items == this.items) return
        this.items = items
        row.removeAllViews()
        row.addView(entry(null, context.getString(R.string.editor_filter_none)))
        items.filterIsInstance<LUTItem>().forEach { item ->
            if (item.isDivider) {
                row.addView(View(context).apply { setBackgroundColor(Color.LTGRAY) }, LinearLayout.LayoutParams(2, LinearLayout.LayoutParams.MATCH_PARENT))
            } else {
                row.addView(entry(item, (item.name ?: item.category) + if (item.premium == true) " · Pro" else ""))
            }
        }
        setSelectedItem(selected)
    }

    /** Marks [item] (null: "None") as the filter in use. */
    fun setSelectedItem(item: LUTItem?) {
        selected = item
        for (i in 0 until row.childCount) {
            val entry = row.getChildAt(i) as? TextView ?: continue
            entry.setTextColor(if (entry.tag == item) Color.parseColor("#FF3D6DF2") else Color.parseColor("#FF1E2A4A"))
        }
    }

    private fun entry(item: LUTItem?, label: String) = TextView(context).apply {
        text = label
        tag = item
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        setOnClickListener { callbacks?.invoke(item) }
    }
}
