/*
 * Shows an image from the activity's SuperEraseViewModel: first the one detectObjects draws for
 * the "index" argument, then whatever bitmap each new state carries. The scan button starts the
 * view model's scan for that index. Each state it then emits sets the progress, the cancel button
 * and the status text, and rebuilds one button per detected object. A button's position in that
 * list is the index the result screen later looks up in the same shared list, so both screens must
 * read one list.
 */
package ixvelio.app.remove.screen.removeobj.onboarding

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.editor.nav.CloseIconComposable
import app.editor.nav.detectObjects
import app.editor.nav.SuperEraseClickListener
import app.editor.nav.SuperEraseViewModel
import app.editor.nav.ToResultDirections
import app.editor.nav.scan
import hx.PreferenceHelper
import ixvelio.app.remove.R
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Super erase's editor: scans the sample image ("index") for objects and lists them; choosing one
 * opens the result. After 3 s of loading a cancel button shows.
 */
class SuperEraseEditorFragment : Fragment(R.layout.fragment_super_erase_editor) {
    @JvmField
    val viewModelLazy = zm.i_2(activityViewModel<SuperEraseViewModel>())
    /**
     * Reads through the lazy on each access, so every use here gets the same activity-level
     * instance that the result screen also takes.
     */
    val viewModel: SuperEraseViewModel get() = viewModelLazy.value

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getInt gives 0 when "index" is missing, so a bare navigation works on index 0.
        val index = requireArguments().getInt("index")
        val image = view.requireViewById<ImageView>(R.id.super_erase_image)
        val status = view.requireViewById<TextView>(R.id.super_erase_status)
        val progress = view.requireViewById<View>(R.id.super_erase_progress)
        val cancel = view.requireViewById<View>(R.id.super_erase_cancel)
        val objects = view.requireViewById<LinearLayout>(R.id.super_erase_objects)
        // Only the first picture; the state collector below replaces it whenever a state carries a
        // non-null bitmap.
        image.setImageBitmap(detectObjects(viewModel.detectionRepository, index))
        view.requireViewById<ComposeView>(R.id.super_erase_close).apply {
            setContent(CloseIconComposable.FIRST_INSTANCE as @Composable () -> Unit)
            setOnClickListener(SuperEraseClickListener(this@SuperEraseEditorFragment, 0))
        }
        cancel.setOnClickListener(SuperEraseClickListener(this, 0))
        view.requireViewById<View>(R.id.super_erase_scan).setOnClickListener {
            // The scan is started before the click listener's own action runs.
            viewModel.scan(index)
            SuperEraseClickListener(this, 1).onClick(it)
        }
        PreferenceHelper.repeatOnStarted(this) {
            viewModel.stateFlow.collect { state ->
                state.bitmap?.let { image.setImageBitmap(it) }
                // The spinner stays up while either flag is set, so it covers both a slow load and
                // the detection animation.
                progress.visibility = if (state.isLoadingTimeout || state.isObjectDetectAnim) View.VISIBLE else View.GONE
                cancel.visibility = if (state.isShowCancelButton) View.VISIBLE else View.GONE
                // The scanning text wins while the animation runs. Otherwise the count both picks
                // the plural form and fills it in, e.g. 3 objects picks the form for 3 and shows
                // 3.
                status.text = if (state.isObjectDetectAnim) getString(R.string.super_erase_scanning)
                else resources.getQuantityString(R.plurals.super_erase_objects_found, state.objectDetectPositionList.size, state.objectDetectPositionList.size)
                // Cleared on every state, so the list is rebuilt rather than appended to when the
                // state is emitted again.
                objects.removeAllViews()
                state.objectDetectPositionList.forEachIndexed { position, item ->
                    objects.addView(Button(requireContext()).apply {
                        // Size from the box: entry 2 minus entry 0 by entry 3 minus entry 1,
                        // truncated by toInt. A box of 10, 20, 110.6, 70 shows 100 x 50.
                        text = getString(R.string.super_erase_object, item.id, (item.box[2] - item.box[0]).toInt(), (item.box[3] - item.box[1]).toInt())
                        // position is the index SuperEraseResultFragment looks up in the same
                        // list; it gets null there if the list has shrunk by then.
                        setOnClickListener { findNavController().navigate(ToResultDirections(position)) }
                    })
                }
            }
        }
    }
}
