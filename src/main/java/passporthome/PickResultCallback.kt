package passporthome

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.IntentCompat
import ixvelio.app.remove.passportmaker.screen.editor.preview.PassportMakerEditorPreviewActivity
import ixvelio.app.remove.passportmaker.screen.home.PassportMakerHomeComposeActivity
import ixvelio.app.remove.passportmaker.screen.removebg.PassportMakerRemovedImageData

/**
 * The results that come back to the passport maker home; [kind] says whose. 0: the background
 * removal's cut-out ("data"), which opens the preview with it and its template; 1: the image
 * picker's image (the data uri), whose background is removed next. A cancelled screen does nothing.
 */
class PickResultCallback(
    private val activity: PassportMakerHomeComposeActivity,
    private val kind: Int,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val data = result.data ?: return
        when (kind) {
            0 -> {
                val removed = IntentCompat.getParcelableExtra(data, "data", PassportMakerRemovedImageData::class.java) ?: return
                activity.startActivity(
                    Intent(activity, PassportMakerEditorPreviewActivity::class.java)
                        .putExtra("KEY_TEMPLATE", removed.template)
                        .putExtra("KEY_REMOVE_DATA", removed)
                )
            }
            1 -> activity.launchRemoveBackground(data.data ?: return)
            else -> throw IllegalArgumentException("Unknown result kind $kind")
        }
    }
}
