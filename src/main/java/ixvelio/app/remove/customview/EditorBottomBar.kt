/*
 * A LinearLayout, horizontal by default, whose children are added in construction order: count,
 * title, then the cancel, reset and apply buttons. That is the order in which they appear.
 * setCallbacks sends all three button clicks to one Callbacks object, and calling it again
 * replaces the earlier listeners.
 */
package ixvelio.app.remove.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import ixvelio.app.remove.R

/** The editors' bottom bar. It shows the count it is given (the remaining free uses); none hides it. */
class EditorBottomBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    /**
     * Created first, so it sits before the title.
     */
    private val countView = TextView(context).also { addView(it) }

    private val titleView = TextView(context).also { addView(it) }
    val cancelButton = Button(context).also { it.setText(R.string.common_cancel); addView(it) }
    val resetButton = Button(context).also { it.setText(R.string.common_retry); addView(it) }
    val applyButton = Button(context).also { it.setText(R.string.common_ok); addView(it) }

    /** What the bar's cancel, reset and apply buttons do. */
    interface Callbacks {
        fun onCancel()
        fun onReset()
        fun onApply()
    }

    fun setTitle(title: String) { titleView.text = title }

    fun setCallbacks(callbacks: Callbacks) {
        cancelButton.setOnClickListener { callbacks.onCancel() }
        resetButton.setOnClickListener { callbacks.onReset() }
        applyButton.setOnClickListener { callbacks.onApply() }
    }

    fun setCount(count: Int?) {
        // For example, setCount(3) shows "3" and makes the view visible. setCount(null) clears the
        // text and sets GONE, so the view takes no space and the title moves into its place.
        countView.text = count?.toString() ?: ""
        countView.visibility = if (count == null) GONE else VISIBLE
    }
}
