package collectionview

import androidx.fragment.app.Fragment
import ixvelio.app.remove.snapbg.screen.editor.main.menu.sub.insertlayer.collection.CollectionEpoxyController

/** The images of one collection of the layer editor's insert menu (its controller is made on first use). */
class CollectionListFragment : Fragment() {
    val controllerLazy: Lazy<Any?> = lazy { CollectionEpoxyController() }
}
