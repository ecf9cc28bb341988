package videoenhancer

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import databinding.DialogVideoEnhancerUploadBinding
import flows.collectWithLifecycle
import ixvelio.app.remove.R
import ixvelio.app.remove.network.model.EnhanceVideoTask
import ixvelio.app.remove.screen.video.enhance.data.EnhanceVideoTaskStore

/**
 * Shows how far a task's upload and enhancing are. When the backend is done it gives the fragment
 * result [REQUEST_KEY] (with the task's id) and closes; when the task fails it closes without one,
 * and the screen tells of the error. Backing out of it leaves the screen, while the upload goes on
 * in the background.
 */
class VideoEnhancerUploadDialogFragment : DialogFragment() {

    /** The task to follow; kept over a re-creation of the dialog. */
    var task: EnhanceVideoTask? = null

    private var binding: DialogVideoEnhancerUploadBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (task == null && savedInstanceState != null) {
            task = if (Build.VERSION.SDK_INT >= 33) {
                savedInstanceState.getParcelable(KEY_TASK, EnhanceVideoTask::class.java)
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getParcelable(KEY_TASK)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogVideoEnhancerUploadBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val taskId = task?.taskId
        if (taskId == null) {
            dismissAllowingStateLoss()
            return
        }
        EnhanceVideoTaskStore(requireContext()).observe(taskId).collectWithLifecycle(viewLifecycleOwner) { current ->
            show(current)
            when {
                current.isCompleted -> {
                    setFragmentResult(REQUEST_KEY, bundleOf(KEY_TASK_ID to current.taskId))
                    dismissAllowingStateLoss()
                }
                current.isFailed -> dismissAllowingStateLoss()
            }
        }
    }

    private fun show(current: EnhanceVideoTask) {
        val binding = binding ?: return
        binding.tvUploadTitle.setText(
            if (current.serverTaskId == null) R.string.video_enhancer_uploading else R.string.video_enhancer_enhancing
        )
        binding.progressUpload.progress = current.progress
        binding.tvUploadProgress.text = getString(R.string.video_enhancer_progress, current.progress)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        task?.let { outState.putParcelable(KEY_TASK, it) }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        activity?.finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /** The fragment result's key, which the screen listens on. */
        const val REQUEST_KEY = "VideoEnhancerUploadDialogFragment"
        const val KEY_TASK_ID = "KEY_TASK_ID"
        private const val KEY_TASK = "KEY_TASK"
    }
}
