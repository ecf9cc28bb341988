/*
 * Shows the picture and the chosen object's mask from the activity's erase view model, and, while
 * super erase is on, the scan's progress, how many objects it found, a banner counting the
 * suggested objects, and one button per found object. Tapping a button puts that object's mask
 * into the erase state, and the first collector then draws it over the picture. Both collectors
 * run inside PreferenceHelper.repeatOnStarted.
 */
package removeobject

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.auth.ViewBinderLambda
import app.editor.nav.ObjectEraseViewModel
import app.editor.nav.SuperEraseViewModel
import app.editor.nav.maskBitmap
import hx.PreferenceHelper
import ixvelio.app.remove.R
import ixvelio.app.remove.snapbg.screen.home.list.MultiLambda
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lambdas.OwnerProducer
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import sv.RemoveObjectViewModel

/**
 * The picture of the remove-object screen, with the chosen object's mask over it; with super erase
 * on, the objects that the scan found (a tap chooses one) and the banner of those it suggests.
 */
class RemoveObjectFragment : Fragment(R.layout.fragment_remove_object) {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access must come from a single thread;
     * here that is the main thread, in onViewCreated.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel: RemoveObjectViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        MultiLambda(2, this, OwnerProducer(this, 1)) as () -> RemoveObjectViewModel,
    )
    /**
     * Scoped to the activity, so other fragments of it that ask for these view models the same way
     * share these instances.
     */
    private val scanViewModel: SuperEraseViewModel by activityViewModel()
    private val eraseViewModel: ObjectEraseViewModel by activityViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val image = view.requireViewById<ImageView>(R.id.remove_object_image)
        val mask = view.requireViewById<ImageView>(R.id.remove_object_mask)
        val progress = view.requireViewById<View>(R.id.remove_object_progress)
        val banner = view.requireViewById<TextView>(R.id.remove_object_suggestion)
        val status = view.requireViewById<TextView>(R.id.remove_object_status)
        val objects = view.requireViewById<LinearLayout>(R.id.remove_object_objects)
        PreferenceHelper.repeatOnStarted(this) {
            // Collect suspends, so the erase collector is launched on its own to run alongside the
            // combine below.
            launch {
                eraseViewModel.stateFlow.collect { state ->
                    image.setImageBitmap(state.bitmap)
                    mask.setImageBitmap(state.maskBitmap)
                    // GONE when there is no mask, so the empty view takes no space over the
                    // picture.
                    mask.visibility = if (state.maskBitmap != null) View.VISIBLE else View.GONE
                }
            }
            // Combine emits a pair whenever either flow changes, once both have a value.
            viewModel.superErase.combine(scanViewModel.stateFlow, ::Pair).collect { (on, scan) ->
                val found = scan.objectDetectPositionList
                // The scan's animation flag counts only while super erase is on; with the switch
                // off, no progress is shown.
                val scanning = on && scan.isObjectDetectAnim
                progress.visibility = if (scanning) View.VISIBLE else View.GONE
                // With super erase off the status is empty; after a scan that found 3 objects it
                // is the plural for 3.
                status.text = when {
                    !on -> ""
                    scanning -> getString(R.string.super_erase_scanning)
                    else -> resources.getQuantityString(R.plurals.super_erase_objects_found, found.size, found.size)
                }
                // While scanning or with super erase off this is 0, so the banner hides.
                val suggested = if (on && !scanning) scan.detectedObjectIdList.size else 0
                // ViewBinderLambda(24) runs only when the banner turns visible, not on every
                // emission while it stays shown.
                if (suggested > 0 && banner.visibility != View.VISIBLE) ViewBinderLambda(24).invoke(banner)
                banner.visibility = if (suggested > 0) View.VISIBLE else View.GONE
                banner.text = resources.getQuantityString(R.plurals.remove_object_suggested, suggested, suggested)
                // The buttons are rebuilt on each emission, and the old ones are removed first so
                // none repeat.
                objects.removeAllViews()
                if (on && !scanning) found.forEach { item ->
                    objects.addView(Button(requireContext()).apply {
                        // The label shows the object's id and its box as box[2]−box[0] by
                        // box[3]−box[1], truncated; for example, box [10.5, 20, 110.9, 80] gives
                        // 100 by 60.
                        text = getString(R.string.super_erase_object, item.id, (item.box[2] - item.box[0]).toInt(), (item.box[3] - item.box[1]).toInt())
                        // Replacing only the mask keeps the rest of the erase state, and the new
                        // mask reaches every collector of that flow.
                        setOnClickListener { eraseViewModel.stateFlow.update { it.copy(maskBitmap = item.maskBitmap()) } }
                    })
                }
            }
        }
    }
}
