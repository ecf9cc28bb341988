/*
 * Serves as one function object for callbacks of several screens, each kind casting target and obj
 * to fixed types. Kinds 0, 3 and 4 forward a view click to the item's listener, kinds 2 and 5 load
 * a Uri into an image view through Coil, kind 6 hands a list to the collection controller, kind 7
 * writes a Compose float state and kind 9 clears a reference. Every kind returns Unit except the
 * last, which answers a Boolean.
 */
package ixvelio.app.remove.snapbg.screen.backgroundgeneration

import android.net.Uri
import android.view.View
import androidx.compose.runtime.MutableFloatState
import coil.imageLoader
import coil.request.ImageRequest
import collectionview.CollectionListFragment
import kotlin.jvm.internal.Ref
import ixvelio.app.remove.R
import ixvelio.app.remove.snapbg.screen.editor.main.menu.sub.insertlayer.collection.CollectionEpoxyController
import ixvelio.app.remove.snapbg.screen.editor.main.preview.layer.LayerLayout
import ixvelio.app.remove.snapbg.screen.home.list.TemplateListFragment
import ixvelio.app.remove.snapbg.screen.home.list.TemplateListItemView
import ixvelio.app.remove.snapbg.screen.home.view.HomeActionItemView
import ixvelio.app.remove.snapbg.screen.home.view.HomeHeaderItemView
import ixvelio.app.remove.snapbg.screen.home.view.ImagePreviewItemView

// Callbacks of several screens, picked by kind.
class ItemClickDispatcher(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        when (kind) {
            // A null clickListener makes the click a no-op.
            0 -> (target as GenerateMoreItemView).clickListener?.onClick(obj as View)
            1 -> {
                val view = obj as View
                val fragment = target as TemplateListFragment
                android.support.v4.media.session.b_2.u(fragment.parentScreen).t()
                fragment.close()
            }
            // The request is enqueued and loads asynchronously; the placeholder drawable shows
            // until the image arrives.
            2 -> {
                val item = obj as Uri
                val view = (target as TemplateListItemView).binding.ivThumbnail
                view.context
                    .imageLoader
                    .enqueue(ImageRequest.Builder(view.context)
                        .data(item)
                        .target(view)
                        .placeholder(R.drawable.ic_image_place_holder)
                        .build())
            }
            3 -> (target as HomeActionItemView).clickListener?.onClick(obj as View)
            4 -> (target as HomeHeaderItemView).clickListener?.onClick(obj as View)
            5 -> {
                val item = obj as Uri
                val view = (target as ImagePreviewItemView).binding.ivImage
                view.context
                    .imageLoader
                    .enqueue(ImageRequest.Builder(view.context)
                        .data(item)
                        .target(view)
                        .placeholder(R.drawable.ic_image_place_holder)
                        .build())
            }
            // Reading controllerLazy.value creates the controller on first use; the list is passed
            // as is, so its elements must be what the controller expects.
            6 -> ((target as CollectionListFragment).controllerLazy.value as CollectionEpoxyController)
                .setItems(obj as List<Any?>)
            7 -> (target as MutableFloatState).floatValue = obj as Float
            8 -> (obj as p1.r0).e(((target as w.c_2).d() as Number).toFloat())
            9 -> {
                val view = obj as View
                (target as Ref.ObjectRef<Any?>).element = null
            }
            else -> {
                val view = obj as View
                // True only for a visible view that is not the layer layout's background view; a
                // hidden layer or the background itself yields false.
                return view.visibility == View.VISIBLE && view != (target as LayerLayout).backgroundView
            }
        }
        return Unit
    }
}
