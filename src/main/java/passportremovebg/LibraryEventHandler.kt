package passportremovebg

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import coil.load
import ixvelio.app.remove.passportmaker.screen.removebg.PassportMakerRemoveBackgroundActivity
import ixvelio.app.remove.passportmaker.screen.removebg.PassportMakerRemovedImageData
import kotlinx.coroutines.flow.FlowCollector

/**
 * The background removal screen's clicks and view-model updates; [kind] picks one. Clicks: 0 back;
 * 1 (settings), 2 (the size title) and 3 (the size icon) go back to the size list to choose
 * another. Updates: 4 the status line, 5 the photo, 6 the cut-out, which is shown and handed back
 * to the caller as the result ("data").
 */
class LibraryEventHandler(
    private val activity: PassportMakerRemoveBackgroundActivity,
    private val kind: Int,
) : View.OnClickListener, FlowCollector<Any?> {

    override fun onClick(view: View) {
        when (kind) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            1, 2, 3 -> activity.finish()
            else -> throw IllegalArgumentException("Unknown click kind $kind")
        }
    }

    override suspend fun emit(value: Any?) {
        val binding = activity.requireBinding()
        when (kind) {
            4 -> binding.tvSubtitle.setText(value as Int)
            5 -> binding.ivBackground.load(value as Uri?)
            6 -> {
                val removed = value as PassportMakerRemovedImageData? ?: return
                binding.ivForeground.load(removed.foregroundUri)
                binding.ivForeground.visibility = View.VISIBLE
                activity.setResult(Activity.RESULT_OK, Intent().putExtra("data", removed))
                activity.finish()
            }
            else -> throw IllegalArgumentException("Unknown update kind $kind")
        }
    }
}
