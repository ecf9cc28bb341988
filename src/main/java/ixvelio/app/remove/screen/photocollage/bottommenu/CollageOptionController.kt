/*
 * Builds one Epoxy row per option of a collage bottom menu. A subclass turns each item into an
 * Option, and buildModels pairs it with whether it equals selectedItem and with a click that calls
 * callback. OptionModel then draws a TextView as either a text label or a colour or picture
 * swatch.
 */
package ixvelio.app.remove.screen.photocollage.bottommenu

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelWithView
import dimens.dpInt
import ixvelio.app.remove.R
import ixvelio.app.remove.snapbg.screen.editor.main.menu.sub.insertlayer.graphic.BaseListEpoxyController

/**
 * A row of collage options (layouts, ratios, backgrounds): the [selectedItem] one is outlined, a
 * locked one carries a lock, and a tap calls [callback].
 */
abstract class CollageOptionController<T> : BaseListEpoxyController<T>() {

    /** How [item] shows. */
    abstract fun option(item: T): Option

    override fun buildModels() {
        // Each model's id is its position, so rows are matched by index; a null selectedItem
        // outlines none.
        items.forEachIndexed { index, item ->
            OptionModel(option(item), item == selectedItem) { callback?.invoke(item, index) }.id(index.toLong()).addTo(this)
        }
    }

    /** An option's [label] (a string resource or text), its [color] and [asset] picture, and whether it is [locked]. */
    data class Option(val label: Any, val color: Int = Color.TRANSPARENT, val asset: String? = null, val locked: Boolean = false)

    /**
     * Epoxy compares models with equals to decide which rows to bind again; option and selected
     * decide it here, and onClick is left out.
     */
    private data class OptionModel(val option: Option, val selected: Boolean, val onClick: () -> Unit) : EpoxyModelWithView<TextView>() {
        override fun buildView(parent: ViewGroup) = TextView(parent.context).apply {
            gravity = Gravity.CENTER
            height = 44f.dpInt
            setPadding(12f.dpInt, 0, 12f.dpInt, 0)
            // Every row is 44dp tall, with 8dp of space after it.
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 44f.dpInt).apply { marginEnd = 8f.dpInt }
        }

        override fun bind(view: TextView) {
            val label = option.label
            // An Int label is a string resource id; anything else shows as its toString.
            val text = if (label is Int) view.context.getString(label) else label.toString()
            // A missing or undecodable asset gives null instead of throwing, and the option falls
            // back to its colour or label.
            val picture = option.asset?.let { asset ->
                runCatching { view.context.assets.open(asset).use { BitmapFactory.decodeStream(it) } }.getOrNull()
            }
            // For example, Option("Red", Color.RED) is a swatch: it shows no text, is at least
            // 44dp wide and is read out as "Red"; a label-only Option shows its text and is at
            // least 56dp wide.
            val swatch = option.color != Color.TRANSPARENT || picture != null
            // A swatch shows its colour or picture and names it for the reader; a label shows its text.
            view.text = if (swatch) "" else text
            view.minWidth = if (swatch) 44f.dpInt else 56f.dpInt
            view.contentDescription = text
            view.setTextColor(if (selected) Color.WHITE else Color.parseColor("#FF1E2A4A"))
            // A picture wins over the colour; a label-only option is filled by whether it is
            // selected.
            val fill = picture?.let { BitmapDrawable(view.resources, it) } ?: ColorDrawable(
                if (swatch) option.color else if (selected) Color.parseColor("#FF4014EF") else Color.parseColor("#FFEDEDF5"),
            )
            val outline = GradientDrawable().apply {
                setStroke(3f.dpInt, if (selected) Color.parseColor("#FF4014EF") else Color.parseColor("#FFCCCCD6"))
            }
            // Later layers draw on top, so the outline, which has only a stroke set, rims the
            // fill.
            view.background = LayerDrawable(arrayOf(fill, outline))
            // Zero clears the top lock that a recycled view may still carry.
            view.setCompoundDrawablesWithIntrinsicBounds(0, if (option.locked) R.drawable.ic_collage_lock else 0, 0, 0)
            view.setOnClickListener { onClick() }
        }

        override fun equals(other: Any?) =
            other is OptionModel && other.option == option && other.selected == selected && super.equals(other)

        override fun hashCode() = option.hashCode() * 31 + selected.hashCode()
    }
}
