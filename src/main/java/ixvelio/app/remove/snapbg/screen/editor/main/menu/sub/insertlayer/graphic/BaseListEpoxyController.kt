package ixvelio.app.remove.snapbg.screen.editor.main.menu.sub.insertlayer.graphic

import com.airbnb.epoxy.EpoxyController

/**
 * An Epoxy list of [T] with one selected item; setting the items or the selection rebuilds the
 * models, and [callback] gets a tapped item with its position.
 */
abstract class BaseListEpoxyController<T> : EpoxyController() {

    var items: List<T> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    var selectedItem: T? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var callback: ((T, Int) -> Unit)? = null
}
