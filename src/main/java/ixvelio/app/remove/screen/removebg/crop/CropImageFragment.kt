package ixvelio.app.remove.screen.removebg.crop

import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import ixvelio.app.remove.R
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The cut-out's crop panel: it shows its title. */
class CropImageFragment : Fragment() {
    private val viewModel: CropViewModel by viewModel()

    fun cropViewModel(): CropViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.activity_plain_tool, container, false).also {
            it.requireViewById<TextView>(R.id.tool_title).setText(R.string.remove_background_crop)
        }
}

/** A crop that failed on the connection; retrying applies [cropRect] again. */
class CropRegionAction(val cropRect: RectF?)

/** Applies the crop region again (a retry). */
fun ApplyCropTask(cropRect: RectF?, viewModel: CropViewModel, continuation: Any?): suspend CoroutineScope.() -> Unit =
    { viewModel.applyCrop(cropRect) }
