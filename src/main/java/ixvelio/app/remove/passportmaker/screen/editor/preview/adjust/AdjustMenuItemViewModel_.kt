package ixvelio.app.remove.passportmaker.screen.editor.preview.adjust

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyModel
import ixvelio.app.remove.R

/**
 * The Epoxy model of an [AdjustMenuItemView], written by hand as Epoxy's processor would generate
 * it: it hands its title, icon, selection and click listener to the view when bound.
 */
class AdjustMenuItemViewModel_ : EpoxyModel<AdjustMenuItemView>() {
    private var title: String = ""
    private var icon: Int = -1
    private var selected: Boolean = false
    private var clickListener: View.OnClickListener? = null

    fun title(title: String): AdjustMenuItemViewModel_ = apply { onMutation(); this.title = title }

    fun icon(icon: Int): AdjustMenuItemViewModel_ = apply { onMutation(); this.icon = icon }

    fun selected(selected: Boolean): AdjustMenuItemViewModel_ = apply { onMutation(); this.selected = selected }

    fun clickListener(clickListener: View.OnClickListener?): AdjustMenuItemViewModel_ =
        apply { onMutation(); this.clickListener = clickListener }

    override fun getDefaultLayout(): Int = R.layout.passport_maker_editor_adjustment_item_view

    /** Models of this class share a view type that Epoxy makes for the class. */
    override fun getViewType(): Int = 0

    override fun buildView(parent: ViewGroup): View = AdjustMenuItemView(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun bind(view: AdjustMenuItemView) {
        view.title = title
        view.icon = icon
        view.itemSelected = selected
        view.clickListener = clickListener
        view.applyProps()
    }

    override fun unbind(view: AdjustMenuItemView) {
        view.clickListener = null
        view.applyProps()
    }

    override fun equals(other: Any?): Boolean =
        other is AdjustMenuItemViewModel_ && super.equals(other) && other.title == title && other.icon == icon &&
            other.selected == selected && (other.clickListener == null) == (clickListener == null)

    override fun hashCode(): Int =
        ((super.hashCode() * 31 + title.hashCode()) * 31 + icon) * 31 + selected.hashCode()
}
