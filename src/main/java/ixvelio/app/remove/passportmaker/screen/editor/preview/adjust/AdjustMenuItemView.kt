package ixvelio.app.remove.passportmaker.screen.editor.preview.adjust

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import ixvelio.app.remove.R
import viewbindings.AdjustMenuItemBinding

class AdjustMenuItemView(
    context: Context
) : FrameLayout(context, null) {

    lateinit var title: String

    var icon: Int = -1

    var itemSelected: Boolean = false

    var clickListener: View.OnClickListener? = null

    val binding: AdjustMenuItemBinding = AdjustMenuItemBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.passport_maker_editor_adjustment_item_view, this, false).apply {
            addView(this)
        }
    )
}
