/*
 * An app item decoration under a material-named class: [kind] dp of space after
 * each item of a horizontal list.
 */
package com.google.android.material.datepicker

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class e0_2(context: Context, kind: Int) : RecyclerView.ItemDecoration() {
    private val space = (kind * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, space, 0)
    }
}
