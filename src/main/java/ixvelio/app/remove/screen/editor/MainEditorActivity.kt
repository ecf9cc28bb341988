package ixvelio.app.remove.screen.editor

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import androidx.core.app.ActivityCompat
import app.editor.BaseActivity
import ixvelio.app.remove.R

/**
 * The photo editor. The picker opens it through [start] with the picked image ("uri"), the
 * service it came from ("service") and whether the image is a sample; for now it shows the tool's
 * title.
 */
class MainEditorActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_plain_tool)
        ActivityCompat.requireViewById<TextView>(this, R.id.tool_title).setText(R.string.tool_photo_editor)
    }

    companion object {
        /** Opens the editor from [activity] on the image at [resultUri] for the service [flowingFrom]. */
        fun start(activity: Activity, resultUri: Uri?, flowingFrom: String, isSampleImage: Boolean) {
            activity.startActivity(
                Intent(activity, MainEditorActivity::class.java)
                    .putExtra("uri", resultUri)
                    .putExtra("service", flowingFrom)
                    .putExtra("ARG_IS_SAMPLE_IMAGE", isSampleImage)
            )
        }
    }
}
