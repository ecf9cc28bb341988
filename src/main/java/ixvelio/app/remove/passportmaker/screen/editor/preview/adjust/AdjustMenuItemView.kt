package ixvelio.app.remove.passportmaker.screen.editor.preview.adjust

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import ixvelio.app.remove.R
import app.ui.bindings.AdjustmentItemBinding

class AdjustMenuItemView(
    context: Context
) : FrameLayout(context, null) {

    lateinit var title: String

    var icon: Int = -1

    var itemSelected: Boolean = false

    var clickListener: View.OnClickListener? = null

    val binding: AdjustmentItemBinding = AdjustmentItemBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.passport_maker_editor_adjustment_item_view, this, false).apply {
            addView(this)
        }
    )

    /**
     * Shows the title, icon and selection that the model set, and hands clicks to its listener
     * (Epoxy's processor would call this after setting the props).
     */
    fun applyProps() {
        binding.title.text = title
        if (icon != -1) binding.icon.setImageResource(icon) else binding.icon.setImageDrawable(null)
        binding.root.isSelected = itemSelected
        binding.title.isSelected = itemSelected
        setOnClickListener(clickListener)
        isClickable = clickListener != null
    }
}
