/*
 * Holds typed references to the limited photo access sheet's two text actions. inflate can attach
 * the layout to a parent, and bind casts the root and looks up both views by id.
 */
package ixvelio.app.remove.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import ixvelio.app.remove.R

/** The views of layout/bottom_sheet_update_permission (the limited photo access sheet). */
class BottomSheetUpdatePermissionBinding private constructor(
    val root: LinearLayout,
    val selectMorePhoto: TextView,
    val updatePermission: TextView,
) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): BottomSheetUpdatePermissionBinding {
            // Inflating against the parent without attaching applies the parent's layout params to
            // the root. The view is then added below only if the caller asks.
            val view = inflater.inflate(R.layout.bottom_sheet_update_permission, parent, false)
            // With a null parent, nothing is attached even when attachToParent is true.
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        fun bind(view: View): BottomSheetUpdatePermissionBinding = BottomSheetUpdatePermissionBinding(
            view as LinearLayout,
            ViewCompat.requireViewById<TextView>(view, R.id.select_more_photo),
            ViewCompat.requireViewById<TextView>(view, R.id.update_permission),
        )
    }
}
