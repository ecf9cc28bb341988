package ixvelio.app.remove.snapbg.screen.editor.addtext

import com.airbnb.epoxy.EpoxyController
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property of an add-text controller: setting it rebuilds the controller's models. [index] tells
 * which property it is: 0 is the item list (empty at first), the others start as null.
 */
open class ControllerProperty<T>(private val controller: EpoxyController, index: Int) : ReadWriteProperty<Any?, T> {
    @Suppress("UNCHECKED_CAST")
    private var value: T = (if (index == 0) emptyList<Any>() else null) as T

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
        controller.requestModelBuild()
    }
}

/** A property of [AddTextController] (0 items, 1 selected id, 2 item callback, 3 see-all callback). */
class AddTextPropertyDelegate<T>(controller: EpoxyController, index: Int = 0) : ControllerProperty<T>(controller, index)

/** A property of [AddTextAllStyleController] (0 items, 1 selected id, 2 item callback). */
class AllStylePropertyDelegate<T>(controller: EpoxyController, index: Int = 0) : ControllerProperty<T>(controller, index)
