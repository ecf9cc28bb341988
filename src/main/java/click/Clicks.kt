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
