package ixvelio.app.remove.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/** The editors' bottom bar. It shows the count it is given (the remaining free uses); none hides it. */
class EditorBottomBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    private val countView = TextView(context).also { addView(it) }

    fun setCount(count: Int?) {
        countView.text = count?.toString() ?: ""
        countView.visibility = if (count == null) GONE else VISIBLE
    }
}
