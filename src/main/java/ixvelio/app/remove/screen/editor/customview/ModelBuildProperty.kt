package ixvelio.app.remove.screen.editor.customview

import com.airbnb.epoxy.EpoxyController
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A property of an Epoxy [controller] whose every set rebuilds the controller's models. */
class ModelBuildProperty<T>(
    private val controller: EpoxyController,
    private var value: T,
) : ReadWriteProperty<Any?, T> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
        controller.requestModelBuild()
    }
}
