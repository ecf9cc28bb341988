/*
 * Seeds its own ObjectEraseViewModel with the picture held by the activity's SuperEraseViewModel
 * and with the mask of the object picked in the editor, found by the "index" argument in that view
 * model's detected list. Three buttons get ResultClickListener kinds 0, 1 and 2. The erase view
 * model's errors are forwarded to the host activity's error handling.
 */
package ixvelio.app.remove.screen.removeobj.onboarding

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.editor.BaseActivity
import app.editor.nav.ObjectEraseViewModel
import app.editor.nav.ResultClickListener
import app.editor.nav.StateCollectCoroutine
import app.editor.nav.SuperEraseViewModel
import app.editor.nav.maskBitmap
import hx.PreferenceHelper
import ixvelio.app.remove.R
import ixvelio.app.remove.screen.picker.ImagePickerCallback
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The views of the super erase result. */
class SuperEraseResultBinding(val root: View) {
    val resultImage: ImageView = root.requireViewById(R.id.super_erase_result_image)
    val maskImage: ImageView = root.requireViewById(R.id.super_erase_mask_image)
}

/**
 * Super erase's result: the sample image with the chosen object ("index" in the editor's list) and
 * its mask; erasing sends both to the backend and shows and saves the changed image.
 */
class SuperEraseResultFragment : Fragment(R.layout.fragment_super_erase_result) {
    /**
     * Scoped to this fragment, unlike scanViewModel, which belongs to the activity and holds the
     * editor's detected list.
     */
    val viewModel: ObjectEraseViewModel by viewModel()
    private val scanViewModel: SuperEraseViewModel by activityViewModel()
    lateinit var binding: SuperEraseResultBinding

    /** The activity's photo-access helper. */
    val imagePickerCallback: ImagePickerCallback?
        get() = (activity as? SuperEraseOnboardingActivity)?.imagePickerCallback

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = SuperEraseResultBinding(view)
        // An index past the end of the list gives a null item, and so a null mask.
        val item = scanViewModel.stateFlow.value.objectDetectPositionList.getOrNull(requireArguments().getInt("index"))
        val mask = item?.maskBitmap()
        // Seeded only while it has no picture, so a view recreated while the view model lives
        // keeps its current picture and mask instead of going back to the sample.
        if (viewModel.stateFlow.value.bitmap == null) {
            viewModel.stateFlow.update { it.copy(bitmap = scanViewModel.stateFlow.value.bitmap, maskBitmap = mask) }
        }
        view.requireViewById<View>(R.id.super_erase_done).setOnClickListener(ResultClickListener(0))
        view.requireViewById<View>(R.id.super_erase_try_photo).setOnClickListener(ResultClickListener(1))
        view.requireViewById<View>(R.id.super_erase_erase).setOnClickListener(ResultClickListener(2))
        PreferenceHelper.repeatOnStarted(this) {
            // The host is taken as a BaseActivity so that its handleError shows the error; the
            // cast throws for any other host.
            launch { viewModel.eventFlow.collect { (requireActivity() as BaseActivity).handleError(it) } }
            StateCollectCoroutine()
        }
    }
}
