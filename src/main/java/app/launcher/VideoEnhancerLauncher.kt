/*
 * Builds the intent that starts VideoEnhancerActivity, carrying the task as an extra under the
 * activity's KEY_TASK.
 */
package app.launcher

import android.content.Context
import android.content.Intent
import ixvelio.app.remove.network.model.EnhanceVideoTask
import ixvelio.app.remove.screen.video.enhance.VideoEnhancerActivity

/** Opens the video enhancer on a task. */
object VideoEnhancerLauncher {
    /**
     * The caller must start this intent; nothing is launched here.
     */
    fun newIntent(context: Context, task: EnhanceVideoTask): Intent =
        Intent(context, VideoEnhancerActivity::class.java).putExtra(VideoEnhancerActivity.KEY_TASK, task)
}
