/*
 * A ConstraintLayout that inflates its binding layout into itself when constructed and holds a
 * click listener, a template and a 32dp corner radius converted to pixels. Nothing in this class
 * reads these fields, and reading item before it is assigned throws.
 */
package ixvelio.app.remove.snapbg.screen.home.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import dimens.dpInt
import ixvelio.app.remove.databinding.TemplateListWhiteItemViewBinding
import ixvelio.app.remove.snapbg.data.template.Template

class TemplateListWhiteItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    val binding: TemplateListWhiteItemViewBinding
    private val cornerRadius: Int
    var clickListener: View.OnClickListener? = null
    lateinit var item: Template

    init {
        binding = TemplateListWhiteItemViewBinding.inflate(LayoutInflater.from(context), this)
        cornerRadius = 32f.dpInt
    }
}
