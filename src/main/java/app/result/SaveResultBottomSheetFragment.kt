package app.result

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentResultListener
import coil.load
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ixvelio.app.remove.screen.video.enhance.VideoEnhancerActivity

/** The sheet that shows a saved result ([uri]); closing it reports to "SaveResultBottomSheetFragment". */
class SaveResultBottomSheetFragment : BottomSheetDialogFragment() {
    var uri: Uri? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageView(requireContext()).also { view -> uri?.let { view.load(it) } }

    override fun onDestroyView() {
        parentFragmentManager.setFragmentResult("SaveResultBottomSheetFragment", Bundle())
        super.onDestroyView()
    }
}

/** The video enhancer's answer to the closed save sheet (kind 0): the screen closes. */
class SaveResultListener(private val activity: VideoEnhancerActivity, private val kind: Int) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        activity.finish()
    }
}
