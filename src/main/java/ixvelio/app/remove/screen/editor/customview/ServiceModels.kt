/*
 * Builds one editor-menu tool button in code and an Epoxy model that creates it without a layout
 * resource. The model collects a service, badge flag, highlight flag and click listener through
 * chained setters and applies them in bind. serviceModel lets a controller's buildModels add a
 * configured model in one block. Epoxy compares models with equals and hashCode to decide which
 * views to rebind.
 */
package ixvelio.app.remove.screen.editor.customview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.remove.model.SnapService
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import ixvelio.app.remove.R

/** One tool of the editor menu: its icon and short label, a limit badge, and a highlight. */
class ServiceItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    val icon = ImageView(context)
    val label = TextView(context)
    val limitBadge = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        // dp to pixels, truncated: at density 3.0 the padding is 24 px and the icon 96 px square.
        val padding = (8 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        val iconSize = (32 * resources.displayMetrics.density).toInt()
        addView(icon, LayoutParams(iconSize, iconSize))
        label.setTextColor(Color.parseColor("#FF1E2A4A"))
        label.textSize = 12f
        addView(label, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        limitBadge.setText(R.string.editor_limit_badge)
        limitBadge.setTextColor(Color.WHITE)
        limitBadge.setBackgroundColor(Color.parseColor("#FFE5484D"))
        limitBadge.textSize = 10f
        // Takes no space until bind turns it on.
        limitBadge.visibility = View.GONE
        addView(limitBadge, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Sets every part each time, so a recycled view keeps nothing from the service it showed
     * before.
     */
    fun bind(service: SnapService, showLimitBadge: Boolean, highlighted: Boolean) {
        icon.setImageResource(service.iconRes)
        label.setText(service.shortLabelRes)
        limitBadge.visibility = if (showLimitBadge) View.VISIBLE else View.GONE
        setBackgroundColor(if (highlighted) Color.parseColor("#FFDCE6FF") else Color.TRANSPARENT)
    }
}

/** The Epoxy model of a ServiceItemView (what Epoxy's processor would generate as ServiceModel_). */
class ServiceModel_ : EpoxyModel<ServiceItemView>() {
    /**
     * Stays null until service() is called; bind then fails through checkNotNull with an
     * IllegalStateException.
     */
    private var service: SnapService? = null
    private var showLimitBadge = false
    private var highlighted = false
    private var clickListener: View.OnClickListener? = null

    fun service(service: SnapService) = apply { this.service = service }

    fun showLimitBadge(show: Boolean) = apply { showLimitBadge = show }

    fun highlighted(highlighted: Boolean) = apply { this.highlighted = highlighted }

    fun clickListener(listener: View.OnClickListener?) = apply { clickListener = listener }

    /**
     * No layout id, because buildView creates the view in code.
     */
    override fun getDefaultLayout(): Int = 0

    override fun buildView(parent: ViewGroup): View =
        ServiceItemView(parent.context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

    override fun bind(view: ServiceItemView) {
        view.bind(checkNotNull(service) { "A value is required for service" }, showLimitBadge, highlighted)
        // A null listener clears any listener set by an earlier bind.
        view.setOnClickListener(clickListener)
    }

    /**
     * Keeps a recycled view from still calling this model's listener.
     */
    override fun unbind(view: ServiceItemView) {
        view.setOnClickListener(null)
    }

    /**
     * Only whether a listener is set counts, not which one, so a fresh lambda on each build does
     * not count as a change.
     */
    override fun equals(other: Any?): Boolean =
        other is ServiceModel_ && super.equals(other) && service == other.service &&
            showLimitBadge == other.showLimitBadge && highlighted == other.highlighted &&
            (clickListener == null) == (other.clickListener == null)

    /**
     * Leaves the listener out, so models that equals treats as equal always hash the same.
     */
    override fun hashCode(): Int =
        ((super.hashCode() * 31 + service.hashCode()) * 31 + showLimitBadge.hashCode()) * 31 + highlighted.hashCode()
}

/** Adds a ServiceModel_ built by [modelInitializer] (Epoxy's generated Kotlin extension). */
inline fun EpoxyController.serviceModel(modelInitializer: ServiceModel_.() -> Unit) {
    // The initializer runs on the new model before add, so the controller receives it fully set.
    add(ServiceModel_().apply(modelInitializer))
}
