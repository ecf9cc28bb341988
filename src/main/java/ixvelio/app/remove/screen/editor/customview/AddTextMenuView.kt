/*
 * Builds one centred, padded text button in code and passes its clicks to the TextMenuCallbacks
 * given to setCallbacks; a click before that call does nothing.
 */
package ixvelio.app.remove.screen.editor.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import ixvelio.app.remove.R

/** The add-text menu: one button that opens the text editor for a new text. */
class AddTextMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val addTextButton = TextView(context)
    private var callbacks: TextMenuCallbacks? = null

    init {
        addTextButton.setText(R.string.editor_add_text)
        addTextButton.gravity = Gravity.CENTER
        // 16 dp in pixels, truncated: at density 2.0 each side gets 32 px.
        val padding = (16 * resources.displayMetrics.density).toInt()
        addTextButton.setPadding(padding, padding, padding, padding)
        addView(addTextButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addTextButton.setOnClickListener { callbacks?.onAddText() }
    }

    /**
     * A later call replaces the earlier receiver; only one is kept.
     */
    fun setCallbacks(callbacks: TextMenuCallbacks) {
        this.callbacks = callbacks
    }
}
