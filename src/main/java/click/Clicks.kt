package click

import android.view.View

/** Runs [block] with the clicked view on each click. */
fun View.onClick(block: (View) -> Unit) {
    setOnClickListener { view -> block(view) }
}

/** Runs [block] with the clicked view on each click (the same as [onClick]). */
fun View.setOnClick(block: (View) -> Unit) {
    onClick(block)
}

/** Click helpers that Java-style callers reach through one holder. */
object ClickUtils {
    /** Hands each click of [view] to [listener] (as [View.setOnClick] does with a block). */
    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener) {
        view.setOnClick { listener.onClick(it) }
    }

    /** The same as [setOnClick] (the snap-bg layer menu's name for it). */
    @JvmStatic
    fun setClickListener(view: View, listener: View.OnClickListener) = setOnClick(view, listener)
}
