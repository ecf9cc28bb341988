package lambdas

import android.view.View
import android.widget.TextView
import app.dialog.SaveImageDialog
import app.editor.BaseActivity
import app.remove.model.SnapService
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.x_2
import itemsize.ItemSize
import statekit.ValueHolder

/** Sets the holder's value (the compiled setter call SwitchLambda makes). */
internal fun ValueHolder.setValue(value: Any?) {
    this.value = value
}

/** Shows the loading dialog with [message] (case 14's name for showLoadingWithOptions). */
internal fun BaseActivity.showLoading(message: String, cancelable: Boolean) = showLoadingWithOptions(message, cancelable)

/** Adds the tile of [service] to the save dialog's service grid, [span] of 12 columns wide. */
internal fun SaveImageDialog.addServiceModel(controller: x_2, service: SnapService, span: Int, size: ItemSize) {
    controller.addInternal(ServiceTileModel(service, span, size).id(service.service))
}

/** One service tile of the save dialog: its label (larger for MEDIUM). */
internal class ServiceTileModel(private val service: SnapService, private val span: Int, private val size: ItemSize) : EpoxyModel<TextView>() {
    override fun getDefaultLayout(): Int = 0

    override fun buildView(parent: android.view.ViewGroup): View = TextView(parent.context)

    override fun bind(view: TextView) {
        view.setText(service.shortLabelRes)
        view.textSize = if (size == ItemSize.MEDIUM) 16f else 13f
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = span
}
