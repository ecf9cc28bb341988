/*
 * An app touch listener under a Material-named class (kind 6: the snap-bg cut-out
 * editor). Touches on the editor's touch area go to the brush under it.
 */
package com.google.android.material.textfield

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import ixvelio.app.remove.snapbg.screen.cutout.editor.SnapBgRemoveBackgroundMainEditorActivity

class g_2(private val activity: SnapBgRemoveBackgroundMainEditorActivity, private val kind: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean =
        activity.binding.editorView.dispatchTouchEvent(event)
}
