package ixvelio.app.remove.screen.editor.customview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import coil.load
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import ixvelio.app.remove.snapbg.data.template.Template

/** One template of the template menu: its picture, framed when selected; [white] sets a white ground. */
class TemplateItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private val white: Boolean = false,
) : AppCompatImageView(context, attrs) {

    init {
        scaleType = ScaleType.CENTER_CROP
        val size = (64 * resources.displayMetrics.density).toInt()
        layoutParams = ViewGroup.MarginLayoutParams(size, size)
    }

    fun bind(template: Template, selected: Boolean) {
        contentDescription = template.id
        background = GradientDrawable().apply {
            setColor(if (white) Color.WHITE else Color.parseColor("#FFEDEFF3"))
            if (selected) setStroke((2 * resources.displayMetrics.density).toInt(), Color.parseColor("#FF3D6DF2"))
        }
        load(template.thumbnailUrl)
    }
}

/** The Epoxy model of a template of the menu (generated as Template_/WhiteTemplate_ by Epoxy). */
open class TemplateModel_(private val white: Boolean = false) : EpoxyModel<TemplateItemView>() {
    private var template: Template? = null
    private var selected = false
    private var clickListener: View.OnClickListener? = null

    fun template(template: Template) = apply { this.template = template }

    fun selected(selected: Boolean) = apply { this.selected = selected }

    fun clickListener(listener: View.OnClickListener?) = apply { clickListener = listener }

    override fun getDefaultLayout(): Int = 0

    override fun buildView(parent: ViewGroup): View = TemplateItemView(parent.context, null, white)

    override fun bind(view: TemplateItemView) {
        view.bind(checkNotNull(template) { "A value is required for template" }, selected)
        view.setOnClickListener(clickListener)
    }

    override fun unbind(view: TemplateItemView) {
        view.setOnClickListener(null)
    }

    override fun equals(other: Any?): Boolean =
        other is TemplateModel_ && super.equals(other) && white == other.white && template == other.template &&
            selected == other.selected && (clickListener == null) == (other.clickListener == null)

    override fun hashCode(): Int = ((super.hashCode() * 31 + template.hashCode()) * 31 + selected.hashCode()) * 31 + white.hashCode()
}

/** The template model of the "template_white" section, drawn on a white ground. */
class WhiteTemplateModel_ : TemplateModel_(white = true)

/** Adds a template model built by [modelInitializer]. */
inline fun EpoxyController.template(modelInitializer: TemplateModel_.() -> Unit) {
    add(TemplateModel_().apply(modelInitializer))
}

/** Adds the white-ground template model (the "template_white" section) built by [modelInitializer]. */
inline fun EpoxyController.whiteTemplate(modelInitializer: TemplateModel_.() -> Unit) {
    add(WhiteTemplateModel_().apply(modelInitializer))
}
