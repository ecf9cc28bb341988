package ixvelio.app.remove.snapbg.screen.editor.addtext

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import ixvelio.app.remove.snapbg.screen.editor.common.TextItem

/**
 * The tile of one text style: its sample text in the style's font, size and colours, framed when it
 * is the selected style. The model sets the props; [useProps] applies them after a bind.
 */
class AddTextAllStyleItemView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val label = TextView(context).apply { gravity = Gravity.CENTER }
    private var item: TextItem? = null
    private var itemSelected = false

    init {
        val padding = dp(8)
        setPadding(padding, padding, padding, padding)
        addView(label, LayoutParams(LayoutParams.MATCH_PARENT, dp(72)))
    }

    fun setItem(item: TextItem?) {
        this.item = item
    }

    fun setItemSelected(selected: Boolean) {
        itemSelected = selected
    }

    fun setClickListener(listener: OnClickListener?) {
        setOnClickListener(listener)
    }

    /** Shows the item and its selection. */
    fun useProps() {
        val item = item ?: return
        label.text = item.text
        label.isAllCaps = item.isAllCaps
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.textSize)
        label.setTextColor(item.textColor)
        val font = runCatching { ResourcesCompat.getFont(context, item.fontRes) }.getOrNull()
        label.setTypeface(font ?: Typeface.DEFAULT, item.textStyle)
        label.background = GradientDrawable().apply {
            setColor(item.backgroundColor)
            cornerRadius = dp(8).toFloat()
            if (itemSelected) setStroke(dp(2), 0xFF4014EF.toInt())
        }
        isSelected = itemSelected
    }

    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()
}
